/*
 * Defines the MVP contract for a new-person goods detail screen. It extends the regular detail
 * operations (details, recommendations, cart, collection, order creation, sharing) with a
 * new-person confirm step and a separate exclusive-product share link. The presenter, typed
 * BasePresenter<IModel, IView>, issues requests that the model answers with RxJava Observables.
 * The view shows each result through a success and error callback pair.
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
import com.allen.haili.bean.NewPersonConfirmOrderBean;
import com.allen.haili.bean.Orderbean;
import com.allen.haili.bean.ShareBean;
import com.allen.haili.bean.ShopCarNumber;
import com.allen.haili.bean.ShopeDetailsBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface GoodsDetailsNewPersonContract {
    interface IView extends IBaseActivity {

        void showShopDetails(ShopeDetailsBean shopDetailsNewPerson);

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

        void showpostAddOrCancleCollectionInfo(BaseJson goods);
        void showpostAddOrCancleCollectionInfoError(String msg);

        void showCreateOrderInfo(CreateOrderInfoBean goods);
        void showCreateOrderInfoError(String msg);

        void showgetShareUrl(ShareBean bean);
        void showgetShareUrlError(String msg);

        /**
         * The callback is named for submit, but it takes NewPersonConfirmOrderBean, the type that
         * IModel.postNewPersonConfirm emits.
         */
        void showpostNewPersonSubmit(NewPersonConfirmOrderBean shopDetailsNewPerson);

        void showpostNewPersonSubmitError(String msg);

        void showgetSharevipExclusiveProdUrl(ShareBean bean);
        void showgetSharevipExclusiveProdUrlError(String msg);

    }


    abstract class Presenter extends BasePresenter<IModel, IView> {

        /**
         * Uses the name getShopDetailsNewpersonData where the regular contract uses
         * getShopDetailsData, but it yields the same ShopeDetailsBean.
         */
        public abstract void getShopDetailsNewpersonData(int vid);
        public abstract void getGoodsDetailsRecommend(int vid);
        public abstract void postAddCarInfo(RequestBody body);
        public abstract void getShopCarNbumer();
        public abstract void getAddCollection(int goodId);
        public abstract void postAddOrCancleCollectionInfo(RequestBody body);
        public abstract void postCreateOrderInfo(RequestBody body);
        public abstract void getShareUrl(int goodsid);
        public abstract void postNewPersonConfirm(RequestBody body);
        /**
         * Both this method and getShareUrl produce a ShareBean. Each has its own pair of view
         * callbacks, so the view can tell which share link arrived.
         */
        public abstract void getSharevipExclusiveProdUrl(int goodsid);
    }

    interface IModel extends IBaseModel {
        Observable<ShopeDetailsBean>  getShopDetailsNewpersonData(int vid);
        Observable<GoodDetailsRecommdBean>  getShopDetailsRecommend(int vid);
        Observable<AddShopCarBean> postAddCarInfo(RequestBody body);
        Observable<ShopCarNumber> getShopCarNbumer();
        Observable<CollectionBean> getAddCollection(int goodId);
        Observable<BaseJson> postAddOrCancleCollectionInfo(RequestBody body);
        Observable<CreateOrderInfoBean> postCreateOrderInfo(RequestBody body);
        Observable<ShareBean> getShareUrl(int goodsid);
        Observable<NewPersonConfirmOrderBean> postNewPersonConfirm(RequestBody body);
        Observable<ShareBean> getSharevipExclusiveProdUrl(int goodsid);
        /**
         * This model method's Orderbean result type matches no view callback in this contract, and
         * it has no presenter method of the same name.
         */
        Observable<Orderbean> postNewPersonSubmit(RequestBody body);
    }

}
