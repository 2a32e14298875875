/*
 * Bottom-sheet dialog that asks for a reason for cancelling a bill, offered as five radio buttons.
 * Picking a button copies that button's label into checkVal and restyles the submit button red
 * with white text. Submit then hands the label to the IonConfirmClick set through
 * setOnConfirmClcik, or shows a toast if nothing has been picked. Window placement, size and
 * animation are applied in onStart, after the dialog window exists.
 */
package com.allen.haili.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.allen.haili.R;
import com.allen.haili.ui.dialog.BaseDialogFragment;
import com.allen.haili.utils.DisplayUtil;
import com.allen.haili.utils.etoast.etoast2.EToastUtils;

public class BillCancelDialog extends BaseDialogFragment {
    private int dialog_where;
    private RadioGroup mRadioGroup;
    private RadioButton r1;
    private RadioButton r2;
    private RadioButton r3;
    private RadioButton r4;
    private RadioButton r5;
    private TextView payNowTv;
    private ImageView closeImg;

    /**
     * Must be set through setOnConfirmClcik before the user can submit a reason, because the
     * submit handler calls it without a null check.
     */
    private IonConfirmClick ionConfirmClick;

    private int selectAliPay = 1;
    private int selectWechatPay = 0;

    /**
     * Empty means no reason is picked yet. The submit handler and the restyling both test for
     * that.
     */
    private String checkVal = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read from the bundle field inherited from the base class. getInt gives 0 when the key is
        // absent.
        dialog_where = bundle.getInt("dialog_where");
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.BOTTOM);

        // Sets the width to the screen width in pixels and keeps the current height. The
        // attributes set below then replace both with MATCH_PARENT and WRAP_CONTENT.
        getDialog().getWindow().setLayout(DisplayUtil.getScreenWidthPx(activity), getDialog().getWindow()
                .getAttributes().height);

        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes(); //获取dialog布局params
        //设置窗口宽度为充满全屏
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置窗口高度为包裹内容
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //设置窗口显示于底部
        params.gravity = Gravity.BOTTOM;
        //设置窗口动画
        params.windowAnimations = R.style.FragmentDialogAnimation;
        getDialog().getWindow().setAttributes(params); //设置生效
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_cancel_bill;
    }

    @Override
    protected void initView(View view) {
        closeImg = view.findViewById(R.id.dialog_close);
        payNowTv = view.findViewById(R.id.dialog_cancel_bill_submit_btn);
        mRadioGroup = view.findViewById(R.id.dialog_cancel_bill_radio_group);
        r1 = view.findViewById(R.id.dialog_cancel_bill_radio_btn1);
        r2 = view.findViewById(R.id.dialog_cancel_bill_radio_btn2);
        r3 = view.findViewById(R.id.dialog_cancel_bill_radio_btn3);
        r4 = view.findViewById(R.id.dialog_cancel_bill_radio_btn4);
        r5 = view.findViewById(R.id.dialog_cancel_bill_radio_btn5);
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Reads the group's current checked id rather than the checkedId argument. An id
                // outside the five cases leaves checkVal at its previous value.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.dialog_cancel_bill_radio_btn1:
                        checkVal = r1.getText().toString();
                        break;
                    case R.id.dialog_cancel_bill_radio_btn2:
                        checkVal = r2.getText().toString();
                        break;
                    case R.id.dialog_cancel_bill_radio_btn3:
                        checkVal = r3.getText().toString();
                        break;
                    case R.id.dialog_cancel_bill_radio_btn4:
                        checkVal = r4.getText().toString();
                        break;
                    case R.id.dialog_cancel_bill_radio_btn5:
                        checkVal = r5.getText().toString();
                        break;
                }
                // The highlighted look is applied once a non-empty label exists. Nothing here
                // restores the original look.
                if (!TextUtils.isEmpty(checkVal)) {
                    payNowTv.setBackgroundResource(R.drawable.shape_all_red_15);
                    payNowTv.setTextColor(activity.getResources().getColor(R.color.white));
                }
            }
        });
    }

    @Override
    protected void setSubView() {

    }

    @Override
    protected void initEvent() {
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        payNowTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops here while no reason is picked, so the callback never receives an empty
                // string.
                if (TextUtils.isEmpty(checkVal)) {
                    EToastUtils.show("请选择取消订单的原因");
                    return;
                }

                // Passes the label text of the chosen button. The dialog is not dismissed here, so
                // closing it is up to the callback.
                ionConfirmClick.onClcik(checkVal);
            }
        });


    }

    /**
     * Callback receiving the chosen reason's label text as its only argument.
     */
    public interface IonConfirmClick {
        void onClcik(String code);
    }

    public void setOnConfirmClcik(IonConfirmClick ionConfirmClick) {
        this.ionConfirmClick = ionConfirmClick;
    }

    @Override
    protected void onCancel() {

    }

}
