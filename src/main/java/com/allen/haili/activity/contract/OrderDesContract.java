/*
 * Declares the order-detail contract. The presenter loads the order and its logistics list from
 * HashMap queries, and cancels, confirms, deletes or pays the order from prebuilt RequestBody
 * payloads; every call also takes an Android Context. Each presenter method has a model
 * counterpart returning an RxJava Observable of the result bean and a view result and error
 * callback pair, with showNetworkError kept separate.
 */
package com.allen.haili.activity.contract;

import android.content.Context;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.bean.OrderDesBean;
import com.allen.haili.bean.PayBillBean;
import com.allen.haili.bean.WuLiuTwoBean;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.RequestBody;

public interface OrderDesContract {
    abstract class OrderDesPresenter extends BasePresenter<OrderDesModel,OrderDesView>{
        public abstract void getOrderDes(HashMap data, Context context);

        public abstract void getWuLiuBotListInfo(HashMap data, Context context);

        /**
         * Cancel, confirm and delete all resolve to BaseResBean, so their view callbacks are told
         * apart by name rather than by type. Pay yields PayBillBean instead.
         */
        public abstract void cancelBill(RequestBody requestBody, Context context);

        public abstract void confirmBill(RequestBody requestBody, Context context);

        public abstract void deleteBill(RequestBody requestBody, Context context);


        public abstract void payBill(RequestBody requestBody, Context context);

    }

    interface OrderDesView extends IBaseActivity {
        void showNetworkError();
        void showOrderDesResult(OrderDesBean data);
        void showOrderDesError(String error);
        void cancelBillResult(BaseResBean data);
        void cancelBillError(String error);
        void payBillResult(PayBillBean data);
        void payBillError(String error);
        void deleteBillResult(BaseResBean data);
        void deleteBillError(String error);
        /**
         * The logistics list, typed WuLiuTwoBean, arrives on its own callbacks, separate from the
         * order detail's OrderDesBean.
         */
        void showWuLiuBotListResult(WuLiuTwoBean data);
        void showWuLiuBotListError(String error);
        void confirmBillResult(BaseResBean data);
        void confirmBillError(String error);


    }

    interface OrderDesModel extends IBaseModel {
        Observable<OrderDesBean> getOrderDes(HashMap data, Context context);
        Observable<BaseResBean> cancelBill(RequestBody requestBody, Context context);
        Observable<PayBillBean> payBill(RequestBody requestBody, Context context);
        Observable<BaseResBean> deleteBill(RequestBody requestBody, Context context);
        Observable<WuLiuTwoBean> getWuLiuBotListInfo(HashMap data,Context context);
        Observable<BaseResBean> confirmBill(RequestBody requestBody, Context context);

    }
}
