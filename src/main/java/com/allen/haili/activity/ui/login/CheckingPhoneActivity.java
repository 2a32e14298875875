/*
 * First step of finding a forgotten password: the phone number, checked by PatternUtil, is handed
 * to VerificationInputActivity in RESET_PW mode. ResetPwActivity closes this screen when done.
 */
package com.allen.haili.activity.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.allen.haili.R;
import com.allen.haili.activity.contract.CheckingPhoneContract;
import com.allen.haili.activity.presenter.CheckingPhonePresenter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.utils.PatternUtil;

public class CheckingPhoneActivity extends BaseMVPCompatActivity<CheckingPhoneContract.CheckingPhonePresenter> implements CheckingPhoneContract.CheckingPhoneView {

    @Override
    public BasePresenter initPresenter() {
        return CheckingPhonePresenter.newInstance();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_pwd_by_code;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.unified_head_title_tx)).setText("找回密码");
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
                bundle.putBoolean(VerificationInputActivity.RESET_PW, true);
                startNActivity(VerificationInputActivity.class, bundle);
            }
        });
    }
}
