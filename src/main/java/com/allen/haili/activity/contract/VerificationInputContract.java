/*
 * Supports the code-entry page: checking whether a mobile number is registered, sending a code,
 * checking a code, and logging in or registering. The model returns an Observable for each
 * request, and the presenter mirrors each one with the same parameters. Every request has its own
 * success and error callback on the view, plus showNetworkError.
 */
package com.allen.haili.activity.contract;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.CheckUserBean;
import com.allen.haili.bean.CheckVcBean;
import com.allen.haili.bean.LoginResultBean;
import com.allen.haili.bean.SendVcBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/** 输入验证码页面Contract
 */

public interface VerificationInputContract {
    interface VerificationInputModel extends IBaseModel {

        /**
         * This contract defines no values for type; the int is passed through unchanged.
         */
        Observable<CheckUserBean> getCheckUserRegister(String mobile, int type);//根据手机号查询用户是否存在

        /**
         * Unlike SmsCodeContract.checkValidCode, this variant takes no Context.
         */
        Observable<CheckVcBean> getCheckVcCode(String code, String mobile);//校验验证码

        Observable<LoginResultBean> postLogin(RequestBody body);//简易登录,登录或注册

        Observable<SendVcBean> postSendVc(RequestBody body);//发送验证码
    }

    interface VerificationInputView extends IBaseActivity {
        void showNetworkError();

        void showgetCheckUserRegister(CheckUserBean result);

        void showgetCheckUserRegisterError(String msg);

        void showCheckVcCodeResult(CheckVcBean result);

        void showCheckVcCodeResultError(String msg);

        void showLoginResult(LoginResultBean result);

        void showLoginError(String msg);

        void showSendVcResult(SendVcBean result);

        void showSendVcResultError(String msg);
    }

    abstract class VerificationInputPresenter extends BasePresenter<VerificationInputModel, VerificationInputView> {
        public abstract void getCheckUserRegister(String mobile, int type);

        public abstract void getCheckVcCode(String code, String mobile);

        public abstract void postLogin(RequestBody body);

        public abstract void postSendVc(RequestBody body);
    }
}
