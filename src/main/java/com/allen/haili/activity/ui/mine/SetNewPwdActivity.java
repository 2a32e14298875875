/*
 * Offers the two ways to change the login password. It titles the header "设置登录密码" and routes
 * clicks on two rows to SetNewPwdByOldActivity and SetPwdByCodeActivity. The back area closes the
 * screen, and no presenter is used.
 */
package com.allen.haili.activity.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.gyf.immersionbar.ImmersionBar;

public class SetNewPwdActivity extends BaseMVPCompatActivity {

    @BindView(R.id.unified_head_back_layout)
    LinearLayout unifiedHeadBackLayout;
    @BindView(R.id.unified_head_title_tx)
    TextView unifiedHeadTitleTx;
    @BindView(R.id.unified_head_title_right_tx)
    TextView unifiedHeadTitleRightTx;
    @BindView(R.id.unified_head_bar_layout)
    RelativeLayout unifiedHeadBarLayout;
    /**
     * Passed to ImmersionBar as the title bar, so the header is laid out below the status bar.
     */
    @BindView(R.id.unified_head_bar_top_layout)
    LinearLayout unifiedHeadBarTopLayout;
    /**
     * Row that opens the change-by-old-password screen.
     */
    @BindView(R.id.set_pwd_relayout1)
    RelativeLayout setPwdRelayout1;
    /**
     * Row that opens the change-by-code screen.
     */
    @BindView(R.id.set_pwd_relayout2)
    RelativeLayout setPwdRelayout2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_pwd;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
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
        unifiedHeadTitleTx.setText("设置登录密码");
    }

    /**
     * One handler serves all three ids and picks the action by the clicked view's id.
     */
    @OnClick({R.id.unified_head_back_layout, R.id.set_pwd_relayout1, R.id.set_pwd_relayout2})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.unified_head_back_layout:
                closeActivity(this);
                break;
            case R.id.set_pwd_relayout1:
                startActivity(SetNewPwdByOldActivity.class);
                break;
            case R.id.set_pwd_relayout2:
                startActivity(SetPwdByCodeActivity.class);
                break;
        }

    }
}
