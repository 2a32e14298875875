/*
 * Centred yes/no dialog that shows the message passed in the bundle under "titleInfo". The confirm
 * radio button dismisses the dialog and then calls the yes listener, if one is set. The cancel
 * radio button only dismisses. A no listener can be stored, but neither button calls it.
 */
package com.allen.haili.view.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.allen.haili.R;
import com.allen.haili.RxManager;
import com.allen.haili.ui.dialog.BaseDialogFragment;
import com.allen.haili.utils.ScreenUtil;

public class CloseDialog  extends BaseDialogFragment {
    private TextView closeTv;
    private RadioButton cancelRadio;
    private RadioButton okRadio;

    private RxManager rxManager;

    private String infos = "";



    @Override
    public void onStart() {
        super.onStart();
        //设置宽度为屏宽, 居中显示。
        final Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        // Makes the window as wide as the screen while keeping its current height attribute. The
        // gravity set just above keeps it centred.
        getDialog().getWindow().setLayout(ScreenUtil.getScreenWidth(activity), getDialog().getWindow()
                .getAttributes().height);
    }

    /**
     * Public no-argument constructor, which Android needs to re-create the fragment. Data arrives
     * through the bundle instead.
     */
    public CloseDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getString returns null when "titleInfo" is missing. The string concatenation below would
        // then display the text "null".
        infos = bundle.getString("titleInfo");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.close_dialog;
    }

    @Override
    protected void initView(View view) {
        rxManager = new RxManager();
        cancelRadio = view.findViewById(R.id.exit_info_zbgx);
        okRadio = view.findViewById(R.id.exit_info_ljgx);

        closeTv = view.findViewById(R.id.c_info_gx_text);
        closeTv.setText(""+infos);

    }

    @Override
    protected void setSubView() {
        okRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, so the yes callback runs while the dialog is already closing.
                dismiss();
                if (null != yesOnclickListener) {
                    yesOnclickListener.onYesClick();
                }
            }
        });
    }

    @Override
    protected void initEvent() {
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
     * Public fields, so callers may assign them directly instead of using the setters.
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
