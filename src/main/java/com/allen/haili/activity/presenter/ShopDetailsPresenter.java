/*
 * Fetches and posts the data behind a goods detail screen: shop details, recommendations, cart
 * count, order creation, cart adds, favourites, footprints, share links and coupons. Each public
 * request method first returns silently unless both mIView and mIModel are set; these fields are
 * not declared here, so they come from the contract's Presenter base. It then subscribes to the
 * stream the model returns and passes the subscription to mRxManager.register. Most success
 * callbacks treat a response code of "1" as success and give the bean to a view method; any other
 * code goes to the matching error method.
 */
package com.allen.haili.activity.presenter;

import com.allen.haili.activity.contract.GoodsDetailsContract;
import com.allen.haili.activity.model.GoodsDetailsModel;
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

import io.reactivex.functions.Consumer;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * Presenter half of GoodsDetailsContract; holds no state of its own and uses only the view, model
 * and subscription manager it inherits.
 */
public class ShopDetailsPresenter extends GoodsDetailsContract.Presenter {


    public static ShopDetailsPresenter newInstance() {
        return new ShopDetailsPresenter();
    }

    /**
     * Supplies GoodsDetailsModel as the contract's model, so every mIModel call below returns that
     * model's streams.
     */
    @Override
    protected GoodsDetailsContract.IModel getModel() {
        return GoodsDetailsModel.newInstance();
    }


    /**
     * Left empty because no request runs on start; each call below starts only when the view asks
     * for it.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void getShopDetailsData(final int shopId) {
        // Both checks are needed because the method dereferences mIModel right away and the
        // callbacks report through mIView; when either is missing, the request is never made and
        // the view gets no callback.
        if (mIView == null || mIModel == null)
            return;

        // The model's observable is subscribed here with separate success and error consumers, and
        // the subscription returned by subscribe is registered so the manager holds it.
        mRxManager.register(mIModel.getShopDetailsData(shopId)
                .subscribe(new Consumer<ShopeDetailsBean>() {
                    @Override
                    public void accept(ShopeDetailsBean shopeDetailsBean) throws Exception {
                        // The view can be gone by the time the response arrives, so it is checked
                        // again inside the callback rather than relying on the check made before
                        // subscribing.
                        if (mIView == null)
                            return;

                        // Success is decided only by the string code: "1" shows the details, and
                        // any other code passes the server's message to the error view. If
                        // getCode() returned null, equals would throw, and RxJava sends an
                        // exception from the success consumer on to the error consumer below.
                        if (shopeDetailsBean.getCode().equals("1"))
                            mIView.showShopDetails(shopeDetailsBean);
                        else
                            mIView.showShopDetailsError(shopeDetailsBean.getMsg());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mIView == null)
                            return;

                        // Every failure of the stream, whatever its kind, becomes the same generic
                        // network-error state with no detail from the throwable.
                        mIView.showNetworkError();
                    }
                }));
    }

    @Override
    public void getGoodsDetailsRecommend(int goodsId) {
        if (mIView == null || mIModel == null)
            return;

        mRxManager.register(mIModel.getShopDetailsRecommend(goodsId)
                .subscribe(new Consumer<GoodDetailsRecommdBean>() {
                    @Override
                    public void accept(GoodDetailsRecommdBean goodDetailsRecommdBean) throws Exception {
                        if (mIView == null)
                            return;

                        // Unlike the shop details call, a failed code here reports an empty string
                        // instead of the server message.
                        if (goodDetailsRecommdBean.getCode().equals("1"))
                            mIView.showShopDetailsRecommend(goodDetailsRecommdBean);
                        else
                            mIView.showShopDetailsRecommendError("");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mIView == null)
                            return;

                        mIView.showNetworkError();
                    }
                }));
    }

    @Override
    public void postCreateOrderInfo(RequestBody body) {
        if (mIView == null || mIModel == null)
            return;

        mRxManager.register(mIModel.postCreateOrderInfo(body)
                .subscribe(new Consumer<CreateOrderInfoBean>() {
                    @Override
                    public void accept(CreateOrderInfoBean createOrderInfoBean) throws Exception {
                        if (mIView == null)
                            return;

                        // Code "1" passes the created order bean to the view; any other code
                        // passes the server message so the view can show why the order was
                        // refused.
                        if (createOrderInfoBean.getCode().equals("1"))
                            mIView.showCreateOrderInfo(createOrderInfoBean);
                        else
                            mIView.showCreateOrderInfoError(createOrderInfoBean.getMsg());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mIView == null)
                            return;

                        mIView.showNetworkError();
                    }
                }));
    }

    @Override
    public void getShopCarNbumer() {
        if (mIView == null || mIModel == null)
            return;

        mRxManager.register(mIModel.getShopCarNbumer()
                .subscribe(new Consumer<ShopCarNumber>() {
                    @Override
                    public void accept(ShopCarNumber shopCarNumber) throws Exception {
                        if (mIView == null)
                            return;
                        // Same code rule as above, and like the recommendation call, a non-"1"
                        // code reports an empty string rather than getMsg().
                        if (shopCarNumber.getCode().equals("1"))
                            mIView.showShopCarNumber(shopCarNumber);
                        else
                            mIView.showShopCarNumberError("");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mIView == null)
                            return;

                        mIView.showNetworkError();
                    }
                }));
    }

    @Override
    public void postAddCarInfo(RequestBody body) {
        if (mIView == null || mIModel == null)
            return;

        mRxManager.register(mIModel.postAddCarInfo(body)
                .subscribe(new Consumer<AddShopCarBean>() {
                    @Override
                    public void accept(AddShopCarBean addShopCarBean) throws Exception {
                        if (mIView == null)
                            return;

                        // A refused cart add reports the server's message, so the user sees the
                        // server's reason.
                        if (addShopCarBean.getCode().equals("1"))
                            mIView.showAddShopCarInfo(addShopCarBean);
                        else
                            mIView.showAddShopCarInfoError(addShopCarBean.getMsg());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mIView == null)
                            return;
                        // This error path first shows a toast with a fixed network-error text and
                        // then also switches the view to the network-error state; the
                        // getShopDetailsData, getGoodsDetailsRecommend, postCreateOrderInfo,
                        // getShopCarNbumer and getCoupon handlers skip the toast.
                        mIView.showToast("网络异常");
                        mIView.showNetworkError();
                    }
                }));
    }

    @Override
    public void getAddCollection(int id) {
        if (mIView == null || mIModel == null)
            return;

        mRxManager.register(mIModel.getAddCollection(id)
                .subscribe(new Consumer<CollectionBean>() {
                    @Override
                    public void accept(CollectionBean collectionBean) throws Exception {
                        if (mIView == null)
                            return;

                        // Code "1" passes the CollectionBean to showgetAddCollection; other codes
                        // pass getMsg() to showgetAddCollectionError.
                        if (collectionBean.getCode().equals("1"))
                            mIView.showgetAddCollection(collectionBean);
                        else
                            mIView.showgetAddCollectionError(collectionBean.getMsg());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mIView == null)
                            return;

                        mIView.showToast("网络异常");
                        mIView.showNetworkError();
                    }
                }));
    }

    @Override
    public void postAddOrCancleCollectionInfo(RequestBody body) {
        if (mIView == null || mIModel == null)
            return;

        // The body is passed through unchanged. The response is read only as a BaseJson code and
        // message, and a success hands the whole BaseJson to the view.
        mRxManager.register(mIModel.postAddOrCancleCollectionInfo(body)
                .subscribe(new Consumer<BaseJson>() {
                    @Override
                    public void accept(BaseJson baseJson) throws Exception {
                        if (mIView == null)
                            return;

                        if (baseJson.getCode().equals("1"))
                            mIView.showpostAddOrCancleCollectionInfo(baseJson);
                        else
                            mIView.showpostAddOrCancleCollectionInfoError(baseJson.getMsg());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mIView == null)
                            return;

                        mIView.showToast("网络异常");
                        mIView.showNetworkError();
                    }
                }));
    }

    @Override
    public void postAddFootprint(RequestBody body) {
        if (mIView == null || mIModel == null)
            return;

        mRxManager.register(mIModel.postAddFootprint(body)
                .subscribe(new Consumer<BaseResBean>() {
                    // The footprint response is received but never checked or shown; whatever its
                    // code, nothing reaches the view on success, and only a stream error is
                    // reported.
                    @Override
                    public void accept(BaseResBean baseResBean) throws Exception {
                        if (mIView == null)
                            return;
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mIView == null)
                            return;

                        mIView.showToast("网络异常");
                        mIView.showNetworkError();
                    }
                }));
    }

    @Override
    public void getShareUrl(int goodId) {
        if (mIView == null || mIModel == null)
            return;

        mRxManager.register(mIModel.getShareUrl(goodId)
                .subscribe(new Consumer<ShareBean>() {
                    @Override
                    public void accept(ShareBean shareBean) throws Exception {
                        if (mIView == null)
                            return;

                        // A code of "1" gives the share bean to the view, and any other code
                        // passes the server message to showgetShareUrlError.
                        if (shareBean.getCode().equals("1"))
                            mIView.showgetShareUrl(shareBean);
                        else
                            mIView.showgetShareUrlError(shareBean.getMsg());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mIView == null)
                            return;

                        mIView.showToast("网络异常");
                        mIView.showNetworkError();
                    }
                }));
    }

    /**
     * The raw HashMap is handed to the model as is, with no keys added or checked here.
     */
    @Override
    public void getCoupon(HashMap map) {
        if (mIView == null || mIModel == null)
            return;

        mRxManager.register(mIModel.getCoupon(map)
                .subscribe(new Consumer<CouponGoodsDetailBean>() {
                    @Override
                    public void accept(CouponGoodsDetailBean bean) throws Exception {
                        if (mIView == null)
                            return;

                        // Same code rule: "1" shows the coupon list, and anything else shows the
                        // server's message.
                        if (bean.getCode().equals("1"))
                            mIView.showgetCoupon(bean);
                        else
                            mIView.showgetCouponError(bean.getMsg());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mIView == null)
                            return;

                        mIView.showNetworkError();
                    }
                }));
    }

    @Override
    public void postReceiveCoupon(RequestBody body) {
        if (mIView == null || mIModel == null)
            return;

        mRxManager.register(mIModel.postReceiveCoupon(body)
                .subscribe(new Consumer<BaseJson>() {
                    @Override
                    public void accept(BaseJson baseJson) throws Exception {
                        if (mIView == null)
                            return;

                        // Code "1" confirms receipt of the coupon with the whole BaseJson, and any
                        // other code passes the server message.
                        if (baseJson.getCode().equals("1"))
                            mIView.showpostReceiveCoupon(baseJson);
                        else
                            mIView.showpostReceiveCouponError(baseJson.getMsg());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mIView == null)
                            return;

                        // On a stream error this call routes the fixed network-error text through
                        // the coupon error method instead of showNetworkError, so the view handles
                        // it like a refused coupon and leaves the network-error state untouched.
                        mIView.showpostReceiveCouponError("网络异常");
                    }
                }));
    }

}
