/*
 * Declares the order-placement contract, which covers loading the address list, fetching standard
 * order info, submitting an order, paying and a verification request. It also has paired confirm
 * and submit requests for VIP goods, new-person goods and seckill goods. Each presenter request
 * has a model method returning an RxJava Observable of a bean and a view result and error callback
 * pair, with one shared network-error callback.
 */
package com.allen.haili.activity.contract;

import android.content.Context;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.AddressListBean;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.CreateOrderInfoBean;
import com.allen.haili.bean.GoodsSeckillConfirmOrderBean;
import com.allen.haili.bean.NewPersonConfirmOrderBean;
import com.allen.haili.bean.Orderbean;
import com.allen.haili.bean.PayBillBean;
import com.allen.haili.bean.VerifiedBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface PlaceOrderContract {
    abstract class Presenter extends BasePresenter<IModel,IView>{
        /**
         * The address-list request is the only one in this contract that takes no arguments.
         */
        public abstract void getAdsListInfo();
        public abstract void postCreateOrderInfo(RequestBody data);
        public abstract void postSubmit(RequestBody data);
        /**
         * Only payBill also takes an Android Context. It returns PayBillBean, the same type the
         * bill and order-detail contracts use for payment.
         */
        public abstract void payBill(RequestBody data,Context context);
        public abstract void postReqVerified(RequestBody data);
        /**
         * VIP-goods and new-person confirmation both yield NewPersonConfirmOrderBean, and their
         * submits yield Orderbean like the standard submit. These flows therefore share result
         * types and differ only in which request and callback pair they use.
         */
        public abstract void postVipGoodsConfirmInfo(RequestBody data);
        public abstract void postVipGoodsOrderSubmit(RequestBody data);
        public abstract void postNewPersonConfirm(RequestBody data);
        public abstract void postNewPersonOrderSubmit(RequestBody data);
        /**
         * Seckill requests carry a String id separately from the body. The seckill submit returns
         * a plain BaseJson rather than Orderbean, so its view callback receives a different type
         * from the other submits.
         */
        public abstract void postSeckillConfirmOrder(String id, RequestBody data);
        public abstract void postSeckillOrderSubmit(String id, RequestBody data);
    }
    interface IModel extends IBaseModel{
       Observable<AddressListBean> getAdsListInfo();
       Observable<CreateOrderInfoBean> postCreateOrderInfo(RequestBody data);
       Observable<Orderbean> postSubmit(RequestBody data);
       Observable<PayBillBean> payBill(RequestBody data,Context context);
        Observable<VerifiedBean> postReqVerified(RequestBody data);
        Observable<NewPersonConfirmOrderBean> postVipGoodsConfirmInfo(RequestBody data);
        Observable<Orderbean> postVipGoodsOrderSubmit(RequestBody data);
        Observable<NewPersonConfirmOrderBean> postNewPersonConfirm(RequestBody data);
        Observable<Orderbean> postNewPersonSubmit(RequestBody data);
        Observable<GoodsSeckillConfirmOrderBean> postSeckillConfirmOrder(String id, RequestBody data);
        Observable<BaseJson> postSeckillOrderSubmit(String id, RequestBody data);
    }
    interface IView extends IBaseActivity{
       void showNetworkError();
       void showAdsListInfoResult(AddressListBean data);
       void showAdsListInfoError(String Msg);
       void showpostCreateOrderInfo(CreateOrderInfoBean data);
       void showpostCreateOrderInfoError(String Msg);
       void showpostSubmitInfo(Orderbean data);
       void showpostSubmitError(String Msg);
       void payBillResult(PayBillBean data);
       void payBillError(String Msg);
       void showpostReqVerified(VerifiedBean data);
        void showpostReqVerifiedError(String Msg);
        void showpostVipGoodsConfirmInfo(NewPersonConfirmOrderBean data);
        void showpostVipGoodsConfirmInfoError(String Msg);
        void showpostVipGoodsOrderSubmit(Orderbean data);
        void showpostVipGoodsOrderSubmitError(String Msg);
        void showpostNewPersonConfirm(NewPersonConfirmOrderBean data);
        void showpostNewPersonConfirmError(String Msg);
        void showpostNewPersonOrderSubmit(Orderbean data);
        void showpostNewPersonOrderSubmitError(String Msg);
        void showpostSeckillConfirmOrder(GoodsSeckillConfirmOrderBean data);
        void showpostSeckillConfirmOrderError(String Msg);
        void showpostSeckillOrderSubmit(BaseJson data);
        void showpostSeckillOrderSubmitError(String Msg);
    }
}
