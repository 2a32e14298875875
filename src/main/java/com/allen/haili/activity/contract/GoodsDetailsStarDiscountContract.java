/*
 * Defines the MVP contract for a star-discount goods detail screen. It reuses ShopeDetailsBean for
 * its details, and its other result types match the regular detail screen's cart, collection,
 * recommendation, share and order-creation types. The presenter is a BasePresenter typed by IModel
 * and IView. The model returns RxJava Observables, and the view exposes success and error callback
 * pairs plus a shared network-error callback.
 */
package com.allen.haili.activity.contract;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.AddShopCarBean;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.CollectionBean;
import com.allen.haili.bean.CreateOrderInfoBean;
import com.allen.haili.bean.GoodDetailsRecommdBean;
import com.allen.haili.bean.ShareBean;
import com.allen.haili.bean.ShopCarNumber;
import com.allen.haili.bean.ShopeDetailsBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface GoodsDetailsStarDiscountContract {
    interface IView extends IBaseActivity {

        /**
         * Despite the LimitedTime wording, this callback takes ShopeDetailsBean rather than the
         * SeckillDetailsBean used by the limited-time contract.
         */
        void showgetShopDetailsLimitedTimeData(ShopeDetailsBean shopDetailsLimitedTime);

        void showgetShopDetailsLimitedTimeDataError(String msg);

        void showShopCarNumber(ShopCarNumber goods);
        void showShopCarNumberError(String msg);

        void showNetworkError();

        void showShopDetailsRecommend(GoodDetailsRecommdBean goods);

        void showShopDetailsRecommendError(String msg);

        void showgetAddCollection(CollectionBean goods);
        void showgetAddCollectionError(String msg);

        void showpostAddOrCancleCollectionInfo(BaseJson goods);
        void showpostAddOrCancleCollectionInfoError(String msg);

        void showgetShareUrl(ShareBean bean);
        void showgetShareUrlError(String msg);

        void showAddShopCarInfo(AddShopCarBean goods);
        void showAddShopCarInfoError(String msg);

        void showCreateOrderInfo(CreateOrderInfoBean goods);
        void showCreateOrderInfoError(String msg);
    }


    abstract class Presenter extends BasePresenter<IModel, IView> {
        /**
         * The model method has the same name and returns Observable<ShopeDetailsBean>, which is
         * the type the view's details callback takes.
         */
        public abstract void getShopDetailsLimitedTimeData(int vid);
        public abstract void getShopCarNbumer();
        public abstract void getGoodsDetailsRecommend(int goodId);
        public abstract void getAddCollection(int goodId);
        public abstract void postAddOrCancleCollectionInfo(RequestBody body);
        /**
         * The parameter is named id here and goodsid on IModel.getShareUrl; both are one int.
         */
        public abstract void getShareUrl(int id);
        public abstract void postAddCarInfo(RequestBody body);
        public abstract void postCreateOrderInfo(RequestBody body);
    }

    interface IModel extends IBaseModel {
        Observable<ShopeDetailsBean>  getShopDetailsLimitedTimeData(int vid);
        Observable<GoodDetailsRecommdBean>  getShopDetailsRecommend(int vid);
        Observable<ShopCarNumber> getShopCarNbumer();
        Observable<CollectionBean> getAddCollection(int goodId);
        Observable<BaseJson> postAddOrCancleCollectionInfo(RequestBody body);
        Observable<ShareBean> getShareUrl(int goodsid);
        Observable<AddShopCarBean> postAddCarInfo(RequestBody body);
        Observable<CreateOrderInfoBean> postCreateOrderInfo(RequestBody body);
    }

}
