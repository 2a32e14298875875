/*
 * Declares a contract for loading order income. A raw HashMap query and an Android Context go to
 * the presenter, the model returns an Observable<OrderIncomeBean> for the same pair, and the view
 * gets the bean, an error string or a network-error signal.
 */
package com.allen.haili.activity.contract;

import android.content.Context;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.OrderIncomeBean;

import io.reactivex.Observable;

import java.util.HashMap;

public interface OrderIncomeContract {
    abstract class OrderIncomePresenter extends BasePresenter<OrderIncomeModel,OrderIncomeView>{
        public abstract void getOrderIncomeInfo(HashMap data, Context context);
    }
    interface OrderIncomeView extends IBaseActivity{
        void showNetworkError();
        void showOrderIncomeResult(OrderIncomeBean data);
        void showOrderIncomeError(String Msg);
    }
    interface OrderIncomeModel extends IBaseModel{
        Observable<OrderIncomeBean> getOrderIncomeInfo(HashMap data, Context context);
    }
}
