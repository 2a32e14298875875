/*
 * Centered dialog with a refuse button and a continue button, each reporting through
 * IonConfirmClick. dialog_pa_vip_refuse_tv sends tag 0 before requesting dismiss, and
 * dialog_pa_vip_continue_tv requests dismiss first and then sends tag 1. There is no other outcome
 * for the listener. setOnConfirmClcik must be called before either button is tapped, since the
 * handlers call the listener without a null check.
 */
package com.allen.haili.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.allen.haili.R;
import com.allen.haili.utils.DisplayUtil;

public class PaymentVipRemindDialog extends BaseDialogFragment {
    private IonConfirmClick ionConfirmClick;
    private TextView dialog_pa_vip_refuse_tv, dialog_pa_vip_continue_tv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(View view) {

        dialog_pa_vip_refuse_tv = view.findViewById(R.id.dialog_pa_vip_refuse_tv);
        dialog_pa_vip_continue_tv = view.findViewById(R.id.dialog_pa_vip_continue_tv);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Overridden by the attributes below: the window ends up full width, sized to its content,
        // and centered rather than bottom-aligned.
        this.getDialog().getWindow().setGravity(Gravity.BOTTOM);
        this.getDialog().getWindow().setLayout(
                DisplayUtil.getScreenWidthPx(activity),
                this.getDialog().getWindow().getAttributes().height);
        WindowManager.LayoutParams params = this.getDialog().getWindow()
                .getAttributes();

        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        this.getDialog().getWindow().setAttributes(params);
    }

    @Override
    protected void setSubView() {

    }

    @Override
    protected void initEvent() {
        // Relies on initView having assigned both text views.
        dialog_pa_vip_refuse_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tag 0 is the refuse answer. The listener is notified before dismiss is
                // requested.
                ionConfirmClick.onClcik(0);
                dismiss();

            }
        });
        dialog_pa_vip_continue_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here the order is reversed: dismiss is requested first and then tag 1 is
                // reported.
                dismiss();
                ionConfirmClick.onClcik(1);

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
        return R.layout.dialog_payment_vip_remind;
    }


    @Override
    protected void onCancel() {

    }
}
