/*
 * Serves the notice screen by fetching a page of notices and posting a message update through
 * NoticeServiceModel. Both calls require the inherited mIView and mIModel to be set. Each
 * registers its subscription with mRxManager, and each re-checks the view before calling back so a
 * detached view is never called. Code "1" means success. Other codes pass the server message to
 * the error callback.
 */
package com.allen.haili.activity.presenter;

import com.allen.haili.activity.contract.NoticeServiceContract;
import com.allen.haili.activity.model.NoticeServiceModel;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.TransactionLogistiBean;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class NoticeServicePresenter extends NoticeServiceContract.Presenter {
    public static NoticeServicePresenter newInstance() {
        return new NoticeServicePresenter();
    }

    @Override
    protected NoticeServiceContract.IModel getModel() {
        return NoticeServiceModel.newInstance();
    }

    @Override
    public void getNoticeServceInfo(int pageNumber, int pageSize) {
        if (mIView != null && mIModel != null) {
            mRxManager.register(mIModel.getNoticeServceInfo(pageNumber, pageSize).subscribe(new Consumer<TransactionLogistiBean>() {
                @Override
                public void accept(TransactionLogistiBean bean) throws Exception {
                    if (mIView == null) {
                        return;
                    }
                    if (bean.getCode().equals("1")) {
                        mIView.showgetNoticeServceInfo(bean);
                    } else {
                        // A non-"1" code forwards the server's message to the fetch error
                        // callback.
                        mIView.showgetNoticeServceInfoError(bean.getMsg());
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable e) throws Exception {
                    if (mIView == null) {
                        return;
                    }
                    // A stream error on the fetch shows the fixed network-error text.
                    mIView.showgetNoticeServceInfoError("网络异常");
                }
            }));
        }
    }

    @Override
    public void postMsgUpdate(RequestBody body) {
        if (mIView != null && mIModel != null) {
            mRxManager.register(mIModel.postMsgUpdate(body).subscribe(new Consumer<BaseJson>() {
                @Override
                public void accept(BaseJson baseJson) throws Exception {
                    if (mIView == null) {
                        return;
                    }
                    // The result is a plain BaseJson, so only the code and message decide which
                    // view callback fires.
                    if (baseJson.getCode().equals("1")) {
                        mIView.showpostMsgUpdate(baseJson);
                    } else {
                        mIView.showpostMsgUpdateError(baseJson.getMsg());
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable e) throws Exception {
                    if (mIView == null) {
                        return;
                    }
                    // Unlike the fetch, a stream error on the update sends an empty message, so
                    // the view must supply its own text.
                    mIView.showpostMsgUpdateError("");
                }
            }));
        }
    }

    /**
     * Start does nothing; neither request runs until the view calls it.
     */
    @Override
    public void onStart() {

    }
}
