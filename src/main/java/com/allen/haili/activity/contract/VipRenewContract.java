/*
 * Declares the contract for the membership renewal screen, which covers six server calls. They
 * load renewal products, check and set the user's referrer binding, and create, submit and pay a
 * membership order. Each IModel method returns an Observable of its response bean, and the
 * Presenter repeats it as a void method. The IView has a matching success and error callback for
 * each call. The contract does not force any order between the calls.
 */
package com.allen.haili.activity.contract;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.BindRecommendBean;
import com.allen.haili.bean.PayVipBean;
import com.allen.haili.bean.SubmitVipOrderBean;
import com.allen.haili.bean.VipOrderBean;
import com.allen.haili.bean.VipProductTypeBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface VipRenewContract {
    /**
     * Twelve callbacks in six pairs; each error callback receives only a String, so the view gets
     * no failure detail beyond that message.
     */
    interface IView extends IBaseActivity{
        //获取续费的商品列表
        void showgetVipProduct(VipProductTypeBean info);
        void showgetVipProductError(String msg);
        //获取当前用户是否绑定了上级
        void showpostCheckBindInfo(BindRecommendBean info);
        void showpostCheckBindInfoError(String msg);
        //绑定上级手机
        void showpostBindRecommendInfo(BaseJson success);
        void showpostBindRecommendInfoError(String msg);
        //生成会员订单
        void showpostCreateVipOrderInfo(VipOrderBean info);
        void showpostCreateVipOrderInfoError(String msg);
        //提交会员费订单
        void showpostSubmitVipOrderInfo(SubmitVipOrderBean info);
        void showpostSubmitVipOrderInfoError(String msg);
        //支付
        void showpostPayVipOrderInfo(PayVipBean info);
        void showpostPayVipOrderInfoError(String msg);

    }
    interface IModel extends IBaseModel{
        //获取续费的商品列表
        Observable<VipProductTypeBean> getVipProduct();
        //获取当前用户是否绑定了上级
        Observable<BindRecommendBean> postCheckBindInfo(RequestBody requestBody);
        //绑定上级
        Observable<BaseJson> postBindRecommendInfo(RequestBody requestBody);
        //生成会员订单
        Observable<VipOrderBean> postCreateVipOrderInfo(RequestBody requestBody);
        //提交会员费订单
        Observable<SubmitVipOrderBean> postSubmitVipOrderInfo(RequestBody requestBody);
        //支付
        Observable<PayVipBean> postPayVipOrderInfo(RequestBody requestBody);
    }
    /**
     * getVipProduct takes no argument, while the other five take the same RequestBody type as
     * their IModel call, so the caller must build the body before calling the presenter.
     */
    abstract class Presenter extends BasePresenter<IModel, IView> {
        public abstract void  getVipProduct();
        public abstract void  postCheckBindInfo(RequestBody requestBody);
        public abstract void  postBindRecommendInfo(RequestBody requestBody);
        public abstract void  postCreateVipOrderInfo(RequestBody requestBody);
        public abstract void  postSubmitVipOrderInfo(RequestBody requestBody);
        public abstract void  postPayVipOrderInfo(RequestBody requestBody);
    }
}
