/*
 * Declares the bill-list screen's three roles: a presenter with six bill operations, a model that
 * returns an RxJava Observable for each operation, and a view that receives each typed result or
 * an error string. The presenter is bound through BasePresenter to this contract's model and view,
 * so an implementation pairs, for example, the model's Observable<PayBillBean> with payBillResult
 * and payBillError. Presenter methods return nothing, so outcomes reach the screen only through
 * the view callbacks.
 */
package com.allen.haili.activity.contract;

import android.content.Context;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.bean.BillListByProBean;
import com.allen.haili.bean.MyBillBean;
import com.allen.haili.bean.PayBillBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public interface MyBillContract {
    /**
     * Operations take either a raw query Map or a prebuilt okhttp RequestBody, so callers must
     * serialize the cancel, pay, delete and confirm payloads themselves before calling.
     */
    abstract class MyBillPresenter extends BasePresenter<MyBillModel,MyBillView>{
       public abstract void getBillListInfo(Map data,Context context);

        public abstract void cancelBill(RequestBody requestBody,Context context);

        public abstract void payBill(RequestBody requestBody,Context context);

        public abstract void deleteBill(RequestBody requestBody,Context context);
        public abstract void confirmBill(RequestBody requestBody,Context context);
        public abstract void getBillListByPro(HashMap<String, Object> data,Context context);

    }
    interface MyBillView extends IBaseActivity{
        /**
         * This is kept apart from the per-operation error callbacks, which each take a message
         * string.
         */
        void showNetworkError();
        void getBillListInfoResult(MyBillBean data);
        void getBillListInfoError(String error);
        void cancelBillResult(BaseResBean data);
        void cancelBillError(String error);
        void payBillResult(PayBillBean data);
        void payBillError(String error);
        void deleteBillResult(BaseResBean data);
        void deleteBillError(String error);
        void getBillListByProResult(BillListByProBean data);
        void getBillListByProError(String error);

    }
    interface MyBillModel extends IBaseModel{
        Observable<MyBillBean> getBillListInfo(Map data, Context context);
        Observable<BaseResBean> cancelBill(RequestBody requestBody, Context context);
        Observable<PayBillBean> payBill(RequestBody requestBody, Context context);
        Observable<BaseResBean> deleteBill(RequestBody requestBody, Context context);
        Observable<BaseResBean> confirmBill(RequestBody requestBody, Context context);
        Observable<BillListByProBean> getBillListByPro(HashMap<String, Object> data, Context context);




    }
}
