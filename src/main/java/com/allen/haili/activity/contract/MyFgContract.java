/*
 * Declares the contract for the "my" page, which loads user info, shipped-order info, the message
 * count, the non-VIP text and recommendations. Each presenter request is backed by a model method
 * that returns an RxJava Observable of a bean, and the view answers it with a show…/…Error pair.
 * The presenter is typed to this contract's model and view through BasePresenter.
 */
package com.allen.haili.activity.contract;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.MessageNumberBean;
import com.allen.haili.bean.MyFgUserBean;
import com.allen.haili.bean.MyRecommendedBean;
import com.allen.haili.bean.MyShowWuliuBean;
import com.allen.haili.bean.NoVipTextBean;

import io.reactivex.Observable;

import java.util.HashMap;

public interface MyFgContract {
    abstract class MyFgPresenter extends BasePresenter<MyFgModel,MyFgView>{
        /**
         * The model's getUserInfo takes the same token, type and state. Apart from the
         * recommendation map, these are the only request parameters in this contract.
         */
        public abstract void getUserInfo(String token,int type,int state);
        public abstract void getShippedInfo();
        public abstract void getMsgNum();
        public abstract void getNoVipInfo();
        public abstract void getRecommendedInfo(HashMap data);
    }
    interface MyFgView extends IBaseActivity{
        void showGetUserInfoResult(MyFgUserBean data);
        void showGetUserInfoError(String Msg);
        void showNetworkError();
        void showRecommendedResult(MyRecommendedBean data);
        void showgetShippedInfo(MyShowWuliuBean data);
        void showgetShippedInfoError(String Msg);
        void showgetMsgNumResult(MessageNumberBean data);
        void showgetMsgNumError(String Msg);
        void showRecommendedError(String Msg);
        void showgetNoVipInfo(NoVipTextBean data);
        void showgetNoVipInfoError(String Msg);

    }
    interface MyFgModel extends IBaseModel{
        Observable<MyFgUserBean> getUserInfo(String token,int type,int state);
        Observable<MyShowWuliuBean> getShippedInfo();
        Observable<MessageNumberBean> getMsgNum();
        Observable<NoVipTextBean> getNoVipInfo();
        Observable<MyRecommendedBean> getRecommendedInfo(HashMap data);

    }
}
