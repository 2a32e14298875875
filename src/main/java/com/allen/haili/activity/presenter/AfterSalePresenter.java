/*
 * Loads the after-sale list for a parameter map and hands the resulting bean, or a failure, to the
 * view, showing a loading dialog while the request runs. The call is skipped entirely unless both
 * mIView and mIModel are set, and the subscription is registered with mRxManager.
 */
package com.allen.haili.activity.presenter;

import android.content.Context;

import com.allen.haili.activity.contract.AfterSaleContract;
import com.allen.haili.activity.model.AfterSaleModel;
import com.allen.haili.bean.AfterSaleBean;
import com.allen.haili.view.MyDialogLoading;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class AfterSalePresenter extends AfterSaleContract.AfterSalePresenter{

    public static AfterSalePresenter newInstance(){
        return new AfterSalePresenter();
    }

    @Override
    protected AfterSaleContract.AfterSaleModel getModel() {
        return AfterSaleModel.newInstance();
    }

    @Override
    public void getAfterSaleListInfo(HashMap map,Context mContext) {
        if (mIView != null && mIModel != null) {
            // Both the success and the error consumer dismiss the dialog before re-checking
            // mIView, so it closes even if the view is gone.
            MyDialogLoading dialog = new MyDialogLoading(mContext);
            dialog.show();
            mRxManager.register(mIModel.getAfterSaleListInfo(map, mContext).subscribe(new Consumer<AfterSaleBean>() {
                @Override
                public void accept(AfterSaleBean AfterSaleBean) throws Exception {
                    if (dialog != null) dialog.dismiss();
                    if (mIView == null) return;
                    mIView.showAfterSaleResult(AfterSaleBean);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    if (dialog != null) dialog.dismiss();
                    if (mIView == null) return;
                    mIView.showAfterSaleError("");
                }
            }));
        }
    }
}
