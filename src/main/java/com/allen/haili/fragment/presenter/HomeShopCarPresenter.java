/*
 * Shopping-cart presenter: each public method returns early unless both the inherited view and
 * model are set, then calls one model request and subscribes with a success consumer and an error
 * consumer. Success consumers check the response's code or payload and pick a matching show… or
 * show…Error callback on the view. Error consumers report a network failure through showNetError,
 * and all but the zipped one also show a toast. Each Disposable is registered with the inherited
 * mRxManager, and getShopCarRecShixiao alone joins two requests with zip into one combined result.
 */
package com.allen.haili.fragment.presenter;

import android.util.Log;

import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.CreateOrderInfoBean;
import com.allen.haili.bean.ShopCarCanBuyBeanTwo;
import com.allen.haili.bean.ShopCarNoBuyBean;
import com.allen.haili.bean.ShopCarReShixiaoZipBean;
import com.allen.haili.bean.ShopCarRecommendBean;
import com.allen.haili.bean.ShopCarShixiaoBean;
import com.allen.haili.fragment.contract.HomeShopCarContract;
import com.allen.haili.fragment.model.HomeShopCarModel;
import com.allen.haili.utils.NotNull;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

/**
 * Declares no fields of its own; mIView, mIModel and mRxManager come from the contract's Presenter
 * base.
 */
public class HomeShopCarPresenter extends HomeShopCarContract.Presenter {
    /**
     * Builds a new presenter on every call; no instance is cached.
     */
    public static HomeShopCarPresenter newInstance(){
        return new HomeShopCarPresenter();
    }
    @Override
    protected HomeShopCarContract.IModle getModel() {
        return HomeShopCarModel.newInstance();
    }

    @Override
    public void postShocarData(RequestBody body) {
        // When the view is detached or no model exists, nothing is subscribed and no view callback
        // will ever fire for this call.
        if(mIView ==null || mIModel ==null) return;
        // subscribe returns a Disposable, which is handed to mRxManager along with the presenter's
        // other subscriptions.
        mRxManager.register(mIModel.postShocarData(body).subscribe(new Consumer<ShopCarCanBuyBeanTwo>() {
           @Override
           public void accept(  ShopCarCanBuyBeanTwo beanTwos) throws Exception {
               // The view can detach while the request is in flight, so it is checked again before
               // any callback is made.
               if (mIView==null) return;

               // A non-null obj counts as success whatever the code is; the code is only read when
               // obj is null.
               if (NotNull.isNotNull(beanTwos.getObj())){
                   mIView.showpostShocarData(beanTwos);
               }else{
                   // Code "-2" maps to the fixed text "noToken" instead of the server's msg: obj
                   // null with code "-2" calls showpostShocarDataError("noToken"), while obj null
                   // with code "0" passes getMsg() through.
                   if (NotNull.isNotNull(beanTwos) && beanTwos.getCode().equals("-2")){
                       mIView.showpostShocarDataError("noToken");
                   }else{
                       mIView.showpostShocarDataError(beanTwos.getMsg());
                   }
               }

           }
       }, new Consumer<Throwable>() {
           @Override
           public void accept(  Throwable throwable) throws Exception {
               if (mIView==null) return;
               // This runs when the request fails and also when the success consumer throws,
               // because RxJava routes such exceptions to the error consumer; the view gets a
               // network-error toast and showNetError with an empty message.
               mIView.showToast("网络异常");
               mIView.showNetError("");
           }
       }));
    }

    @Override
    public void getShocarNoBuyData() {
        if(mIView ==null || mIModel ==null) return;
        mRxManager.register(mIModel.getShocarNoBuyData().subscribe(new Consumer<ShopCarNoBuyBean>() {
            @Override
            public void accept( ShopCarNoBuyBean shopCarNoBuyBean) throws Exception {
                if (mIView == null) return;
                // The bean is passed to the view without its code being checked, unlike the other
                // cart calls.
                mIView.showShocarNoBuyData(shopCarNoBuyBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept( Throwable throwable) throws Exception {
                if (mIView == null) return;
                mIView.showToast("网络异常");
                mIView.showNetError("");
            }
        }));
    }

    @Override
    public void postDeleteShopCarItemData(RequestBody body) {
        if(mIView ==null || mIModel ==null) return;
        mRxManager.register(mIModel.postDeleteShopCarItemData(body).subscribe(new Consumer<BaseJson>() {
            @Override
            public void accept( BaseJson baseJson) throws Exception {
                if (mIView == null) return;
                // Only code "1" counts as success; any other code reaches the error callback with
                // an empty message, so the server's msg is not shown.
                if (baseJson.getCode().equals("1")){
                    mIView.showpostDeleteShopCarItemData(baseJson);
                }else{
                    mIView.showpostDeleteShopCarItemDataError("");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept( Throwable throwable) throws Exception {
                if (mIView == null) return;
                mIView.showToast("网络异常");
                mIView.showNetError("");

            }
        }));
    }

    @Override
    public void postChangeCountData(RequestBody body) {
        if(mIView ==null || mIModel ==null) return;
        mRxManager.register(mIModel.postChangeCountData(body).subscribe(new Consumer<BaseJson>() {
            @Override
            public void accept( BaseJson baseJson) throws Exception {
                if (mIView == null) return;
                // Same rule as delete: "1" succeeds, and any other code reports an empty error.
                if (baseJson.getCode().equals("1")){
                    mIView.showpostChangeCountData(baseJson);
                }else{
                    mIView.showpostChangeCountDataError("");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept( Throwable throwable) throws Exception {
                if (mIView == null) return;
                mIView.showToast("网络异常");
                mIView.showNetError("");
            }
        }));
    }

    @Override
    public void postAddorCancleData(RequestBody body) {
        if(mIView ==null || mIModel ==null) return;
        mRxManager.register(mIModel.postAddorCancleData(body).subscribe(new Consumer<BaseJson>() {
            @Override
            public void accept( BaseJson baseJson) throws Exception {
                if (mIView == null) return;
                // Same rule: "1" succeeds, and any other code gives an empty error message.
                if (baseJson.getCode().equals("1")){
                    mIView.showpostAddorCancleData(baseJson);
                }else{
                    mIView.showpostAddorCancleDataError("");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept( Throwable throwable) throws Exception {
                if (mIView == null) return;
                mIView.showToast("网络异常");
                mIView.showNetError("");
            }
        }));
    }

    @Override
    public void getShocarRecommendData() {
        if(mIView ==null || mIModel ==null) return;
        mRxManager.register(mIModel.getShocarRecommendData().subscribe(new Consumer<ShopCarRecommendBean>() {
            @Override
            public void accept( ShopCarRecommendBean shopCarRecommendBean) throws Exception {
                if (mIView == null) return;
                // Recommendations are shown only for code "1"; otherwise the error callback gets
                // an empty message.
                if (shopCarRecommendBean.getCode().equals("1")){
                    mIView.showgetShocarRecommendData(shopCarRecommendBean);
                }else{
                    mIView.showgetShocarRecommendDataError("");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept( Throwable throwable) throws Exception {
                if (mIView == null) return;
                mIView.showToast("网络异常");
                mIView.showNetError("");
            }
        }));
    }

    @Override
    public void postCreateOrderInfo(RequestBody body) {
        if(mIView ==null || mIModel ==null) return;
        mRxManager.register(mIModel.postCreateOrderInfo(body).subscribe(new Consumer<CreateOrderInfoBean>() {
            @Override
            public void accept( CreateOrderInfoBean createOrderInfoBean) throws Exception {
                if (mIView == null) return;
                if (createOrderInfoBean.getCode().equals("1")){
                    mIView.showpostCreateOrderInfo(createOrderInfoBean);
                }else{
                    // Here the server's msg is forwarded, so the view receives the reason order
                    // creation failed.
                    mIView.showpostCreateOrderInfoError(createOrderInfoBean.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept( Throwable throwable) throws Exception {
                if (mIView == null) return;
                mIView.showToast("网络异常");
                mIView.showNetError("");
            }
        }));
    }

    @Override
    public void getShopCarRecShixiao() {
        if(mIView ==null || mIModel ==null) return;
        // zip subscribes to both requests and emits one combined bean only after each has produced
        // a value, pairing them by order; if either request fails, the error consumer runs once
        // and no combined bean is emitted.
        mRxManager.register(Observable.zip(
                mIModel.getShocarRecommendData(),
                mIModel.getShocarShixiaoData(),
                new BiFunction<ShopCarRecommendBean, ShopCarShixiaoBean, ShopCarReShixiaoZipBean>() {
                    @Override
                    public ShopCarReShixiaoZipBean apply( ShopCarRecommendBean shopCarRecommendBean,   ShopCarShixiaoBean shopCarShixiaoBean) throws Exception {
                        // The constructor takes the Shixiao bean first and the recommendation bean
                        // second, the reverse of the zip's source order.
                        return new ShopCarReShixiaoZipBean(shopCarShixiaoBean,shopCarRecommendBean);
                    }
                }
        ).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ShopCarReShixiaoZipBean>() {
                    @Override
                    public void accept( ShopCarReShixiaoZipBean shopCarReShixiaoZipBean) throws Exception {
                        if (mIView == null) return;
                        mIView.showgetShopCarRecShixiaoInfo(shopCarReShixiaoZipBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept( Throwable throwable) throws Exception {
                        if (mIView == null) return;
                        // No toast is shown on this path; only showNetError is called.
                        mIView.showNetError("");
                    }
                }));
    }

    @Override
    public void getShopCarShixiao() {
        if(mIView ==null || mIModel ==null) return;
        mRxManager.register(mIModel.getShocarShixiaoData().subscribe(new Consumer<ShopCarShixiaoBean>() {
            @Override
            public void accept( ShopCarShixiaoBean shopCarShixiaoBean) throws Exception {
                if (mIView == null) return;
                // On success the bean is only logged at error level, and nothing is passed to the
                // view.
                Log.e("TAG","数据   "  + shopCarShixiaoBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept( Throwable throwable) throws Exception {
                if (mIView == null) return;
                mIView.showToast("网络异常");
                mIView.showNetError("");
            }
        }));
    }

    @Override
    public void getClearShopCarShixiao() {
        if(mIView ==null || mIModel ==null) return;
        mRxManager.register(mIModel.getClearShopCarShixiao().subscribe(new Consumer<BaseJson>() {
            @Override
            public void accept( BaseJson baseJson) throws Exception {
                if (mIView == null) return;
                if (baseJson.getCode().equals("1")){
                    mIView.showgetClearShopCarShixiao(baseJson);
                }else{
                    // The server's msg is forwarded when the clear fails.
                    mIView.showgetClearShopCarShixiaoError(baseJson.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept( Throwable throwable) throws Exception {
                if (mIView == null) return;
                mIView.showToast("网络异常");
                mIView.showNetError("");
            }
        }));
    }

    @Override
    public void postCollectionAll(RequestBody map) {
        if(mIView ==null || mIModel ==null) return;
        mRxManager.register(mIModel.postCollectionAll(map).subscribe(new Consumer<BaseJson>() {
            @Override
            public void accept( BaseJson baseJson) throws Exception {
                if (mIView == null) return;
                // Code "1" succeeds; any other code reports an empty error message.
                if (baseJson.getCode().equals("1")){
                    mIView.showpostCollectionAll(baseJson);
                }else{
                    mIView.showpostCollectionAllError("");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept( Throwable throwable) throws Exception {
                if (mIView == null) return;
                mIView.showToast("网络异常");
                mIView.showNetError("");
            }
        }));
    }


}
