/*
 * Backs the VIP page: user info with paging, revenue by order, VIP privileges, the VIP zone,
 * member products, share URLs and a Tuanyou URL. The model returns one Observable per request, and
 * the presenter declares a method with the same parameters for each. The view has a success and an
 * error callback for every request plus a network-error callback. Some calls pass a raw HashMap
 * with a Context, while others take typed arguments or none.
 */
package com.allen.haili.activity.contract;

import android.content.Context;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.MyFgUserBean;
import com.allen.haili.bean.OrderRevenueBean;
import com.allen.haili.bean.ShareBean;
import com.allen.haili.bean.TuanyouBean;
import com.allen.haili.bean.VipMemberProdsBean;
import com.allen.haili.bean.VipPrivilegeBean;
import com.allen.haili.bean.VipZoneBean;

import io.reactivex.Observable;

import java.util.HashMap;

public interface VipFgContract {
    interface VipFgModel extends IBaseModel {
        /**
         * The only call here that pages; page and pageSize come straight from the caller.
         */
        Observable<MyFgUserBean> getUserInfo(String userId,int page,int pageSize);

        Observable<OrderRevenueBean> getOrderRevenueInfo(HashMap params, Context context);//根据订单获取收益

        Observable<VipPrivilegeBean> getVipPrivilege();//VIP特权

        Observable<VipZoneBean> getVipZone(HashMap params, Context context);//VIP区域

        Observable<VipMemberProdsBean> getVipMemberProds(HashMap params, Context context);//会员商品

        /**
         * getShareUrl and getVipShareUrl both return ShareBean, so the view needs the separate
         * showgetShareUrl and showgetVipShareUrl callbacks to tell the two results apart.
         */
        Observable<ShareBean> getShareUrl(int hotId);//获取分享文章和页面的url,图片信息

        /**
         * The token arrives as a String argument, and unlike the HashMap calls no Context is
         * passed.
         */
        Observable<TuanyouBean> getTuanyouUrl(String token);

        Observable<ShareBean> getVipShareUrl();
    }

    interface VipFgView extends IBaseActivity {
        void showGetUserInfoResult(MyFgUserBean result);

        void showGetUserInfoError(String msg);

        void showOrderRevenueResult(OrderRevenueBean result);//根据订单获取收益

        void showOrderRevenueError(String msg);

        void showVipPrivilegeResult(VipPrivilegeBean result);//VIP特权

        void showVipPrivilegeError(String msg);

        void showVipZoneResult(VipZoneBean result);//VIP区域

        void showVipZoneError(String msg);

        void showVipMemberProdsResult(VipMemberProdsBean result);//会员商品

        void showVipMemberProdsError(String msg);

        void showNetworkError();

        void showgetShareUrl(ShareBean result);//获取分享文章或要分享的页面

        void showgetShareUrlError(String msg);

        void showgetVipShareUrl(ShareBean result);//获取分享文章或要分享的页面

        void showgetVipShareUrlError(String msg);

        void showgetTuanyouUrl(TuanyouBean result);

        void showgetTuanyouUrlError(String msg);
    }

    abstract class VipFgPresenter extends BasePresenter<VipFgModel, VipFgView> {
        public abstract void getUserInfo(String userId,int page,int pageSize);

        public abstract void getOrderRevenueInfo(HashMap params, Context context);//根据订单获取收益

        public abstract void getVipPrivilege();//VIP特权

        public abstract void getVipZone(HashMap params, Context context);//VIP区域

        public abstract void getVipMemberProds(HashMap params, Context context);//会员商品

        public abstract void getShareUrl(int hotId);//获取分享文章和页面的url,图片信息

        public abstract void getVipShareUrl();

        public abstract void getTuanyouUrl(String token);
    }
}
