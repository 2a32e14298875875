/*
 * Declares a password-reset contract with three requests that all take caller-built RequestBody
 * payloads: postSendVc returns SendVcBean, the password update returns BaseResBean and login
 * returns LoginResultBean. Each request has a model Observable and a view result and error pair,
 * with a separate network-error callback.
 */
package com.allen.haili.activity.contract;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.bean.LoginResultBean;
import com.allen.haili.bean.SendVcBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface ResetPwContract {
   abstract class Presenter extends BasePresenter<Model,View>{
       public abstract void postUpdatePw(RequestBody data);
       public abstract void postLogin(RequestBody data);
       public  abstract void postSendVc(RequestBody data);
   }
   interface  Model extends IBaseModel{
        Observable<BaseResBean> postUpdatePw(RequestBody data);
       Observable<LoginResultBean> postLogin(RequestBody data);
       Observable<SendVcBean> postSendVc(RequestBody data);
    }
   /**
    * The nested interface is named View, so code in this file that needs android.view.View must
    * use the fully qualified name.
    */
   interface View extends IBaseActivity{
         void showNetworkError();
         void showUpdatePwResult(BaseResBean data);
         void showUpdatePwError(String msg);
       void showLoginResult(LoginResultBean data);
       void showLoginError(String Msg);
       void showSendVcResult(SendVcBean data);
       void showSendVcResultError(String Msg);
    }
}
