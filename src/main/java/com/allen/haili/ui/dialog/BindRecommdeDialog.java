/*
 * Shows a full-width bottom dialog with a single text field, a close icon and cancel and confirm
 * buttons, and gives it a window animation style. Close and cancel both report an empty string to
 * the listener and then dismiss. Confirm reports the typed text and dismisses only when
 * NotNull.isNotNull accepts it; otherwise it shows a toast and the dialog stays open. The listener
 * from setOnConfirmClcik is called directly, so it must be set before any button is tapped.
 */
package com.allen.haili.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.allen.haili.R;
import com.allen.haili.utils.DisplayUtil;
import com.allen.haili.utils.NotNull;

public class BindRecommdeDialog extends BaseDialogFragment {

    private EditText bindRecommendEt;
    private TextView bindCancleTv, bindConfirmTv,payNowTv;
    private IonConfirmClick ionConfirmClick;
    private ImageView closeImg;

    public interface IonConfirmClick {
        void onClcik(String recemomdName);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_bind_recommend;
    }

    @Override
    protected void initView(View view) {
        closeImg = view.findViewById(R.id.dialog_close);
        bindRecommendEt = view.findViewById(R.id.bind_recommend_et);
        bindCancleTv = view.findViewById(R.id.dialog_bind_cancle_tv);
        bindConfirmTv = view.findViewById(R.id.dialog_bind_confirm_tv);
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
    /*设置dialog宽度*/
        getDialog().getWindow().setLayout(DisplayUtil.getScreenWidthPx(activity), getDialog().getWindow().getAttributes().height);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = (int) (ViewGroup.LayoutParams.MATCH_PARENT);
        params.height = (int) (ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        // Applies a style resource as the window's enter and exit animation; it takes effect
        // together with the other fields when the attributes are set back below.
        params.windowAnimations = R.style.FragmentDialogAnimation;

        getDialog().getWindow().setAttributes(params);

    }

    @Override
    protected void onCancel() {

    }

    @Override
    protected void initEvent() {
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike confirm in the sibling dialogs, these paths notify the listener before
                // dismissing, so the callback runs while the dialog is still showing.
                ionConfirmClick.onClcik("");
                dismiss();
            }
        });
        bindCancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ionConfirmClick.onClcik("");
                dismiss();
            }
        });

        bindConfirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the check fails, the dialog is left open so the user can correct the field.
                if (NotNull.isNotNull(bindRecommendEt.getText().toString())){
                    ionConfirmClick.onClcik(bindRecommendEt.getText().toString());
                    dismiss();
                }else {
                    Toast.makeText(activity,"请填写推荐人",Toast.LENGTH_SHORT).show();
                }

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
