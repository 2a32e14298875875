/*
 * Shows the signed-in user's account page from values held in SpUtils, and routes taps to the bank
 * card, security, verification and profile screens or to a logout dialog. initView fills the title
 * and ID once. onResume refreshes the nickname, avatar and verification state each time the page
 * comes back to the foreground, so changes made on child screens show up without recreating the
 * activity. The verification state read in onResume is kept in rzStatus, and the click handler for
 * the verification row depends on that cached value.
 */
package com.allen.haili.activity.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.MainActivity;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.constant.EventMessagePost;
import com.allen.haili.utils.AppUtils;
import com.allen.haili.utils.GlideUtils;
import com.allen.haili.utils.LogUtils;
import com.allen.haili.utils.NotNull;
import com.allen.haili.utils.SpUtils;
import com.allen.haili.view.dialog.CloseLgDialog;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;

public class AccountSettingActivity extends BaseMVPCompatActivity {
    @BindView(R.id.account_user_img)
    ImageView accountUserImg;
    @BindView(R.id.account_user_name_tv)
    TextView accountUserNameTv;
    @BindView(R.id.account_user_id_tv)
    TextView accountUserIdTv;
    @BindView(R.id.account_user_img_layout)
    RelativeLayout accountUserImgLayout;
    @BindView(R.id.account_user_bank_layout)
    RelativeLayout accountUserBankLayout;
    @BindView(R.id.account_user_status_rv)
    TextView accountUserStatusRv;
    @BindView(R.id.account_certification_img)
    ImageView accountCertificationImg;
    @BindView(R.id.account_user_certation_layout)
    RelativeLayout accountUserCertationLayout;
    @BindView(R.id.account_user_safety_layout)
    RelativeLayout accountUserSafetyLayout;
    @BindView(R.id.account_user_close_login_tv)
    TextView accountUserCloseLoginTv;
    @BindView(R.id.unified_head_back_layout)
    LinearLayout unifiedHeadBackLayout;
    @BindView(R.id.unified_head_title_tx)
    TextView unifiedHeadTitleTx;
    @BindView(R.id.unified_head_bar_layout)
    RelativeLayout unifiedHeadBarLayout;
    @BindView(R.id.unified_head_bar_top_layout)
    LinearLayout unifiedHeadBarTopLayout;
    @BindView(R.id.account_setting_isrz_tv2)
    TextView accountSettingRzStatus;



    /**
     * Text form of the stored "MY_USER_STATUS" value, refreshed on every onResume. If the stored
     * value is null, the concatenation yields the text "null"; that is not "0", so it takes the
     * verified branch.
     */
    private String rzStatus;

    @Override
    public BasePresenter initPresenter() {
        // The page uses no presenter; every value it shows is read from local storage.
        return null;
    }

    @Override
    protected void initImmbar() {
        super.initImmbar();
        // Pads the header below the status bar and switches the status bar to dark icons.
        ImmersionBar.with(this).titleBar(unifiedHeadBarTopLayout).statusBarDarkFont(true).init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.account_setting_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        unifiedHeadTitleTx.setText("账户设置");
        // Read only once per activity instance, so a changed ID appears only after the page is
        // recreated.
        accountUserIdTv.setText("ID：" + SpUtils.getValue("MY_USER_IDS"));
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The empty-string prefix turns a missing nickname into the text "null" rather than
        // throwing.
        accountUserNameTv.setText("" + SpUtils.getValue("MY_NICK_NAME"));
        // When no avatar URL is stored, the image view keeps whatever the layout gives it.
        if (NotNull.isNotNull(SpUtils.getValue("MY_USER_IMG"))) {
            GlideUtils.loadCricleByUrl(mContext, accountUserImg, "" + SpUtils.getValue("MY_USER_IMG"));
        }

        // 认证状态：0 表示未认证，其他表示已认证
        rzStatus = "" + SpUtils.getValue("MY_USER_STATUS");
        LogUtils.logd("是否认证：" + rzStatus);
        // Example: a stored "0" hides the status label and sets the row text to "去认证" (verify
        // now). Any other value, such as "2", shows "已认证" (verified) and sets the row text to
        // "重新认证" (verify again).
        if ("0".equals(rzStatus)) {
            //去认证
            AppUtils.setMyViewIsInVisibity(accountSettingRzStatus);
            AppUtils.setMyViewIsVisibity(accountUserStatusRv);
            accountUserStatusRv.setText("去认证");
        } else {
            AppUtils.setMyViewIsVisibity(accountSettingRzStatus);
            AppUtils.setMyViewIsVisibity(accountUserStatusRv);

            accountSettingRzStatus.setText("已认证");
            accountUserStatusRv.setText("重新认证");
        }
    }


    @OnClick({R.id.account_user_img_layout, R.id.account_user_bank_layout, R.id.account_user_certation_layout, R.id.account_user_safety_layout, R.id.account_user_close_login_tv, R.id.unified_head_back_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.unified_head_back_layout:
                closeActivity(this);

                break;
            case R.id.account_user_bank_layout:
                startActivity(MyBankActivity.class);
                break;
            case R.id.account_user_safety_layout:
                startNActivity(AccountSecurityActivity.class);
                break;
            case R.id.account_user_close_login_tv:
                // The yes-listener is attached right after show(); the user cannot tap before
                // then.
                CloseLgDialog closeLgDialog = CloseLgDialog.newInstance(CloseLgDialog.class, new Bundle());
                closeLgDialog.show(getSupportFragmentManager(), CloseLgDialog.class.getName());

                closeLgDialog.setYesOnclickListener(new CloseLgDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {

                        SpUtils.clearShardInfo();    //清除sp里的所有数据

                        // Writes these two flags back as false right after the wipe, so logging
                        // out does not return them to their unset state.
                        SpUtils.putValue("isFirstEnter", false);
                        SpUtils.putValue("isFirstXiyi", false);

                        startActivity(MainActivity.class);
                        // After opening MainActivity, tells any EventBus subscriber about the
                        // logout through an EMPTY_IN_HOME message.
                        EventMessagePost eventMessagePost = new EventMessagePost();
                        eventMessagePost.setType(EventMessagePost.EMPTY_IN_HOME);
                        EventBus.getDefault().post(eventMessagePost);
                    }
                });


                break;
            case R.id.account_user_certation_layout:

                // Relies on rzStatus from the most recent onResume; "0" opens the verification
                // form, and any other value opens the view of the existing verification.
                if ("0".equals(rzStatus)) {
                    //去认证
                    startNActivity(VerifiedActivity.class);
                } else {
                    //已认证
                    startNActivity(VerifiedShowActivity.class);
                }
                break;
            case R.id.account_user_img_layout:
                // 个人中心
                startNewActivity(PersonalCenterActivity.class);

                break;
        }
    }
}
