/*
 * Shows a full-width dialog pinned to the bottom of the screen with a confirm and a cancel text
 * view. Cancel only dismisses it, while confirm dismisses it and then calls the listener given to
 * setOnConfirmClcik. That listener is called directly, so the setter must run before the user can
 * tap confirm. initEvent uses the views that initView looks up, so the lookups have to happen
 * first.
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

public class AddReceivingAdressDialog extends BaseDialogFragment {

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
        return R.layout.dialog_add_receiving_address;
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
        // Gravity set here is repeated by params.gravity below, keeping the dialog at the bottom.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
    /*设置dialog宽度*/
        getDialog().getWindow().setLayout((int)(DisplayUtil.getScreenWidthPx(activity)), getDialog().getWindow().getAttributes().height);
        // setLayout above sizes the width to the screen in pixels, then these attributes replace
        // it with MATCH_PARENT and wrap the height to its content.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width =(int)(ViewGroup.LayoutParams.MATCH_PARENT);
        params.height = (int)(ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity= Gravity.BOTTOM;

        // Writing the edited attributes back is what applies the new size and gravity to the
        // window.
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
                // The dialog is dismissed before the listener runs, so the callback fires after
                // the dismiss request.
                dismiss();

                ionConfirmClick.onClcik();
            }
        });


    }

    public void setOnConfirmClcik(IonConfirmClick ionConfirmClick) {
        this.ionConfirmClick = ionConfirmClick;

    }

    @Override
    protected void setSubView() {

    }

}
