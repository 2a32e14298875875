/*
 * Describes the shopping-cart screen. The model exposes ten server calls as Observables, the
 * presenter declares ten matching entry points, and the view has a success and an error callback
 * for each entry point plus a shared network-error callback. Reads take no arguments, while
 * quantity changes, deletion, toggling, collecting and order creation take a RequestBody the
 * caller has built.
 */
package com.allen.haili.activity.contract;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.CreateOrderInfoBean;
import com.allen.haili.bean.ShopCarCanBuyBeanTwo;
import com.allen.haili.bean.ShopCarNoBuyBean;
import com.allen.haili.bean.ShopCarReShixiaoZipBean;
import com.allen.haili.bean.ShopCarRecommendBean;
import com.allen.haili.bean.ShopCarShixiaoBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface ShopCarContract {
    interface IView extends IBaseActivity {

        void showShocarNoBuyData(ShopCarNoBuyBean bean);

        void showShocarNoBuyDataError(String msg);

        /**
         * Receives ShopCarCanBuyBeanTwo, the type postShocarData returns from the model, so this
         * pair answers that POST.
         */
        void showpostShocarData(ShopCarCanBuyBeanTwo bean);

        void showpostShocarDataError(String msg);

        /**
         * The only failure callback here that is not tied to a specific request.
         */
        void showNetError(String msg);

        void showgetShocarRecommendData(ShopCarRecommendBean bean);

        void showgetShocarRecommendDataError(String msg);

        /**
         * Takes ShopCarReShixiaoZipBean, which no model method returns, so the implementation of
         * getShopCarRecShixiao has to produce this bean itself.
         */
        void showgetShopCarRecShixiaoInfo(ShopCarReShixiaoZipBean bean);

        void showgetShopCarRecShixiaoError(String msg);

        /**
         * Several write calls share BaseJson as their result type, so the view can tell them apart
         * only by which callback fires.
         */
        void showpostChangeCountData(BaseJson result);

        void showpostChangeCountDataError(String msg);

        void showpostDeleteShopCarItemData(BaseJson result);

        void showpostDeleteShopCarItemDataError(String msg);

        void showpostAddorCancleData(BaseJson result);

        void showpostAddorCancleDataError(String msg);

        void showgetClearShopCarShixiao(BaseJson result);

        void showgetClearShopCarShixiaoError(String msg);

        void showpostCollectionAll(BaseJson result);

        void showpostCollectionAllError(String msg);

        void showpostCreateOrderInfo(CreateOrderInfoBean bean);

        void showpostCreateOrderInfoError(String msg);
    }

    interface IModle extends IBaseModel {
        Observable<ShopCarNoBuyBean> getShocarNoBuyData();

        Observable<ShopCarCanBuyBeanTwo> postShocarData(RequestBody body);

        Observable<ShopCarRecommendBean> getShocarRecommendData();

        /**
         * Returns ShopCarShixiaoBean; no presenter method has this name.
         */
        Observable<ShopCarShixiaoBean> getShocarShixiaoData();

        Observable<BaseJson> postAddorCancleData(RequestBody body);

        Observable<BaseJson> postDeleteShopCarItemData(RequestBody body);

        Observable<BaseJson> postChangeCountData(RequestBody body);

        Observable<BaseJson> getClearShopCarShixiao();

        Observable<BaseJson> postCollectionAll(RequestBody body);

        Observable<CreateOrderInfoBean> postCreateOrderInfo(RequestBody body);
    }

    abstract class Presenter extends BasePresenter<IModle, IView> {
        public abstract void getShocarNoBuyData();

        public abstract void postShocarData(RequestBody body);

        public abstract void getShocarRecommendData();

        /**
         * Pairs with showgetShopCarRecShixiaoInfo rather than with a model method of the same
         * name.
         */
        public abstract void getShopCarRecShixiao();

        public abstract void postChangeCountData(RequestBody body);

        public abstract void postDeleteShopCarItemData(RequestBody body);

        public abstract void postAddorCancleData(RequestBody body);

        public abstract void getClearShopCarShixiao();

        public abstract void postCollectionAll(RequestBody body);

        public abstract void postCreateOrderInfo(RequestBody body);
    }
}
