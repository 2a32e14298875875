/*
 * Runs two independent requests, each wrapped in a loading dialog: UppOrSaveUser sends a request
 * body, and upLoadImg sends a map of named RequestBody values. Both return early without a dialog
 * unless mIView and mIModel are set. They then show a MyDialogLoading on the given Context,
 * subscribe to the model, and register the Disposable with mRxManager. Each consumer dismisses its
 * own dialog first and then, if the view is still set, hands over the whole response bean or an
 * empty error message; no response code is checked here.
 */
package com.allen.haili.activity.presenter;

import android.content.Context;

import com.allen.haili.activity.contract.UppOrSaveUserContract;
import com.allen.haili.activity.model.UppOrSaveUserModel;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.bean.VerifiedBean;
import com.allen.haili.view.MyDialogLoading;

import io.reactivex.functions.Consumer;

import java.util.Map;

import okhttp3.RequestBody;

public class UppOrSaveUserPresenter extends UppOrSaveUserContract.UppOrSaveUserPresenter {
    public static UppOrSaveUserPresenter newInstance() {
        return new UppOrSaveUserPresenter();
    }

    @Override
    protected UppOrSaveUserContract.UppOrSaveUserModel getModel() {
        return UppOrSaveUserModel.newInstance();
    }

    @Override
    public void UppOrSaveUser(RequestBody requestBody, Context context) {
        if (mIView == null || mIModel == null) {
            return;
        }
        // Shown only after the guard passes, so an early return never leaves a dialog open.
        MyDialogLoading mg = new MyDialogLoading(context);
        mg.show();
        mRxManager.register(mIModel.UppOrSaveUser(requestBody, context).subscribe(new Consumer<BaseResBean>() {
            @Override
            public void accept(BaseResBean responeiBalance) throws Exception {
                // Dismissed before the view check, so a view that is no longer set cannot leave
                // the dialog showing.
                if (mg != null) {
                    mg.dismiss();
                }
                if (mIView == null) {
                    return;
                }
                // The BaseResBean is passed on whole; deciding success from its contents is left
                // to the view.
                mIView.showUppOrSaveUserResult(responeiBalance);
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
                mIView.showUppOrSaveUserError("");
            }
        }));
    }

    @Override
    public void upLoadImg(Map<String, RequestBody> param, Context context) {
        if (mIView == null || mIModel == null) {
            return;
        }
        MyDialogLoading mg = new MyDialogLoading(context);
        mg.show();
        mRxManager.register(mIModel.upLoadImg(param, context).subscribe(new Consumer<VerifiedBean>() {
            @Override
            public void accept(VerifiedBean responeiBalance) throws Exception {
                if (mg != null) {
                    mg.dismiss();
                }
                if (mIView == null) {
                    return;
                }
                // Image results arrive as a VerifiedBean, a different type from the BaseResBean of
                // the save request.
                mIView.uploadImgResult(responeiBalance);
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
                // Empty message on stream errors; the throwable's text is not forwarded.
                mIView.uploadImgError("");
            }
        }));
    }
}
