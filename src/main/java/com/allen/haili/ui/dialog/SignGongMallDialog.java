/*
 * Centered confirmation dialog with a confirm text and a close image. confirm_tv requests dismiss
 * and then calls the argument-less IonConfirmClick. The close image passes the event key
 * WDQB_TX_QQS_QX to YouMengUtil.onEvent and dismisses without calling the listener. Only the
 * confirm path needs the listener, but it must be set before that button is pressed.
 */
package com.allen.haili.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.haili.R;
import com.allen.haili.utils.DisplayUtil;
import com.allen.haili.utils.YouMengUtil;

public class SignGongMallDialog extends BaseDialogFragment {
    private IonConfirmClick ionConfirmClick;
    private TextView confirmDetes;
    private ImageView dialog_close;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(View view) {
        confirmDetes = view.findViewById(R.id.confirm_tv);
        dialog_close = view.findViewById(R.id.dialog_close);

    }

    @Override
    public void onStart() {
        super.onStart();
        // The attributes below override this gravity with CENTER and make the window full width
        // and sized to its content.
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
        // Relies on initView having assigned confirmDetes and dialog_close.
        confirmDetes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The listener is called with no arguments, so the callback carries no data;
                // dismiss has already been requested.
                ionConfirmClick.onClcik();

            }
        });

        dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close path only sends this event and dismisses, so the listener never hears
                // about closing.
                YouMengUtil.onEvent(activity, "WDQB_TX_QQS_QX");
                dismiss();

            }
        });


    }


    public void setOnConfirmClcik(IonConfirmClick ionConfirmClick) {
        this.ionConfirmClick = ionConfirmClick;
    }


    public interface IonConfirmClick {
        void onClcik();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_sign_gongmao;
    }


    @Override
    protected void onCancel() {

    }
}
