/*
 * VIP screen contract whose view extends IBaseActivity rather than IBaseFragment. The presenter's
 * methods match the model's calls in name and arguments. Each has a success and an error callback
 * on the view, and there is also a general showNetworkError with no message. Two calls take a raw
 * HashMap of parameters together with an Android Context.
 */
package com.allen.haili.fragment.contract;

import android.content.Context;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.MyFgUserBean;
import com.allen.haili.bean.MyTeamNumberBean;
import com.allen.haili.bean.OrderRevenueBean;
import com.allen.haili.bean.ShareBean;
import com.allen.haili.bean.TuanyouBean;
import com.allen.haili.bean.VipZoneBean;

import io.reactivex.Observable;

import java.util.HashMap;

public interface VipFgContractTwo {

    interface VipFgModel extends IBaseModel {
        Observable<MyFgUserBean> getUserInfo(String token, int page, int rows);

        Observable<TuanyouBean> getTuanyouUrl(String token);

        /**
         * Takes an int fanRebatePrice, while getVipShareUrl below takes nothing; both yield a
         * ShareBean, which is reported through separate view callbacks.
         */
        Observable<ShareBean> getShareUrl(int fanRebatePrice);

        Observable<MyTeamNumberBean> getMyTeamNum();

        Observable<ShareBean> getVipShareUrl();

        /**
         * The raw HashMap parameters are not type-checked at compile time, and the Context is
         * passed into the model along with them.
         */
        Observable<OrderRevenueBean> getOrderRevenueInfo(HashMap params, Context mcontext);

        Observable<VipZoneBean> getVipZone(HashMap params, Context mContext);
    }

    abstract class VipFgPresenter extends BasePresenter<VipFgModel, VipFgView> {
        public abstract void getUserInfo(String token, int page, int rows);

        public abstract void getTuanyouUrl(String token);

        public abstract void getShareUrl(int fanRebatePrice);

        public abstract void getMyTeamNum();

        //获取会员专区分享链接
        public abstract void getVipShareUrl();

        public abstract void getOrderRevenueInfo(HashMap params, Context mContext);

        public abstract void getVipZone(HashMap params, Context mContext);
    }

    /**
     * Declared after the presenter that refers to it; Java resolves nested member types regardless
     * of their order.
     */
    interface VipFgView extends IBaseActivity {
        void showNetworkError();

        void showGetUserInfoResult(MyFgUserBean myFgUserBean);

        void showGetUserInfoError(String msg);

        void showgetTuanyouUrl(TuanyouBean tuanyouBean);

        void showgetTuanyouUrlError(String msg);

        void showgetShareUrl(ShareBean shareBean);

        void showgetShareUrlError(String msg);

        void showgetMyTeamNum(MyTeamNumberBean myTeamNumberBean);

        void showgetMyTeamNumError(String msg);

        void showgetVipShareUrl(ShareBean shareBean);

        void showgetVipShareUrlError(String msg);

        void showOrderRevenueResult(OrderRevenueBean orderRevenueBean);

        void showOrderRevenueError(String msg);

        void showVipZoneResult(VipZoneBean vipZoneBean);

        void showVipZoneError(String msg);
    }
}
