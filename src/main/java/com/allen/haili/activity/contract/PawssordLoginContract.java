/*
 * Declares a password-login contract. The presenter posts a prebuilt RequestBody, the model
 * returns an Observable<LoginResultBean> for it, and the view receives the login result, an error
 * message or a network-error signal. The caller sets the body's fields.
 */
package com.allen.haili.activity.contract;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.LoginResultBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface PawssordLoginContract {
   abstract class PawssordLoginPresenter extends BasePresenter<IPawssordLoginModel,IPawssordLoginView>{
       public abstract void postLogin(RequestBody data);
   }
   interface IPawssordLoginView extends IBaseActivity{
          void showNetworkError();
        void showLoginResult(LoginResultBean data);
        void showLoginError(String Msg);
   }
    interface IPawssordLoginModel extends IBaseModel{
        Observable<LoginResultBean> postLogin(RequestBody data);

    }
}
