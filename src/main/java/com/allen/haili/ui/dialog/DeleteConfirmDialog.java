/*
 * Asks the user to confirm a delete with two buttons. Cancel only dismisses, while confirm
 * dismisses and then calls the IonConfirmClick listener set through setOnConfirmClcik. onStart
 * resizes the window to full width and content height, centred.
 */
package com.allen.haili.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.allen.haili.R;
import com.allen.haili.utils.DisplayUtil;

public class DeleteConfirmDialog extends BaseDialogFragment {

    private TextView confirmDetes;
    private TextView cancleTv;
    private TextView confirmTitle;
    /**
     * Must be set before confirm is tapped, since the confirm handler calls it directly.
     */
    private IonConfirmClick ionConfirmClick;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView(View view) {
        confirmDetes=view.findViewById(R.id.confirm_tv);
        cancleTv=view.findViewById(R.id.cancle_tv);
        confirmTitle=view.findViewById(R.id.dialog_delete_confirm_title_tv);

    }

    @Override
    public void onStart() {
        super.onStart();
        // The width given to setLayout and the BOTTOM gravity are replaced by the attributes
        // applied at the end: match-parent width, wrap-content height, centred.
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(DisplayUtil.getScreenWidthPx(activity),getDialog().getWindow().getAttributes().height);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width= WindowManager.LayoutParams.MATCH_PARENT; // 宽度
          lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        lp.gravity=Gravity.CENTER;

        dialogWindow.setAttributes(lp);

    }

    @Override
    protected void initEvent() {

        cancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dismiss();
            }
        });
        confirmDetes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the callback runs, so the listener acts while the
                // dialog is already closing.
                dismiss();

                    ionConfirmClick.onClcik();


            }
        });

    }

    @Override
    protected void setSubView() {

    }

    public void setOnConfirmClcik(IonConfirmClick ionConfirmClick) {
        this.ionConfirmClick=ionConfirmClick;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_delete_confirm;
    }

    @Override
    protected void onCancel() {

    }

    /**
     * Carries no data. The caller must already know what is to be deleted.
     */
    public interface IonConfirmClick{
        void onClcik();

    }


}
