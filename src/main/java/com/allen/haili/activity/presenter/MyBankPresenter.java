/*
 * Fetches the bank list and deletes an entry by passing requests from the view to the model, then
 * sends each result or failure to a matching view callback. Both requests run only when mIView and
 * mIModel are set, and their Disposables go to mRxManager.register. Unlike the address and bill
 * presenters, neither request shows a loading dialog or takes a Context.
 */
package com.allen.haili.activity.presenter;

import com.allen.haili.activity.contract.MyBankContract;
import com.allen.haili.activity.model.MyBankModel;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.bean.MyBankListBean;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class MyBankPresenter extends MyBankContract.MyBankPresenter {
    public static MyBankPresenter newInstance() {
        return new MyBankPresenter();
    }

    @Override
    protected MyBankContract.MyBankModel getModel() {
        return MyBankModel.newInstance();
    }

    @Override
    public void getBankListInfo() {
        // Nothing happens when either field is null.
        if (mIView != null && mIModel != null) {
            mRxManager.register(mIModel.getBankListInfo()
                    .subscribe(new Consumer<MyBankListBean>() {
                        @Override
                        public void accept(MyBankListBean myBankListBean) throws Exception {
                            // The view is checked again because it may be null when the response
                            // arrives; in that case the result is dropped.
                            if (mIView == null) {
                                return;
                            }
                            mIView.showBankListInfoResult(myBankListBean);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (mIView == null) {
                                return;
                            }
                            mIView.showBankListInfoError("");
                        }
                    }));
        }
    }

    @Override
    public void deleteBank(RequestBody mBody) {
        if (mIView != null && mIModel != null) {
            // The request body goes to the model untouched; the presenter does not inspect it.
            mRxManager.register(mIModel.deleteBank(mBody)
                    .subscribe(new Consumer<BaseResBean>() {
                        @Override
                        public void accept(BaseResBean baseResBean) throws Exception {
                            if (mIView == null) {
                                return;
                            }
                            mIView.deleteBankResult(baseResBean);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (mIView == null) {
                                return;
                            }
                            // The failure detail is dropped; the view only learns that the delete
                            // failed.
                            mIView.deleteBankError("");
                        }
                    }));
        }
    }
}
