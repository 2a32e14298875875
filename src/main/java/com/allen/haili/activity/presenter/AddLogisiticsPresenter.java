/*
 * Backs the add-logistics screen with three requests: uploading images from a map of request
 * bodies, fetching logistics companies from a parameter map, and submitting the logistics entry.
 * Each request checks mIView and mIModel and registers its subscription with mRxManager. It routes
 * the reply bean to a result method or a failure to an error method on the view. The company
 * lookup and the submission each show their own loading dialog while the request runs; the image
 * upload shows none.
 */
package com.allen.haili.activity.presenter;

import android.content.Context;

import com.allen.haili.activity.contract.AddLogisiticsContract;
import com.allen.haili.activity.model.AddLogisiticsModel;
import com.allen.haili.bean.AddLogisiticsBean;
import com.allen.haili.bean.VerifiedBean;
import com.allen.haili.bean.WuLiuCompanyBean;
import com.allen.haili.view.MyDialogLoading;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class AddLogisiticsPresenter extends AddLogisiticsContract.AddLogisiticsPresenter{

    public static AddLogisiticsPresenter newInstance(){
        return new AddLogisiticsPresenter();
    }

    @Override
    protected AddLogisiticsContract.AddLogisiticsModel getModel() {
        return AddLogisiticsModel.newInstance();
    }


    @Override
    public void upLoadImg(Map<String, RequestBody> params, Context mContext) {
        if (mIView != null && mIModel != null) {
            // The upload runs without a dialog, so this presenter gives no on-screen progress for
            // it.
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
    public void getWuLiuCompany(HashMap<String, Object> map, Context mContext) {
        if (mIView != null && mIModel != null) {
            // A new dialog is made on every call, so two overlapping lookups show two dialogs,
            // each dismissed by its own callbacks.
            MyDialogLoading dialog = new MyDialogLoading(mContext);
            dialog.show();
            mRxManager.register(mIModel.getWuLiuCompany(map, mContext).subscribe(new Consumer<WuLiuCompanyBean>() {
                @Override
                public void accept(WuLiuCompanyBean bean) throws Exception {
                    if (dialog != null) dialog.dismiss();
                    if (mIView == null) return;
                    mIView.WuLiuCompanyResult(bean);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // Dismissal comes before the view check on both paths so the dialog never
                    // outlives the request.
                    if (dialog != null) dialog.dismiss();
                    if (mIView == null) return;
                    mIView.WuLiuCompanyError("");
                }
            }));
        }
    }

    @Override
    public void getAddLogisitics(RequestBody Body, Context mContext) {
        if (mIView != null && mIModel != null) {
            MyDialogLoading dialog = new MyDialogLoading(mContext);
            dialog.show();
            mRxManager.register(mIModel.getAddLogisitics(Body, mContext).subscribe(new Consumer<AddLogisiticsBean>() {
                @Override
                public void accept(AddLogisiticsBean bean) throws Exception {
                    if (dialog != null) dialog.dismiss();
                    if (mIView == null) return;
                    // The bean is passed on whatever its reply code; no code is checked here.
                    mIView.showAddLogisiticsResult(bean);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    if (dialog != null) dialog.dismiss();
                    if (mIView == null) return;
                    mIView.showAddLogisiticsError("");
                }
            }));
        }
    }

}
