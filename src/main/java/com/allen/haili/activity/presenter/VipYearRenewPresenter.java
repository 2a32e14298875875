/*
 * Sends the VIP renewal screen's server requests and routes each result to the view. Each public
 * method first checks that both a view and a model are attached. It then subscribes to the model's
 * RxJava stream with a success and an error consumer, and registers that subscription with
 * mRxManager. A success is split by its response code: code "1" (or the integer 1 for the bind
 * check) goes to the view's show method, and any other code sends the server's msg to the matching
 * error method. A thrown error reaches the same error method with a fixed message, and this class
 * adds no fields or ordering between the calls.
 */
package com.allen.haili.activity.presenter;

import com.allen.haili.activity.contract.VipRenewContract;
import com.allen.haili.activity.model.VipYearRenewModel;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.BindRecommendBean;
import com.allen.haili.bean.PayVipBean;
import com.allen.haili.bean.SubmitVipOrderBean;
import com.allen.haili.bean.VipOrderBean;
import com.allen.haili.bean.VipProductTypeBean;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class VipYearRenewPresenter extends VipRenewContract.Presenter {

    /**
     * Static factory; each call builds a new presenter rather than handing back a shared one.
     */
    public static VipYearRenewPresenter newInstance() {
        return new VipYearRenewPresenter();
    }

    /**
     * Supplies the model whose observables every request method below subscribes to.
     */
    @Override
    protected VipRenewContract.IModel getModel() {
        return VipYearRenewModel.newInstance();
    }

    @Override
    public void getVipProduct() {
        // Returns silently when either the view or the model is absent, so no request is sent and
        // the view gets no callback.
        if (mIView == null || mIModel == null) return;
        // The subscription is registered with mRxManager rather than left unreferenced, alongside
        // the presenter's other requests.
        mRxManager.register(mIModel.getVipProduct().subscribe(new Consumer<VipProductTypeBean>() {
            @Override
            public void accept(VipProductTypeBean bean) throws Exception {
                // The view is checked again because the response can arrive after the view has
                // been detached, and without this check the callback would call into null.
                if (mIView == null) return;
                // The code is compared as the string "1"; for example, a bean with code "0" and
                // msg "X" ends in showgetVipProductError("X").
                if (bean.getCode().equals("1")) {
                    mIView.showgetVipProduct(bean);
                } else {
                    mIView.showgetVipProductError(bean.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null) return;
                // The throwable's details are not forwarded, so the view receives an empty message
                // and decides what to display.
                mIView.showgetVipProductError("");
            }
        }));
    }

    @Override
    public void postCheckBindInfo(RequestBody requestBody) {
        if (mIView == null || mIModel == null) return;
        mRxManager.register(mIModel.postCheckBindInfo(requestBody).subscribe(new Consumer<BindRecommendBean>() {
            @Override
            public void accept(BindRecommendBean bean) throws Exception {
                if (mIView == null) return;
                // Unlike the other responses handled here, BindRecommendBean's code is compared as
                // a number, so only a code equal to 1 counts as success.
                if (bean.getCode() == 1) {
                    mIView.showpostCheckBindInfo(bean);
                } else {
                    mIView.showpostCheckBindInfoError(bean.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null) return;
                // Transport failures such as a dropped connection report a fixed network-error
                // text instead of the throwable's message.
                mIView.showpostCheckBindInfoError("网络异常");
            }
        }));

    }

    @Override
    public void postBindRecommendInfo(RequestBody requestBody) {
        if (mIView == null || mIModel == null) return;
        mRxManager.register(mIModel.postBindRecommendInfo(requestBody).subscribe(new Consumer<BaseJson>() {
            @Override
            public void accept(BaseJson bean) throws Exception {
                if (mIView == null) return;
                if (bean.getCode().equals("1")) {
                    mIView.showpostBindRecommendInfo(bean);
                } else {
                    mIView.showpostBindRecommendInfoError(bean.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null) return;
                mIView.showpostBindRecommendInfoError("Network error.");
            }
        }));
    }

    @Override
    public void postCreateVipOrderInfo(RequestBody requestBody) {
        if (mIView == null || mIModel == null) return;
        // Nothing in this class chains order creation, submission and payment; each call is
        // independent, and its result goes only to the view.
        mRxManager.register(mIModel.postCreateVipOrderInfo(requestBody).subscribe(new Consumer<VipOrderBean>() {
            @Override
            public void accept(VipOrderBean bean) throws Exception {
                if (mIView == null) return;
                if (bean.getCode().equals("1")) {
                    mIView.showpostCreateVipOrderInfo(bean);
                } else {
                    mIView.showpostCreateVipOrderInfoError(bean.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null) return;
                mIView.showpostCreateVipOrderInfoError("网络异常");
            }
        }));

    }

    @Override
    public void postSubmitVipOrderInfo(RequestBody requestBody) {

        if (mIView == null || mIModel == null) return;
        mRxManager.register(mIModel.postSubmitVipOrderInfo(requestBody).subscribe(new Consumer<SubmitVipOrderBean>() {
            @Override
            public void accept(SubmitVipOrderBean bean) throws Exception {
                if (mIView == null) return;
                if (bean.getCode().equals("1")) {
                    mIView.showpostSubmitVipOrderInfo(bean);
                } else {
                    mIView.showpostSubmitVipOrderInfoError(bean.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null) return;
                mIView.showpostSubmitVipOrderInfoError("网络异常");
            }
        }));
    }

    @Override
    public void postPayVipOrderInfo(RequestBody requestBody) {
        if (mIView == null || mIModel == null) return;
        // Payment follows the same split: code "1" delivers the PayVipBean, any other code passes
        // the server message to the error callback.
        mRxManager.register(mIModel.postPayVipOrderInfo(requestBody).subscribe(new Consumer<PayVipBean>() {
            @Override
            public void accept(PayVipBean bean) throws Exception {
                if (mIView == null) return;
                if (bean.getCode().equals("1")) {
                    mIView.showpostPayVipOrderInfo(bean);
                } else {
                    mIView.showpostPayVipOrderInfoError(bean.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null) return;
                mIView.showpostPayVipOrderInfoError("网络异常");
            }
        }));
    }

}
