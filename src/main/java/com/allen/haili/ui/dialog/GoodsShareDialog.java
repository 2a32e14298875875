/*
 * Shows a bottom share panel with four option views and a cancel view. Each option reports a fixed
 * int to the listener set through setOnConfirmClcik and then closes the dialog, while cancel only
 * closes it. Views are looked up in initView and wired in initEvent, and onStart makes the window
 * full width, anchored to the bottom, with an animation style.
 */
package com.allen.haili.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.allen.haili.R;
import com.allen.haili.utils.DisplayUtil;

/**
 * 物品详情分享弹框
 */
public class GoodsShareDialog extends BaseDialogFragment {

    private TextView shareCancleTv;
    private TextView weixinTv;
    private TextView weixinCircleTv;
    private TextView shareLinkTv;
    private TextView shareImgTv;
    /**
     * Set from outside through setOnConfirmClcik; it must be set before any share option is
     * tapped, since the click listeners call it directly.
     */
    private IonConfirmClick ionConfirmClick;
    private TextView titleTv;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_goods_share;
    }

    @Override
    protected void setSubView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(View view) {
        titleTv = view.findViewById(R.id.dialog_goods_title_tv);
        weixinTv = view.findViewById(R.id.share_weixin_tv);
        weixinCircleTv = view.findViewById(R.id.share_weixin_circle_tv);
        shareLinkTv = view.findViewById(R.id.share_link_tv);
        shareImgTv = view.findViewById(R.id.share_img_tv);
        shareCancleTv = view.findViewById(R.id.share_cancle_tv);
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        // setLayout gives the screen width first, but the attributes applied below replace it with
        // MATCH_PARENT width and WRAP_CONTENT height.
        getDialog().getWindow().setLayout(DisplayUtil.getScreenWidthPx(activity), getDialog().getWindow().getAttributes().height);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        params.windowAnimations = R.style.FragmentDialogAnimation;
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    protected void initEvent() {
        shareCancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Codes sent to the listener: 0 from share_weixin_tv, 1 from share_weixin_circle_tv, 2
        // from share_link_tv, 3 from share_img_tv. In each case the listener runs before dismiss.
        weixinTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ionConfirmClick.onClcik(0);
                dismiss();
            }
        });
        weixinCircleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ionConfirmClick.onClcik(1);
                dismiss();
            }
        });
        shareLinkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ionConfirmClick.onClcik(2);
                dismiss();
            }
        });
        shareImgTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ionConfirmClick.onClcik(3);
                dismiss();
            }
        });
    }

    @Override
    protected void onCancel() {

    }

    public void setOnConfirmClcik(IonConfirmClick dialogConfirmClcik) {
        ionConfirmClick = dialogConfirmClcik;
    }

    /**
     * Receives the chosen share option as one of the codes 0 to 3 sent from initEvent.
     */
    public interface IonConfirmClick {
        void onClcik(int type);
    }
}
