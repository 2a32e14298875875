/*
 * Centered two-button prompt that reports the user's answer through IonConfirmClick. cancle_tv
 * sends tag 0 and confirm_tv sends tag 1, and both buttons dismiss the dialog. The cancel handler
 * calls the listener before dismiss, and the confirm handler calls it after. The listener must be
 * set with setOnConfirmClcik before either button is pressed, since it is called without a null
 * check.
 */
package com.allen.haili.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.allen.haili.R;
import com.allen.haili.utils.DisplayUtil;

public class PaymentRemindDialog extends BaseDialogFragment {
    private IonConfirmClick ionConfirmClick;
    private TextView confirmDetes, cancleTv, confirmTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(View view) {
        confirmDetes = view.findViewById(R.id.confirm_tv);
        cancleTv = view.findViewById(R.id.cancle_tv);
        confirmTitle = view.findViewById(R.id.dialog_delete_confirm_title_tv);

    }

    @Override
    public void onStart() {
        super.onStart();
        // The gravity set here is replaced by the CENTER gravity in the attributes applied below.
        // Those attributes also make the window full width and as tall as its content.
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
        // These handlers dereference views assigned in initView, so initView must have run before
        // initEvent.
        cancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tag 0 marks the cancel answer. The listener runs while the dialog is still
                // showing.
                ionConfirmClick.onClcik(0);
                dismiss();

            }
        });
        confirmDetes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss is requested first, then tag 1 is reported.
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
        return R.layout.dialog_payment_remind;
    }


    @Override
    protected void onCancel() {

    }
}
