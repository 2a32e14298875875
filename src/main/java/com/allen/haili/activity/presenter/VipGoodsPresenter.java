/*
 * Fetches the member product list for a goods screen, forwards the bean to the view, and reports
 * failures with an empty message.
 */
package com.allen.haili.activity.presenter;

import com.allen.haili.activity.contract.VipGoodsContract;
import com.allen.haili.activity.model.VipGoodsModle;
import com.allen.haili.bean.VipMemberProdsBean;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class VipGoodsPresenter extends VipGoodsContract.Presenter{

    public static VipGoodsPresenter newInstance(){
        return new VipGoodsPresenter();
    }

    @Override
    protected VipGoodsContract.IModel getModel() {
        return VipGoodsModle.newInstance() ;
    }

    /**
     * Does nothing, so products load only when getVipMemberProds is called.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void getVipMemberProds(HashMap map) {
        if(mIView==null||mIModel==null) return;
        // Unlike VipFgPresenter's version, no Context is passed; only the untyped map goes to the
        // model, with its keys as the caller set them.
        mRxManager.register(mIModel.getVipMemberProds(map)
                .subscribe(new Consumer<VipMemberProdsBean>() {
                    @Override
                    public void accept(VipMemberProdsBean vipMemberProdsBean) throws Exception {
                        if(mIView==null) return;
                        mIView.showVipMemberProdsResult(vipMemberProdsBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(mIView==null) return;
                        mIView.showVipMemberProdsError("");
                    }
                }));
    }//获得会员商品列表
}
