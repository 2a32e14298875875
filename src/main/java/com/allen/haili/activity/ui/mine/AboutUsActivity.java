package com.allen.haili.activity.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.allen.haili.R;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.utils.AppUtils;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 关于我们：应用名称与版本号
 */
public class AboutUsActivity extends BaseMVPCompatActivity {

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.unified_head_title_tx)).setText("关于我们");
        String version = AppUtils.getAppVersionName(this);
        if (!TextUtils.isEmpty(version)) {
            ((TextView) findViewById(R.id.about_us_version_tv)).setText("V" + version);
        }
        findViewById(R.id.unified_head_back_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeActivity(AboutUsActivity.this);
            }
        });
    }

    @Override
    protected void initImmbar() {
        super.initImmbar();
        ImmersionBar.with(this)
                .titleBar(findViewById(R.id.unified_head_bar_top_layout))
                .statusBarDarkFont(true)
                .init();
    }
}
