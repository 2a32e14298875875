/*
 * Defines the MVP contract for a logout request. The presenter has one argument-less call, the
 * model emits a BaseJson, and the view gets either the result or an error message.
 */
package com.allen.haili.activity.contract;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.BaseJson;

import io.reactivex.Observable;

public interface LogOffContract {
    interface IView extends IBaseActivity {
        /**
         * Unlike most contracts here, this view declares no showNetworkError callback.
         */
        void showpostLoginout(BaseJson result);

        void showpostLoginoutError(String msg);
    }


    abstract class Presenter extends BasePresenter<IModel, IView> {
        public abstract void postLoginout();
    }

    interface IModel extends IBaseModel {
        Observable<BaseJson> postLoginout();
    }

}
