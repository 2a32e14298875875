/*
 * Drives the detail screen for a VIP item. It loads the item by vipGoodsId, checks and binds a
 * referral, confirms the VIP order and fetches a share link. Each method returns early when mIView
 * or mIModel is null, subscribes to the model's request and registers the subscription with
 * mRxManager. On success the response goes to a show method, and otherwise to that method's Error
 * variant. Thrown errors go to showNetworkError. Success means the string code "1", except for the
 * bind check, which compares a numeric code.
 */
package com.allen.haili.activity.presenter;

import com.allen.haili.activity.contract.GoodsDetailsVipGoodContract;
import com.allen.haili.activity.model.GoodsDetailsVipGoodModel;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.BindRecommendBean;
import com.allen.haili.bean.NewPersonConfirmOrderBean;
import com.allen.haili.bean.ShareBean;
import com.allen.haili.bean.ShopeDetailsBean;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class ShopDetailsVipGoodPresenter  extends GoodsDetailsVipGoodContract.Presenter {
    public static ShopDetailsVipGoodPresenter newInstance(){
        return new ShopDetailsVipGoodPresenter();
    }

    @Override
    protected GoodsDetailsVipGoodContract.IModel getModel() {
        // Supplies this screen's model through its static factory.
        return GoodsDetailsVipGoodModel.newInstance();
    }

    @Override
    public void getShopDetailsVipGoogdData(int vipGoodsId) {
        // With no view or no model nothing is sent and no callback fires.
        if (mIView==null||mIModel==null){
            return;
        }
        mRxManager.register(mIModel.getShopDetailsVipGoogdData(vipGoodsId).subscribe(new Consumer<ShopeDetailsBean>() {
            @Override
            public void accept(ShopeDetailsBean shopeDetailsBean) throws Exception {
                // Re-checked because the view can be cleared before the response arrives; the
                // result is then discarded.
                if (mIView==null){
                    return;
                }
                if (shopeDetailsBean.getCode().equals("1")){
                    mIView.showShopDetails(shopeDetailsBean);
                }else {
                    mIView.showShopDetailsError(shopeDetailsBean.getMsg());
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
    public void postCheckBindInfo(RequestBody requestBody) {
        if (mIView==null||mIModel==null){
            return;
        }
        mRxManager.register(mIModel.postCheckBindInfo(requestBody).subscribe(new Consumer<BindRecommendBean>() {
            @Override
            public void accept(BindRecommendBean bindRecommendBean) throws Exception {
                if (mIView==null){
                    return;
                }
                // BindRecommendBean exposes its code as a number, so success here is getCode()==1
                // rather than a string match. For example, 1 reaches showpostCheckBindInfo, while
                // 0 sends msg to showpostCheckBindInfoError.
                if (bindRecommendBean.getCode()==1){
                    mIView.showpostCheckBindInfo(bindRecommendBean);
                }else {
                    mIView.showpostCheckBindInfoError(bindRecommendBean.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView==null){
                    return;
                }
                // Thrown errors carry no message to the view; only the failure-code path passes
                // msg.
                mIView.showNetworkError();
            }
        }));
    }

    @Override
    public void postBindRecommendInfo(RequestBody requestBody) {
        if (mIView==null||mIModel==null){
            return;
        }
        mRxManager.register(mIModel.postBindRecommendInfo(requestBody).subscribe(new Consumer<BaseJson>() {
            @Override
            public void accept(BaseJson baseJson) throws Exception {
                if (mIView==null){
                    return;
                }
                // The bind result uses the BaseJson envelope, and on code "1" the whole envelope
                // goes to the view.
                if (baseJson.getCode().equals("1")){
                    mIView.showpostBindRecommendInfo(baseJson);
                }else {
                    mIView.showpostBindRecommendInfoError(baseJson.getMsg());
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
    public void postVipGoodsConfirmInfo(RequestBody requestBody) {
        if (mIView==null||mIModel==null){
            return;
        }
        mRxManager.register(mIModel.postVipGoodsConfirmInfo(requestBody).subscribe(new Consumer<NewPersonConfirmOrderBean>() {
            @Override
            public void accept(NewPersonConfirmOrderBean newPersonConfirmOrderBean) throws Exception {
                if (mIView==null){
                    return;
                }
                // The confirmation response is a NewPersonConfirmOrderBean, which reaches the view
                // only when its code is "1".
                if (newPersonConfirmOrderBean.getCode().equals("1")){
                    mIView.showpostVipGoodsConfirmInfo(newPersonConfirmOrderBean);
                }else {
                    mIView.showpostVipGoodsConfirmInfoError(newPersonConfirmOrderBean.getMsg());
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
    public void getSharevipGoodsUrl(int actShareId) {
        if (mIView==null||mIModel==null){
            return;
        }
        mRxManager.register(mIModel.getSharevipGoodsUrl(actShareId).subscribe(new Consumer<ShareBean>() {
            @Override
            public void accept(ShareBean shareBean) throws Exception {
                if (mIView==null){
                    return;
                }
                if (shareBean.getCode().equals("1")){
                    mIView.showgetSharevipGoodsUrl(shareBean);
                }else {
                    mIView.showgetSharevipGoodsUrlError(shareBean.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView==null){
                    return;
                }
                // Only the share request here adds the fixed network-error toast before
                // showNetworkError; the other four methods use the generic callback alone.
                mIView.showToast("网络异常");
                mIView.showNetworkError();
            }
        }));
    }

    /**
     * Nothing runs at start; each request is triggered by the view.
     */
    @Override
    public void onStart() {

    }
}
