/*
 * Searches for goods usable with a coupon and fetches the message count, implementing the
 * coupon-use contract. Both methods guard on the view and the model, subscribe to the model and
 * register the subscription with mRxManager. A search result counts as found only when the code is
 * "1" and the record list passes NotNull and is non-empty; any other reply goes to
 * showSearchGoodsError. A failed search request also shows a toast and the view's network-error
 * state.
 */
package com.allen.haili.activity.presenter;

import com.allen.haili.activity.contract.CouponUseContract;
import com.allen.haili.activity.model.CouponSearchModle;
import com.allen.haili.bean.CouponCanUseGoodsBean;
import com.allen.haili.bean.MessageNumberBean;
import com.allen.haili.utils.NotNull;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class CouponSearchPresenter extends CouponUseContract.Presenter {
    public CouponSearchPresenter() {

    }

    public static CouponSearchPresenter newInstance() {
        return new CouponSearchPresenter();
    }

    @Override
    protected CouponUseContract.IModel getModel() {
        return CouponSearchModle.newInstance();
    }

    @Override
    public void getCouponSearchInfo(HashMap params) {
        if (mIView == null) return;
        if (mIModel == null) return;
        mRxManager.register(mIModel.getCouponSearchInfo(params).subscribe(new Consumer<CouponCanUseGoodsBean>() {
            @Override
            public void accept(CouponCanUseGoodsBean couponCanUseGoodsBean) throws Exception {
                if (mIView == null) return;
                // For example, code "1" with zero records passes this test but fails the size test
                // below, so it ends in showSearchGoodsError just like a reply whose code is not
                // "1".
                if (couponCanUseGoodsBean.getCode().equals("1") && NotNull.isNotNull(couponCanUseGoodsBean.getObj().getRecords())){
                    if (couponCanUseGoodsBean.getObj().getRecords().size() > 0){
                        mIView.showSearchGoods(couponCanUseGoodsBean);
                    }else {
                        mIView.showSearchGoodsError("");
                    }
                }else {
                    mIView.showSearchGoodsError("");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null) return;
                // Transport failures get both a toast and showNetworkError, unlike the reply-level
                // failures above, which only call showSearchGoodsError.
                mIView.showToast("Network error.");
                mIView.showNetworkError();
            }
        }));
    }

    @Override
    public void getMsgNum() {
        if (mIView == null) return;
        if (mIModel == null) return;
        mRxManager.register(mIModel.getMsgNum().subscribe(new Consumer<MessageNumberBean>() {
            @Override
            public void accept(MessageNumberBean messageNumberBean) throws Exception {
                if (mIView == null) return;
                // The message count succeeds only on code "1"; any other code, and any failure,
                // gives showgetMsgNumError with an empty string.
                if (messageNumberBean.getCode().equals("1")){
                    mIView.showgetMsgNumResult(messageNumberBean);
                }else {
                    mIView.showgetMsgNumError("");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null) return;
                mIView.showgetMsgNumError("");
            }
        }));
    }

    @Override
    public void onStart() {

    }
}
