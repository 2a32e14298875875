/*
 * Lays out the view, model and presenter for fetching a CouponTypeBean from a parameter map. The
 * result is delivered through a success callback, a String error callback or a network error
 * callback.
 */
package com.allen.haili.activity.contract;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.CouponTypeBean;

import io.reactivex.Observable;

import java.util.HashMap;

public interface CouponTypeContract {
    interface IView extends IBaseActivity {
        void showNetworkError();

        void showgetCouponList(CouponTypeBean couponTypeBean);
        void showgetCouponListError(String error);
    }

    interface IModel extends IBaseModel {
        /**
         * Keys are strings and values may be any object.
         */
        Observable<CouponTypeBean>getCouponList(HashMap<String, Object> stringObjectHashMap);
    }

    abstract class Presenter extends BasePresenter<IModel, IView> {
        public abstract void getCouponList(HashMap stringObjectHashMap);
    }
}
