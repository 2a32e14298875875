/*
 * Covers three account updates: changing the mobile number, resetting the password through the
 * mobile, and changing the password. Each takes a RequestBody and a Context, and each model call
 * returns an Observable of BaseResBean. The view has a separate result and error callback for each
 * call because the shared result type cannot tell them apart.
 */
package com.allen.haili.activity.contract;

import android.content.Context;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.BaseResBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**修改手机号或密码Contract
 */

public interface UppPhoneOrPwdContract {
    interface UppPhoneOrPwdModel extends IBaseModel {
        Observable<BaseResBean> uppMobile(RequestBody body, Context context);//修改手机号

        Observable<BaseResBean> uppPwdByMobile(RequestBody body, Context context);//忘记密码修改密码方法

        Observable<BaseResBean> uppPwd(RequestBody body, Context context);//修改密码
    }

    interface UppPhoneOrPwdView extends IBaseActivity {
        void uppMobileResult(BaseResBean result);//修改手机号回调

        void uppMobileError(String msg);

        void uppPwdByMobileResult(BaseResBean result);//忘记密码修改密码方法回调

        void uppPwdByMobileError(String msg);

        void uppPwdResult(BaseResBean result);//修改密码回调

        void uppPwdError(String msg);

        void showNetworkError();
    }

    abstract class UppPhoneOrPwdPresenter extends BasePresenter<UppPhoneOrPwdModel, UppPhoneOrPwdView> {
        public abstract void uppMobile(RequestBody body, Context context);

        public abstract void uppPwdByMobile(RequestBody body, Context context);

        public abstract void uppPwd(RequestBody body, Context context);
    }
}
