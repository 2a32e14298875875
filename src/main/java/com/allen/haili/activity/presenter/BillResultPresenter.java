/*
 * Loads the billing result list and looks up the item ids of an order. The list query shows a
 * MyDialogLoading on the caller's Context before subscribing and dismisses it in both the success
 * and the error callback, so the dialog closes however the request ends. The item-id query shows
 * no dialog. Every subscription is handed to mRxManager, and results reach the view without any
 * code check.
 */
package com.allen.haili.activity.presenter;

import android.content.Context;

import com.allen.haili.activity.contract.BillResultContract;
import com.allen.haili.activity.model.BillResultModel;
import com.allen.haili.bean.BillResultListBean;
import com.allen.haili.bean.OrderResultItemIdBean;
import com.allen.haili.view.MyDialogLoading;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class BillResultPresenter extends BillResultContract.BillResultPresenter {
    public BillResultPresenter() {

    }

    public static BillResultPresenter newInstance() {
        return new BillResultPresenter();
    }

    @Override
    protected BillResultContract.BillResultModel getModel() {
        return BillResultModel.newInstance();
    }

    @Override
    public void getBillResultListInfo(RequestBody requestBody, Context context) {
        if (mIView == null) return;
        if (mIModel == null) return;
        // The dialog is created only after both guards pass, so an early return never leaves a
        // dialog on screen.
        final MyDialogLoading dialog = new MyDialogLoading(context);
        dialog.show();
        // The Context that built the dialog is also passed to the model along with the request
        // body.
        mRxManager.register(mIModel.getBillResultListInfo(requestBody,context).subscribe(new Consumer<BillResultListBean>() {
            @Override
            public void accept(BillResultListBean billResultListBean) throws Exception {
                // The dialog is dismissed before the view check, so it closes even when the view
                // has since gone away.
                if (dialog!=null){
                    dialog.dismiss();
                }
                if (mIView == null) return;
                mIView.showBillResultListInfoResult(billResultListBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (dialog!=null){
                    dialog.dismiss();
                }
                if (mIView == null) return;
                mIView.showBillResultListInfoError("");
            }
        }));
    }

    @Override
    public void getOrderItemIdInfo(String orderId) {
        if (mIView == null) return;
        if (mIModel == null) return;
        // No loading dialog here and no Context needed; the orderId string goes straight to the
        // model.
        mRxManager.register(mIModel.getOrderItemIdInfo(orderId).subscribe(new Consumer<OrderResultItemIdBean>() {
            @Override
            public void accept(OrderResultItemIdBean orderResultMessageBean) throws Exception {
                if (mIView == null) return;
                mIView.showGetOrderItemIdResult(orderResultMessageBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null) return;
                // A failure reaches showGetOrderItemIdError as an empty string, and the throwable
                // is dropped.
                mIView.showGetOrderItemIdError("");
            }
        }));
    }
}
