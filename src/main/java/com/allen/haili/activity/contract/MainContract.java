/*
 * Defines the MVP contract for the main screen. It has three requests: fetching coupon dialog
 * data, posting a push-save body and posting a coupon-list receive body. The model returns an
 * RxJava Observable for each. The view gets a success and error callback pair per request and has
 * no network-error callback.
 */
package com.allen.haili.activity.contract;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.CouponHomeDialgoBean;
import com.allen.haili.bean.ReceiveCouponBean;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.RequestBody;

public interface MainContract {
    interface IView extends IBaseActivity {

        void showgetCouponDialogInfo(CouponHomeDialgoBean dialgoBean);

        void showgetCouponDialogInfoError(String msg);

        void showpostPushSave(BaseJson resCode);

        void showpostPushSaveError(String msg);

        /**
         * This callback takes BaseJson, while IModel.postReceiveCouponList emits
         * ReceiveCouponBean.
         */
        void showpostReceiveCouponList(BaseJson resCode);

        void showpostReceiveCouponListError(String msg);
    }


    abstract class Presenter extends BasePresenter<IModel, IView> {
        /**
         * Takes a raw HashMap, whereas the two post calls take an okhttp RequestBody.
         */
        public abstract void getCouponDialogInfo(HashMap map);

        public abstract void postPushSave(RequestBody body);

        public abstract void postReceiveCouponList(RequestBody body);
    }

    interface IModel extends IBaseModel {
       Observable<CouponHomeDialgoBean> getCouponDialogInfo(HashMap map);
       Observable<BaseJson> postPushSave(RequestBody body);
       Observable<ReceiveCouponBean> postReceiveCouponList(RequestBody body);

    }

}
