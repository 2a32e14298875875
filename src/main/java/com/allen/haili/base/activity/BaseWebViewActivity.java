/*
 * Subclasses supply getIntentValues, getWebUrl and getWebTitle; initView calls getIntentValues
 * before building an AgentWeb inside layoutContainer and loading getWebUrl, so values read from
 * the intent are ready when the URL and title are asked for. The page's own title fills the title
 * bar unless a fixed title is given, the close icon finishes the activity, and pause, resume,
 * destroy and key events are forwarded to AgentWeb.
 */
package com.allen.haili.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allen.haili.R;
import com.allen.haili.utils.NotNull;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;

public abstract class BaseWebViewActivity extends BaseCompatActivity {

    /**
     * Filled in by BaseWebViewActivity_ViewBinding during the base class's ButterKnife.bind, which
     * runs before initView uses them.
     */
    @BindView(R.id.iv_title_close)
    ImageView ivTitleClose;
    @BindView(R.id.tv_web_title)
    TextView tvWebTitle;
    @BindView(R.id.tv_title_right)
    ImageView tvTitleRight;
    @BindView(R.id.layout_container)
    LinearLayout layoutContainer;
    @BindView(R.id.layout_title_bar_background)
    Toolbar layoutTitleBarBackground;

    protected static final String URL = "URL";
    protected static final String TITLE = "title";

    private AgentWeb agentWeb;

    @Override
    protected void initImmbar() {
        super.initImmbar();
        // Marks the toolbar as the title bar so ImmersionBar pads it below the status bar, and
        // switches to dark status bar icons.
        ImmersionBar.with(this)
                .titleBar(R.id.layout_title_bar_background)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getIntentValues();

        // The WebView fills layoutContainer (-1 is MATCH_PARENT); mWebChromeClient is already set
        // at this point because field initialisers run before onCreate.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(layoutContainer, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebChromeClient(mWebChromeClient)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl()//拦截找不到相关页面的Url
                .createAgentWeb()
                .ready()
                .go(getWebUrl());


        // Together these lay the page out at its viewport width and zoom out so the whole width
        // fits the screen.
        agentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);
        agentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);

        initListener();
    }

    protected abstract void getIntentValues();

    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // A title from getWebTitle that passes NotNull.isNotNull wins; otherwise each title
            // the page reports replaces the text, so navigation updates it.
            tvWebTitle.setText(NotNull.isNotNull(getWebTitle()) ? getWebTitle() : title);
        }
    };

    private void initListener() {
        ivTitleClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) mContext).finish();
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When AgentWeb consumes the key event, the activity's default handling, which would
        // finish on back, is skipped.
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // agentWeb is created in initView, so these lifecycle forwards assume initView has
        // completed.
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();

    }

    @Override
    protected void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i("Info", "onResult:" + requestCode + " onResult:" + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // The base onDestroy runs first, clearing bindings and the AppManager entry, then the
        // WebView is torn down.
        super.onDestroy();
        agentWeb.getWebLifeCycle().onDestroy();
    }

    /**
     * 页面url地址
     */
    protected abstract String getWebUrl();

    /**
     * 页面标题
     */
    protected abstract String getWebTitle();

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the base onCreate has already set the layout, bound the views and called
        // initView.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_base;
    }
}
