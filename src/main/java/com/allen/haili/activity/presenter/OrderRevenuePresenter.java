/*
 * Requests order revenue data through the model, showing a loading dialog on the given Context
 * while the request runs. The dialog is shown before subscribing and is closed in whichever
 * callback fires. After that, the result or a fixed error argument goes to the view. The
 * subscription is handed to mRxManager, and each callback checks the view again, because it may be
 * null by the time the reply comes back.
 */
package com.allen.haili.activity.presenter;

import android.content.Context;

import com.allen.haili.activity.contract.OrderRevenueContract;
import com.allen.haili.activity.model.OrderRevenueModel;
import com.allen.haili.bean.OrderRevenueBean;
import com.allen.haili.view.MyDialogLoading;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class OrderRevenuePresenter extends OrderRevenueContract.OrderRevenuePresenter {

    public static OrderRevenuePresenter newInstance() {
        return new OrderRevenuePresenter();
    }

    @Override
    protected OrderRevenueContract.OrderRevenueModel getModel() {
        return OrderRevenueModel.newInstance();
    }

    @Override
    public void getOrderRevenueInfo(HashMap hashMap, Context context) {
        if (mIView == null || mIModel == null) return;
        // Declared final so that both anonymous callbacks can capture it.
        final MyDialogLoading dialog = new MyDialogLoading(context);
        dialog.show();
        mRxManager.register(mIModel.getOrderRevenueInfo(hashMap,context).subscribe(new Consumer<OrderRevenueBean>() {
            @Override
            public void accept(OrderRevenueBean bean) throws Exception {
                // The dialog is dismissed before the view check, so it closes even when the view
                // has gone by the time the response arrives.
                if (dialog != null)
                    dialog.dismiss();
                if (mIView == null)
                    return;
                mIView.showOrderRevenueResult(bean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (dialog != null)
                    dialog.dismiss();
                if (mIView == null)
                    return;
                mIView.showOrderRevenueError("");
            }
        }));
    }
}
