/*
 * Pages through transaction and logistics messages and lets the user delete them or post an
 * update. Each of the three model calls returns an Observable and maps to a success and error pair
 * on the view. Delete and update both return BaseJson, so their results are told apart only by
 * which callback is invoked.
 */
package com.allen.haili.activity.contract;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.TransactionLogistiBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface TransactionLogisticContract {
    interface IView extends IBaseActivity {
        void showgetTransactionLogisInfo(TransactionLogistiBean bean);

        void showgetTransactionLogisInfoError(String masg);

        void showNetworkError();

        void showpostDeleteMsg(BaseJson baseJson);

        void showpostDeleteMsgError(String msg);

        void showpostMsgUpdate(BaseJson baseJson);

        void showpostMsgUpdateError(String msg);
    }

    interface IModel extends IBaseModel {
        /**
         * Uses the same page and pagesize pair and the same result bean as the system-message
         * list.
         */
        Observable<TransactionLogistiBean> getTransactionLogisInfo(int page, int pagesize);

        Observable<BaseJson> postDeleteMsg(RequestBody body);

        Observable<BaseJson> postMsgUpdate(RequestBody body);
    }

    abstract class Presenter extends BasePresenter<IModel, IView> {
        public abstract void getTransactionLogisInfo(int page, int pagesize);

        public abstract void postDeleteMsg(RequestBody body);

        public abstract void postMsgUpdate(RequestBody body);
    }
}
