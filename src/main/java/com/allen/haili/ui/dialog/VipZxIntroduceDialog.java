package com.allen.haili.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.allen.haili.R;

/**
 * 尊享会员介绍：居中显示，点"我知道了"关闭
 */
public class VipZxIntroduceDialog extends BaseDialogFragment {
    private View closeTv;

    @Override
    protected void initView(View view) {
        closeTv = view.findViewById(R.id.dialog_zx_introduce_close_tv);
    }

    @Override
    public void onStart() {
        super.onStart();
        WindowManager.LayoutParams params = this.getDialog().getWindow().getAttributes();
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
        closeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_vip_zx_introduce;
    }

    @Override
    protected void onCancel() {

    }
}
