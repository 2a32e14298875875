/*
 * Cart screen contract with the same three-part shape: view callbacks in success and error pairs,
 * model calls that return Observables of beans, and an abstract presenter typed over both. Reads
 * take no arguments. Every change to the cart sends a RequestBody: deleting, changing a count,
 * adding or cancelling, moving items to the collection, and creating an order. Loading the buyable
 * items also sends a body.
 */
package com.allen.haili.fragment.contract;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseFragment;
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

public interface HomeShopCarContract {

    /**
     * The invalid-items callback takes a ShopCarReShixiaoZipBean, a type that no model call here
     * returns directly.
     */
    interface IView extends IBaseFragment {

        void showShocarNoBuyData(ShopCarNoBuyBean noBuyBean);

        void showpostDeleteShopCarItemData(BaseJson json);

        void showpostChangeCountData(BaseJson baseJson);

        void showpostCreateOrderInfo(CreateOrderInfoBean createOrderInfoBean);

        void showpostAddorCancleData(BaseJson baseJson);

        void showpostCollectionAll(BaseJson baseJson);

        //网络错误
        void showNetError(String msg);
        //未申报数据错误
        void showShocarNoBuyDataError(String msg);
        //数据删除错误
        void showpostDeleteShopCarItemDataError(String msg);
        //改变客户数量错误
        void showpostChangeCountDataError(String msg);
        //移入收藏
        void showpostCollectionAllError(String msg);
        //加入购物车或训取消
        void showpostAddorCancleDataError(String msg);
        //创建订单错误
        void showpostCreateOrderInfoError(String msg);
        //购物车已可申报
        void showpostShocarData(ShopCarCanBuyBeanTwo shopCarCanBuyBeanTwo);
        //购物车已可申报 数据错误
        void showpostShocarDataError(String msg);

        //购物车失效数据
        void showgetShopCarRecShixiaoInfo(ShopCarReShixiaoZipBean shixiaoZipBean);
        //购物车失效数据错误
        void showgetShopCarRecShixiaoError(String msg);
        //移入收藏,清空失效
        void showgetClearShopCarShixiao(BaseJson baseJson);
        void showgetClearShopCarShixiaoError(String msg);

        //购物车为你推荐
        void showgetShocarRecommendData(ShopCarRecommendBean shopCarRecommendBean);
        void showgetShocarRecommendDataError(String msg);

    }

    interface IModle extends IBaseModel {
        Observable<ShopCarNoBuyBean> getShocarNoBuyData();

        Observable<BaseJson> postDeleteShopCarItemData(RequestBody body);

        Observable<BaseJson> postChangeCountData(RequestBody body);

        Observable<CreateOrderInfoBean> postCreateOrderInfo(RequestBody body);

        Observable<BaseJson> postAddorCancleData(RequestBody body);

        Observable<BaseJson> postCollectionAll(RequestBody body);

        /**
         * Loading the buyable cart items is a POST with a body, unlike the other reads, and yields
         * the ShopCarCanBuyBeanTwo that showpostShocarData expects.
         */
        Observable<ShopCarCanBuyBeanTwo> postShocarData(RequestBody body);

        /**
         * Returns a ShopCarShixiaoBean, whereas the view's invalid-items callback expects a
         * ShopCarReShixiaoZipBean.
         */
        Observable<ShopCarShixiaoBean> getShocarShixiaoData();

        /**
         * Takes no arguments and yields only a BaseJson.
         */
        Observable<BaseJson> getClearShopCarShixiao();

        Observable<ShopCarRecommendBean> getShocarRecommendData();
    }

    /**
     * Declares two invalid-item loaders, getShopCarRecShixiao and getShopCarShixiao, but the model
     * offers only getShocarShixiaoData; the view's callbacks for that data are named after the Rec
     * variant.
     */
    abstract class Presenter extends BasePresenter<IModle, IView> {

        public abstract void getShocarNoBuyData();

        public abstract void postDeleteShopCarItemData(RequestBody body);

        public abstract void postChangeCountData(RequestBody body);

        public abstract void getShopCarRecShixiao();

        public abstract void getClearShopCarShixiao();

        public abstract void getShopCarShixiao();

        public abstract void postCreateOrderInfo(RequestBody body);

        public abstract void postAddorCancleData(RequestBody body);

        public abstract void postCollectionAll(RequestBody body);

        public abstract void postShocarData(RequestBody body);

        public abstract void getShocarRecommendData();
    }
}
