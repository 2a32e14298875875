/*
 * Provides the shared base for the app's screens: onCreate hands off to init, which sets the
 * layout from getLayoutId, registers the activity with AppManager, binds views, optionally
 * registers on EventBus, locks portrait orientation, then calls initData, initView and initImmbar
 * in that order for subclasses to fill in. onDestroy undoes the view binding, the EventBus
 * registration and the AppManager entry. The class also offers one shared loading dialog,
 * navigation helpers that refuse a repeated launch of the same target within one second, keyboard
 * hiding, and builders that turn maps into OkHttp request bodies.
 */
package com.allen.haili.base.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.allen.haili.R;
import com.allen.haili.bean.EventMessage;
import com.allen.haili.utils.AppManager;
import com.allen.haili.utils.EventBusUtils;
import com.allen.haili.view.MyDialogLoading;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import me.yokeyword.fragmentation.SupportActivity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseCompatActivity extends SupportActivity {

    /**
     * Holds the binding made in init so onDestroy can clear the bound view fields.
     */
    private Unbinder bind;
    /**
     * Created lazily on the first show and reused by both show/hide pairs, so one loading dialog
     * serves the whole activity.
     */
    private MyDialogLoading myDialogLoading;
    private KProgressHUD hud;

    public Disposable disposable;//用于RxJava

    /**
     * Uptime in milliseconds of the last launch attempt seen by checkDoubleClick, updated even
     * when that attempt was refused.
     */
    private long mClickTime;//用于防抖

    /**
     * Target class name or action of the last launch attempt; null until the first attempt, so the
     * first launch always passes.
     */
    private String mActivityJumpTag;//用于防抖

    /**
     * Set to this in init; subclasses use it where an Activity is needed, as the web screen's
     * close button does.
     */
    public Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the call in onPause so the analytics agent sees each visible period of this
        // activity.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bind != null) {
            bind.unbind();
        }
        // Checks the same flag as init, so isRegisteredEventBus must return a constant value over
        // the activity's life for register and unregister to match.
        if (isRegisteredEventBus()) {
            EventBusUtils.unregister(this);
        }
        // Removes this activity from the AppManager list it joined in init.
        AppManager.getAppManager().finishActivity(this);
    }

    protected abstract int getLayoutId();

    protected void initImmbar() {
        ImmersionBar.with(this).init();
    }

    protected void hiddenKeyboard(Activity activity) {

    }

    protected abstract void initView(Bundle savedInstanceState);

    protected void initData() {
    }

    /**
     * 是否注册事件分发
     *
     * @return true绑定eventbus
     */
    protected boolean isRegisteredEventBus() {
        // Subclasses return true to receive EventMessage posts through onReceiveEvent and
        // onReceiveStickyEvent; the default leaves the activity unregistered.
        return false;
    }

    /**
     * 接收到分发的事件
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {
    }

    /**
     * Sticky variant: on registration it also receives the last sticky EventMessage already
     * posted, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReceiveStickyEvent(EventMessage event) {

    }

    private void init(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, which looks up the bound views in it.
        setContentView(getLayoutId());
        AppManager.getAppManager().addActivity(this);
        bind = ButterKnife.bind(this);
        mContext = this;

        if (isRegisteredEventBus()) {
            EventBusUtils.register(this);
        }

        // Forces portrait for every subclass; a subclass wanting another orientation has to change
        // it after init.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // initData runs before initView so views can be filled from prepared data; initImmbar runs
        // after the layout and views exist, which the web subclass relies on when it finds its
        // title bar by id.
        initData();
        initView(savedInstanceState);

        initImmbar();

    }

    protected void showProgressDialog(String label, boolean cancelable) {
        if (myDialogLoading == null) {
            myDialogLoading = new MyDialogLoading(this);
        }
        // String concatenation turns a null label into the text "null" instead of passing null on.
        myDialogLoading.setDialogLabel("" + label);
        myDialogLoading.show();
    }

    protected void hideProgressDialog() {

        if (myDialogLoading != null) {
            myDialogLoading.dismiss();
        }
    }

    protected void showMyProDialog(String label) {
        if (myDialogLoading == null) {
            myDialogLoading = new MyDialogLoading(this);
        }
        myDialogLoading.setDialogLabel("" + label);
        myDialogLoading.show();
    }

    protected void hideMyProDialog() {

        if (myDialogLoading != null) {
            myDialogLoading.dismiss();
        }
    }

    /**
     * 不带参数跳转
     */
    public void startActivity(Class<?> className) {
        // Launches with the push_left transition pair only when checkDoubleClick lets the attempt
        // through; a refused attempt does nothing.
        Intent intentaa = new Intent(this, className);
        if (checkDoubleClick(intentaa)) {
            startActivity(intentaa);
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }
    }

    /**
     * 带参数跳转
     */
    public void startActivity(Class<?> className, Intent intent) {
        // The caller's intent is changed in place: its component is replaced by className before
        // the repeat check.
        intent.setClass(this, className);
        if (checkDoubleClick(intent)) {
            startActivity(intent);
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }
    }

    /**
     * 带参数跳转
     */
    public void startActivity(Class<?> className, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, className);
        if (bundle != null) {
            intent.putExtras(bundle);
        }

        if (checkDoubleClick(intent)) {
            startActivity(intent);
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }
    }

    /**
     * 带参数跳转并等待返回结果
     */
    public void startActivityForResult(Class<?> className, Bundle bundle,
                                       int requestCode) {
        Intent intent = new Intent();
        intent.setClass(this, className);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (checkDoubleClick(intent)) {
            // The bundle goes both into the extras and as the options argument of the framework
            // call; no custom transition is applied here, unlike the startActivity helpers.
            super.startActivityForResult(intent, requestCode, bundle);
        }
    }

    /**
     * 防抖验证
     */
    protected boolean checkDoubleClick(Intent intent) {
        // Keys the check on the explicit component's class name, or on the action for implicit
        // intents; an intent with neither is always allowed and leaves the stored state untouched.
        String className;
        if (intent.getComponent() != null) {
            className = intent.getComponent().getClassName();
        } else {
            if (intent.getAction() == null) {
                return true;
            } else {
                className = intent.getAction();
            }
        }

        boolean isAllowClick;
        // Refuses a repeat of the same key within 1000 ms of uptime: last attempt at 4500 and this
        // one at 5000 gives 4500 >= 4000, so it is refused; at 5600 it passes. A different key
        // always passes.
        if (className.equals(mActivityJumpTag) && mClickTime >= (SystemClock.uptimeMillis() - 1000)) {
            isAllowClick = false;
        } else {
            isAllowClick = true;
        }

        // State is updated even for a refused attempt, so tapping less than a second apart keeps
        // extending the block.
        mActivityJumpTag = className;
        mClickTime = SystemClock.uptimeMillis();

        return isAllowClick;
    }

    /**
     * 隐藏虚拟键盘
     */
    protected boolean hiddenKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Returns false when no view has focus; otherwise it returns the input method manager's
        // result.
        if (getCurrentFocus() == null) {
            return false;
        }
        return imm.hideSoftInputFromWindow(Objects.requireNonNull(getCurrentFocus()).getWindowToken(), 0);
    }

    /**
     * 将hashmap类型的数据转成RequestBody类型
     *
     * @param hashMap 请求参数
     */
    protected RequestBody map2RequestBody(HashMap hashMap) {
        // Gson writes the map's entries as a JSON object sent as an application/json body, so
        // {page=1} becomes {"page":1}.
        Gson gson = new Gson();
        String json = gson.toJson(hashMap);
        return RequestBody.create(MediaType.parse("application/json"), json);
    }


    protected Map<String, RequestBody> generateRequestBody(Map<String, String> parameterMap) {
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        for (String key : parameterMap.keySet()) {
            // Each value becomes its own multipart/form-data body under the same key; a null value
            // is sent as an empty body, so {name=a, note=null} yields the parts "a" and "".
            requestBodyMap.put(key, RequestBody.create(MediaType.parse("multipart/form-data"), parameterMap.get(key) == null ? "" : parameterMap.get(key)));
        }

        return requestBodyMap;
    }
}
