/*
 * Declares a contract for loading order revenue. The presenter takes a raw HashMap query and an
 * Android Context, the model returns an Observable<OrderRevenueBean> for the same pair, and the
 * view receives the bean, an error string or a separate network-error signal.
 */
package com.allen.haili.activity.contract;

import android.content.Context;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.OrderRevenueBean;

import io.reactivex.Observable;

import java.util.HashMap;

public interface OrderRevenueContract {
    abstract class OrderRevenuePresenter extends BasePresenter<OrderRevenueModel,OrderRevenueView>{
        public abstract void getOrderRevenueInfo(HashMap data, Context context);
    }
    interface OrderRevenueView extends IBaseActivity{
        void showNetworkError();
        void showOrderRevenueResult(OrderRevenueBean data);
        void showOrderRevenueError(String Msg);
    }
    interface OrderRevenueModel extends IBaseModel{
        Observable<OrderRevenueBean> getOrderRevenueInfo(HashMap data, Context context);
    }
}
