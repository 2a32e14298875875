/*
 * Saves push data, loads the home coupon dialog content and claims coupons for the main screen.
 * Each success consumer checks the bean's code: only "1" counts as success, and any other code
 * sends bean.getMsg() to the matching error callback. Thrown errors are handled differently per
 * call: the push save drops them, the coupon dialog load sends an empty message and the coupon
 * claim sends a fixed message. None of the three calls shows a loading dialog or needs a Context.
 */
package com.allen.haili.activity.presenter;

import com.allen.haili.activity.contract.MainContract;
import com.allen.haili.activity.model.MainModel;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.CouponHomeDialgoBean;
import com.allen.haili.bean.ReceiveCouponBean;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

import okhttp3.RequestBody;

public class MainPresenter extends MainContract.Presenter {

    public static MainPresenter newInstance() {
        return new MainPresenter();
    }

    @Override
    protected MainContract.IModel getModel() {
        return MainModel.newInstance();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void postPushSave(RequestBody body) {
        // Nothing is sent if either the view or the model is missing.
        if ((mIView == null) || (mIModel == null)) return;

        mRxManager.register(mIModel.postPushSave(body).subscribe(new Consumer<BaseJson>() {
            @Override
            public void accept(BaseJson bean) throws Exception {

                if (mIView == null) return;

                // Example: a response with code "1" calls showpostPushSave, while a code such as
                // "0" passes the server message to showpostPushSaveError.
                if (bean.getCode().equals("1")) {
                    mIView.showpostPushSave(bean);
                } else {
                    mIView.showpostPushSaveError(bean.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // After the view check this consumer returns without calling the view, so a failed
                // push save is not shown on screen.
                if (mIView == null) return;
            }
        }));
    }

    @Override
    public void getCouponDialogInfo(HashMap params) {
        if ((mIView == null) || (mIModel == null)) return;


        mRxManager.register(mIModel.getCouponDialogInfo(params).subscribe(new Consumer<CouponHomeDialgoBean>() {
            @Override
            public void accept(CouponHomeDialgoBean bean) throws Exception {

                if (mIView == null) return;
                // Same code rule as the push save; a code other than "1" shows the server's
                // message.
                if (bean.getCode().equals("1")) {
                    mIView.showgetCouponDialogInfo(bean);
                } else {
                    mIView.showgetCouponDialogInfoError(bean.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null) return;
                // A thrown error reuses the same error callback as a bad code, but with an empty
                // message.
                mIView.showgetCouponDialogInfoError("");
            }
        }));
    }

    @Override
    public void postReceiveCouponList(RequestBody body) {
        if ((mIView == null) || (mIModel == null)) return;


        mRxManager.register(mIModel.postReceiveCouponList(body).subscribe(new Consumer<ReceiveCouponBean>() {
            @Override
            public void accept(ReceiveCouponBean bean) throws Exception {

                if (mIView == null) return;

                // Only "1" means the coupons were claimed; otherwise the server's message goes to
                // the claim error callback.
                if (bean.getCode().equals("1")) {
                    mIView.showpostReceiveCouponList(bean);
                } else {
                    mIView.showpostReceiveCouponListError(bean.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A network failure here is reported through the claim error callback.
                if (mIView == null) return;
                mIView.showpostReceiveCouponListError("网络异常");
            }
        }));
    }

}
