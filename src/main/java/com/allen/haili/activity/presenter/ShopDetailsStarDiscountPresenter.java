/*
 * Drives the detail screen for a discounted item: each public method sends one request through the
 * model, subscribes to the result and routes it to one of the view's callbacks. Every request
 * method first returns quietly when mIView or mIModel is null, and hands the subscription it
 * creates to mRxManager.register. A response whose code is the string "1" goes to the matching
 * show method. Any other code goes to that method's Error variant, and a thrown error goes to
 * showNetworkError. The methods share no state beyond these inherited fields, so the view can call
 * them in any order.
 */
package com.allen.haili.activity.presenter;

import com.allen.haili.activity.contract.GoodsDetailsStarDiscountContract;
import com.allen.haili.activity.model.GoodsDetailsStarDiscountModel;
import com.allen.haili.bean.AddShopCarBean;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.CollectionBean;
import com.allen.haili.bean.CreateOrderInfoBean;
import com.allen.haili.bean.GoodDetailsRecommdBean;
import com.allen.haili.bean.ShareBean;
import com.allen.haili.bean.ShopCarNumber;
import com.allen.haili.bean.ShopeDetailsBean;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class ShopDetailsStarDiscountPresenter extends GoodsDetailsStarDiscountContract.Presenter {

    public static ShopDetailsStarDiscountPresenter newInstance(){
        return new ShopDetailsStarDiscountPresenter();
    }

    @Override
    protected GoodsDetailsStarDiscountContract.IModel getModel() {
        // Supplies this screen's model through the model's static factory, giving a new instance
        // on each call.
        return GoodsDetailsStarDiscountModel.newInstance();
    }


    @Override
    public void getShopDetailsLimitedTimeData(int id) {
        // With no view or no model the request is skipped entirely, so the caller receives neither
        // a success nor an error callback.
        if (mIView==null||mIModel==null){
            return;
        }
        // subscribe returns a Disposable; registering it with mRxManager keeps this in-flight
        // request alongside the presenter's other subscriptions.
        mRxManager.register(mIModel.getShopDetailsLimitedTimeData(id).subscribe(new Consumer<ShopeDetailsBean>() {
            @Override
            public void accept(ShopeDetailsBean shopeDetailsBean) throws Exception {
                // The view is checked again because it can be cleared while the request is in
                // flight; in that case the response is dropped.
                if (mIView==null){
                    return;
                }
                // Only the exact string "1" counts as success. For example, a code of "0" sends
                // the bean's msg to showgetShopDetailsLimitedTimeDataError, and the view never
                // sees the bean itself.
                if (shopeDetailsBean.getCode().equals("1")){
                    mIView.showgetShopDetailsLimitedTimeData(shopeDetailsBean);
                }else {
                    mIView.showgetShopDetailsLimitedTimeDataError(shopeDetailsBean.getMsg());
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView==null){
                    return;
                }
                // Transport and parsing failures land here with no message, unlike server-side
                // failure codes, which carry msg.
                mIView.showNetworkError();
            }
        }));
    }

    @Override
    public void getGoodsDetailsRecommend(int id) {
        if (mIView==null||mIModel==null){
            return;
        }
        mRxManager.register(mIModel.getShopDetailsRecommend(id).subscribe(new Consumer<GoodDetailsRecommdBean>() {
            @Override
            public void accept(GoodDetailsRecommdBean bean) throws Exception {
                if (mIView==null){
                    return;
                }
                if (bean.getCode().equals("1")){
                    mIView.showShopDetailsRecommend(bean);
                }else {
                    // On a failure code the view gets an empty string rather than the server's
                    // msg, so it cannot show the server's reason.
                    mIView.showShopDetailsRecommendError("");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView==null){
                    return;
                }
                mIView.showNetworkError();
            }
        }));
    }

    @Override
    public void postCreateOrderInfo(RequestBody requestBody) {
        if (mIView==null||mIModel==null){
            return;
        }
        mRxManager.register(mIModel.postCreateOrderInfo(requestBody).subscribe(new Consumer<CreateOrderInfoBean>() {
            @Override
            public void accept(CreateOrderInfoBean createOrderInfoBean) throws Exception {
                if (mIView==null){
                    return;
                }
                if (createOrderInfoBean.getCode().equals("1")){
                    mIView.showCreateOrderInfo(createOrderInfoBean);
                }else {
                    mIView.showCreateOrderInfoError(createOrderInfoBean.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView==null){
                    return;
                }
                mIView.showNetworkError();
            }
        }));
    }

    @Override
    public void getShopCarNbumer() {
        if (mIView==null||mIModel==null){
            return;
        }
        mRxManager.register(mIModel.getShopCarNbumer().subscribe(new Consumer<ShopCarNumber>() {
            @Override
            public void accept(ShopCarNumber number) throws Exception {
                if (mIView==null){
                    return;
                }
                if (number.getCode().equals("1")){
                    mIView.showShopCarNumber(number);
                }else {
                    // As with the recommend call, a failure code yields an empty message instead
                    // of msg.
                    mIView.showShopCarNumberError("");
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView==null){
                    return;
                }
                mIView.showNetworkError();
            }
        }));
    }

    @Override
    public void postAddCarInfo(RequestBody requestBody) {
        if (mIView==null||mIModel==null){
            return;
        }
        mRxManager.register(mIModel.postAddCarInfo(requestBody).subscribe(new Consumer<AddShopCarBean>() {
            @Override
            public void accept(AddShopCarBean addShopCarBean) throws Exception {
                if (mIView==null){
                    return;
                }
                if (addShopCarBean.getCode().equals("1")){
                    mIView.showAddShopCarInfo(addShopCarBean);
                }else {
                    mIView.showAddShopCarInfoError(addShopCarBean.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView==null){
                    return;
                }
                // From this method on, thrown errors show a toast with a fixed network-error text
                // before the generic callback. The four requests above report thrown errors
                // through showNetworkError only.
                mIView.showToast("网络异常");
                mIView.showNetworkError();
            }
        }));
    }

    @Override
    public void getAddCollection(int id) {
        if (mIView==null||mIModel==null){
            return;
        }
        mRxManager.register(mIModel.getAddCollection(id).subscribe(new Consumer<CollectionBean>() {
            @Override
            public void accept(CollectionBean collectionBean) throws Exception {
                if (mIView==null){
                    return;
                }
                if (collectionBean.getCode().equals("1")){
                    mIView.showgetAddCollection(collectionBean);
                }else {
                    mIView.showgetAddCollectionError(collectionBean.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView==null){
                    return;
                }
                mIView.showToast("网络异常");
                mIView.showNetworkError();
            }
        }));
    }

    @Override
    public void postAddOrCancleCollectionInfo(RequestBody requestBody) {
        if (mIView==null||mIModel==null){
            return;
        }
        // The add-or-cancel result uses the plain BaseJson envelope, and the whole envelope is
        // handed to the view on success.
        mRxManager.register(mIModel.postAddOrCancleCollectionInfo(requestBody).subscribe(new Consumer<BaseJson>() {
            @Override
            public void accept(BaseJson baseJson) throws Exception {
                if (mIView==null){
                    return;
                }
                if (baseJson.getCode().equals("1")){
                    mIView.showpostAddOrCancleCollectionInfo(baseJson);
                }else {
                    mIView.showpostAddOrCancleCollectionInfoError(baseJson.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView==null){
                    return;
                }
                mIView.showToast("网络异常");
                mIView.showNetworkError();
            }
        }));
    }

    @Override
    public void getShareUrl(int goodsId) {
        if (mIView==null||mIModel==null){
            return;
        }
        mRxManager.register(mIModel.getShareUrl(goodsId).subscribe(new Consumer<ShareBean>() {
            @Override
            public void accept(ShareBean shareBean) throws Exception {
                if (mIView==null){
                    return;
                }
                if (shareBean.getCode().equals("1")){
                    mIView.showgetShareUrl(shareBean);
                }else {
                    mIView.showgetShareUrlError(shareBean.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView==null){
                    return;
                }
                mIView.showToast("网络异常");
                mIView.showNetworkError();
            }
        }));
    }

    /**
     * Nothing runs at start; requests begin only when the view calls one of the methods above.
     */
    @Override
    public void onStart() {

    }
}
