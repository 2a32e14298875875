/*
 * Centred yes/no dialog that reuses the close_dialog layout. It sets both the message and the
 * confirm button's label from bundle values ("titleInfo" and "btnRightTv"). The confirm button
 * dismisses the dialog and then calls the yes listener, if set. The cancel button only dismisses.
 * A no listener can be stored, but neither button calls it.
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

public class MsgDialog  extends BaseDialogFragment {
    private TextView closeTv;
    private RadioButton cancelRadio;
    private RadioButton okRadio;

    private RxManager rxManager;

    private String infos = "";
    private String btnRightTv = "";


    @Override
    public void onStart() {
        super.onStart();
        //设置宽度为屏宽, 居中显示。
        final Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        // Sets the window width to the screen width and keeps its current height, centred by the
        // gravity above.
        getDialog().getWindow().setLayout(ScreenUtil.getScreenWidth(activity), getDialog().getWindow()
                .getAttributes().height);
    }

    /**
     * No-argument constructor needed by Android to re-create the fragment.
     */
    public MsgDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Either getString call returns null when its key is absent. The concatenations in
        // initView would then display the text "null".
        infos = bundle.getString("titleInfo");
        btnRightTv = bundle.getString("btnRightTv");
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
        // Overrides the layout's label for the confirm button with the bundle value.
        okRadio.setText(""+btnRightTv);



    }

    @Override
    protected void setSubView() {
        okRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before calling back, the same order as the other confirm dialogs.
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
     * Public, so callers can assign the listeners directly or through the setters.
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
