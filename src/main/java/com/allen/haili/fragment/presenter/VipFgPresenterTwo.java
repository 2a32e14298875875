/*
 * Connects a VIP screen's view to its model through RxJava. Each public method first checks that
 * both mIView and mIModel are present. It then subscribes to the stream the model returns and
 * registers that subscription with mRxManager. Results reach the view only through its show
 * methods, and nothing is returned to the caller. getModel supplies the VipFgModelTwo instance
 * behind mIModel. Replies are handled in three ways: some beans go straight to the view, some are
 * split on a code of "1", and failures send either an empty message or a toast followed by the
 * network-error state.
 */
package com.allen.haili.fragment.presenter;

import android.content.Context;

import com.allen.haili.bean.MyFgUserBean;
import com.allen.haili.bean.MyTeamNumberBean;
import com.allen.haili.bean.OrderRevenueBean;
import com.allen.haili.bean.ShareBean;
import com.allen.haili.bean.TuanyouBean;
import com.allen.haili.bean.VipZoneBean;
import com.allen.haili.fragment.contract.VipFgContractTwo;
import com.allen.haili.fragment.model.VipFgModelTwo;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class VipFgPresenterTwo extends VipFgContractTwo.VipFgPresenter {

    /**
     * Each call builds a new presenter, and no instance is kept here.
     */
    public static VipFgPresenterTwo newInstance(){

        return new VipFgPresenterTwo();
    }

    @Override
    protected VipFgContractTwo.VipFgModel getModel() {
        // The model comes from VipFgModelTwo.newInstance, which alone decides whether that
        // instance is shared.
        return VipFgModelTwo.newInstance();
    }

    @Override
    public void getUserInfo(String token, int page, int size) {
        // Without both the view and the model there is nowhere to send the request or the result,
        // so the call does nothing and the caller gets no signal that it was skipped.
        if (mIView == null || mIModel == null){
            return;
        }
        mRxManager.register(mIModel.getUserInfo(token,page,size)
                .subscribe(new Consumer<MyFgUserBean>() {
                    @Override
                    public void accept(MyFgUserBean s) throws Exception {
                        // The result arrives asynchronously, so the view is checked again because
                        // it may have been cleared after the subscription was made.
                        if (mIView == null) return;
                        // The bean is handed over without looking at its code, unlike the share,
                        // tuanyou and team-number replies below.
                        mIView.showGetUserInfoResult(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mIView == null) return;
                        // The throwable is discarded and the view receives an empty message, so
                        // any error text shown must come from the view itself.
                        mIView.showGetUserInfoError("");
                    }
                }));
    }

    @Override
    public void getOrderRevenueInfo(HashMap map, Context context) {
        if (mIView == null || mIModel == null){
            return;
        }
        // The map and context pass through unchanged, and the model alone decides how they become
        // a request.
        mRxManager.register(mIModel.getOrderRevenueInfo(map,context)
                .subscribe(new Consumer<OrderRevenueBean>() {
                    @Override
                    public void accept(OrderRevenueBean s) throws Exception {
                        if (mIView == null) return;
                        mIView.showOrderRevenueResult(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mIView == null) return;
                        mIView.showOrderRevenueError("");
                    }
                }));
    }

    @Override
    public void getVipShareUrl() {
        if (mIView == null || mIModel == null){
            return;
        }
        mRxManager.register(mIModel.getVipShareUrl()
                .subscribe(new Consumer<ShareBean>() {
                    @Override
                    public void accept(ShareBean s) throws Exception {
                        if (mIView == null) return;
                        // Success is the string "1". A reply with any other code, for example "0",
                        // sends the server's msg to the error method instead.
                        if (s.getCode().equals("1")) {
                            mIView.showgetVipShareUrl(s);
                        } else {
                            mIView.showgetVipShareUrlError(s.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mIView == null) return;
                        // A transport failure makes two view calls in this order: a toast with a
                        // fixed text, then the generic network-error state.
                        mIView.showToast("网络异常");
                        mIView.showNetworkError();
                    }
                }));
    }

    @Override
    public void getVipZone(HashMap map, Context context) {
        if (mIView == null || mIModel == null){
            return;
        }
        // Follows the same pattern as getOrderRevenueInfo. The bean is passed on without a code
        // check, and errors produce an empty message.
        mRxManager.register(mIModel.getVipZone(map,context)
                .subscribe(new Consumer<VipZoneBean>() {
                    @Override
                    public void accept(VipZoneBean s) throws Exception {
                        if (mIView == null) return;
                        mIView.showVipZoneResult(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mIView == null) return;
                        mIView.showVipZoneError("");
                    }
                }));
    }

    @Override
    public void getTuanyouUrl(String code) {
        if (mIView == null || mIModel == null){
            return;
        }
        // The code argument goes to the model as it is, and the reply is then split on "1" like
        // the share URL reply.
        mRxManager.register(mIModel.getTuanyouUrl(code)
                .subscribe(new Consumer<TuanyouBean>() {
                    @Override
                    public void accept(TuanyouBean s) throws Exception {
                        if (mIView == null) return;
                        if (s.getCode().equals("1")) {
                            mIView.showgetTuanyouUrl(s);
                        } else {
                            mIView.showgetTuanyouUrlError(s.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mIView == null) return;
                        mIView.showToast("网络异常");
                        mIView.showNetworkError();
                    }
                }));
    }

    @Override
    public void getShareUrl(int type) {
        if (mIView == null || mIModel == null) {
            return;
        }
        // type is forwarded unchanged, so any values the server accepts are checked by the model
        // or the server, not here.
        mRxManager.register(mIModel.getShareUrl(type)
                .subscribe(new Consumer<ShareBean>() {
                    @Override
                    public void accept(ShareBean s) throws Exception {
                        if (mIView == null) return;
                        if (s.getCode().equals("1")) {
                            mIView.showgetShareUrl(s);
                        } else {
                            mIView.showgetShareUrlError(s.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mIView == null) return;
                        mIView.showToast("网络异常");
                        mIView.showNetworkError();
                    }
                }));
    }

    @Override
    public void getMyTeamNum() {
        if (mIView == null || mIModel == null) {
            return;
        }
        mRxManager.register(mIModel.getMyTeamNum()
                .subscribe(new Consumer<MyTeamNumberBean>() {
                    @Override
                    public void accept(MyTeamNumberBean s) throws Exception {
                        if (mIView == null) return;
                        if (s.getCode().equals("1")) {
                            mIView.showgetMyTeamNum(s);
                        } else {
                            mIView.showgetMyTeamNumError(s.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mIView == null) return;
                        // Unlike the other coded replies, a transport failure here reuses the
                        // team-number error method with an empty message instead of the toast and
                        // network-error pair.
                        mIView.showgetMyTeamNumError("");
                    }
                }));
    }
}
