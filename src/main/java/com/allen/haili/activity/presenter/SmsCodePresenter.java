/*
 * Runs the SMS verification steps for the view: sending a code, checking a code against a mobile
 * number, and updating the mobile number. Each method shows a MyDialogLoading built on the
 * caller's Context before the request. It dismisses the dialog in both the success and error
 * callbacks, so the dialog closes however the request ends. Unlike the shop presenters, these
 * methods pass responses to the view without checking a result code, and the error callbacks pass
 * an empty message.
 */
package com.allen.haili.activity.presenter;

import android.content.Context;

import com.allen.haili.activity.contract.SmsCodeContract;
import com.allen.haili.activity.model.SmsCodeModel;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.bean.CheckVcBean;
import com.allen.haili.view.MyDialogLoading;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class SmsCodePresenter extends SmsCodeContract.SmsCodePresenter {
    public static SmsCodePresenter newInstance(){return new SmsCodePresenter();}

    @Override
    protected SmsCodeContract.SmsCodeModel getModel() {
        return SmsCodeModel.newInstance();
    }

    @Override
    public void getSms(RequestBody requestBody, Context context) {
        // One dialog is created per call and declared final so both callbacks can capture it;
        // overlapping calls each show and dismiss their own dialog.
        final MyDialogLoading loadingDialog = new MyDialogLoading(context);
        loadingDialog.show();

        // mIModel is used here without a null guard, so it must be set before getSms is called.
        mRxManager.register(mIModel.getSms(requestBody,context).subscribe(new Consumer<BaseResBean>() {
            @Override
            public void accept(BaseResBean baseBeen) throws Exception {
                // Dismissing before the view check ensures the dialog still closes when the view
                // has gone.
                if(loadingDialog!=null) {
                    loadingDialog.dismiss();
                }
                if (mIView==null){
                    return;
                }
                // The whole BaseResBean goes to the view, which must decide for itself whether the
                // send succeeded.
                mIView.showSmsResult(baseBeen);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if(loadingDialog!=null) {
                    loadingDialog.dismiss();
                }
                if (mIView==null){
                    return;
                }
                // Failures reach the view with an empty message, so the throwable's details are
                // not passed on.
                mIView.showSmsError("");
            }
        }));
    }

    @Override
    public void checkValidCode(String code, String mobile, Context context) {
        final MyDialogLoading loadingDialog = new MyDialogLoading(context);
        loadingDialog.show();
        // Code and mobile are passed as plain strings, together with the Context, instead of a
        // RequestBody.
        mRxManager.register(mIModel.checkValidCode(code,mobile,context).subscribe(new Consumer<CheckVcBean>() {
            @Override
            public void accept(CheckVcBean checkVcBean) throws Exception {
                if(loadingDialog!=null) {
                    loadingDialog.dismiss();
                }
                if (mIView==null){
                    return;
                }
                // The CheckVcBean is forwarded unchecked; judging whether the code matched is left
                // to the view.
                mIView.showCheckValidCodeResult(checkVcBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if(loadingDialog!=null) {
                    loadingDialog.dismiss();
                }
                if (mIView==null){
                    return;
                }
                mIView.showCheckValidCodeError("");
            }
        }));
    }

    @Override
    public void uppMobile(RequestBody requestBody, Context context) {
        final MyDialogLoading loadingDialog = new MyDialogLoading(context);
        loadingDialog.show();

        // Same dialog lifecycle as getSms: the dialog is shown before the request and dismissed in
        // both callbacks.
        mRxManager.register(mIModel.uppMobile(requestBody,context).subscribe(new Consumer<BaseResBean>() {
            @Override
            public void accept(BaseResBean baseBeen) throws Exception {
                if(loadingDialog!=null) {
                    loadingDialog.dismiss();
                }
                if (mIView==null){
                    return;
                }
                mIView.uppMobileResult(baseBeen);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if(loadingDialog!=null) {
                    loadingDialog.dismiss();
                }
                if (mIView==null){
                    return;
                }
                // As with the other two requests, a thrown error is reported with an empty
                // message.
                mIView.uppMobileError("");
            }
        }));
    }
}
