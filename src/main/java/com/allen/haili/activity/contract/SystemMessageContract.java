/*
 * Loads system messages page by page and posts message updates. The model returns Observables, and
 * the view has a success and an error callback for each call plus showNetworkError.
 */
package com.allen.haili.activity.contract;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.TransactionLogistiBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface SystemMessageContract {
    interface IView extends IBaseActivity {
        void showNetworkError();

        /**
         * Uses TransactionLogistiBean, the same bean the transaction-logistics contract uses, so
         * both lists are parsed into one type.
         */
        void showgetSystemMsgInfo(TransactionLogistiBean bean);

        void showgetgetSystemMsgInfoError(String msg);

        void showpostMsgUpdate(BaseJson result);

        void showpostMsgUpdateError(String msg);
    }

    interface IModel extends IBaseModel {
        /**
         * page and pagesize are passed through as given; this contract does not set whether page
         * numbers start at zero or one.
         */
        Observable<TransactionLogistiBean> getSystemMsgInfo(int page, int pagesize);

        Observable<BaseJson> postMsgUpdate(RequestBody body);
    }

    abstract class Presenter extends BasePresenter<IModel, IView> {
        public abstract void getSystemMsgInfo(int page, int pagesize);

        public abstract void postMsgUpdate(RequestBody body);
    }
}
