/*
 * Declares a contract for a notice list. It loads pages by page number and size, returning
 * TransactionLogistiBean, and posts a message update as a RequestBody, returning BaseJson. Each
 * request has a view result and error callback, plus a shared network-error callback.
 */
package com.allen.haili.activity.contract;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.TransactionLogistiBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface NoticeServiceContract {
    abstract class Presenter extends BasePresenter<IModel, IView> {
       public abstract void getNoticeServceInfo(int page,int size);
       /**
        * The caller builds the update body; this interface does not fix its fields.
        */
       public abstract void postMsgUpdate(RequestBody data);
    }
    interface IModel extends IBaseModel {
        Observable<TransactionLogistiBean> getNoticeServceInfo(int page,int size);
        Observable<BaseJson> postMsgUpdate(RequestBody data);
    }
    interface IView extends IBaseActivity {
        void showgetNoticeServceInfo(TransactionLogistiBean data);
        void showgetNoticeServceInfoError(String Msg);
        void showpostMsgUpdate(BaseJson data);
        void showpostMsgUpdateError(String Msg);

        void showNetworkError();

    }
}
