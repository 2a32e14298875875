/*
 * Declares a login-password screen that supplies the activity_set_login_pwd layout, no presenter
 * and an empty initView, adding no behaviour of its own.
 */
package com.allen.haili.activity.ui.mine;

import android.os.Bundle;

import com.allen.haili.R;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;

/**
 * 登录 - 设置登录密码
 */
public class SetLoginPwdActivity extends BaseMVPCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_login_pwd;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {


    }




}
