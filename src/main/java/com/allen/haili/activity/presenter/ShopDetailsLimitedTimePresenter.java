/*
 * Relays goods-detail requests for a limited-time item from the view to
 * GoodsDetailsLimitedTimeModel and routes each reply back to the contract's view. Each method
 * skips work when no view or model is attached, registers its subscription with mRxManager, and
 * checks mIView again when the reply arrives. A code of "1" selects the success callback. For any
 * other code, most methods pass the server msg to the error callback, while the recommendation
 * call passes an empty string. Stream errors end in showNetworkError, and only getShareUrl also
 * shows a toast first.
 */
package com.allen.haili.activity.presenter;

import com.allen.haili.activity.contract.GoodsDetailsLimitedTiemContract;
import com.allen.haili.activity.model.GoodsDetailsLimitedTimeModel;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.CreateOrderInfoBean;
import com.allen.haili.bean.GoodDetailsRecommdBean;
import com.allen.haili.bean.GoodsSeckillConfirmOrderBean;
import com.allen.haili.bean.SeckillDetailsBean;
import com.allen.haili.bean.SeckillOrderUrlBean;
import com.allen.haili.bean.ShareBean;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

/**
 * The model and view fields inherited from the contract base are cast to its IModel and IView on
 * each use.
 */
public class ShopDetailsLimitedTimePresenter extends GoodsDetailsLimitedTiemContract.Presenter {

    /**
     * Creates a fresh presenter each time; no instance is cached.
     */
    public static ShopDetailsLimitedTimePresenter newInstance() {
        return new ShopDetailsLimitedTimePresenter();
    }

    @Override
    protected GoodsDetailsLimitedTiemContract.IModel getModel() {
        return GoodsDetailsLimitedTimeModel.newInstance();
    }

    @Override
    public void getShopDetailsLimitedTimeData(int goods_id) {
        // A request made with no attached view or model is dropped without any callback.
        if (mIView == null || mIModel == null)
            return;
        mRxManager.register(((GoodsDetailsLimitedTiemContract.IModel) mIModel).getShopDetailsLimitedTimeData(goods_id).subscribe(new Consumer<SeckillDetailsBean>() {
            @Override
            public void accept(SeckillDetailsBean seckillDetailsBean) throws Exception {
                if (mIView == null)
                    return;
                // Code "1" shows the details; any other code sends the server msg to the error
                // callback.
                if (seckillDetailsBean.getCode().equals("1")) {
                    ((GoodsDetailsLimitedTiemContract.IView) mIView).showgetShopDetailsLimitedTimeData(seckillDetailsBean);
                } else {
                    ((GoodsDetailsLimitedTiemContract.IView) mIView).showgetShopDetailsLimitedTimeDataError(seckillDetailsBean.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Request failures and exceptions thrown in the success consumer both end in
                // showNetworkError, which carries no message.
                if (mIView == null)
                    return;
                ((GoodsDetailsLimitedTiemContract.IView) mIView).showNetworkError();
            }
        }));
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getGoodsDetailsRecommend(int id) {
        if (mIView == null || mIModel == null)
            return;
        mRxManager.register(((GoodsDetailsLimitedTiemContract.IModel) mIModel).getShopDetailsRecommend(id).subscribe(new Consumer<GoodDetailsRecommdBean>() {
            @Override
            public void accept(GoodDetailsRecommdBean bean) throws Exception {
                if (mIView == null)
                    return;
                // Unlike the other calls in this class, a failed recommendation reports an empty
                // message instead of the server msg.
                if (bean.getCode().equals("1")) {
                    ((GoodsDetailsLimitedTiemContract.IView) mIView).showShopDetailsRecommend(bean);
                } else {
                    ((GoodsDetailsLimitedTiemContract.IView) mIView).showShopDetailsRecommendError("");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null)
                    return;
                ((GoodsDetailsLimitedTiemContract.IView) mIView).showNetworkError();
            }
        }));
    }

    @Override
    public void postCreateOrderInfo(RequestBody requestBody) {
        if (mIView == null || mIModel == null)
            return;
        mRxManager.register(((GoodsDetailsLimitedTiemContract.IModel) mIModel).postCreateOrderInfo(requestBody).subscribe(new Consumer<CreateOrderInfoBean>() {
            @Override
            public void accept(CreateOrderInfoBean createOrderInfoBean) throws Exception {
                if (mIView == null)
                    return;
                // On success the created order bean goes to the view whole; a code other than "1"
                // shows the server msg.
                if (createOrderInfoBean.getCode().equals("1")) {
                    ((GoodsDetailsLimitedTiemContract.IView) mIView).showCreateOrderInfo(createOrderInfoBean);
                } else {
                    ((GoodsDetailsLimitedTiemContract.IView) mIView).showCreateOrderInfoError(createOrderInfoBean.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null)
                    return;
                ((GoodsDetailsLimitedTiemContract.IView) mIView).showNetworkError();
            }
        }));
    }

    @Override
    public void getSeckillOrderUrl() {
        if (mIView == null || mIModel == null)
            return;
        mRxManager.register(((GoodsDetailsLimitedTiemContract.IModel) mIModel).getSeckillOrderUrl().subscribe(new Consumer<SeckillOrderUrlBean>() {
            @Override
            public void accept(SeckillOrderUrlBean bean) throws Exception {
                if (mIView == null)
                    return;
                // The reply is only forwarded, and the presenter keeps no state between this call
                // and postSeckillConfirmOrder.
                if (bean.getCode().equals("1")) {
                    ((GoodsDetailsLimitedTiemContract.IView) mIView).showgetSeckillOrderUrl(bean);
                } else {
                    ((GoodsDetailsLimitedTiemContract.IView) mIView).showgetSeckillOrderUrlError(bean.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null)
                    return;
                ((GoodsDetailsLimitedTiemContract.IView) mIView).showNetworkError();
            }
        }));
    }

    @Override
    public void postSeckillConfirmOrder(String url, RequestBody requestBody) {
        if (mIView == null || mIModel == null)
            return;
        // url is passed to the model unchanged together with the body. The presenter does not
        // check it, so a null or empty url reaches the model as is.
        mRxManager.register(((GoodsDetailsLimitedTiemContract.IModel) mIModel).postSeckillConfirmOrder(url, requestBody).subscribe(new Consumer<GoodsSeckillConfirmOrderBean>() {
            @Override
            public void accept(GoodsSeckillConfirmOrderBean goodsSeckillConfirmOrderBean) throws Exception {
                if (mIView == null)
                    return;
                if (goodsSeckillConfirmOrderBean.getCode().equals("1")) {
                    ((GoodsDetailsLimitedTiemContract.IView) mIView).showpostSeckillConfirmOrder(goodsSeckillConfirmOrderBean);
                } else {
                    ((GoodsDetailsLimitedTiemContract.IView) mIView).showpostSeckillConfirmOrderError(goodsSeckillConfirmOrderBean.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null)
                    return;
                ((GoodsDetailsLimitedTiemContract.IView) mIView).showNetworkError();
            }
        }));
    }

    @Override
    public void getShareUrl(int id) {
        if (mIView == null || mIModel == null)
            return;
        mRxManager.register(((GoodsDetailsLimitedTiemContract.IModel) mIModel).getShareUrl(id).subscribe(new Consumer<ShareBean>() {
            @Override
            public void accept(ShareBean shareBean) throws Exception {
                if (mIView == null)
                    return;
                if (shareBean.getCode().equals("1")) {
                    ((GoodsDetailsLimitedTiemContract.IView) mIView).showgetShareUrl(shareBean);
                } else {
                    ((GoodsDetailsLimitedTiemContract.IView) mIView).showgetShareUrlError(shareBean.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Only this handler in the class adds the fixed network-error toast before
                // showNetworkError.
                if (mIView == null)
                    return;
                ((GoodsDetailsLimitedTiemContract.IView) mIView).showToast("网络异常");
                ((GoodsDetailsLimitedTiemContract.IView) mIView).showNetworkError();
            }
        }));
    }

    @Override
    public void postRemindMe(RequestBody requestBody) {
        if (mIView == null || mIModel == null)
            return;
        mRxManager.register(((GoodsDetailsLimitedTiemContract.IModel) mIModel).postRemindMe(requestBody).subscribe(new Consumer<BaseJson>() {
            @Override
            public void accept(BaseJson baseJson) throws Exception {
                if (mIView == null)
                    return;
                // Reminder replies follow the same "1" rule and pass the server msg on failure.
                if (baseJson.getCode().equals("1")) {
                    ((GoodsDetailsLimitedTiemContract.IView) mIView).showpostRemindMe(baseJson);
                } else {
                    ((GoodsDetailsLimitedTiemContract.IView) mIView).showpostRemindMeError(baseJson.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null)
                    return;
                ((GoodsDetailsLimitedTiemContract.IView) mIView).showNetworkError();
            }
        }));
    }
}
