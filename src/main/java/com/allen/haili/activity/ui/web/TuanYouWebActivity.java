/*
 * Hosts a WebView from the com.tencent.smtt SDK that opens the URL passed in the launching
 * Intent's extras under "tuanyouUrl", shows load progress in a progress bar and copies each page
 * title into the toolbar text. Navigation is intercepted: WeChat and Alipay scheme links go to
 * external apps through a VIEW intent, Gaode route links go to the map app when it is installed,
 * ditu.amap.com pages are dropped, and every other URL is loaded again in the same view, with one
 * extra header when the JavaScript bridge registered as "czb" holds a key. The hardware back key
 * and the toolbar back image both end in goBack, which walks the WebView history and closes the
 * screen only when no history is left.
 */
package com.allen.haili.activity.ui.web;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.contract.NullContract;
import com.allen.haili.activity.presenter.NullPresenter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.utils.MapUtil;
import com.allen.haili.utils.NotNull;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

public class TuanYouWebActivity extends BaseMVPCompatActivity<NullContract.Presenter> implements NullContract.IView {

    @BindView(R.id.beauty_category_name_tv)
    TextView beautyCategoryNameTv;
    @BindView(R.id.beauty_nursing_tb)
    Toolbar beautyNursingTb;
    @BindView(R.id.tuanyou_web)
    WebView tuanyouWeb;
    @BindView(R.id.activity_gongmall_pb)
    ProgressBar activityGongmallPb;
    @BindView(R.id.beauty_nursing_back_img)
    ImageView beautyNursingBackImg;


    /**
     * Start URL; stays null when the Intent carries no extras or no "tuanyouUrl" entry.
     */
    private String tuanyouUrl;


    /**
     * Returns the presenter from NullPresenter.newInstance(); the activity implements
     * NullContract.IView and makes no presenter calls itself.
     */
    @Override
    public BasePresenter initPresenter() {
        return NullPresenter.newInstance();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tuanyou_web;
    }

    @Override
    protected void initImmbar() {
        super.initImmbar();
        ImmersionBar.with(this)
                .titleBar(R.id.beauty_nursing_tb)//解决状态栏和布局重叠问题
                .statusBarDarkFont(true)//解决状态栏的文字和图标的颜色
                .init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The extras bundle is absent when the activity is started without any extras, so it is
        // checked before reading.
        Bundle bundle = getIntent().getExtras();
        if (NotNull.isNotNull(bundle)) {
            tuanyouUrl = bundle.getString("tuanyouUrl");
        }

        tuanyouWeb.loadUrl(tuanyouUrl);

        WebSettings webSettings = tuanyouWeb.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setUserAgent("hlxqAndroid");


        //加入JS回调函数
        WebPageNavigationJsObject webPageNavigationJsObject = new WebPageNavigationJsObject(this);
        // Page scripts reach the bridge object as the global czb, and the same instance is read
        // again in shouldOverrideUrlLoading for the header key and value, so both uses must share
        // this one object.
        tuanyouWeb.addJavascriptInterface(webPageNavigationJsObject, "czb");

        tuanyouWeb.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress runs from 0 to 100; only 100 hides the bar, while a smaller value such
                // as 45 shows it and sets it to 45. The checks guard against the field being null,
                // which is what the binding's unbind leaves behind.
                if (newProgress == 100) {
                    // 网页加载完成
                    if (NotNull.isNotNull(activityGongmallPb)) {
                        activityGongmallPb.setVisibility(View.GONE);
                    }
                } else {
                    // 加载中
                    if (NotNull.isNotNull(activityGongmallPb)) {
                        activityGongmallPb.setVisibility(View.VISIBLE);
                        activityGongmallPb.setProgress(newProgress);
                    }
                }
            }

            //获取web页面的title标题
            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                // Logs each title at error level under the tag 标题 before it is shown in the
                // toolbar text view.
                Log.e("标题", s);
                beautyCategoryNameTv.setText(s);
            }
        });

        tuanyouWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every branch returns true, so the WebView never navigates on its own; the URL is
                // handed to another app, dropped, or loaded again by hand.
                if (url.startsWith("weixin://") || url.contains("alipays://platformapi")) {
                    //跳转微信或支付宝URL
                    tuanyouWeb.goBack();
                    // Starting the external app throws when no installed app handles the scheme,
                    // and that case is reported with a long toast.
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri uri = Uri.parse(url);
                        intent.setData(uri);
                        startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(TuanYouWebActivity.this, "未安装相应的客户端", Toast.LENGTH_LONG).show();
                    }
                    return true;
                } else if (url.startsWith("androidamap://route")) {
                    //跳转高德URL
                    tuanyouWeb.goBack();
                    // Looks for the package com.autonavi.minimap before handing the route URL to
                    // MapUtil.openGaoDe; without it only a toast is shown.
                    boolean isExist = MapUtil.checkMapAppsIsExist(TuanYouWebActivity.this, "com.autonavi.minimap");
                    if (isExist) {
                        MapUtil.openGaoDe(TuanYouWebActivity.this, url);
                    } else {
                        showToast("未安装高德地图");
                    }
                    return true;
                }
                // ditu.amap.com pages over either scheme are swallowed: returning true without
                // loading keeps the current page in place.
                if (url.startsWith("http://ditu.amap.com") || url.startsWith("https://ditu.amap.com")) {
                    return true;
                } else {
                    // When the bridge holds a key, the URL is loaded with one header whose name is
                    // that key and whose value is getValue(); key k with value v gives the header
                    // k: v. Without a key the URL loads with no extra headers.
                    if (webPageNavigationJsObject != null && webPageNavigationJsObject.getKey() != null) {
                        Map<String, String> header = new HashMap<>();
                        header.put(webPageNavigationJsObject.getKey(), webPageNavigationJsObject.getValue());
                        view.loadUrl(url, header);
                    } else {
                        view.loadUrl(url);
                    }
                    return true;
                }
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back press is consumed here, so the system never finishes the activity directly;
        // goBack decides between stepping through history and calling finish().
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            // Intercept back event.
            return true;
        } else {
            // Pass default back event.
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 实现回退功能
     */
    public void goBack() {
        // Takes one step back; if the page then shown is an m.amap.com or ditu.amap.com page, a
        // second step passes over it too, so map pages are skipped on the way back.
        if (tuanyouWeb.canGoBack()) {
            tuanyouWeb.goBack();
            if (tuanyouWeb.getUrl().startsWith("http://m.amap.com") || tuanyouWeb.getUrl().startsWith("http://ditu.amap.com/")
                    || tuanyouWeb.getUrl().startsWith("https://m.amap.com") || tuanyouWeb.getUrl().startsWith("https://ditu.amap.com/")) {
                tuanyouWeb.goBack();
            }
        } else {
            // With no history left, back closes the activity.
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the click handlers through
        // TuanYouWebActivity_ViewBinding once the base class has run its own onCreate.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.beauty_nursing_back_img, R.id.tuanyou_tips_introduce_tv})
    public void onViewClicked(View view) {
        // The back image and the tips text both arrive here and are told apart by view id; the
        // tips text opens a separate ZxWebViewActivity on a fixed protocol page rather than
        // navigating this WebView.
        switch (view.getId()) {
            case R.id.beauty_nursing_back_img:
                goBack();
                break;
            case R.id.tuanyou_tips_introduce_tv:
                ZxWebViewActivity.startWebViewActivity(TuanYouWebActivity.this, "http://api.example/#/protocol/refuel");
                break;
        }
    }
}
