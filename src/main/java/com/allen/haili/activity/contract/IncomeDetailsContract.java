/*
 * Defines a small MVP contract for fetching order income details. The presenter passes a raw
 * HashMap to the model, which returns Observable<OrderIncomeBean>. The view receives that bean, an
 * error message, or a network-error signal.
 */
package com.allen.haili.activity.contract;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.OrderIncomeBean;

import io.reactivex.Observable;

import java.util.HashMap;

public interface IncomeDetailsContract {
    interface IView extends IBaseActivity {
        void showOrderIncomeResult(OrderIncomeBean bean);

        void showOrderIncomeError(String msg);

        void showNetworkError();
    }


    abstract class Presenter extends BasePresenter<IModel, IView> {
         /**
          * The map is an untyped HashMap, and the model method takes the same raw type.
          */
         public abstract void getOrderIncomeInfo(HashMap map);
    }

    interface IModel extends IBaseModel {
        Observable<OrderIncomeBean> getOrderIncomeInfo(HashMap map);
    }

}
