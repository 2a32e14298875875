/*
 * Drives the shopping-cart screen. Each public method first checks that a view and a model are
 * attached, then asks the model for an Observable, subscribes to it and registers the subscription
 * with mRxManager. Most handlers treat a code of "1" as success and any other code as an error
 * callback. Stream failures show a fixed network-error toast and call showNetError; the zipped
 * call is the exception and only calls showNetError. getShopCarRecShixiao is the only method that
 * combines two requests, zipping the recommendation and Shixiao replies into one
 * ShopCarReShixiaoZipBean. Every callback reads mIView again before touching it.
 */
package com.allen.haili.activity.presenter;

import com.allen.haili.activity.contract.ShopCarContract;
import com.allen.haili.activity.model.ShopCarModel;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.CreateOrderInfoBean;
import com.allen.haili.bean.ShopCarCanBuyBeanTwo;
import com.allen.haili.bean.ShopCarNoBuyBean;
import com.allen.haili.bean.ShopCarReShixiaoZipBean;
import com.allen.haili.bean.ShopCarRecommendBean;
import com.allen.haili.bean.ShopCarShixiaoBean;
import com.allen.haili.utils.NotNull;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

/**
 * The model and view fields are typed by the inherited contract base, so each use casts them to
 * ShopCarContract's IModle and IView.
 */
public class ShopCarPresenter extends ShopCarContract.Presenter {
    /**
     * Returns a new presenter on each call; nothing is shared between instances here.
     */
    public static ShopCarPresenter newInstance() {
        return new ShopCarPresenter();
    }

    @Override
    protected ShopCarContract.IModle getModel() {
        return ShopCarModel.newInstance();
    }

    @Override
    public void postShocarData(RequestBody requestBody) {
        // Returns silently when either side is missing, so a call made before attachment or after
        // the view is gone starts no request and reports nothing.
        if (mIView == null || mIModel == null)
            return;
        // The subscription is handed to mRxManager instead of being kept in a field, so this
        // presenter holds no reference of its own to the running request.
        mRxManager.register(((ShopCarContract.IModle) mIModel).postShocarData(requestBody).subscribe(new Consumer<ShopCarCanBuyBeanTwo>() {
            @Override
            public void accept(ShopCarCanBuyBeanTwo shopCarCanBuyBeanTwo) throws Exception {
                // mIView is checked again because this runs when the response arrives, which can
                // be after the field was cleared.
                if (mIView == null)
                    return;
                // Success here depends on a non-null obj payload, not on the code field that the
                // other handlers compare with "1"; the error callback gets an empty message.
                if (NotNull.isNotNull(shopCarCanBuyBeanTwo.getObj())) {
                    ((ShopCarContract.IView) mIView).showpostShocarData(shopCarCanBuyBeanTwo);
                } else {
                    ((ShopCarContract.IView) mIView).showpostShocarDataError("");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Any stream error ends here with a fixed toast plus showNetError. That includes a
                // failed request and an exception thrown inside the success consumer above, which
                // RxJava routes to this consumer.
                if (mIView == null)
                    return;
                ((ShopCarContract.IView) mIView).showToast("网络异常");
                ((ShopCarContract.IView) mIView).showNetError("");
            }
        }));
    }

    @Override
    public void getShocarNoBuyData() {
        if (mIView == null || mIModel == null)
            return;
        mRxManager.register(((ShopCarContract.IModle) mIModel).getShocarNoBuyData().subscribe(new Consumer<ShopCarNoBuyBean>() {
            @Override
            public void accept(ShopCarNoBuyBean shopCarNoBuyBean) throws Exception {
                // The no-buy list is forwarded as received, with no code or payload check, so any
                // filtering is left to the view.
                if (mIView == null)
                    return;
                ((ShopCarContract.IView) mIView).showShocarNoBuyData(shopCarNoBuyBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null)
                    return;
                ((ShopCarContract.IView) mIView).showToast("网络异常");
                ((ShopCarContract.IView) mIView).showNetError("");
            }
        }));
    }

    @Override
    public void postDeleteShopCarItemData(RequestBody requestBody) {
        if (mIView == null || mIModel == null)
            return;
        mRxManager.register(((ShopCarContract.IModle) mIModel).postDeleteShopCarItemData(requestBody).subscribe(new Consumer<BaseJson>() {
            @Override
            public void accept(BaseJson baseJson) throws Exception {
                if (mIView == null)
                    return;
                // Only the exact string "1" counts as success. Any other code, even "01" or " 1",
                // reaches the error callback with an empty message.
                if (baseJson.getCode().equals("1")) {
                    ((ShopCarContract.IView) mIView).showpostDeleteShopCarItemData(baseJson);
                } else {
                    ((ShopCarContract.IView) mIView).showpostDeleteShopCarItemDataError("");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null)
                    return;
                ((ShopCarContract.IView) mIView).showToast("网络异常");
                ((ShopCarContract.IView) mIView).showNetError("");
            }
        }));
    }

    @Override
    public void postChangeCountData(RequestBody requestBody) {
        if (mIView == null || mIModel == null)
            return;
        mRxManager.register(((ShopCarContract.IModle) mIModel).postChangeCountData(requestBody).subscribe(new Consumer<BaseJson>() {
            @Override
            public void accept(BaseJson baseJson) throws Exception {
                if (mIView == null)
                    return;
                // Same rule as the delete call: code "1" passes the body through, and anything
                // else reports an error with an empty message.
                if (baseJson.getCode().equals("1")) {
                    ((ShopCarContract.IView) mIView).showpostChangeCountData(baseJson);
                } else {
                    ((ShopCarContract.IView) mIView).showpostChangeCountDataError("");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null)
                    return;
                ((ShopCarContract.IView) mIView).showToast("网络异常");
                ((ShopCarContract.IView) mIView).showNetError("");
            }
        }));
    }

    @Override
    public void postAddorCancleData(RequestBody requestBody) {
        if (mIView == null || mIModel == null)
            return;
        mRxManager.register(((ShopCarContract.IModle) mIModel).postAddorCancleData(requestBody).subscribe(new Consumer<BaseJson>() {
            @Override
            public void accept(BaseJson baseJson) throws Exception {
                if (mIView == null)
                    return;
                // Add-or-cancel uses the same "1" check and also drops the server msg on failure.
                if (baseJson.getCode().equals("1")) {
                    ((ShopCarContract.IView) mIView).showpostAddorCancleData(baseJson);
                } else {
                    ((ShopCarContract.IView) mIView).showpostAddorCancleDataError("");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null)
                    return;
                ((ShopCarContract.IView) mIView).showToast("网络异常");
                ((ShopCarContract.IView) mIView).showNetError("");
            }
        }));
    }

    @Override
    public void getShocarRecommendData() {
        if (mIView == null || mIModel == null)
            return;
        mRxManager.register(((ShopCarContract.IModle) mIModel).getShocarRecommendData().subscribe(new Consumer<ShopCarRecommendBean>() {
            @Override
            public void accept(ShopCarRecommendBean shopCarRecommendBean) throws Exception {
                if (mIView == null)
                    return;
                // Recommendation data is also loaded inside getShopCarRecShixiao; this standalone
                // call reports through its own pair of callbacks.
                if (shopCarRecommendBean.getCode().equals("1")) {
                    ((ShopCarContract.IView) mIView).showgetShocarRecommendData(shopCarRecommendBean);
                } else {
                    ((ShopCarContract.IView) mIView).showgetShocarRecommendDataError("");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null)
                    return;
                ((ShopCarContract.IView) mIView).showToast("网络异常");
                ((ShopCarContract.IView) mIView).showNetError("");
            }
        }));
    }

    @Override
    public void postCreateOrderInfo(RequestBody requestBody) {
        if (mIView == null || mIModel == null)
            return;
        mRxManager.register(((ShopCarContract.IModle) mIModel).postCreateOrderInfo(requestBody).subscribe(new Consumer<CreateOrderInfoBean>() {
            @Override
            public void accept(CreateOrderInfoBean baseJson) throws Exception {
                if (mIView == null)
                    return;
                // Unlike the cart-item calls, a failed order creation passes the server's msg to
                // the view so the reason can be shown.
                if (baseJson.getCode().equals("1")) {
                    ((ShopCarContract.IView) mIView).showpostCreateOrderInfo(baseJson);
                } else {
                    ((ShopCarContract.IView) mIView).showpostCreateOrderInfoError(baseJson.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null)
                    return;
                ((ShopCarContract.IView) mIView).showToast("网络异常");
                ((ShopCarContract.IView) mIView).showNetError("");
            }
        }));
    }

    @Override
    public void getShopCarRecShixiao() {
        if (mIView == null || mIModel == null)
            return;
        // zip waits for one item from each source and pairs them. If either request fails, the
        // whole pair fails and neither result is shown.
        mRxManager.register(Observable.zip(((ShopCarContract.IModle) mIModel).getShocarRecommendData(), ((ShopCarContract.IModle) mIModel).getShocarShixiaoData(),
                new BiFunction<ShopCarRecommendBean, ShopCarShixiaoBean, ShopCarReShixiaoZipBean>() {
                    @Override
                    public ShopCarReShixiaoZipBean apply(ShopCarRecommendBean recommendBean, ShopCarShixiaoBean shixiaoBean) throws Exception {
                        // The arguments arrive as (recommend, shixiao), but the bean's constructor
                        // takes them in the opposite order.
                        return new ShopCarReShixiaoZipBean(shixiaoBean, recommendBean);
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ShopCarReShixiaoZipBean>() {
            // Delivery happens on the Android main thread because of the observeOn in this chain;
            // no other method in this class applies a scheduler itself.
            @Override
            public void accept(ShopCarReShixiaoZipBean shopCarReShixiaoZipBean) throws Exception {
                if (mIView == null)
                    return;
                ((ShopCarContract.IView) mIView).showgetShopCarRecShixiaoInfo(shopCarReShixiaoZipBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Unlike the other error handlers in this class, this one shows no toast and only
                // calls showNetError.
                if (mIView == null)
                    return;
                ((ShopCarContract.IView) mIView).showNetError("");
            }
        }));
    }

    @Override
    public void getClearShopCarShixiao() {
        if (mIView == null || mIModel == null)
            return;
        mRxManager.register(((ShopCarContract.IModle) mIModel).getClearShopCarShixiao().subscribe(new Consumer<BaseJson>() {
            @Override
            public void accept(BaseJson baseJson) throws Exception {
                if (mIView == null)
                    return;
                // A failed clear forwards the server msg, as order creation does.
                if (baseJson.getCode().equals("1")) {
                    ((ShopCarContract.IView) mIView).showgetClearShopCarShixiao(baseJson);
                } else {
                    ((ShopCarContract.IView) mIView).showgetClearShopCarShixiaoError(baseJson.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null)
                    return;
                ((ShopCarContract.IView) mIView).showToast("网络异常");
                ((ShopCarContract.IView) mIView).showNetError("");
            }
        }));
    }

    @Override
    public void postCollectionAll(RequestBody requestBody) {
        if (mIView == null || mIModel == null)
            return;
        mRxManager.register(((ShopCarContract.IModle) mIModel).postCollectionAll(requestBody).subscribe(new Consumer<BaseJson>() {
            @Override
            public void accept(BaseJson baseJson) throws Exception {
                if (mIView == null)
                    return;
                // Collect-all reports failure with an empty message, like the delete and count
                // calls.
                if (baseJson.getCode().equals("1")) {
                    ((ShopCarContract.IView) mIView).showpostCollectionAll(baseJson);
                } else {
                    ((ShopCarContract.IView) mIView).showpostCollectionAllError("");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null)
                    return;
                ((ShopCarContract.IView) mIView).showToast("网络异常");
                ((ShopCarContract.IView) mIView).showNetError("");
            }
        }));
    }
}
