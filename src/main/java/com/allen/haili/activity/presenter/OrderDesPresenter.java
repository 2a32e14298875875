/*
 * Drives the order-detail screen through OrderDesModel. It loads the order and its logistics, and
 * cancels, pays for, deletes or confirms the bill. Each method runs only when the inherited mIView
 * and mIModel are set. Each shows a MyDialogLoading built from the caller's Context before
 * subscribing, and registers the subscription with mRxManager. Both the success and error
 * consumers dismiss the dialog first, and only then check the view, so the spinner closes even if
 * the view has been detached. Only getOrderDes filters by response code. The other methods pass
 * the whole bean to the view and send an empty message on stream errors.
 */
package com.allen.haili.activity.presenter;

import android.content.Context;

import com.allen.haili.activity.contract.OrderDesContract;
import com.allen.haili.activity.model.OrderDesModel;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.bean.OrderDesBean;
import com.allen.haili.bean.PayBillBean;
import com.allen.haili.bean.WuLiuTwoBean;
import com.allen.haili.utils.NotNull;
import com.allen.haili.view.MyDialogLoading;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

import okhttp3.RequestBody;

public class OrderDesPresenter extends OrderDesContract.OrderDesPresenter {
    public static OrderDesPresenter newInstance() {
        return new OrderDesPresenter();
    }

    @Override
    protected OrderDesContract.OrderDesModel getModel() {
        return OrderDesModel.newInstance();
    }

    @Override
    public void getOrderDes(HashMap map, Context mContext) {
        if (mIView != null && mIModel != null) {
            final MyDialogLoading dialog = new MyDialogLoading(mContext);
            // The dialog is shown before subscribing so it covers the whole request. If the view
            // or model is missing, no dialog appears.
            dialog.show();
            mRxManager.register(mIModel.getOrderDes(map, mContext).subscribe(new Consumer<OrderDesBean>() {
                @Override
                public void accept(OrderDesBean bean) throws Exception {
                    // Dismissal comes before the view check. If the order were reversed, a
                    // detached view would leave the dialog on screen.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (mIView == null) {
                        return;
                    }
                    // Delivery happens only when NotNull.isNotNull accepts the bean, so a rejected
                    // bean leaves the view without a callback.
                    if (NotNull.isNotNull(bean)) {
                        if (bean.getCode().equals("1")) {
                            mIView.showOrderDesResult(bean);
                            // This return prevents a success bean from also being checked against
                            // the failure code.
                            return;
                        }

                        // Only code "-1" reaches the error callback. A code that is neither "1"
                        // nor "-1" closes the dialog and notifies nothing.
                        if (bean.getCode().equals("-1")) {
                            mIView.showOrderDesError(bean.getMsg());
                        }
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable e) throws Exception {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (mIView == null) {
                        return;
                    }
                    // Stream errors on the detail load show the fixed network-error text. They are
                    // the only errors in this class that carry a message.
                    mIView.showOrderDesError("网络异常");
                }
            }));
        }
    }

    @Override
    public void cancelBill(RequestBody requestBody, Context mContext) {
        if (mIView != null && mIModel != null) {
            final MyDialogLoading dialog = new MyDialogLoading(mContext);
            dialog.show();
            mRxManager.register(mIModel.cancelBill(requestBody, mContext).subscribe(new Consumer<BaseResBean>() {
                @Override
                public void accept(BaseResBean bean) throws Exception {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (mIView == null) {
                        return;
                    }
                    // The bean goes to the view whatever its code, so the view must tell success
                    // from failure.
                    mIView.cancelBillResult(bean);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable e) throws Exception {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (mIView == null) {
                        return;
                    }
                    // Stream errors on cancel send an empty message.
                    mIView.cancelBillError("");
                }
            }));
        }
    }

    @Override
    public void payBill(RequestBody requestBody, Context mContext) {
        if (mIView != null && mIModel != null) {
            final MyDialogLoading dialog = new MyDialogLoading(mContext);
            dialog.show();
            mRxManager.register(mIModel.payBill(requestBody, mContext).subscribe(new Consumer<PayBillBean>() {
                @Override
                public void accept(PayBillBean bean) throws Exception {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (mIView == null) {
                        return;
                    }
                    // No code check happens here, so payment failures reported by the server
                    // arrive through payBillResult, not payBillError.
                    mIView.payBillResult(bean);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable e) throws Exception {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (mIView == null) {
                        return;
                    }
                    mIView.payBillError("");
                }
            }));
        }
    }

    @Override
    public void deleteBill(RequestBody requestBody, Context mContext) {
        if (mIView != null && mIModel != null) {
            final MyDialogLoading dialog = new MyDialogLoading(mContext);
            dialog.show();
            mRxManager.register(mIModel.deleteBill(requestBody, mContext).subscribe(new Consumer<BaseResBean>() {
                @Override
                public void accept(BaseResBean bean) throws Exception {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (mIView == null) {
                        return;
                    }
                    mIView.deleteBillResult(bean);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable e) throws Exception {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (mIView == null) {
                        return;
                    }
                    // Only stream errors reach deleteBillError, always with an empty string.
                    mIView.deleteBillError("");
                }
            }));
        }
    }

    @Override
    public void confirmBill(RequestBody requestBody, Context mContext) {
        if (mIView != null && mIModel != null) {
            final MyDialogLoading dialog = new MyDialogLoading(mContext);
            dialog.show();
            mRxManager.register(mIModel.confirmBill(requestBody, mContext).subscribe(new Consumer<BaseResBean>() {
                @Override
                public void accept(BaseResBean bean) throws Exception {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (mIView == null) {
                        return;
                    }
                    // confirmBillResult receives every response bean, including those whose code
                    // signals failure.
                    mIView.confirmBillResult(bean);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable e) throws Exception {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (mIView == null) {
                        return;
                    }
                    mIView.confirmBillError("");
                }
            }));
        }
    }

    @Override
    public void getWuLiuBotListInfo(HashMap map, Context mContext) {
        if (mIView != null && mIModel != null) {
            final MyDialogLoading dialog = new MyDialogLoading(mContext);
            dialog.show();
            mRxManager.register(mIModel.getWuLiuBotListInfo(map, mContext).subscribe(new Consumer<WuLiuTwoBean>() {
                @Override
                public void accept(WuLiuTwoBean bean) throws Exception {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (mIView == null) {
                        return;
                    }
                    // The logistics bean is passed straight to the view without a code check.
                    mIView.showWuLiuBotListResult(bean);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable e) throws Exception {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (mIView == null) {
                        return;
                    }
                    // Stream errors send an empty message, unlike the detail load's network-error
                    // text.
                    mIView.showWuLiuBotListError("");
                }
            }));
        }
    }
}
