/*
 * Receives WeChat's reply to the sign-in request (SendAuth, sent by the login screens). The auth
 * code is exchanged for the user's openId at WeChat's OAuth service (APP_ID/AppSecret), then sent
 * with /appLogin: a bound account is signed in as by the password login; an openId with no phone
 * yet opens BindPhoneActivity.
 */
package com.allen.haili.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.allen.haili.R;
import com.allen.haili.activity.contract.PawssordLoginContract;
import com.allen.haili.activity.presenter.PawssordLoginPresenter;
import com.allen.haili.activity.ui.login.BindPhoneActivity;
import com.allen.haili.activity.ui.login.PawssordLoginActivity;
import com.allen.haili.activity.ui.login.VerificationLoginActivity;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.LoginResultBean;
import com.allen.haili.constant.Constants;
import com.allen.haili.constant.EventMessagePost;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.utils.AppManager;
import com.allen.haili.utils.SpUtils;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class WXEntryActivity extends BaseMVPCompatActivity<PawssordLoginContract.PawssordLoginPresenter>
        implements PawssordLoginContract.IPawssordLoginView, IWXAPIEventHandler {

    /**
     * 微信授权码换取openId
     */
    interface WxOauthApi {
        @GET("/sns/oauth2/access_token")
        Observable<JsonObject> getAccessToken(@Query("appid") String appId, @Query("secret") String secret,
                                              @Query("code") String code, @Query("grant_type") String grantType);
    }

    private IWXAPI api;
    private String mOpenId;

    @Override
    public BasePresenter initPresenter() {
        return PawssordLoginPresenter.newInstance();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_login_pwd;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        api = WXAPIFactory.createWXAPI(this, Constants.APP_ID, false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() != ConstantsAPI.COMMAND_SENDAUTH || resp.errCode != BaseResp.ErrCode.ERR_OK) {
            finish();
            return;
        }
        showProgressDialog("正在登录", false);
        disposable = RetrofitCreateHelper.createApi(WxOauthApi.class, "https://api.weixin.qq.com/")
                .getAccessToken(Constants.APP_ID, Constants.AppSecret, ((SendAuth.Resp) resp).code, "authorization_code")
                .compose(RxHelper.<JsonObject>rxSchedulerHelper())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject reply) throws Exception {
                        if (!reply.has("openid")) {
                            showLoginError("微信授权失败");
                            return;
                        }
                        mOpenId = reply.get("openid").getAsString();
                        Map<String, Object> map = new HashMap<>();
                        map.put("type", 2);//微信登录
                        map.put("checkCode", "");
                        map.put("openId", mOpenId);
                        map.put("principal", "");
                        map.put("credentials", "");
                        mPresenter.postLogin(map2RequestBody(map));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showLoginError("网络异常");
                    }
                });
    }

    @Override
    public void showNetworkError() {

    }

    @Override
    public void showLoginResult(LoginResultBean bean) {
        hideProgressDialog();
        showToast("登录成功");
        Constants.TOKEN = "bearer" + bean.getAccess_token();
        SpUtils.put(this, "my_token", "bearer" + bean.getAccess_token());
        SpUtils.put(this, "userId", bean.getObj().getUserId());
        SpUtils.put(this, "MY_USER_IDS", bean.getObj().getUserId());
        SpUtils.put(this, "MY_USER_MOBILE", bean.getObj().getUserMobile());
        SpUtils.put(this, "user_level", bean.getObj().getLevel());
        SpUtils.put(this, "user_askcode", bean.getObj().getAskCode());
        EventMessagePost eventMessagePost = new EventMessagePost();
        eventMessagePost.setType(EventMessagePost.LOGIN_PUSH_BIND);
        EventBus.getDefault().post(eventMessagePost);
        EventMessagePost messagePost3 = new EventMessagePost();
        messagePost3.setType(EventMessagePost.LOGIN_NEW_PERSON);
        EventBus.getDefault().post(messagePost3);
        AppManager.getAppManager().finishActivity(VerificationLoginActivity.class);
        AppManager.getAppManager().finishActivity(PawssordLoginActivity.class);
        finish();
    }

    @Override
    public void showLoginError(String msg) {
        hideProgressDialog();
        if (mOpenId != null && !"网络异常".equals(msg)) {
            //该微信未绑定手机号
            Bundle bundle = new Bundle();
            bundle.putString("openId", mOpenId);
            startNActivity(BindPhoneActivity.class, bundle);
        } else {
            showToast(msg);
        }
        finish();
    }
}
