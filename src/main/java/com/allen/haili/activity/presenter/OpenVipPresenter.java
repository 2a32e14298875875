/*
 * Fetches the VIP membership product list from OpenVipModel and hands it to the view. The request
 * runs only when the inherited mIView and mIModel are both set, and its subscription is registered
 * with mRxManager. The response is not checked here.
 */
package com.allen.haili.activity.presenter;

import com.allen.haili.activity.contract.OpenVipContract;
import com.allen.haili.activity.model.OpenVipModel;
import com.allen.haili.bean.VipMemberProdsBean;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

/**
 * 开通会员presenter
 */
public class OpenVipPresenter extends OpenVipContract.Presenter {
    public static OpenVipPresenter newInstance(){
        return new OpenVipPresenter();
    }

    @Override
    protected OpenVipContract.IModel getModel() {
        return OpenVipModel.newInstance();
    }

    @Override
    public void getVipMemberProds(HashMap map) {
        if (mIView != null && mIModel != null) {
            mRxManager.register(mIModel.getVipMemberProds(map).subscribe(new Consumer<VipMemberProdsBean>() {
                @Override
                public void accept(VipMemberProdsBean bean) throws Exception {
                    if (mIView == null) {
                        return;
                    }
                    // There is no code check, so every response bean, failed or not, reaches the
                    // result callback. The view must inspect the code itself.
                    mIView.showVipMemberProdsResult(bean);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable e) throws Exception {
                    if (mIView == null) {
                        return;
                    }
                    // Stream errors reach the view with an empty message.
                    mIView.showVipMemberProdsError("");
                }
            }));
        }
    }

    @Override
    public void onStart() {

    }
}
