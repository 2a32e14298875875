/*
 * Requests order income data through the model for a parameter map and a Context, then hands the
 * returned bean to the view. The subscription is registered with mRxManager. Both callbacks check
 * the view again, because it can become null before the response arrives. A failure drops the
 * throwable and passes only a fixed argument to the error callback.
 */
package com.allen.haili.activity.presenter;

import android.content.Context;

import com.allen.haili.activity.contract.OrderIncomeContract;
import com.allen.haili.activity.model.OrderIncomeModel;
import com.allen.haili.bean.OrderIncomeBean;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class OrderIncomePresenter extends OrderIncomeContract.OrderIncomePresenter {

    public static OrderIncomePresenter newInstance() {
        return new OrderIncomePresenter();
    }

    @Override
    protected OrderIncomeContract.OrderIncomeModel getModel() {
        return OrderIncomeModel.newInstance();
    }

    @Override
    public void getOrderIncomeInfo(HashMap hashMap, Context context) {
        // With no view or model attached, the call returns before any request is made.
        if (mIView == null || mIModel == null) return;
        mRxManager.register(mIModel.getOrderIncomeInfo(hashMap,context).subscribe(new Consumer<OrderIncomeBean>() {
            @Override
            public void accept(OrderIncomeBean bean) throws Exception {
                if (mIView == null)
                    return;
                mIView.showOrderIncomeResult(bean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null)
                    return;
                mIView.showOrderIncomeError("");
            }
        }));
    }
}
