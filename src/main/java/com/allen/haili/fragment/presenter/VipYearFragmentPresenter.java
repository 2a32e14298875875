/*
 * Drives the requests behind a VIP year screen: new-member data, the product list, checking and
 * binding a recommendation, and creating, submitting and paying VIP orders. Each method returns
 * early if the view or the model is missing, then subscribes to the model's stream and registers
 * the subscription with mRxManager. Replies are routed to a success or error method on the view.
 * The POST methods take a ready-made okhttp RequestBody and forward it untouched, so the caller
 * must build the payload. Only a code of 1 counts as success. Failures become either an error
 * message or the view's network-error state.
 */
package com.allen.haili.fragment.presenter;

import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.BindRecommendBean;
import com.allen.haili.bean.NewPersonBean;
import com.allen.haili.bean.PayVipBean;
import com.allen.haili.bean.SubmitVipOrderBean;
import com.allen.haili.bean.VipOrderBean;
import com.allen.haili.bean.VipProductTypeBean;
import com.allen.haili.fragment.contract.VipFragmentYearContract;
import com.allen.haili.fragment.model.VipYearFragmentModel;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class VipYearFragmentPresenter extends VipFragmentYearContract.VipFgPresenter {

    /**
     * Each call builds a new presenter, and no instance is cached.
     */
    public static VipYearFragmentPresenter newInstance() {
        return new VipYearFragmentPresenter();
    }

    @Override
    protected VipFragmentYearContract.VipFgModel getModel() {
        // The model instance comes from VipYearFragmentModel.newInstance, which decides whether it
        // is reused.
        return VipYearFragmentModel.newInstance();
    }

    @Override
    public void getNewMembershipExclusiveData(String code) {
        // Without a view or a model, the request is skipped silently and no callback fires.
        if (mIView == null || mIModel == null) {
            return;
        }
        mRxManager.register(mIModel.getNewMembershipExclusiveData(code)
                .subscribe(new Consumer<NewPersonBean>() {
                    @Override
                    public void accept(NewPersonBean s) throws Exception {
                        // The reply is delivered later, so the view is checked again because it
                        // may have been cleared since subscribing.
                        if (mIView == null) return;
                        // The code is compared as a string. A reply with code "0" and a msg goes
                        // to the error method carrying that msg.
                        if (s.getCode().equals("1")) {
                            mIView.showgetNewMembershipExclusiveData(s);
                        } else {
                            mIView.showgetNewMembershipExclusiveDataError(s.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mIView == null) return;
                        // Transport errors reuse the same error method with a fixed text, so the
                        // view cannot tell a server rejection from a network failure by the method
                        // alone.
                        mIView.showgetNewMembershipExclusiveDataError("网络异常");
                    }
                }));
    }

    @Override
    public void postPayVipOrderInfo(RequestBody code) {
        if (mIView == null || mIModel == null) {
            return;
        }
        // The body is sent as given and is never read or rebuilt here.
        mRxManager.register(mIModel.postPayVipOrderInfo(code)
                .subscribe(new Consumer<PayVipBean>() {
                    @Override
                    public void accept(PayVipBean s) throws Exception {
                        if (mIView == null) return;
                        if (s.getCode().equals("1")) {
                            mIView.showpostPayVipOrderInfo(s);
                        } else {
                            mIView.showpostPayVipOrderInfoError(s.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mIView == null) return;
                        // As with new-member data, network failures and server rejections both end
                        // in showpostPayVipOrderInfoError.
                        mIView.showpostPayVipOrderInfoError("网络异常");
                    }
                }));
    }

    @Override
    public void getVipProduct() {
        if (mIView == null || mIModel == null) {
            return;
        }
        mRxManager.register(mIModel.getVipProduct()
                .subscribe(new Consumer<VipProductTypeBean>() {
                    @Override
                    public void accept(VipProductTypeBean s) throws Exception {
                        if (mIView == null) return;
                        if (s.getCode().equals("1")) {
                            mIView.showgetVipProduct(s);
                        } else {
                            mIView.showgetVipProductError(s.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mIView == null) return;
                        // A failed product request gives the view an empty message, so it must
                        // supply its own text.
                        mIView.showgetVipProductError("");
                    }
                }));
    }

    @Override
    public void postCheckBindInfo(RequestBody beans) {
        if (mIView == null || mIModel == null) {
            return;
        }
        mRxManager.register(mIModel.postCheckBindInfo(beans)
                .subscribe(new Consumer<BindRecommendBean>() {
                    @Override
                    public void accept(BindRecommendBean s) throws Exception {
                        if (mIView == null) return;
                        // BindRecommendBean exposes its code as an int, so it is compared with ==
                        // 1 instead of equals("1") as the other beans are.
                        if (s.getCode() == 1) {
                            mIView.showpostCheckBindInfo(s);
                        } else {
                            mIView.showpostCheckBindInfoError(s.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mIView == null) return;
                        // Network failures go to the general showNetworkError, not the bind-check
                        // error method, so that method only receives server messages.
                        mIView.showNetworkError();
                    }
                }));
    }

    @Override
    public void postBindRecommendInfo(RequestBody beans) {
        if (mIView == null || mIModel == null) {
            return;
        }
        // Binding is a separate request from the check above. This presenter does not chain them,
        // so the caller decides the order.
        mRxManager.register(mIModel.postBindRecommendInfo(beans)
                .subscribe(new Consumer<BaseJson>() {
                    @Override
                    public void accept(BaseJson s) throws Exception {
                        if (mIView == null) return;
                        if (s.getCode().equals("1")) {
                            mIView.showpostBindRecommendInfo(s);
                        } else {
                            mIView.showpostBindRecommendInfoError(s.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mIView == null) return;
                        // The throwable is dropped, and only the generic network-error state is
                        // shown.
                        mIView.showNetworkError();
                    }
                }));
    }

    @Override
    public void postCreateVipOrderInfo(RequestBody beans) {
        if (mIView == null || mIModel == null) {
            return;
        }
        // Order creation replies with a VipOrderBean. Submission and payment are separate calls
        // that the caller makes afterwards with their own bodies.
        mRxManager.register(mIModel.postCreateVipOrderInfo(beans)
                .subscribe(new Consumer<VipOrderBean>() {
                    @Override
                    public void accept(VipOrderBean s) throws Exception {
                        if (mIView == null) return;
                        if (s.getCode().equals("1")) {
                            mIView.showpostCreateVipOrderInfo(s);
                        } else {
                            mIView.showpostCreateVipOrderInfoError(s.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mIView == null) return;
                        // The create-order error method only receives server messages, because
                        // transport failures take the network-error route.
                        mIView.showNetworkError();
                    }
                }));
    }

    @Override
    public void postSubmitVipOrderInfo(RequestBody beans) {
        if (mIView == null || mIModel == null) {
            return;
        }
        // The submit body is forwarded untouched, and a code other than "1" passes the server's
        // msg to the submit error method.
        mRxManager.register(mIModel.postSubmitVipOrderInfo(beans)
                .subscribe(new Consumer<SubmitVipOrderBean>() {
                    @Override
                    public void accept(SubmitVipOrderBean s) throws Exception {
                        if (mIView == null) return;
                        if (s.getCode().equals("1")) {
                            mIView.showpostSubmitVipOrderInfo(s);
                        } else {
                            mIView.showpostSubmitVipOrderInfoError(s.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mIView == null) return;
                        // Matches the other POST methods: a failed request shows the network-error
                        // state rather than an order-specific message.
                        mIView.showNetworkError();
                    }
                }));
    }

}
