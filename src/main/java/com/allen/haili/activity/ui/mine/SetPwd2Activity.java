/*
 * Final screen of the reset-by-SMS flow. It receives the mobile number and verification code as
 * intent extras, reads a new password from an edit field and submits all three through the
 * presenter's uppPwdByMobile. The base class drives setup through getLayoutId, initPresenter and
 * initView. The presenter answers through uppPwdByMobileResult, which closes the screen when the
 * reply reports success.
 */
package com.allen.haili.activity.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.Map;

public class SetPwd2Activity extends BaseMVPCompatActivity<UppPhoneOrPwdContract.UppPhoneOrPwdPresenter> implements UppPhoneOrPwdContract.UppPhoneOrPwdView {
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

    @BindView(R.id.set_pwd_by_code_img1)
    ImageView setPwdByCodeImg1;
    @BindView(R.id.set_pwd_by_code_phone_tv)
    EditText setPwdByCodePhoneTv;
    @BindView(R.id.set_pwd_by_code_img2)
    ImageView setPwdByCodeImg2;
    @BindView(R.id.set_pwd_by_code_submit_tv)
    TextView setPwdByCodeSubmitTv;
    /**
     * Start empty and are overwritten in initView when extras are present. They are the code and
     * mobile values sent with the password.
     */
    private String eMobile="",inputCode="";
    @Override
    protected void initImmbar() {
        super.initImmbar();
        // Treats the top header layout as the title bar for the immersive status bar, and switches
        // status bar icons to dark.
        ImmersionBar.with(this)
                .titleBar(unifiedHeadBarTopLayout)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public BasePresenter initPresenter() {
        return UppPhoneOrPwdPresenter.newInstance();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_pwd_by_code2;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //隐藏顶部标题
        AppUtils.setMyViewIsInVisibity(unifiedHeadTitleTx);
        // SetPwdByCode2Activity puts these extras under the keys eMobile and inputCode, so the
        // names here must stay in step with it.
        Bundle bundle=getIntent().getExtras();
        if (bundle!=null){
            eMobile=bundle.getString("eMobile");
            inputCode=bundle.getString("inputCode");
        }

    }

    @Override
    public void showNetworkError() {

    }
    @OnClick({R.id.unified_head_back_layout, R.id.set_pwd_by_code_submit_tv,R.id.set_pwd_by_code_img2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.unified_head_back_layout:
                closeActivity(SetPwd2Activity.this);
                break;
            case R.id.set_pwd_by_code_img2:
                break;
            case R.id.set_pwd_by_code_submit_tv:
                // Trimming makes a password of only spaces count as empty, so it is rejected with
                // a toast before any request is built.
                String pwd=""+setPwdByCodePhoneTv.getText().toString().trim();
                if (TextUtils.isEmpty(pwd)){
                    showToast("请输入登录密码");
                    return;
                }
                // The keys code, mobile and password are the request fields. The map goes through
                // the inherited map2RequestBody before the presenter call.
                Map<String, String> maps = new HashMap<>();
                maps.put("code", "" + inputCode);
                maps.put("mobile", "" + eMobile);
                maps.put("password",""+pwd);
                mPresenter.uppPwdByMobile(map2RequestBody(maps),mContext);
                break;
            default:
                break;
        }
    }

    @Override
    public void uppPwdResult(BaseResBean baseResBean) {

    }

    @Override
    public void uppPwdError(String s) {

    }

    @Override
    public void uppMobileResult(BaseResBean baseResBean) {

    }

    @Override
    public void uppMobileError(String s) {

    }

    @Override
    public void uppPwdByMobileResult(BaseResBean baseResBean) {
        // Only a non-null reply whose success() holds shows the success toast and closes this
        // screen. Any other non-null reply shows the server message and leaves the user here to retry.
        if (baseResBean != null&&baseResBean.success()) {
            showToast("设置成功");
            closeActivity(SetPwd2Activity.this);
        } else if (baseResBean != null) {
            showToast("" + baseResBean.getMsg());
        }
    }

    @Override
    public void uppPwdByMobileError(String s) {

    }
}
