/*
 * Declares a contract for a profit notice list. It loads pages by page number and size, returning
 * TransactionLogistiBean, and deletes or updates messages through caller-built RequestBody
 * payloads that both return BaseJson. Each request has its own view result and error pair, and a
 * single network-error callback is shared.
 */
package com.allen.haili.activity.contract;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.TransactionLogistiBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface ProfitServiceContract {
    abstract class Presenter extends BasePresenter<IModel, IView> {
        public abstract void getProfitServceInfo(int page,int size);
        /**
         * Delete and update share the BaseJson result type, so the view tells them apart only by
         * which callback fires.
         */
        public abstract void postDeleteMsg(RequestBody data);
        public abstract void postMsgUpdate(RequestBody data);
    }
    interface IModel extends IBaseModel {
        Observable<TransactionLogistiBean> getProfitServceInfo(int page,int size);
        Observable<BaseJson> postDeleteMsg(RequestBody data);
        Observable<BaseJson> postMsgUpdate(RequestBody data);

    }
    interface IView extends IBaseActivity {
        void showgetProfitServceInfo(TransactionLogistiBean data);
        void showgetProfitServceInfoError(String Msg);
        void showpostDeleteMsg(BaseJson data);
        void showpostDeleteMsgError(String Msg);
        void showpostMsgUpdate(BaseJson data);
        void showpostMsgUpdateError(String Msg);

        void showNetworkError();

    }
}
