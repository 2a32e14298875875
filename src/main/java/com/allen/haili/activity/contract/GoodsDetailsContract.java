/*
 * Defines the MVP contract for a regular goods detail screen, wiring together a view, a presenter
 * and a model. The presenter is a BasePresenter typed by this contract's IModel and IView. Most of
 * its request methods have a model method of the same name that returns an RxJava Observable of a
 * response bean. The view has a matching pair of callbacks for most operations: one takes that
 * bean and one takes an error message. showNetworkError is shared by all operations rather than
 * paired with one request.
 */
package com.allen.haili.activity.contract;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.AddShopCarBean;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.bean.CollectionBean;
import com.allen.haili.bean.CouponGoodsDetailBean;
import com.allen.haili.bean.CreateOrderInfoBean;
import com.allen.haili.bean.GoodDetailsRecommdBean;
import com.allen.haili.bean.ShareBean;
import com.allen.haili.bean.ShopCarNumber;
import com.allen.haili.bean.ShopeDetailsBean;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.RequestBody;

public interface GoodsDetailsContract {
    interface IView extends IBaseActivity {

        /**
         * Takes the same ShopeDetailsBean that the new-person, star-discount and VIP contracts
         * also use for their details callbacks.
         */
        void showShopDetails(ShopeDetailsBean shopDetails);

        void showShopDetailsError(String msg);
        void showNetworkError();


        void showShopDetailsRecommend(GoodDetailsRecommdBean goods);
        void showShopDetailsRecommendError(String msg);


        void showAddShopCarInfo(AddShopCarBean goods);
        void showAddShopCarInfoError(String msg);

        void showShopCarNumber(ShopCarNumber goods);
        void showShopCarNumberError(String msg);

        void showgetAddCollection(CollectionBean goods);
        void showgetAddCollectionError(String msg);

        /**
         * Adding and cancelling a collection both come back through this single BaseJson callback,
         * so the callback type alone does not say which of the two happened.
         */
        void showpostAddOrCancleCollectionInfo(BaseJson goods);
        void showpostAddOrCancleCollectionInfoError(String msg);

        void showCreateOrderInfo(CreateOrderInfoBean goods);
        void showCreateOrderInfoError(String msg);

        void showgetCoupon(CouponGoodsDetailBean bean);
        void showgetCouponError(String msg);

        void showpostReceiveCoupon(BaseJson bean);
        void showpostReceiveCouponError(String msg);

        void showgetShareUrl(ShareBean bean);
        void showgetShareUrlError(String msg);

    }


    abstract class Presenter extends BasePresenter<IModel, IView> {

        /**
         * The same int id feeds getGoodsDetailsRecommend next. On the model side, that call is
         * named getShopDetailsRecommend.
         */
        public abstract void getShopDetailsData(int vid);
        public abstract void getGoodsDetailsRecommend(int vid);
        public abstract void postAddCarInfo(RequestBody body);
        public abstract void getShopCarNbumer();
        public abstract void getAddCollection(int goodId);
        public abstract void postAddOrCancleCollectionInfo(RequestBody body);
        /**
         * The model answers this call with Observable<BaseResBean>, but IView declares no show
         * callback for it, so its result reaches no view method in this contract.
         */
        public abstract void postAddFootprint(RequestBody body);
        public abstract void postCreateOrderInfo(RequestBody body);
        /**
         * Unlike the RequestBody posts, this takes a raw, untyped HashMap, and IModel.getCoupon
         * keeps the same raw signature.
         */
        public abstract void getCoupon(HashMap map);
        public abstract void postReceiveCoupon(RequestBody map);
        public abstract void getShareUrl(int goodsid);
    }

    interface IModel extends IBaseModel {
        Observable<ShopeDetailsBean>  getShopDetailsData(int vid);
        Observable<GoodDetailsRecommdBean>  getShopDetailsRecommend(int vid);
        Observable<AddShopCarBean> postAddCarInfo(RequestBody body);
        Observable<ShopCarNumber> getShopCarNbumer();
        Observable<CollectionBean> getAddCollection(int goodId);
        Observable<BaseJson> postAddOrCancleCollectionInfo(RequestBody body);
        Observable<BaseResBean>  postAddFootprint(RequestBody body);
        Observable<CreateOrderInfoBean> postCreateOrderInfo(RequestBody body);
        Observable<CouponGoodsDetailBean> getCoupon(HashMap map);
        Observable<BaseJson> postReceiveCoupon(RequestBody body);
        Observable<ShareBean> getShareUrl(int goodsid);
    }

}
