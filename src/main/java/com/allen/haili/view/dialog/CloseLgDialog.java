/*
 * Centred yes/no dialog with no message taken from the bundle; its content comes from the
 * close_lg_dialog layout. The confirm radio button dismisses the dialog and then calls the yes
 * listener, if set. The cancel radio button only dismisses.
 */
package com.allen.haili.view.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;

import com.allen.haili.R;
import com.allen.haili.ui.dialog.BaseDialogFragment;
import com.allen.haili.utils.ScreenUtil;

public class CloseLgDialog  extends BaseDialogFragment {

    private RadioButton cancelRadio;
    private RadioButton okRadio;




    @Override
    public void onStart() {
        super.onStart();
        //设置宽度为屏宽, 居中显示。
        final Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        // Sets the window width to the screen width and keeps its current height.
        getDialog().getWindow().setLayout(ScreenUtil.getScreenWidth(activity), getDialog().getWindow()
                .getAttributes().height);
    }

    /**
     * No-argument constructor needed by Android to re-create the fragment.
     */
    public CloseLgDialog() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.close_lg_dialog;
    }

    @Override
    protected void initView(View view) {
        cancelRadio = view.findViewById(R.id.exit_info_zbgx);
        okRadio = view.findViewById(R.id.exit_info_ljgx);

    }

    @Override
    protected void setSubView() {
        okRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before notifying, so the callback runs after the close has been
                // requested.
                dismiss();
                if (null != yesOnclickListener) {
                    yesOnclickListener.onYesClick();
                }
            }
        });
    }

    @Override
    protected void initEvent() {
        // Cancel only closes the dialog; the stored no listener is not called.
        cancelRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void onCancel() {

    }

    /**
     * Public fields, so they can be assigned directly as well as through the setters.
     */
    public onNoOnclickListener noOnclickListener;
    public onYesOnclickListener yesOnclickListener;

    public void setNoOnclickListener(onNoOnclickListener noOnclickListener) {
        this.noOnclickListener = noOnclickListener;
    }

    public void setYesOnclickListener(onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }

}
