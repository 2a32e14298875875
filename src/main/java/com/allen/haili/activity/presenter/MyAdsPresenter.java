/*
 * Sends address-list, delete and add-or-update requests from the view to the model, then routes
 * each result or failure back to a matching view callback. Each method runs only when both mIView
 * and mIModel are set. It subscribes to the model's observable and passes the returned Disposable
 * to mRxManager.register. The delete and add/update calls open a MyDialogLoading on the given
 * Context before subscribing and close it on both success and error. The view never receives the
 * Throwable; a failure calls a separate error method with an empty message.
 */
package com.allen.haili.activity.presenter;

import android.content.Context;

import com.allen.haili.activity.contract.MyAdsContract;
import com.allen.haili.activity.model.MyAdsModel;
import com.allen.haili.bean.AddressListBean;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.view.MyDialogLoading;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class MyAdsPresenter extends MyAdsContract.MyAdsPresenter {
    /**
     * Each call returns a fresh presenter; no instance is shared.
     */
    public static MyAdsPresenter newInstance() {
        return new MyAdsPresenter();
    }

    @Override
    public void getAdsListInfo() {
        // If either the view or the model is missing, the call does nothing: no request is sent
        // and no callback fires.
        if (mIView != null && mIModel != null) {
            mRxManager.register(mIModel.getAdsListInfo()
                    .subscribe(new Consumer<AddressListBean>() {
                        @Override
                        public void accept(AddressListBean addressListBean) throws Exception {
                            // mIView is checked again because it may have changed between
                            // subscribing and the response arriving; a null view drops the result
                            // silently.
                            if (mIView == null) {
                                return;
                            }
                            mIView.showAdsListInfoResult(addressListBean);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (mIView == null) {
                                return;
                            }
                            // The Throwable's details are discarded; only the fact of failure
                            // reaches the view.
                            mIView.showAdsListInfoError("");
                        }
                    }));
        }
    }

    @Override
    public void deleteAddress(RequestBody mBody, Context context) {
        if (mIView != null && mIModel != null) {
            // The dialog is created only after the null checks pass, so a skipped request never
            // opens a spinner.
            MyDialogLoading dialog = new MyDialogLoading(context);
            dialog.show();
            mRxManager.register(mIModel.deleteAddress(mBody, context)
                    .subscribe(new Consumer<BaseResBean>() {
                        @Override
                        public void accept(BaseResBean baseResBean) throws Exception {
                            // Dismissal comes before the view check, so the dialog closes even if
                            // the view is gone when the response arrives.
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            if (mIView == null) {
                                return;
                            }
                            mIView.deleteAddressResult(baseResBean);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // The error path dismisses too; without it a failed delete would leave
                            // the loading dialog on screen.
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            if (mIView == null) {
                                return;
                            }
                            mIView.deleteAddressError("");
                        }
                    }));
        }
    }

    @Override
    public void addOrUppAddress(RequestBody mBody, Context context) {
        if (mIView != null && mIModel != null) {
            // Uses the same dialog lifecycle as deleteAddress: shown before subscribing and closed
            // on either outcome.
            MyDialogLoading dialog = new MyDialogLoading(context);
            dialog.show();
            mRxManager.register(mIModel.addOrUppAddress(mBody, context)
                    .subscribe(new Consumer<BaseResBean>() {
                        @Override
                        public void accept(BaseResBean baseResBean) throws Exception {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            if (mIView == null) {
                                return;
                            }
                            mIView.addOrUppAddressResult(baseResBean);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            if (mIView == null) {
                                return;
                            }
                            mIView.addOrUppAddressError("");
                        }
                    }));
        }
    }

    @Override
    protected MyAdsContract.MyAdsModel getModel() {
        return MyAdsModel.newInstance();
    }
}
