/*
 * Handles bill data. It lists bills, lists bills from a parameter map through getBillListByPro,
 * and cancels, pays, deletes or confirms a bill. Each method subscribes to the matching model
 * observable and routes the outcome to a view callback. Every method does nothing unless mIView
 * and mIModel are both set, and each Disposable goes to mRxManager.register. The four bill actions
 * show a MyDialogLoading on the given Context while the request runs and dismiss it on success or
 * error; the two list queries run without a dialog. On failure the view gets an error callback
 * with an empty message, never the Throwable.
 */
package com.allen.haili.activity.presenter;

import android.content.Context;

import com.allen.haili.activity.contract.MyBillContract;
import com.allen.haili.activity.model.MyBillModel;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.bean.BillListByProBean;
import com.allen.haili.bean.MyBillBean;
import com.allen.haili.bean.PayBillBean;
import com.allen.haili.view.MyDialogLoading;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class MyBillPresenter extends MyBillContract.MyBillPresenter {
    /**
     * Each call makes a new presenter.
     */
    public static MyBillPresenter newInstance() {
        return new MyBillPresenter();
    }

    @Override
    protected MyBillContract.MyBillModel getModel() {
        return MyBillModel.newInstance();
    }

    @Override
    public void getBillListInfo(Map params, Context context) {
        if (mIView != null && mIModel != null) {
            mRxManager.register(mIModel.getBillListInfo(params, context)
                    .subscribe(new Consumer<MyBillBean>() {
                        @Override
                        public void accept(MyBillBean myBillBean) throws Exception {
                            // If the view is null when the response arrives, the list is dropped,
                            // not kept.
                            if (mIView == null) {
                                return;
                            }
                            mIView.getBillListInfoResult(myBillBean);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (mIView == null) {
                                return;
                            }
                            // The failure detail is not forwarded.
                            mIView.getBillListInfoError("");
                        }
                    }));
        }
    }

    @Override
    public void cancelBill(RequestBody mBody, Context context) {
        if (mIView != null && mIModel != null) {
            // Created after the null checks, so a skipped call never opens a dialog. Both
            // callbacks capture it, which is why it stays a local, effectively final variable.
            MyDialogLoading dialog = new MyDialogLoading(context);
            dialog.show();
            mRxManager.register(mIModel.cancelBill(mBody, context)
                    .subscribe(new Consumer<BaseResBean>() {
                        @Override
                        public void accept(BaseResBean baseResBean) throws Exception {
                            // Dismissal comes before the view check, so the dialog closes even if
                            // the view is gone.
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            if (mIView == null) {
                                return;
                            }
                            mIView.cancelBillResult(baseResBean);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Closing the dialog on error as well keeps a failed cancel from
                            // leaving it on screen.
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            if (mIView == null) {
                                return;
                            }
                            mIView.cancelBillError("");
                        }
                    }));
        }
    }

    @Override
    public void payBill(RequestBody mBody, Context context) {
        if (mIView != null && mIModel != null) {
            MyDialogLoading dialog = new MyDialogLoading(context);
            dialog.show();
            // Differs from the other actions only in its result type: a PayBillBean, not a
            // BaseResBean, reaches the view.
            mRxManager.register(mIModel.payBill(mBody, context)
                    .subscribe(new Consumer<PayBillBean>() {
                        @Override
                        public void accept(PayBillBean payBillBean) throws Exception {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            if (mIView == null) {
                                return;
                            }
                            mIView.payBillResult(payBillBean);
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
                            // The view gets the failure without the Throwable's reason, so it
                            // cannot tell one kind of payment failure from another.
                            mIView.payBillError("");
                        }
                    }));
        }
    }

    @Override
    public void deleteBill(RequestBody mBody, Context context) {
        if (mIView != null && mIModel != null) {
            MyDialogLoading dialog = new MyDialogLoading(context);
            dialog.show();
            // Same dialog lifecycle as cancelBill: shown before subscribing and dismissed on
            // either outcome.
            mRxManager.register(mIModel.deleteBill(mBody, context)
                    .subscribe(new Consumer<BaseResBean>() {
                        @Override
                        public void accept(BaseResBean baseResBean) throws Exception {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            if (mIView == null) {
                                return;
                            }
                            mIView.deleteBillResult(baseResBean);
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
                            mIView.deleteBillError("");
                        }
                    }));
        }
    }

    @Override
    public void confirmBill(RequestBody mBody, Context context) {
        if (mIView != null && mIModel != null) {
            MyDialogLoading dialog = new MyDialogLoading(context);
            dialog.show();
            // Shows the dialog for the confirm request and closes it on either outcome before the
            // view is notified.
            mRxManager.register(mIModel.confirmBill(mBody, context)
                    .subscribe(new Consumer<BaseResBean>() {
                        @Override
                        public void accept(BaseResBean baseResBean) throws Exception {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            if (mIView == null) {
                                return;
                            }
                            mIView.cancelBillResult(baseResBean);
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
                            mIView.cancelBillError("");
                        }
                    }));
        }
    }

    @Override
    public void getBillListByPro(HashMap<String, Object> params, Context context) {
        if (mIView != null && mIModel != null) {
            // Takes a typed HashMap instead of the raw Map used by getBillListInfo and, like that
            // method, runs without a loading dialog.
            mRxManager.register(mIModel.getBillListByPro(params, context)
                    .subscribe(new Consumer<BillListByProBean>() {
                        @Override
                        public void accept(BillListByProBean billListByProBean) throws Exception {
                            if (mIView == null) {
                                return;
                            }
                            mIView.getBillListByProResult(billListByProBean);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (mIView == null) {
                                return;
                            }
                            // Only an empty message is passed; the Throwable is discarded.
                            mIView.getBillListByProError("");
                        }
                    }));
        }
    }
}
