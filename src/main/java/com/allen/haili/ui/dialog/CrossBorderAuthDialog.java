/*
 * Collects a payer name and an ID number and hands both to an IonConfirmClick listener. initView
 * binds the two inputs and the confirm and cancel buttons, and initEvent wires them.
 * changeLoginText, called from both text watchers, recolours confirm and enables it only while
 * both fields hold text. The confirm handler checks for empty fields again and shows a toast
 * instead of calling the listener.
 */
package com.allen.haili.ui.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.allen.haili.R;
import com.allen.haili.utils.DisplayUtil;
import com.allen.haili.utils.NotNull;

public class CrossBorderAuthDialog extends BaseDialogFragment {

    private TextView confirmDetes;
    private TextView cancleTv;
    private TextView confirmTitle;
    /**
     * Set through setOnConfirmClcik. Confirm calls it once both fields pass validation.
     */
    private IonConfirmClick ionConfirmClick;
    private EditText payManNameEt;
    private EditText crossIdET;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView(View view) {
        confirmDetes = view.findViewById(R.id.confirm_tv);
        cancleTv = view.findViewById(R.id.cancle_tv);
        confirmTitle = view.findViewById(R.id.dialog_delete_confirm_title_tv);
        payManNameEt = view.findViewById(R.id.dialog_cross_pay_man_name_et);
        crossIdET = view.findViewById(R.id.dialog_cross_id_et);

    }

    @Override
    public void onStart() {
        super.onStart();
        // The setLayout width and the BOTTOM gravity are overwritten by the attributes applied at
        // the end, so the window ends up full width, content height and centred.
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(DisplayUtil.getScreenWidthPx(activity), getDialog().getWindow().getAttributes().height);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        lp.gravity = Gravity.CENTER;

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
                // Validates again at click time, name first and then ID number. The first missing
                // field shows its own toast and returns before the listener is reached.
                if (!NotNull.isNotNull(payManNameEt.getText().toString())) {
                    Toast.makeText(activity, "请填写姓名", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!NotNull.isNotNull(crossIdET.getText().toString())) {
                    Toast.makeText(activity, "请填写身份证号", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Both values are re-read from the fields at this moment. The dialog stays open,
                // so closing after a valid entry is left to the listener.
                ionConfirmClick.onClcik(payManNameEt.getText().toString(), crossIdET.getText().toString());

            }
        });
        // Must follow setOnClickListener, because that call makes a view clickable. Confirm
        // therefore starts disabled until both fields have text.
        confirmDetes.setClickable(false);
        payManNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Re-evaluated on every edit in either field.
                changeLoginText();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        crossIdET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                changeLoginText();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


    }

    /**
     * Example: with name "A" and an empty ID the button is grey and unclickable. Typing one ID
     * character switches it to color_FF2F00 and enables it, and clearing either field reverses
     * this.
     */
    private void changeLoginText() {
        if (payManNameEt.getText().length() > 0 && crossIdET.getText().length() > 0) {
            confirmDetes.setTextColor(getResources().getColor(R.color.color_FF2F00));
            confirmDetes.setClickable(true);
        } else {
            confirmDetes.setTextColor(getResources().getColor(R.color.color_40_66333333));
            confirmDetes.setClickable(false);
        }

    }

    @Override
    protected void setSubView() {

    }

    public void setOnConfirmClcik(IonConfirmClick ionConfirmClick) {
        this.ionConfirmClick = ionConfirmClick;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_cross_border_auth;
    }

    @Override
    protected void onCancel() {

    }

    /**
     * Receives the trimmed-of-nothing raw texts of the name field and the ID field, in that order.
     */
    public interface IonConfirmClick {
        void onClcik(String payManName, String idStr);

    }


}
