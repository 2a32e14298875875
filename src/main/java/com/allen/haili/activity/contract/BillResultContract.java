/*
 * Lays out the view, model and presenter for two requests: a BillResultListBean fetched with a
 * RequestBody and a Context, and an OrderResultItemIdBean looked up by a string id. Each result
 * has a success and a String error callback on the view, with one shared network error callback.
 */
package com.allen.haili.activity.contract;

import android.content.Context;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.BillResultListBean;
import com.allen.haili.bean.OrderResultItemIdBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface BillResultContract {
    interface BillResultView extends IBaseActivity {
        void showBillResultListInfoResult(BillResultListBean billResultListBean);

        void showBillResultListInfoError(String error);

        void showNetworkError();

        /**
         * Receives the OrderResultItemIdBean from getOrderItemIdInfo, whatever its parameter name
         * suggests.
         */
        void showGetOrderItemIdResult(OrderResultItemIdBean billResultListBean);

        void showGetOrderItemIdError(String error);
    }

    interface BillResultModel extends IBaseModel {
        Observable<OrderResultItemIdBean> getOrderItemIdInfo(String id);

        Observable<BillResultListBean> getBillResultListInfo(RequestBody requestBody, Context mContext);
    }

    abstract class BillResultPresenter extends BasePresenter<BillResultModel, BillResultView> {
        public abstract void getOrderItemIdInfo(String id);

        public abstract void getBillResultListInfo(RequestBody requestBody, Context mContext);
    }

}
