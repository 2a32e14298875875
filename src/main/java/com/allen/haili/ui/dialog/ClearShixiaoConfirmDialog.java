/*
 * Shows a centered, full-width confirmation dialog with confirm and cancel text views. Cancel
 * simply dismisses, while confirm dismisses and then notifies the listener registered through
 * setOnConfirmClcik, so registration must come before any confirm tap. Views are looked up in
 * initView and used in initEvent, which needs them already found.
 */
package com.allen.haili.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.allen.haili.R;
import com.allen.haili.utils.DisplayUtil;

public class ClearShixiaoConfirmDialog extends BaseDialogFragment {

    private TextView confirmDetes,cancleTv,confirmTitle;
    private IonConfirmClick ionConfirmClick;

    public interface IonConfirmClick{
        void  onClcik();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_clear_shixiao_confirm;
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
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
    /*设置dialog宽度*/
        getDialog().getWindow().setLayout((int)(DisplayUtil.getScreenWidthPx(activity)), getDialog().getWindow().getAttributes().height);
        // These params are edited after setLayout and written back below; they replace the
        // screen-pixel width with MATCH_PARENT and wrap the height.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width =(int)(ViewGroup.LayoutParams.MATCH_PARENT);
        params.height = (int)(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Because these params are applied last, CENTER wins over the BOTTOM gravity set earlier
        // in onStart.
        params.gravity= Gravity.CENTER;

        getDialog().getWindow().setAttributes(params);
    }

    @Override
    protected void onCancel() {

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
            public void onClick(View v) {
                dismiss();

                ionConfirmClick.onClcik();
            }
        });


    }

    /**
     * Stores a single listener; calling it again replaces the previous one.
     */
    public void setOnConfirmClcik(IonConfirmClick ionConfirmClick) {
        this.ionConfirmClick = ionConfirmClick;

    }

    @Override
    protected void setSubView() {

    }

}
