/*
 * Fetches the coupon list for a view. getCouponList passes the caller's HashMap to the model,
 * subscribes and registers the subscription with mRxManager. It then hands the reply to the view
 * without checking its code, or gives an empty-string error on failure.
 */
package com.allen.haili.activity.presenter;

import com.allen.haili.activity.contract.CouponTypeContract;
import com.allen.haili.activity.model.CouponTypeModel;
import com.allen.haili.bean.CouponTypeBean;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class CouponTypePresenter extends CouponTypeContract.Presenter {
    public CouponTypePresenter() {

    }

    public static CouponTypePresenter newInstance() {
        return new CouponTypePresenter();
    }

    @Override
    protected CouponTypeContract.IModel getModel() {
        return CouponTypeModel.newInstance();
    }

    @Override
    public void getCouponList(HashMap map) {
        // Returns silently if the view or the model is missing, so no callback of either kind
        // reaches the view.
        if (mIView == null) return;
        if (mIModel == null) return;
        mRxManager.register(mIModel.getCouponList(map).subscribe(new Consumer<CouponTypeBean>() {
            @Override
            public void accept(CouponTypeBean couponTypeBean) throws Exception {
                // Rechecked because the reply may arrive after the view has detached.
                if (mIView == null) return;
                mIView.showgetCouponList(couponTypeBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null) return;
                mIView.showgetCouponListError("");
            }
        }));
    }

    @Override
    public void onStart() {

    }
}
