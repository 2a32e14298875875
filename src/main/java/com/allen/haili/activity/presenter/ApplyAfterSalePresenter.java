/*
 * Handles the after-sale application screen: uploading images from a map of request bodies and
 * submitting the application body. Both calls run only when mIView and mIModel are set. Each
 * subscribes to the model's stream and registers the subscription with mRxManager. Results go to
 * the view's result methods and failures to its error methods.
 */
package com.allen.haili.activity.presenter;

import android.content.Context;

import com.allen.haili.activity.contract.ApplyAfterSaleContract;
import com.allen.haili.activity.model.ApplyAfterSaleModel;
import com.allen.haili.bean.ApplyAfterSaleBean;
import com.allen.haili.bean.VerifiedBean;
import com.allen.haili.view.MyDialogLoading;

import io.reactivex.functions.Consumer;

import java.util.Map;

import okhttp3.RequestBody;

public class ApplyAfterSalePresenter extends ApplyAfterSaleContract.ApplyAfterSalePresenter {

    public static ApplyAfterSalePresenter newInstance(){
        return new ApplyAfterSalePresenter();
    }

    @Override
    protected ApplyAfterSaleContract.ApplyAfterSaleModel getModel() {
        return ApplyAfterSaleModel.newInstance();
    }



    @Override
    public void upLoadImg(Map<String, RequestBody> params, Context mContext) {
        if (mIView != null && mIModel != null) {
            // No dialog is shown here, unlike for the submission below, and the upload result is
            // handed over without checking its code.
            mRxManager.register(mIModel.upLoadImg(params, mContext).subscribe(new Consumer<VerifiedBean>() {
                @Override
                public void accept(VerifiedBean bean) throws Exception {
                    if (mIView == null) return;
                    mIView.uploadImgResult(bean);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    if (mIView == null) return;
                    mIView.uploadImgError("");
                }
            }));
        }
    }

    @Override
    public void reqApplyAfterSale(RequestBody Body, Context mContext) {
        if (mIView != null && mIModel != null) {
            // The dialog is shown before subscribing and dismissed first in both consumers. It
            // stays up for the full round trip and closes even when mIView has since been cleared.
            MyDialogLoading dialog = new MyDialogLoading(mContext);
            dialog.show();
            mRxManager.register(mIModel.reqApplyAfterSale(Body, mContext).subscribe(new Consumer<ApplyAfterSaleBean>() {
                @Override
                public void accept(ApplyAfterSaleBean bean) throws Exception {
                    if (dialog != null) dialog.dismiss();
                    if (mIView == null) return;
                    mIView.showApplyAfterSaleResult(bean);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    if (dialog != null) dialog.dismiss();
                    if (mIView == null) return;
                    // A failed submission reaches the view only as this error call; the throwable
                    // itself is not passed on.
                    mIView.showApplyAfterSaleError("");
                }
            }));
        }
    }
}
