/*
 * Sends a TuiKuan request: requestTuiKuan shows a MyDialogLoading on the given Context, sends the
 * body through the model from getModel, and registers the subscription with mRxManager. In both
 * outcomes the dialog is dismissed before the view is checked. The full ApplyAfterSaleBean goes to
 * showTuiKuanResult without any code check, and a stream error calls showTuiKuanError with an
 * empty string.
 */
package com.allen.haili.activity.presenter;

import android.content.Context;

import com.allen.haili.activity.contract.TuiKuanContract;
import com.allen.haili.activity.model.TuiKuanModel;
import com.allen.haili.bean.ApplyAfterSaleBean;
import com.allen.haili.view.MyDialogLoading;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class TuiKuanPresenter extends TuiKuanContract.TuiKuanPresenter {
    public static TuiKuanPresenter newInstance() {
        return new TuiKuanPresenter();
    }

    @Override
    protected TuiKuanContract.TuiKuanModel getModel() {
        return TuiKuanModel.newInstance();
    }

    @Override
    public void requestTuiKuan(RequestBody requestBody, Context context) {
        // No dialog is shown and no callback fires when the view or model is missing.
        if (mIView == null || mIModel == null) {
            return;
        }
        MyDialogLoading mg = new MyDialogLoading(context);
        mg.show();
        mRxManager.register(mIModel.requestTuiKuan(requestBody, context).subscribe(new Consumer<ApplyAfterSaleBean>() {
            @Override
            public void accept(ApplyAfterSaleBean responeiBalance) throws Exception {
                // Closed before the view check, so it is dismissed even if the view has gone.
                if (mg != null) {
                    mg.dismiss();
                }
                if (mIView == null) {
                    return;
                }
                // The bean is passed on whole; reading success or failure from it is left to the
                // view.
                mIView.showTuiKuanResult(responeiBalance);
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
                mIView.showTuiKuanError("");
            }
        }));
    }
}
