/*
 * Bottom-anchored dialog for picking one of two payment rows and reporting the choice through
 * IonConfirmClick. Because selectAliPay starts at 1, initView draws the zhifubao row as selected.
 * The two row click handlers swap the check images and set selectWechatPay to 0 or 1. Pressing
 * payNowTv turns that field into tag 0 or 1 for the listener, and the close image reports -1 and
 * dismisses. setOnConfirmClcik must be called before any of these buttons is pressed, because the
 * handlers call the listener without a null check.
 */
package com.allen.haili.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allen.haili.R;
import com.allen.haili.utils.DisplayUtil;
import com.allen.haili.utils.etoast.etoast2.EToastUtils;

public class PayMethodDialog extends BaseDialogFragment {
    private IonConfirmClick ionConfirmClick;
    private int dialog_where;
    private ImageView closeImg, zhifubaoSelectImg, weChatSelectImg;
    private TextView payNowTv;
    private RelativeLayout dialog_zhifubao_select_relayout, dialog_wechat_select_relayout;
    /**
     * Starts at 1, so initView draws the zhifubao check image as selected when the view is built;
     * it is only read there.
     */
    private int selectAliPay = 1;
    /**
     * Current choice: 0 for the zhifubao row, 1 for the wechat row. The starting 0 matches the row
     * that initView preselects.
     */
    private int selectWechatPay = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read from the bundle inherited from BaseDialogFragment; Bundle.getInt returns 0 when the
        // key is absent.
        dialog_where = bundle.getInt("dialog_where");
    }

    @Override
    protected void initView(View view) {
        closeImg = view.findViewById(R.id.dialog_close);
        zhifubaoSelectImg = view.findViewById(R.id.dialog_zhifubao_select_img);
        weChatSelectImg = view.findViewById(R.id.dialog_wechat_select_img);
        payNowTv = view.findViewById(R.id.dialog_pay_now_tv);
        dialog_zhifubao_select_relayout = view.findViewById(R.id.dialog_zhifubao_select_relayout);
        dialog_wechat_select_relayout = view.findViewById(R.id.dialog_wechat_select_relayout);
        if (selectAliPay == 1) {
            zhifubaoSelectImg.setImageResource(R.mipmap.shop_car_select);

        }


    }


    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start. The attributes applied below override the setLayout width with
        // MATCH_PARENT and the height with WRAP_CONTENT, keep the window at the bottom, and use
        // FragmentDialogAnimation for show and dismiss.
        this.getDialog().getWindow().setGravity(Gravity.BOTTOM);
        this.getDialog().getWindow().setLayout(
                DisplayUtil.getScreenWidthPx(activity),
                this.getDialog().getWindow().getAttributes().height);
        WindowManager.LayoutParams params = this.getDialog().getWindow()
                .getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        params.windowAnimations = R.style.FragmentDialogAnimation;
        this.getDialog().getWindow().setAttributes(params);
    }

    @Override
    protected void setSubView() {
    }


    @Override
    protected void initEvent() {
        // initEvent dereferences the views found in initView, so initView must run first.
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tag -1 tells the listener the dialog was closed without paying. The listener
                // runs before dismiss is requested.
                ionConfirmClick.onClcik(-1);
                dismiss();

            }
        });
        payNowTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A value of -1 shows the toast instead of calling the listener.
                if(selectWechatPay == -1){
                    EToastUtils.show("请选择支付方式");
                }else {
                    // Maps 0 to tag 0 and any other value to tag 1. The dialog is not dismissed on
                    // this path.
                    if (selectWechatPay == 0){
                        //支付宝
                        ionConfirmClick.onClcik(0);
                    }else {
                        //微信
                        ionConfirmClick.onClcik(1);
                    }
                }

            }
        });
        dialog_zhifubao_select_relayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row handler sets both images, so exactly one row shows shop_car_select
                // after a tap.
                zhifubaoSelectImg.setImageResource(R.mipmap.shop_car_select);
                weChatSelectImg.setImageResource(R.mipmap.shop_car_no_select);
                selectWechatPay = 0;
            }
        });
        dialog_wechat_select_relayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zhifubaoSelectImg.setImageResource(R.mipmap.shop_car_no_select);
                weChatSelectImg.setImageResource(R.mipmap.shop_car_select);
                selectWechatPay = 1;
            }
        });


    }


    public void setOnConfirmClcik(IonConfirmClick ionConfirmClick) {
        this.ionConfirmClick = ionConfirmClick;
    }


    public interface IonConfirmClick {
        void onClcik(int tag);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_goods_pay_method;
    }


    @Override
    protected void onCancel() {

    }
}
