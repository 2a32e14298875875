/*
 * Sends a login request built by the caller and reports the outcome to the view. It checks that
 * view and model are attached, subscribes to the model's stream and registers the subscription
 * with mRxManager.
 */
package com.allen.haili.activity.presenter;

import com.allen.haili.activity.contract.SetPawssordContract;
import com.allen.haili.activity.model.SetPawssModel;
import com.allen.haili.bean.LoginResultBean;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class SetPawssPresenter extends SetPawssordContract.Presenter {



    public static SetPawssPresenter newInstance() {
        return new SetPawssPresenter();
    }


    @Override
    protected SetPawssordContract.IModel getModel() {
        return SetPawssModel.newInstance();
    }

    @Override
    public void postLogin(RequestBody body) {
        if (mIView == null || mIModel == null) {
            return;
        }
        // The request body goes to the model as given; building it is left to the caller.
        mRxManager.register(mIModel.postLogin(body).subscribe(new Consumer<LoginResultBean>() {
            @Override
            public void accept(LoginResultBean basebean) throws Exception {
                // Checked again because the view may have been detached before the response
                // arrived.
                if (mIView == null) {
                    return;
                }
                // Any code other than "1" is reported to the view as a login error.
                if (basebean.getCode().equals("1")){
                    mIView.showLoginResult(basebean);
                }else{
                    mIView.showLoginError(basebean.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null) {
                    return;
                }
                // Stream errors report a fixed message rather than the throwable's text.
                mIView.showLoginError("登录异常");
            }

        }));
    }
}
