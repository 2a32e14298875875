/*
 * Declares view, model and presenter pieces for two calls: a ShenheBean fetched by user id,
 * timestamp and sign, and a logout post yielding a BaseJson. Presenter methods take the model
 * methods' arguments, and each result has a view callback plus a String error callback.
 */
package com.allen.haili.activity.contract;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.ShenheBean;

import io.reactivex.Observable;

public interface AccountSecurityContract {
    interface IView extends IBaseActivity{
        void showgetIsShenheInfo(ShenheBean shenheBean);
        void showgetIsShenheInfoError(String error);

        void showpostLoginout(BaseJson shenheBean);
        void showpostLoginoutError(String error);
    }

    interface IModel extends IBaseModel{
        Observable<ShenheBean> getIsShenheInfo(String userId, String timeStamp, String sign);
        Observable<BaseJson> postLoginout();
    }

    abstract class Presenter extends BasePresenter<IModel,IView>{
        public abstract void getIsShenheInfo(String userId, String timeStamp, String sign);
        public abstract void postLoginout();
    }
}
