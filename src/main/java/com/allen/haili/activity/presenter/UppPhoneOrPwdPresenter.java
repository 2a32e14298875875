/*
 * Sends three account-change requests, uppPwd, uppMobile and uppPwdByMobile, each with a
 * caller-built RequestBody and through the model from getModel. All three share one flow: show a
 * MyDialogLoading on the given Context, subscribe to the model's stream, and register the
 * Disposable with mRxManager. In either consumer the dialog is dismissed first, and the view is
 * notified only if mIView is still set. Success hands the whole BaseResBean to the matching result
 * callback with no code check, and stream errors send an empty string to the matching error
 * callback. These methods start without checking mIView or mIModel, so the model must be in place
 * before any of them is called.
 */
package com.allen.haili.activity.presenter;

import android.content.Context;

import com.allen.haili.activity.contract.UppPhoneOrPwdContract;
import com.allen.haili.activity.model.UppPhoneOrPwdModel;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.view.MyDialogLoading;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class UppPhoneOrPwdPresenter extends UppPhoneOrPwdContract.UppPhoneOrPwdPresenter {
    public static UppPhoneOrPwdPresenter newInstance() {
        return new UppPhoneOrPwdPresenter();
    }

    @Override
    protected UppPhoneOrPwdContract.UppPhoneOrPwdModel getModel() {
        return UppPhoneOrPwdModel.newInstance();
    }

    @Override
    public void uppPwd(RequestBody requestBody, Context context) {
        MyDialogLoading mg = new MyDialogLoading(context);
        mg.show();
        // mIModel is used directly here with no guard, and the dialog above is already showing
        // when this runs.
        mRxManager.register(mIModel.uppPwd(requestBody, context).subscribe(new Consumer<BaseResBean>() {
            @Override
            public void accept(BaseResBean responeiBalance) throws Exception {
                // Dismissed before the view check, so the dialog closes even when the view is
                // gone.
                if (mg != null) {
                    mg.dismiss();
                }
                if (mIView == null) {
                    return;
                }
                // Whether the change succeeded is read by the view from the bean; no code is
                // checked here.
                mIView.uppPwdResult(responeiBalance);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mg != null) {
                    mg.dismiss();
                }
                if (mIView == null) {
                    return;
                }
                // Empty message on stream errors; the throwable is not passed on.
                mIView.uppPwdError("");
            }
        }));
    }

    @Override
    public void uppMobile(RequestBody requestBody, Context context) {
        MyDialogLoading mg = new MyDialogLoading(context);
        mg.show();
        // Same flow as uppPwd, with uppMobileResult and uppMobileError as the callbacks.
        mRxManager.register(mIModel.uppMobile(requestBody, context).subscribe(new Consumer<BaseResBean>() {
            @Override
            public void accept(BaseResBean responeiBalance) throws Exception {
                if (mg != null) {
                    mg.dismiss();
                }
                if (mIView == null) {
                    return;
                }
                mIView.uppMobileResult(responeiBalance);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mg != null) {
                    mg.dismiss();
                }
                if (mIView == null) {
                    return;
                }
                mIView.uppMobileError("");
            }
        }));
    }

    @Override
    public void uppPwdByMobile(RequestBody requestBody, Context context) {
        MyDialogLoading mg = new MyDialogLoading(context);
        mg.show();
        // Same flow again; it differs from uppPwd only in the model call and the callbacks it
        // reaches, and the body content is entirely up to the caller.
        mRxManager.register(mIModel.uppPwdByMobile(requestBody, context).subscribe(new Consumer<BaseResBean>() {
            @Override
            public void accept(BaseResBean responeiBalance) throws Exception {
                if (mg != null) {
                    mg.dismiss();
                }
                if (mIView == null) {
                    return;
                }
                mIView.uppPwdByMobileResult(responeiBalance);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mg != null) {
                    mg.dismiss();
                }
                if (mIView == null) {
                    return;
                }
                // As in the other two methods, an empty string is sent on failure.
                mIView.uppPwdByMobileError("");
            }
        }));
    }
}
