/*
 * Loads one page of system messages with getSystemMsgInfo and sends a caller-built body with
 * postMsgUpdate, both through the model that getModel supplies. Both methods follow one pattern:
 * return unless mIView and mIModel are both set, subscribe to the model's stream, and register the
 * resulting Disposable with mRxManager. A response whose code is the string "1" goes to the
 * success callback. Any other code passes the server's msg to the error callback, and a stream
 * error sends a fixed literal message instead.
 */
package com.allen.haili.activity.presenter;

import com.allen.haili.activity.contract.SystemMessageContract;
import com.allen.haili.activity.model.SystemMessageModel;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.TransactionLogistiBean;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class SystemMessagePresenter extends SystemMessageContract.Presenter {
    public static SystemMessagePresenter newInstance() {
        return new SystemMessagePresenter();
    }

    @Override
    protected SystemMessageContract.IModel getModel() {
        return SystemMessageModel.newInstance();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getSystemMsgInfo(int page, int pageSize) {
        // Returns silently with no request and no callback when the view or model is absent, so
        // the caller gets no error signal in that case.
        if (mIView == null || mIModel == null) {
            return;
        }
        mRxManager.register(mIModel.getSystemMsgInfo(page, pageSize).subscribe(new Consumer<TransactionLogistiBean>() {
            @Override
            public void accept(TransactionLogistiBean responeiBalance) throws Exception {
                // Checked again because this runs only once the response arrives, and by then
                // mIView may no longer be set.
                if (mIView == null) {
                    return;
                }
                // Only the exact string "1" counts as success; a code of "0" takes the else branch
                // and shows the server's msg. A null code would throw here, and RxJava then routes
                // that exception to the error consumer below.
                if(responeiBalance.getCode().equals("1")){
                    mIView.showgetSystemMsgInfo(responeiBalance);
                }else {
                    mIView.showgetgetSystemMsgInfoError(responeiBalance.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null) {
                    return;
                }
                // A stream error carries no server message, so a fixed literal is shown instead of
                // the throwable's text.
                mIView.showgetgetSystemMsgInfoError("网络异常");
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
                mIView.showpostMsgUpdateError("网络异常");
            }
        }));
    }
}
