/*
 * Changes the login password using the current one. The header's right text is shown and labelled
 * "确定", and tapping it validates three fields in order. The first failing check shows a toast and
 * stops. Otherwise it posts oldPassword, password, confirmPassword and the stored mobile through
 * the presenter's uppPwd. uppPwdResult closes the screen on success or shows the server message,
 * and the other contract callbacks are empty.
 */
package com.allen.haili.activity.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.contract.UppPhoneOrPwdContract;
import com.allen.haili.activity.presenter.UppPhoneOrPwdPresenter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.utils.AppUtils;
import com.allen.haili.utils.SpUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

/**
 * 设置新密码通过原密码
 */
public class SetNewPwdByOldActivity extends BaseMVPCompatActivity<UppPhoneOrPwdContract.UppPhoneOrPwdPresenter> implements UppPhoneOrPwdContract.UppPhoneOrPwdView {

    @BindView(R.id.unified_head_back_layout)
    LinearLayout unifiedHeadBackLayout;
    @BindView(R.id.unified_head_title_tx)
    TextView unifiedHeadTitleTx;
    @BindView(R.id.unified_head_title_right_tx)
    TextView unifiedHeadTitleRightTx;
    @BindView(R.id.unified_head_bar_layout)
    RelativeLayout unifiedHeadBarLayout;
    @BindView(R.id.unified_head_bar_top_layout)
    LinearLayout unifiedHeadBarTopLayout;
    /**
     * Current password, per the validation toast.
     */
    @BindView(R.id.set_new_pwd_old_edit1)
    EditText setNewPwdOldEdit1;
    /**
     * New password.
     */
    @BindView(R.id.set_new_pwd_old_edit2)
    EditText setNewPwdOldEdit2;
    /**
     * New password repeated, which must equal the field above.
     */
    @BindView(R.id.set_new_pwd_old_edit3)
    EditText setNewPwdOldEdit3;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_new_pwd_old;
    }

    @Override
    public BasePresenter initPresenter() {
        // Supplies the shared phone/password presenter; this screen uses only its uppPwd call.
        return UppPhoneOrPwdPresenter.newInstance();
    }



    @Override
    protected void initImmbar() {
        super.initImmbar();
        ImmersionBar.with(this)
                .titleBar(unifiedHeadBarTopLayout)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        unifiedHeadTitleTx.setText("修改密码");
        unifiedHeadTitleRightTx.setText("确定");
        AppUtils.setMyViewIsVisibity(unifiedHeadTitleRightTx);
    }

    @OnClick({R.id.unified_head_back_layout, R.id.unified_head_title_right_tx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.unified_head_back_layout:
                closeActivity(this);
                break;

            case R.id.unified_head_title_right_tx:
                // Trimmed, so a field of only spaces counts as empty, and surrounding spaces are
                // never sent.
                String PWD1  = setNewPwdOldEdit1.getText().toString().trim();
                String PWD2  = setNewPwdOldEdit2.getText().toString().trim();
                String PWD3  = setNewPwdOldEdit3.getText().toString().trim();
                if(TextUtils.isEmpty(PWD1)){
                    showToast("请输入当前密码");
                    return;
                }

                if(TextUtils.isEmpty(PWD2)){
                    showToast("请输入新登录密码");
                    return;
                }

                if(TextUtils.isEmpty(PWD3)){
                    showToast("请再次输入新登录密码");
                    return;
                }

                // Compared only after all three are non-empty; e.g. "abc123" and "abc124" stop
                // here with the mismatch toast.
                if(!PWD2.equals(PWD3)){
                    showToast("两次输入的新密码不一致");
                    return;
                }

                // Raw map; the "" + prefix stores each value as a String.
                HashMap hashMap = new HashMap();
                hashMap.put("oldPassword",""+PWD1);
                hashMap.put("password",""+PWD2);
                hashMap.put("confirmPassword",""+PWD3);

                // The mobile comes from the value stored under MY_USER_MOBILE, not from any field
                // on this screen.
                hashMap.put("mobile",""+ SpUtils.getValue("MY_USER_MOBILE"));

                // mContext is passed along with the body converted by map2RequestBody.
                mPresenter.uppPwd(map2RequestBody(hashMap),mContext);

                break;
        }
    }

    @Override
    public void showNetworkError() {

    }

    @Override
    public void uppMobileResult(BaseResBean data) {

    }

    @Override
    public void uppMobileError(String message) {

    }

    @Override
    public void uppPwdByMobileResult(BaseResBean data) {

    }

    @Override
    public void uppPwdByMobileError(String message) {

    }

    @Override
    public void uppPwdResult(BaseResBean data) {
        // Success shows a toast and closes; a failed reply shows its message; a null reply does
        // nothing.
        if(data!=null&&data.success()){
            showToast("设置成功");
            closeActivity(this);
        }else if (data != null) {
            showToast(""+data.getMsg());
        }
    }

    @Override
    public void uppPwdError(String message) {

    }
}
