/*
 * 账户与安全: the menu of the account's security screens (login password, bound phone,
 * deregistration), opened from AccountSettingActivity.
 */
package com.allen.haili.activity.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.allen.haili.R;
import com.allen.haili.activity.contract.AccountSecurityContract;
import com.allen.haili.activity.presenter.AccountSecurityPresenter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.ShenheBean;

public class AccountSecurityActivity extends BaseMVPCompatActivity<AccountSecurityContract.Presenter> implements AccountSecurityContract.IView, View.OnClickListener {

    @Override
    public BasePresenter initPresenter() {
        return AccountSecurityPresenter.newInstance();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_security;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.unified_head_title_tx)).setText("账户与安全");
        findViewById(R.id.unified_head_back_layout).setOnClickListener(this);
        findViewById(R.id.account_security_pwd_layout).setOnClickListener(this);
        findViewById(R.id.account_security_phone_layout).setOnClickListener(this);
        findViewById(R.id.account_security_logoff_layout).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.unified_head_back_layout:
                closeActivity(this);
                break;
            case R.id.account_security_pwd_layout://登录密码
                startNActivity(SetNewPwdActivity.class);
                break;
            case R.id.account_security_phone_layout://修改手机号
                startNActivity(UppPhoneNumActivity.class);
                break;
            case R.id.account_security_logoff_layout://注销账号
                startNActivity(LogOffActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void showgetIsShenheInfo(ShenheBean shenheBean) {
    }

    @Override
    public void showgetIsShenheInfoError(String error) {
    }

    @Override
    public void showpostLoginout(BaseJson shenheBean) {
    }

    @Override
    public void showpostLoginoutError(String error) {
        showToast(error);
    }
}
