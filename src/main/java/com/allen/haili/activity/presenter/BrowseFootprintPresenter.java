/*
 * Lists and deletes browsing-footprint records for a view. Both actions follow the same sequence:
 * check that the view and the model exist, open a MyDialogLoading on the given Context, subscribe
 * to the model's call and register the subscription with mRxManager. Whichever callback runs
 * dismisses the dialog, then hands the result, or an empty-string error, to the view. The list
 * query sends its parameters as a HashMap, while deletion sends a prepared RequestBody.
 */
package com.allen.haili.activity.presenter;

import android.content.Context;

import com.allen.haili.activity.contract.BrowseFootprintContract;
import com.allen.haili.activity.model.BrowseFootprintModel;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.bean.getBrowseFootprintBean;
import com.allen.haili.view.MyDialogLoading;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

import okhttp3.RequestBody;

public class BrowseFootprintPresenter extends BrowseFootprintContract.BrowseFootprintPresenter {
    public BrowseFootprintPresenter() {
    }

    public static BrowseFootprintPresenter newInstance() {
        return new BrowseFootprintPresenter();
    }

    @Override
    protected BrowseFootprintContract.BrowseFootprintModel getModel() {
        return BrowseFootprintModel.newInstance();
    }

    @Override
    public void getBrowseFootprintListInfo(HashMap map, Context context) {
        if (mIView == null) return;
        if (mIModel == null) return;
        // Built after the guards so a rejected call never shows a dialog; declared final so the
        // anonymous callbacks can capture it.
        final MyDialogLoading dialog = new MyDialogLoading(context);
        dialog.show();
        mRxManager.register(mIModel.getBrowseFootprintListInfo(map,context).subscribe(new Consumer<getBrowseFootprintBean>() {
            @Override
            public void accept(getBrowseFootprintBean getBrowseFootprintBean) throws Exception {
                // Dismissed before the view check so the dialog closes even if the view has gone.
                if (dialog!=null){
                    dialog.dismiss();
                }
                if (mIView == null) return;
                // The bean is passed on without checking its code, so the view decides what an
                // unsuccessful reply means.
                mIView.showBrowseFootprintResult(getBrowseFootprintBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (dialog!=null){
                    dialog.dismiss();
                }
                if (mIView == null) return;
                mIView.showBrowseFootprintError("");
            }
        }));
    }

    @Override
    public void getDeleteBrowseFootprint(RequestBody requestBody, Context context) {
        if (mIView == null) return;
        if (mIModel == null) return;
        // Each call creates its own dialog, so two overlapping deletes each dismiss only their
        // own.
        final MyDialogLoading dialog = new MyDialogLoading(context);
        dialog.show();
        mRxManager.register(mIModel.getDeleteBrowseFootprint(requestBody,context).subscribe(new Consumer<BaseResBean>() {
            @Override
            public void accept(BaseResBean baseResBean) throws Exception {
                if (dialog!=null){
                    dialog.dismiss();
                }
                if (mIView == null) return;
                // The BaseResBean result also goes to the view without a code check.
                mIView.showDeleteBrowseFootprintResult(baseResBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The error path dismisses too, so the dialog does not stay open after a failed
                // delete.
                if (dialog!=null){
                    dialog.dismiss();
                }
                if (mIView == null) return;
                mIView.showDeleteBrowseFootprintError("");
            }
        }));
    }
}
