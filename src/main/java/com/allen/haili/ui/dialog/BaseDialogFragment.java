package com.allen.haili.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

/**
 * 弹框基类：参数dialog_back决定返回键能否关闭，dialog_cancelable_touch_out_side决定点外部能否关闭
 */
public abstract class BaseDialogFragment extends DialogFragment {

    protected Activity activity;
    /**
     * 创建时传入的参数，子类在onCreate的super之后读取
     */
    protected Bundle bundle;

    /**
     * 创建弹框并设置参数
     */
    public static <T extends BaseDialogFragment> T newInstance(Class<T> cls, Bundle bundle) {
        T fragment;
        try {
            fragment = cls.newInstance();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        bundle = getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(bundle.getBoolean("dialog_cancelable_touch_out_side", true));
        if (!bundle.getBoolean("dialog_back", true)) {
            // 返回键不关闭
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface d, int keyCode, KeyEvent event) {
                    return keyCode == KeyEvent.KEYCODE_BACK;
                }
            });
        }
        View view = inflater.inflate(getLayoutResId(), container, false);
        initView(view);
        setSubView();
        initEvent();
        return view;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        onCancel();
    }

    protected abstract int getLayoutResId();

    /**
     * 查找控件
     */
    protected abstract void initView(View view);

    /**
     * 设置控件内容
     */
    protected abstract void setSubView();

    /**
     * 设置监听
     */
    protected abstract void initEvent();

    /**
     * 弹框被取消（返回键或点外部）
     */
    protected abstract void onCancel();
}
