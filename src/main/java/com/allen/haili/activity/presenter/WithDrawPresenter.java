/*
 * Runs the withdrawal screen's requests and hands their results to the view. Each method checks
 * that a view and a model are attached, subscribes to the model's stream, and registers the
 * subscription with mRxManager. It then forwards either the bean or a failure to the view. No
 * response code is examined here, so every success bean goes straight to the view, which must
 * judge it. Only the withdrawal request shows a loading dialog, and it closes that dialog on
 * either outcome.
 */
package com.allen.haili.activity.presenter;

import android.content.Context;

import com.allen.haili.activity.contract.WithDrawContract;
import com.allen.haili.activity.model.WithDrawModel;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.bean.ElectricsignBean;
import com.allen.haili.bean.GongMallContractBean;
import com.allen.haili.bean.WithDrawSetBean;
import com.allen.haili.view.MyDialogLoading;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class WithDrawPresenter extends WithDrawContract.WithDrawPresenter {


    /**
     * Static factory returning a new presenter on each call.
     */
    public static WithDrawPresenter newInstance() {
        return new WithDrawPresenter();
    }

    /**
     * Supplies the withdrawal model used by the four request methods.
     */
    @Override
    protected WithDrawContract.WithDrawModel getModel() {
        return WithDrawModel.newInstance();
    }

    @Override
    public void postWithDraw(RequestBody requestBody, Context cxt) {
        if (mIView == null || mIModel == null) return;
        // The dialog is built from the caller's Context and shown before subscribing, so it stays
        // up while the request runs; the guard above returns before any dialog is created.
        final MyDialogLoading dialog = new MyDialogLoading(cxt);
        dialog.show();
        mRxManager.register(mIModel.postWithDraw(requestBody, cxt).subscribe(new Consumer<BaseResBean>() {
            @Override
            public void accept(BaseResBean resBean) throws Exception {
                // Dismissal comes before the view check, so the dialog closes even when the view
                // was detached while the request was pending.
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (mIView == null) return;
                // The whole result bean is passed on without any code check.
                mIView.showWithDrawResult(resBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (mIView == null) return;
                // The throwable's text is not forwarded; the view gets an empty message.
                mIView.showWithDrawError("");
            }
        }));
    }

    @Override
    public void getWithDrawSet(Context cxt) {
        if (mIView == null || mIModel == null) return;
        mRxManager.register(mIModel.getWithDrawSet(cxt).subscribe(new Consumer<WithDrawSetBean>() {
            @Override
            public void accept(WithDrawSetBean bean) throws Exception {
                if (mIView == null) return;
                mIView.showWithDrawSetResult(bean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null) return;
                mIView.showWithDrawSetError("");
            }
        }));
    }

    @Override
    public void getElectricsign(String id) {
        if (mIView == null || mIModel == null) return;
        mRxManager.register(mIModel.getElectricsign(id).subscribe(new Consumer<ElectricsignBean>() {
            @Override
            public void accept(ElectricsignBean bean) throws Exception {
                if (mIView == null) return;
                mIView.showgetElectricsign(bean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null) return;
                // Failures here are reported through showWithDrawSetError, the same callback that
                // getWithDrawSet uses.
                mIView.showWithDrawSetError("");
            }
        }));
    }

    @Override
    public void getElectricsignContract(String id) {
        if (mIView == null || mIModel == null) return;
        mRxManager.register(mIModel.getElectricsignContract(id).subscribe(new Consumer<GongMallContractBean>() {
            @Override
            public void accept(GongMallContractBean bean) throws Exception {
                if (mIView == null) return;
                mIView.showgetElectricsignContract(bean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null) return;
                // This request has its own error callback, unlike getElectricsign.
                mIView.showgetElectricsignContractError("");
            }
        }));
    }


}
