/*
 * Drives a product-detail screen: it loads the product, its recommendations and the cart count,
 * creates or confirms orders, adds to the cart, toggles or adds a collection entry and fetches
 * share links. Every public request method follows one shape. It checks that the view and model
 * are present, subscribes to the model's stream and registers that subscription with mRxManager.
 * It then sends a response whose code is "1" to a success callback, any other code to an error
 * callback, and a thrown error to the view's network-error handling. The methods share only the
 * inherited mIView, mIModel and mRxManager and never use one another's results.
 */
package com.allen.haili.activity.presenter;

import com.allen.haili.activity.contract.GoodsDetailsNewPersonContract;
import com.allen.haili.activity.model.GoodsDetailsNewPersonModel;
import com.allen.haili.bean.AddShopCarBean;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.CollectionBean;
import com.allen.haili.bean.CreateOrderInfoBean;
import com.allen.haili.bean.GoodDetailsRecommdBean;
import com.allen.haili.bean.NewPersonConfirmOrderBean;
import com.allen.haili.bean.ShareBean;
import com.allen.haili.bean.ShopCarNumber;
import com.allen.haili.bean.ShopeDetailsBean;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

/**
 * Implements the abstract presenter declared in GoodsDetailsNewPersonContract; its work is
 * forwarding model results to the view.
 */
public class ShopDetailsNewPersonPresenter extends GoodsDetailsNewPersonContract.Presenter {

    /**
     * Supplies the contract's model implementation, taken from GoodsDetailsNewPersonModel's static
     * factory rather than a constructor.
     */
    @Override
    protected GoodsDetailsNewPersonContract.IModel getModel() {
        return GoodsDetailsNewPersonModel.newInstance();
    }

    /**
     * Builds a new presenter on each call; nothing is cached or shared between instances.
     */
    public static ShopDetailsNewPersonPresenter newInstance() {
        return new ShopDetailsNewPersonPresenter();
    }


    /**
     * Loads the product whose id is targetId, which is passed to the model unchanged; the whole
     * bean reaches the view on success.
     */
    @Override
    public void getShopDetailsNewpersonData(int targetId) {
        // If either the view or the model is null, no request is made and the view gets no
        // callback at all, not even an error.
        if (mIView != null && mIModel != null) {
            // The Disposable returned by subscribe is handed to mRxManager so this request is
            // tracked with the presenter's other subscriptions.
            mRxManager.register(mIModel.getShopDetailsNewpersonData(targetId).subscribe(new Consumer<ShopeDetailsBean>() {
                @Override
                public void accept(ShopeDetailsBean bean) throws Exception {
                    // The view is checked again because the response arrives later than the
                    // request, and mIView can be null by then even though it was set when
                    // subscribing.
                    if (mIView == null) {
                        return;
                    }
                    // For example, a bean with code "0" and msg "x" goes to
                    // showShopDetailsError("x"); only the exact string "1" counts as success.
                    if (bean.getCode().equals("1")) {
                        mIView.showShopDetails(bean);
                    }else {
                        mIView.showShopDetailsError(bean.getMsg());
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    if (mIView == null) {
                        return;
                    }
                    // Unlike the cart, collection and share requests further down, a failure here
                    // shows no toast, only the network-error state.
                    mIView.showNetworkError();
                }
            }));
        }
    }

    /**
     * Requests recommendations for goodGoodsId through the model's getShopDetailsRecommend and
     * follows the same success and error routing.
     */
    @Override
    public void getGoodsDetailsRecommend(int goodGoodsId) {
        if (mIView != null && mIModel != null) {
            mRxManager.register(mIModel.getShopDetailsRecommend(goodGoodsId).subscribe(new Consumer<GoodDetailsRecommdBean>() {
                @Override
                public void accept(GoodDetailsRecommdBean bean) throws Exception {
                    if (mIView == null) {
                        return;
                    }
                    if (bean.getCode().equals("1")) {
                        mIView.showShopDetailsRecommend(bean);
                    }else {
                        // The server's message is dropped here, and the error callback always
                        // receives an empty string.
                        mIView.showShopDetailsRecommendError("");
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    if (mIView == null) {
                        return;
                    }
                    mIView.showNetworkError();
                }
            }));
        }
    }

    /**
     * Sends the order-creation body to the model as is; the presenter never reads or checks its
     * contents.
     */
    @Override
    public void postCreateOrderInfo(RequestBody requestBody) {
        if (mIView != null && mIModel != null) {
            mRxManager.register(mIModel.postCreateOrderInfo(requestBody).subscribe(new Consumer<CreateOrderInfoBean>() {
                @Override
                public void accept(CreateOrderInfoBean bean) throws Exception {
                    if (mIView == null) {
                        return;
                    }
                    if (bean.getCode().equals("1")) {
                        mIView.showCreateOrderInfo(bean);
                    }else {
                        mIView.showCreateOrderInfoError(bean.getMsg());
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    if (mIView == null) {
                        return;
                    }
                    mIView.showNetworkError();
                }
            }));
        }
    }

    /**
     * Takes no argument and asks the model for the current cart count.
     */
    @Override
    public void getShopCarNbumer() {
        if (mIView != null && mIModel != null) {
            mRxManager.register(mIModel.getShopCarNbumer().subscribe(new Consumer<ShopCarNumber>() {
                @Override
                public void accept(ShopCarNumber bean) throws Exception {
                    if (mIView == null) {
                        return;
                    }
                    if (bean.getCode().equals("1")) {
                        mIView.showShopCarNumber(bean);
                    }else {
                        // As with recommendations, a non-success code reaches the view as an empty
                        // string rather than the server's message.
                        mIView.showShopCarNumberError("");
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    if (mIView == null) {
                        return;
                    }
                    mIView.showNetworkError();
                }
            }));
        }
    }

    /**
     * Posts an add-to-cart request body unchanged and reports the AddShopCarBean or the server's
     * error message.
     */
    @Override
    public void postAddCarInfo(RequestBody requestBody) {
        if (mIView != null && mIModel != null) {
            mRxManager.register(mIModel.postAddCarInfo(requestBody).subscribe(new Consumer<AddShopCarBean>() {
                @Override
                public void accept(AddShopCarBean bean) throws Exception {
                    if (mIView == null) {
                        return;
                    }
                    if (bean.getCode().equals("1")) {
                        mIView.showAddShopCarInfo(bean);
                    }else {
                        mIView.showAddShopCarInfoError(bean.getMsg());
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    if (mIView == null) {
                        return;
                    }
                    // On failure the toast is shown first and showNetworkError second; both calls
                    // always run once the view is present.
                    mIView.showToast("网络异常");
                    mIView.showNetworkError();
                }
            }));
        }
    }

    /**
     * Adds product id to the collection through a GET-style model call and returns the
     * CollectionBean on success.
     */
    @Override
    public void getAddCollection(int id) {
        if (mIView != null && mIModel != null) {
            mRxManager.register(mIModel.getAddCollection(id).subscribe(new Consumer<CollectionBean>() {
                @Override
                public void accept(CollectionBean bean) throws Exception {
                    if (mIView == null) {
                        return;
                    }
                    if (bean.getCode().equals("1")) {
                        mIView.showgetAddCollection(bean);
                    }else {
                        mIView.showgetAddCollectionError(bean.getMsg());
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    if (mIView == null) {
                        return;
                    }
                    mIView.showToast("网络异常");
                    mIView.showNetworkError();
                }
            }));
        }
    }

    /**
     * Toggles collection state from a request body; the response is a plain BaseJson, so the view
     * receives only code and message data.
     */
    @Override
    public void postAddOrCancleCollectionInfo(RequestBody requestBody) {
        if (mIView != null && mIModel != null) {
            mRxManager.register(mIModel.postAddOrCancleCollectionInfo(requestBody).subscribe(new Consumer<BaseJson>() {
                @Override
                public void accept(BaseJson bean) throws Exception {
                    if (mIView == null) {
                        return;
                    }
                    if (bean.getCode().equals("1")) {
                        mIView.showpostAddOrCancleCollectionInfo(bean);
                    }else {
                        mIView.showpostAddOrCancleCollectionInfoError(bean.getMsg());
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    if (mIView == null) {
                        return;
                    }
                    mIView.showToast("网络异常");
                    mIView.showNetworkError();
                }
            }));
        }
    }

    /**
     * Submits the order confirmation body; the code check below decides between the submit and
     * submit-error callbacks.
     */
    @Override
    public void postNewPersonConfirm(RequestBody requestBody) {
        if (mIView != null && mIModel != null) {
            mRxManager.register(mIModel.postNewPersonConfirm(requestBody).subscribe(new Consumer<NewPersonConfirmOrderBean>() {
                @Override
                public void accept(NewPersonConfirmOrderBean bean) throws Exception {
                    if (mIView == null) {
                        return;
                    }
                    // A code of "1" means success; any other code is routed to the error callback
                    // with the server's message.
                    if (bean.getCode().equals("1")) {
                        mIView.showpostNewPersonSubmit(bean);
                    }else {
                        mIView.showpostNewPersonSubmitError(bean.getMsg());
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    if (mIView == null) {
                        return;
                    }
                    mIView.showToast("网络异常");
                    mIView.showNetworkError();
                }
            }));
        }
    }

    /**
     * Fetches the share link for goodsId; the result type is ShareBean, the same as in the next
     * method.
     */
    @Override
    public void getShareUrl(int goodsId) {
        if (mIView != null && mIModel != null) {
            mRxManager.register(mIModel.getShareUrl(goodsId).subscribe(new Consumer<ShareBean>() {
                @Override
                public void accept(ShareBean bean) throws Exception {
                    if (mIView == null) {
                        return;
                    }
                    if (bean.getCode().equals("1")) {
                        // Success goes to showgetShareUrl, so the view can tell this share apart
                        // from the exclusive-product share, which uses its own callbacks.
                        mIView.showgetShareUrl(bean);
                    }else {
                        mIView.showgetShareUrlError(bean.getMsg());
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    if (mIView == null) {
                        return;
                    }
                    mIView.showToast("网络异常");
                    mIView.showNetworkError();
                }
            }));
        }
    }

    /**
     * Fetches a share link from a separate model call for the same kind of goods id, routed to
     * distinct view callbacks so both requests can run without mixing up results.
     */
    @Override
    public void getSharevipExclusiveProdUrl(int goodsId) {
        if (mIView != null && mIModel != null) {
            mRxManager.register(mIModel.getSharevipExclusiveProdUrl(goodsId).subscribe(new Consumer<ShareBean>() {
                @Override
                public void accept(ShareBean bean) throws Exception {
                    if (mIView == null) {
                        return;
                    }
                    if (bean.getCode().equals("1")) {
                        mIView.showgetSharevipExclusiveProdUrl(bean);
                    }else {
                        mIView.showgetSharevipExclusiveProdUrlError(bean.getMsg());
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    if (mIView == null) {
                        return;
                    }
                    mIView.showToast("网络异常");
                    mIView.showNetworkError();
                }
            }));
        }
    }

    /**
     * Left empty, so starting this presenter does no work; every request begins only when the view
     * calls one of the methods above.
     */
    @Override
    public void onStart() {

    }


}
