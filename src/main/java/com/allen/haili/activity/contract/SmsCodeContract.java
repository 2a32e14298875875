/*
 * Groups the SMS flow: sending a code, checking a code against a mobile number, and changing the
 * mobile number. Every model and presenter method takes an Android Context together with its
 * input. Each model call yields an Observable whose result reaches the view through its own
 * success or error callback, and showNetworkError takes no argument.
 */
package com.allen.haili.activity.contract;

import android.content.Context;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.bean.CheckVcBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface SmsCodeContract {
    interface SmsCodeModel extends IBaseModel {
        /**
         * The send and change-number calls both return BaseResBean, so only the separate view
         * callbacks show which request answered.
         */
        Observable<BaseResBean> getSms(RequestBody body, Context context);

        /**
         * The code is passed through to the server as a String together with the mobile number.
         */
        Observable<CheckVcBean> checkValidCode(String code, String mobile, Context context);

        Observable<BaseResBean> uppMobile(RequestBody body, Context context);
    }

    interface SmsCodeView extends IBaseActivity {
        void showSmsResult(BaseResBean result);//发送验证码回调

        void showSmsError(String msg);


        void showCheckValidCodeResult(CheckVcBean result);//校验验证码回调

        void showCheckValidCodeError(String msg);

        void showNetworkError();

        void uppMobileResult(BaseResBean result);

        void uppMobileError(String errorMsg);
    }

    abstract class SmsCodePresenter extends BasePresenter<SmsCodeModel, SmsCodeView> {
        public abstract void getSms(RequestBody body, Context context);//发送验证码

        public abstract void checkValidCode(String code, String mobile, Context context);//校验验证码

        public abstract void uppMobile(RequestBody body, Context context);//修改手机号
    }
}
