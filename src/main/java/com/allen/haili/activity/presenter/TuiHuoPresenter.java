/*
 * Handles two TuiHuo requests: getTuiHuoDes sends a map of parameters and getCancelTuiHuo sends a
 * request body. Each returns early unless mIView and mIModel are set. It then shows a
 * MyDialogLoading built on the given Context, subscribes to the model, and registers the
 * Disposable with mRxManager. Both consumers dismiss the dialog before anything else, so it closes
 * even when the view is gone, and only then notify the view. Results are passed on whole, with no
 * code check.
 */
package com.allen.haili.activity.presenter;

import android.content.Context;

import com.allen.haili.activity.contract.TuiHuoContract;
import com.allen.haili.activity.model.TuiHuoModel;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.bean.TuiHuoDesBean;
import com.allen.haili.view.MyDialogLoading;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

import okhttp3.RequestBody;

public class TuiHuoPresenter extends TuiHuoContract.TuiHuoPresenter {
    public static TuiHuoPresenter newInstance() {
        return new TuiHuoPresenter();
    }

    @Override
    protected TuiHuoContract.TuiHuoModel getModel() {
        return TuiHuoModel.newInstance();
    }

    @Override
    public void getTuiHuoDes(HashMap hashMap, Context context) {
        if (mIView == null || mIModel == null) {
            return;
        }
        // The dialog is local to this call, so two overlapping calls each show and dismiss their
        // own instance.
        MyDialogLoading mg = new MyDialogLoading(context);
        mg.show();
        mRxManager.register(mIModel.getTuiHuoDes(hashMap, context).subscribe(new Consumer<TuiHuoDesBean>() {
            @Override
            public void accept(TuiHuoDesBean responeiBalance) throws Exception {
                // Dismiss comes before the view check so the dialog does not stay on screen after
                // a response, even if mIView is no longer set.
                if (mg != null) {
                    mg.dismiss();
                }
                if (mIView == null) {
                    return;
                }
                // No code check here; the view receives every response and must judge success
                // itself.
                mIView.showTuiHuoDesResult(responeiBalance);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mg != null) {
                    mg.dismiss();
                }
                if (mIView == null) {
                    return;
                }
                // Errors send an empty message; the throwable is not passed on.
                mIView.showTuiHuoDesError("");
            }
        }));
    }

    @Override
    public void getCancelTuiHuo(RequestBody body, Context context) {
        if (mIView == null || mIModel == null) {
            return;
        }
        MyDialogLoading mg = new MyDialogLoading(context);
        mg.show();
        mRxManager.register(mIModel.getCancelTuiHuo(body, context).subscribe(new Consumer<BaseResBean>() {
            @Override
            public void accept(BaseResBean responeiBalance) throws Exception {
                if (mg != null) {
                    mg.dismiss();
                }
                if (mIView == null) {
                    return;
                }
                mIView.showCancelTuiHuoResult(responeiBalance);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mg != null) {
                    mg.dismiss();
                }
                if (mIView == null) {
                    return;
                }
                // A cancel failure is reported through showTuiHuoDesError, the same callback as a
                // failed detail load, and with the same empty message.
                mIView.showTuiHuoDesError("");
            }
        }));
    }
}
