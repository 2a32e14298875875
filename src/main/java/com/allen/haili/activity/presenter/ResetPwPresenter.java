/*
 * Sends three requests for a password-reset screen: update the password, send a verification code,
 * and log in. Each method checks that view and model are set, subscribes to the model's stream and
 * registers the subscription with mRxManager. It then checks the view again before reporting.
 * Update and login split on a response code of "1", while the verification-code result is passed
 * on whatever its contents.
 */
package com.allen.haili.activity.presenter;

import com.allen.haili.activity.contract.ResetPwContract;
import com.allen.haili.activity.model.ResetPwModel;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.bean.LoginResultBean;
import com.allen.haili.bean.SendVcBean;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class ResetPwPresenter extends ResetPwContract.Presenter {



    public static ResetPwPresenter newInstance() {
        return new ResetPwPresenter();
    }

    @Override
    protected ResetPwContract.Model getModel() {
        return ResetPwModel.newInstance();
    }

    @Override
    public void postUpdatePw(RequestBody body) {
        if (mIView == null || mIModel == null) {
            return;
        }
        // The update counts as a success only when getCode() equals "1"; otherwise the server
        // message goes to showUpdatePwError.
        mRxManager.register(mIModel.postUpdatePw(body).subscribe(new Consumer<BaseResBean>() {
            @Override
            public void accept(BaseResBean basebean) throws Exception {
                if (mIView == null) {
                    return;
                }
                if (basebean.getCode().equals("1")){
                    mIView.showUpdatePwResult(basebean);
                }else  {
                    mIView.showUpdatePwError(basebean.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null) {
                    return;
                }
                 // A stream failure during the update reports an empty message, unlike login,
                 // which uses a fixed text.
                 mIView.showUpdatePwError("");
            }

        }));
    }

    @Override
    public void postSendVc(RequestBody body) {
        if (mIView == null || mIModel == null) {
            return;
        }
        mRxManager.register(mIModel.postSendVc(body).subscribe(new Consumer<SendVcBean>() {
            @Override
            public void accept(SendVcBean basebean) throws Exception {
                if (mIView == null) {
                    return;
                }
                    // There is no code check here: every SendVcBean that arrives, successful or
                    // not, goes to showSendVcResult, so the view has to inspect it.
                    mIView.showSendVcResult(basebean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null) {
                    return;
                }
                 // A failed send reports an empty string to the error callback.
                 mIView.showSendVcResultError("");
            }

        }));
    }

    @Override
    public void postLogin(RequestBody body) {
        if (mIView == null || mIModel == null) {
            return;
        }
        mRxManager.register(mIModel.postLogin(body).subscribe(new Consumer<LoginResultBean>() {
            @Override
            public void accept(LoginResultBean basebean) throws Exception {
                if (mIView == null) {
                    return;
                }
                // Code "1" reaches the result callback; any other code goes to the error
                // callback with the server message.
                if (basebean.getCode().equals("1")){
                    mIView.showLoginResult(basebean);
                }else {
                    mIView.showLoginError(basebean.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null) {
                    return;
                }
               // Stream errors pass a fixed message rather than the throwable's text.
               mIView.showLoginError("网络异常");
            }

        }));
    }

}
