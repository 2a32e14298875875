/*
 * Binds a phone to a WeChat sign-in that has none yet: the number, checked by PatternUtil, goes
 * with the WeChat openId to VerificationInputActivity, whose code login binds the two.
 */
package com.allen.haili.activity.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.allen.haili.R;
import com.allen.haili.activity.contract.BindPhoneContract;
import com.allen.haili.activity.presenter.BindPhonePresenter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.utils.PatternUtil;

public class BindPhoneActivity extends BaseMVPCompatActivity<BindPhoneContract.BindPhonePresenter> implements BindPhoneContract.BindPhoneView {

    @Override
    public BasePresenter initPresenter() {
        return BindPhonePresenter.newInstance();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_pwd_by_code;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.unified_head_title_tx)).setText("绑定手机号");
        final EditText phoneEt = findViewById(R.id.set_pwd_by_code_phone_tv);
        findViewById(R.id.unified_head_back_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.set_pwd_by_code_img2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phoneEt.setText("");
            }
        });
        findViewById(R.id.set_pwd_by_code_submit_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = phoneEt.getText().toString().trim();
                if (!PatternUtil.patternPhone(phone)) {
                    showToast("请输入正确的手机号");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("phoneNumber", phone);
                bundle.putString("openId", getIntent().getStringExtra("openId"));
                startNActivity(VerificationInputActivity.class, bundle);
            }
        });
    }

    @Override
    public void showNetworkError() {
        showToast("网络异常");
    }
}
