/*
 * Submits bank card additions or updates and looks up a bank name from a card number, returning
 * each outcome to the view. Both working calls check mIView and mIModel and register their
 * subscriptions with mRxManager. The submit call wraps its request in a labelled loading dialog,
 * and both of its callbacks dismiss it.
 */
package com.allen.haili.activity.presenter;

import android.content.Context;

import com.allen.haili.activity.contract.AddBankContract;
import com.allen.haili.activity.model.AddBankModel;
import com.allen.haili.bean.BankCardInfoBean;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.view.MyDialogLoading;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class AddBankPresenter  extends AddBankContract.AddBankPresenter {


    public static AddBankPresenter newInstance(){
        return new AddBankPresenter();
    }

    @Override
    protected AddBankContract.AddBankModel getModel() {
        return AddBankModel.newInstance();
    }

    @Override
    public void addOrUppBank(RequestBody body, Context mContext) {
        if (mIView != null && mIModel != null) {
            MyDialogLoading dialog = new MyDialogLoading(mContext);
            // The label is set before show() so the dialog appears with it from the start, unlike
            // the unlabelled dialogs elsewhere.
            dialog.setDialogLabel("提交中");
            dialog.show();
            mRxManager.register(mIModel.addOrUppBank(body, mContext).subscribe(new Consumer<BaseResBean>() {
                @Override
                public void accept(BaseResBean bean) throws Exception {
                    if (dialog != null) dialog.dismiss();
                    if (mIView == null) return;
                    // The bank submit reports through the view's addOrUppAddressResult and
                    // addOrUppAddressError methods.
                    mIView.addOrUppAddressResult(bean);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    if (dialog != null) dialog.dismiss();
                    if (mIView == null) return;
                    mIView.addOrUppAddressError("");
                }
            }));
        }
    }

    @Override
    public void deleteBank(String id) {

    }

    @Override
    public void getBankName(String CardNo) {
        if (mIView != null && mIModel != null) {
            // The card number goes to the model unchanged, and no dialog is shown for this lookup.
            mRxManager.register(mIModel.getBankName(CardNo).subscribe(new Consumer<BankCardInfoBean>() {
                @Override
                public void accept(BankCardInfoBean bean) throws Exception {
                    if (mIView == null) return;
                    mIView.getBankName(bean);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    if (mIView == null) return;
                    // Failures reach the view as a fixed message rather than the throwable's own
                    // text.
                    mIView.getBankNameError("网络异常");
                }
            }));
        }
    }
}
