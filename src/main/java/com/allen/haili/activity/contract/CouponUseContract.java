/*
 * Lays out the view, model and presenter for two requests: a goods search built from a raw HashMap
 * of parameters that returns a CouponCanUseGoodsBean, and a MessageNumberBean fetch with no
 * arguments. Each result has a success and a String error callback, with a shared network error
 * callback.
 */
package com.allen.haili.activity.contract;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.CouponCanUseGoodsBean;
import com.allen.haili.bean.MessageNumberBean;

import io.reactivex.Observable;

import java.util.HashMap;

public interface CouponUseContract {

    interface IView extends IBaseActivity {
        void showNetworkError();

        void showSearchGoods(CouponCanUseGoodsBean couponCanUseGoodsBean);
        void showSearchGoodsError(String error);

        void showgetMsgNumResult(MessageNumberBean messageNumberBean);
        void showgetMsgNumError(String error);
    }

    interface IModel extends IBaseModel {
        Observable<CouponCanUseGoodsBean> getCouponSearchInfo(HashMap params);
        Observable<MessageNumberBean> getMsgNum();
    }

    abstract class Presenter extends BasePresenter<IModel, IView> {
        public abstract void getCouponSearchInfo(HashMap params);
        public abstract void getMsgNum();
    }
}
