package com.allen.haili.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.allen.haili.R;
import com.allen.haili.utils.ScreenUtil;

/**
 * 注销账号确认框：确认后回调yesOnclickListener，取消只关闭
 */
public class ZhuxiaoDialog extends BaseDialogFragment {

    private TextView cancelTv;
    private TextView okTv;
    public onYesOnclickListener yesOnclickListener;

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().setLayout(ScreenUtil.getScreenWidth(activity), getDialog().getWindow()
                .getAttributes().height);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.zhuxiao_dialog;
    }

    @Override
    protected void initView(View view) {
        cancelTv = view.findViewById(R.id.zhuxiao_cancel_tv);
        okTv = view.findViewById(R.id.zhuxiao_ok_tv);
    }

    @Override
    protected void setSubView() {
    }

    @Override
    protected void initEvent() {
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (null != yesOnclickListener) {
                    yesOnclickListener.onYesClick();
                }
            }
        });
    }

    @Override
    protected void onCancel() {
    }

    public void setYesOnclickListener(onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }
}
