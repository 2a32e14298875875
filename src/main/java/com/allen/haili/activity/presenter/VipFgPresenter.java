/*
 * Loads the data for a member page: user info, privileges, order revenue, member products, the
 * member zone, and share and Tuanyou links. Every method follows one shape. It skips when the view
 * or model is null, subscribes to the model's observable, registers the disposable with
 * mRxManager, and checks the view again in each callback. The first five methods forward the bean
 * unchanged and report failures with an empty message. The three link methods split on a code of
 * "1" and turn thrown errors into a toast followed by showNetworkError.
 */
package com.allen.haili.activity.presenter;

import android.content.Context;

import com.allen.haili.activity.contract.VipFgContract;
import com.allen.haili.activity.model.VipFgModel;
import com.allen.haili.bean.MyFgUserBean;
import com.allen.haili.bean.OrderRevenueBean;
import com.allen.haili.bean.ShareBean;
import com.allen.haili.bean.TuanyouBean;
import com.allen.haili.bean.VipMemberProdsBean;
import com.allen.haili.bean.VipPrivilegeBean;
import com.allen.haili.bean.VipZoneBean;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class VipFgPresenter extends VipFgContract.VipFgPresenter {
    /**
     * Returns a new presenter on every call.
     */
    public static VipFgPresenter newInstance(){
        return new VipFgPresenter();
    }
    @Override
    protected VipFgContract.VipFgModel getModel() {
        return VipFgModel.newInstance();
    }

    @Override
    public void getUserInfo(String token,int page,int state) {

        if(mIView==null||mIModel==null) return;
        // token, page and state go to the model as given; no range check is made here, so a page
        // of 0 or a negative state reaches the request unchanged.
        mRxManager.register(mIModel.getUserInfo(token,page,state)
                .subscribe(new Consumer<MyFgUserBean>() {
                    @Override
                    public void accept(MyFgUserBean bean) throws Exception {
                        if(mIView==null) return;
                        // The bean goes straight to the view whatever it contains, and reading any
                        // status from it is left to the view.
                        mIView.showGetUserInfoResult(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(mIView == null) return;
                        mIView.showGetUserInfoError("");
                    }
                }));
    }

    @Override
    public void getVipPrivilege() {
        if(mIView == null || mIModel == null) return;
        mRxManager.register(mIModel.getVipPrivilege()
                .subscribe(new Consumer<VipPrivilegeBean>() {
                    @Override
                    public void accept(VipPrivilegeBean vipPrivilegeBean) throws Exception {
                        if(mIView == null) return;
                        mIView.showVipPrivilegeResult(vipPrivilegeBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(mIView == null) return;
                        mIView.showVipPrivilegeError("");
                    }
                }));
    }

    @Override
    public void getOrderRevenueInfo(HashMap hashMap, Context context) {
        if(mIView == null || mIModel == null) return;
        // The raw HashMap and the context are forwarded as they are; since the map is untyped, its
        // keys and value types are whatever the caller put in.
        mRxManager.register(mIModel.getOrderRevenueInfo(hashMap, context)
                .subscribe(new Consumer<OrderRevenueBean>() {
                    @Override
                    public void accept(OrderRevenueBean orderRevenueBean) throws Exception {
                        if(mIView == null) return;
                        mIView.showOrderRevenueResult(orderRevenueBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(mIView == null) return;
                        mIView.showOrderRevenueError("");
                    }
                }));
    }

    @Override
    public void getVipMemberProds(HashMap map, Context context) {
        if(mIView == null || mIModel == null) return;
        // Handles the untyped map the same way as getOrderRevenueInfo; VipGoodsPresenter has a
        // counterpart that passes only the map and no context.
        mRxManager.register(mIModel.getVipMemberProds(map, context)
                .subscribe(new Consumer<VipMemberProdsBean>() {
                    @Override
                    public void accept(VipMemberProdsBean vipMemberProdsBean) throws Exception {
                        if(mIView == null) return;
                        mIView.showVipMemberProdsResult(vipMemberProdsBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(mIView == null) return;
                        mIView.showVipMemberProdsError("");
                    }
                }));
    }

    @Override
    public void getVipZone(HashMap hashMap, Context context) {
        if(mIView == null || mIModel == null) return;
        mRxManager.register(mIModel.getVipZone(hashMap, context)
                .subscribe(new Consumer<VipZoneBean>() {
                    @Override
                    public void accept(VipZoneBean vipZoneBean) throws Exception {
                        if(mIView == null) return;
                        mIView.showVipZoneResult(vipZoneBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(mIView == null) return;
                        mIView.showVipZoneError("");
                    }
                }));
    }

    @Override
    public void getShareUrl(int positionType) {
        if(mIView == null || mIModel == null) return;
        // positionType is passed to the model unchanged, and the model decides which share link it
        // selects.
        mRxManager.register(mIModel.getShareUrl(positionType)
                .subscribe(new Consumer<ShareBean>() {
                    @Override
                    public void accept(ShareBean shareBean) throws Exception {
                        if(mIView==null) return;
                        // Only the string "1" is success; any other code, for example "0", sends
                        // the server's msg to showgetShareUrlError.
                        if(shareBean.getCode().equals("1")) {
                            mIView.showgetShareUrl(shareBean);
                        }else{
                            mIView.showgetShareUrlError(shareBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(mIView==null) return;
                        // A thrown error makes two view calls in order: first a toast with a fixed
                        // network-error text, then showNetworkError.
                        mIView.showToast("网络异常");
                        mIView.showNetworkError();
                    }
                }));
    }

    @Override
    public void getVipShareUrl() {
        if(mIView == null || mIModel == null) return;
        mRxManager.register(mIModel.getVipShareUrl()
                .subscribe(new Consumer<ShareBean>() {
                    @Override
                    public void accept(ShareBean shareBean) throws Exception {
                        if(mIView==null) return;
                        if(shareBean.getCode().equals("1")) {
                            mIView.showgetVipShareUrl(shareBean);
                        }else{
                            // A rejected VIP share request uses the same error callback as
                            // getShareUrl, so the view cannot tell the two failures apart by
                            // callback.
                            mIView.showgetShareUrlError(shareBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(mIView==null) return;
                        mIView.showToast("网络异常");
                        mIView.showNetworkError();
                    }
                }));
    }

    @Override
    public void getTuanyouUrl(String ownProId) {
        if(mIView == null || mIModel == null) return;
        // ownProId is forwarded as given; a null or empty id is not rejected here and reaches the
        // model.
        mRxManager.register(mIModel.getTuanyouUrl(ownProId)
                .subscribe(new Consumer<TuanyouBean>() {
                    @Override
                    public void accept(TuanyouBean tuanyouBean) throws Exception {
                        if(mIView==null) return;
                        // Code "1" delivers the whole bean to showgetTuanyouUrl; any other code
                        // delivers only the server's msg.
                        if(tuanyouBean.getCode().equals("1")) {
                            mIView.showgetTuanyouUrl(tuanyouBean);
                        }else{
                            mIView.showgetTuanyouUrlError(tuanyouBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(mIView==null) return;
                        mIView.showToast("网络异常");
                        mIView.showNetworkError();
                    }
                }));
    }
}
