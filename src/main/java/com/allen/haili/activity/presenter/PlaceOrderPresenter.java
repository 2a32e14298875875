/*
 * Drives the order-placing screen. Each method fetches or posts through the model, registers the
 * subscription with mRxManager, and routes the reply to a matching pair of view callbacks. Most
 * replies carry a code that picks the result or error callback; string codes are compared with
 * equals and integer codes with ==, depending on the bean. Most failed requests show a fixed toast
 * and then the view's network-error state, but the seckill calls skip the toast and the address
 * and payment calls use their own error callbacks. Only payBill shows a loading dialog, which it
 * closes in either callback.
 */
package com.allen.haili.activity.presenter;

import android.content.Context;

import com.allen.haili.activity.contract.PlaceOrderContract;
import com.allen.haili.activity.model.PlaceOrderModel;
import com.allen.haili.bean.AddressListBean;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.CreateOrderInfoBean;
import com.allen.haili.bean.GoodsSeckillConfirmOrderBean;
import com.allen.haili.bean.NewPersonConfirmOrderBean;
import com.allen.haili.bean.Orderbean;
import com.allen.haili.bean.PayBillBean;
import com.allen.haili.bean.VerifiedBean;
import com.allen.haili.view.MyDialogLoading;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class PlaceOrderPresenter extends PlaceOrderContract.Presenter {

    public static PlaceOrderPresenter newInstance() {
        return new PlaceOrderPresenter();
    }

    @Override
    protected PlaceOrderContract.IModel getModel() {
        return PlaceOrderModel.newInstance();
    }

    /**
     * Left empty, so no request starts on its own; each one begins only when a method below is
     * called.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void postCreateOrderInfo(RequestBody body) {
        // Every method shares this guard: with no view or model attached, the call returns and
        // nothing is sent.
        if (mIView == null || mIModel == null) return;
        mRxManager.register(mIModel.postCreateOrderInfo(body).subscribe(new Consumer<CreateOrderInfoBean>() {
            @Override
            public void accept(CreateOrderInfoBean createOrderInfoBean) throws Exception {
                // Each callback checks the view again because the response can arrive after the
                // view has become null; the reply is then dropped.
                if (mIView == null)
                    return;
                // Code "1" shows the created order info; any other code passes the server message
                // to the error callback.
                if (createOrderInfoBean.getCode().equals("1"))
                    mIView.showpostCreateOrderInfo(createOrderInfoBean);
                else
                    mIView.showpostCreateOrderInfoError(createOrderInfoBean.getMsg());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null)
                    return;
                // The toast and the network-error state are both shown, in that order, and the
                // throwable is not inspected.
                mIView.showToast("网络异常");
                mIView.showNetworkError();
            }
        }));
    }

    @Override
    public void getAdsListInfo() {
        if (mIView == null || mIModel == null) return;
        // Takes no body: it fetches the address list and passes it to the view without any code
        // check.
        mRxManager.register(mIModel.getAdsListInfo().subscribe(new Consumer<AddressListBean>() {
            @Override
            public void accept(AddressListBean addressListBean) throws Exception {
                if (mIView == null)
                    return;
                mIView.showAdsListInfoResult(addressListBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null)
                    return;
                // A failed address fetch reports through its own error callback with a fixed
                // argument, without the toast or network-error state the posts use.
                mIView.showAdsListInfoError("");
            }
        }));
    }

    @Override
    public void postSubmit(RequestBody body) {
        if (mIView == null || mIModel == null) return;
        mRxManager.register(mIModel.postSubmit(body).subscribe(new Consumer<Orderbean>() {
            @Override
            public void accept(Orderbean orderbean) throws Exception {
                if (mIView == null)
                    return;
                // Orderbean has an integer code. Codes 1 and 301 both reach the result callback,
                // so the view must tell them apart by reading the bean's code. For example, a
                // reply with code 301 reaches showpostSubmitInfo, while code 0 sends its message
                // to showpostSubmitError.
                if (orderbean.getCode() == 1)
                    mIView.showpostSubmitInfo(orderbean);
                else if (orderbean.getCode() == 301)
                    mIView.showpostSubmitInfo(orderbean);
                else
                    mIView.showpostSubmitError(orderbean.getMsg());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null)
                    return;
                mIView.showToast("网络异常");
                mIView.showNetworkError();
            }
        }));
    }

    @Override
    public void postNewPersonConfirm(RequestBody body) {
        if (mIView == null || mIModel == null) return;
        // The confirm reply's code is compared as a string, while the matching submit in
        // postNewPersonOrderSubmit uses the integer code of Orderbean.
        mRxManager.register(mIModel.postNewPersonConfirm(body).subscribe(new Consumer<NewPersonConfirmOrderBean>() {
            @Override
            public void accept(NewPersonConfirmOrderBean newPersonConfirmOrderBean) throws Exception {
                if (mIView == null)
                    return;
                // "1" goes to the result callback; any other code goes to the error callback.
                if (newPersonConfirmOrderBean.getCode().equals("1"))
                    mIView.showpostNewPersonConfirm(newPersonConfirmOrderBean);
                else
                    mIView.showpostNewPersonConfirmError(newPersonConfirmOrderBean.getMsg());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null)
                    return;
                mIView.showToast("网络异常");
                mIView.showNetworkError();
            }
        }));
    }

    @Override
    public void postNewPersonOrderSubmit(RequestBody body) {
        if (mIView == null || mIModel == null) return;
        mRxManager.register(mIModel.postNewPersonSubmit(body).subscribe(new Consumer<Orderbean>() {
            @Override
            public void accept(Orderbean orderbean) throws Exception {
                if (mIView == null)
                    return;
                // Only -1 counts as failure here: code 1 and any other value, such as 301, go to
                // the result callback, and -1 sends the server message to the error callback.
                if (orderbean.getCode() == 1)
                    mIView.showpostNewPersonOrderSubmit(orderbean);
                else if (orderbean.getCode() == -1)
                    mIView.showpostNewPersonOrderSubmitError(orderbean.getMsg());
                else
                    mIView.showpostNewPersonOrderSubmit(orderbean);
            }

        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null)
                    return;
                mIView.showToast("网络异常");
                mIView.showNetworkError();
            }
        }));
    }

    @Override
    public void postReqVerified(RequestBody body) {
        if (mIView == null || mIModel == null) return;
        mRxManager.register(mIModel.postReqVerified(body).subscribe(new Consumer<VerifiedBean>() {
            @Override
            public void accept(VerifiedBean verifiedBean) throws Exception {
                if (mIView == null)
                    return;
                // VerifiedBean uses an integer code, so 1 is compared with == rather than equals.
                if (verifiedBean.getCode() == 1)
                    mIView.showpostReqVerified(verifiedBean);
                else
                    mIView.showpostReqVerifiedError(verifiedBean.getMsg());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null)
                    return;
                mIView.showToast("网络异常");
                mIView.showNetworkError();
            }
        }));
    }

    @Override
    public void postVipGoodsConfirmInfo(RequestBody body) {
        if (mIView == null || mIModel == null) return;
        mRxManager.register(mIModel.postVipGoodsConfirmInfo(body).subscribe(new Consumer<NewPersonConfirmOrderBean>() {
            @Override
            public void accept(NewPersonConfirmOrderBean newPersonConfirmOrderBean) throws Exception {
                if (mIView == null)
                    return;
                // Uses the same bean and code rules as the new-person confirm call.
                if (newPersonConfirmOrderBean.getCode().equals("1"))
                    mIView.showpostVipGoodsConfirmInfo(newPersonConfirmOrderBean);
                else
                    mIView.showpostVipGoodsConfirmInfoError(newPersonConfirmOrderBean.getMsg());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null)
                    return;
                mIView.showToast("网络异常");
                mIView.showNetworkError();
            }
        }));
    }

    @Override
    public void postVipGoodsOrderSubmit(RequestBody body) {
        if (mIView == null || mIModel == null) return;
        // Uses the same Orderbean as the other submits, but its code branches differ from
        // postSubmit and postNewPersonOrderSubmit.
        mRxManager.register(mIModel.postVipGoodsOrderSubmit(body).subscribe(new Consumer<Orderbean>() {
            @Override
            public void accept(Orderbean orderbean) throws Exception {
                if (mIView == null)
                    return;
                // Code 1 reaches the result callback, and -1 sends the server message to the error
                // callback.
                if (orderbean.getCode() == 1)
                    mIView.showpostVipGoodsOrderSubmit(orderbean);
                else if (orderbean.getCode() == -1)
                    mIView.showpostVipGoodsOrderSubmitError(orderbean.getMsg());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null)
                    return;
                mIView.showToast("网络异常");
                mIView.showNetworkError();
            }
        }));
    }

    @Override
    public void payBill(RequestBody body, Context context) {
        if (mIView == null || mIModel == null) return;
        // The dialog needs a Context, which is why this call takes one alongside the body; the
        // same context is also passed to the model.
        final MyDialogLoading dialog = new MyDialogLoading(context);
        dialog.show();
        mRxManager.register(mIModel.payBill(body, context).subscribe(new Consumer<PayBillBean>() {
            @Override
            public void accept(PayBillBean bean) throws Exception {
                if (dialog != null)
                    dialog.dismiss();//返回结果--取消或成功还是失败，需要关掉弹窗
                // The view check comes after dismissal, so the dialog does not stay open when the
                // view is gone.
                if (mIView == null)
                    return;
                mIView.payBillResult(bean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (dialog != null)
                    dialog.dismiss();//网络异常需要关掉弹窗
                if (mIView == null)
                    return;
                // Payment failures use payBillError rather than the toast and network-error pair.
                mIView.payBillError("");
            }
        }));
    }

    @Override
    public void postSeckillConfirmOrder(String id, RequestBody body) {
        if (mIView == null || mIModel == null) return;
        // The id is passed to the model alongside the body; the reply code is a string, so "1" is
        // matched with equals.
        mRxManager.register(mIModel.postSeckillConfirmOrder(id, body).subscribe(new Consumer<GoodsSeckillConfirmOrderBean>() {
            @Override
            public void accept(GoodsSeckillConfirmOrderBean json) throws Exception {
                if (mIView == null)
                    return;
                if (json.getCode().equals("1"))
                    mIView.showpostSeckillConfirmOrder(json);
                else
                    mIView.showpostSeckillConfirmOrderError(json.getMsg());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null)
                    return;
                // Unlike most posts here, a failed seckill confirm shows only the network-error
                // state, with no toast.
                mIView.showNetworkError();
            }
        }));
    }

    @Override
    public void postSeckillOrderSubmit(String id, RequestBody body) {
        if (mIView == null || mIModel == null) return;
        // BaseJson carries a string code, so this submit compares with equals, unlike the
        // integer-coded Orderbean submits.
        mRxManager.register(mIModel.postSeckillOrderSubmit(id, body).subscribe(new Consumer<BaseJson>() {
            @Override
            public void accept(BaseJson json) throws Exception {
                if (mIView == null)
                    return;
                // String codes "1" and "301" both reach showpostSeckillOrderSubmit. Any other code
                // goes to showpostSeckillConfirmOrderError, the same error callback the seckill
                // confirm step uses.
                if (json.getCode().equals("1"))
                    mIView.showpostSeckillOrderSubmit(json);
                else if (json.getCode().equals("301"))
                    mIView.showpostSeckillOrderSubmit(json);
                else
                    mIView.showpostSeckillConfirmOrderError(json.getMsg());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null)
                    return;
                mIView.showNetworkError();
            }
        }));
    }
}
