/*
 * Declares a single login call. The presenter and the model both take an okhttp RequestBody the
 * caller has already built, the model wraps the reply in an Observable of LoginResultBean, and the
 * view gets either the bean or an error message.
 */
package com.allen.haili.activity.contract;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.LoginResultBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface SetPawssordContract {
    interface IView extends IBaseActivity {
        void showLoginResult(LoginResultBean bean);

        void showLoginError(String msg);
    }

    interface IModel extends IBaseModel {
        Observable<LoginResultBean> postLogin(RequestBody body);
    }

    abstract class Presenter extends BasePresenter<IModel, IView> {
        public abstract void postLogin(RequestBody body);
    }
}
