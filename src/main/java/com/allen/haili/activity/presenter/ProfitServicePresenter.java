/*
 * Loads a page of profit-service records and sends message update and delete requests for the
 * view. Each public method first checks that the view and model are attached. It then subscribes
 * to the model's RxJava stream and hands the subscription to mRxManager. A response whose code is
 * the string "1" goes to the view's success callback. Any other code goes to the matching error
 * callback with the server's message, and a stream error goes to that same error callback.
 */
package com.allen.haili.activity.presenter;

import com.allen.haili.activity.contract.ProfitServiceContract;
import com.allen.haili.activity.model.ProfitServiceModel;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.TransactionLogistiBean;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class ProfitServicePresenter extends ProfitServiceContract.Presenter {



    public static ProfitServicePresenter newInstance() {
        return new ProfitServicePresenter();
    }

    @Override
    protected ProfitServiceContract.IModel getModel() {
        return ProfitServiceModel.newInstance();
    }
    @Override
    public void onStart() {

    }

    @Override
    public void getProfitServceInfo(int page, int pageSize) {
        // Returning early makes the call a no-op when the view is detached or no model is set, so
        // no request is sent.
        if (mIView == null || mIModel == null) {
            return;
        }
        // page and pageSize pass straight to the model, and the Disposable returned by subscribe
        // is kept by mRxManager rather than by this class.
        mRxManager.register(mIModel.getProfitServceInfo(page,pageSize).subscribe(new Consumer<TransactionLogistiBean>() {
            @Override
            public void accept(TransactionLogistiBean basebean) throws Exception {
                // Checked again because the view may be gone by the time the response arrives; the
                // outer check only covered the moment of the call.
                if (mIView == null) {
                    return;
                }
                // The code is compared as a string, so "1" succeeds while, for example, "0" or
                // "-1" takes the else branch with getMsg().
                if (basebean.getCode().equals("1")){
                    mIView.showgetProfitServceInfo(basebean);
                }else  {
                    mIView.showgetProfitServceInfoError(basebean.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null) {
                    return;
                }
                // Stream errors pass a fixed message rather than the throwable's text.
                mIView.showgetProfitServceInfoError("网络异常");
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
            public void accept(BaseJson basebean) throws Exception {
                if (mIView == null) {
                    return;
                }
                if (basebean.getCode().equals("1")){
                    mIView.showpostMsgUpdate(basebean);
                }else  {
                    mIView.showpostMsgUpdateError(basebean.getMsg());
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

    @Override
    public void postDeleteMsg(RequestBody body) {
        if (mIView == null || mIModel == null) {
            return;
        }
        mRxManager.register(mIModel.postDeleteMsg(body).subscribe(new Consumer<BaseJson>() {
            @Override
            public void accept(BaseJson basebean) throws Exception {
                if (mIView == null) {
                    return;
                }
                if (basebean.getCode().equals("1")){
                    mIView.showpostDeleteMsg(basebean);
                }else  {
                    mIView.showpostDeleteMsgError(basebean.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null) {
                    return;
                }
                // Unlike the other two methods here, a failed delete passes an empty string to the
                // error callback.
                mIView.showpostDeleteMsgError("");
            }

        }));
    }
}
