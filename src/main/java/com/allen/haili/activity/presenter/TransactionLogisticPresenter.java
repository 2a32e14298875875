/*
 * Loads a page of transaction and logistics entries, posts an update and posts a delete, each
 * through the model that getModel supplies. Every method first returns with no callback unless
 * mIView and mIModel are both set. It then subscribes to the model's stream and registers the
 * Disposable with mRxManager. Replies with code "1" reach the matching success callback on the
 * view, other codes deliver the server's msg to the error callback, and stream errors deliver an
 * empty string. The class declares no fields of its own; all state lives in the inherited mIView,
 * mIModel and mRxManager.
 */
package com.allen.haili.activity.presenter;

import com.allen.haili.activity.contract.TransactionLogisticContract;
import com.allen.haili.activity.model.TransactionLogisticModel;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.TransactionLogistiBean;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class TransactionLogisticPresenter extends TransactionLogisticContract.Presenter {
    public static TransactionLogisticPresenter newInstance() {
        return new TransactionLogisticPresenter();
    }

    @Override
    protected TransactionLogisticContract.IModel getModel() {
        return TransactionLogisticModel.newInstance();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getTransactionLogisInfo(int page, int pageSize) {
        if (mIView == null || mIModel == null) {
            return;
        }
        // page and pageSize are passed to the model unchanged, so their base and limits are set by
        // the model's request, not here.
        mRxManager.register(mIModel.getTransactionLogisInfo(page, pageSize).subscribe(new Consumer<TransactionLogistiBean>() {
            @Override
            public void accept(TransactionLogistiBean responeiBalance) throws Exception {
                // Checked again because the response can arrive after mIView is no longer set.
                if (mIView == null) {
                    return;
                }
                // Only the exact string "1" is success; a code such as "01" or "-1" goes to the
                // error callback with the server's msg.
                if(responeiBalance.getCode().equals("1")){
                    mIView.showgetTransactionLogisInfo(responeiBalance);
                }else {
                    mIView.showgetTransactionLogisInfoError(responeiBalance.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null) {
                    return;
                }
                // An empty message is passed on stream errors, so the view decides what text, if
                // any, to show.
                mIView.showgetTransactionLogisInfoError("");
            }
        }));
    }

    @Override
    public void postMsgUpdate(RequestBody body) {
        if (mIView == null || mIModel == null) {
            return;
        }
        mRxManager.register(mIModel.postMsgUpdate(body).subscribe(new Consumer<BaseJson>() {
            @Override
            public void accept(BaseJson responeiBalance) throws Exception {
                if (mIView == null) {
                    return;
                }
                // Same success rule as the list request: exactly "1".
                if(responeiBalance.getCode().equals("1")){
                    mIView.showpostMsgUpdate(responeiBalance);
                }else {
                    mIView.showpostMsgUpdateError(responeiBalance.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null) {
                    return;
                }
                mIView.showpostMsgUpdateError("");
            }
        }));
    }

    @Override
    public void postDeleteMsg(RequestBody body) {
        if (mIView == null || mIModel == null) {
            return;
        }
        // Follows the same flow as postMsgUpdate; the body is forwarded as the caller built it,
        // with no checks here.
        mRxManager.register(mIModel.postDeleteMsg(body).subscribe(new Consumer<BaseJson>() {
            @Override
            public void accept(BaseJson responeiBalance) throws Exception {
                if (mIView == null) {
                    return;
                }
                if(responeiBalance.getCode().equals("1")){
                    mIView.showpostDeleteMsg(responeiBalance);
                }else {
                    mIView.showpostDeleteMsgError(responeiBalance.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null) {
                    return;
                }
                // As in the other two methods, a stream error reports an empty message rather than
                // the throwable's text.
                mIView.showpostDeleteMsgError("");
            }
        }));
    }
}
