/*
 * Sends a login request body through the model and routes the parsed reply to the view. A reply
 * that arrives is split by its code into the result or error callback. A thrown error sends a
 * fixed message string to the same error callback, so the view gets one error path for both
 * rejected logins and failed requests. The subscription is registered with mRxManager.
 */
package com.allen.haili.activity.presenter;

import com.allen.haili.activity.contract.PawssordLoginContract;
import com.allen.haili.activity.model.PawssordLoginModel;
import com.allen.haili.bean.LoginResultBean;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class PawssordLoginPresenter extends PawssordLoginContract.PawssordLoginPresenter {

    public static PawssordLoginPresenter newInstance() {
        return new PawssordLoginPresenter();
    }


    @Override
    protected PawssordLoginContract.IPawssordLoginModel getModel() {
        return PawssordLoginModel.newInstance();
    }

    @Override
    public void postLogin(RequestBody body) {
        // The call returns early, without sending anything, when the view or model is not set.
        if (mIView == null || mIModel == null) return;
        mRxManager.register(mIModel.postLogin(body).subscribe(new Consumer<LoginResultBean>() {
            @Override
            public void accept(LoginResultBean loginResultBean) throws Exception {
                if (mIView == null)
                    return;
                // Code "1" reaches the result callback; any other code goes to the error
                // callback with the server message.
                if (loginResultBean.getCode().equals("1"))
                    mIView.showLoginResult(loginResultBean);
                else
                    mIView.showLoginError(loginResultBean.getMsg());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The throwable itself is not passed on; only the fixed text reaches the view.
                if (mIView == null)
                    return;
                mIView.showLoginError("网络异常");
            }
        }));
    }
}
