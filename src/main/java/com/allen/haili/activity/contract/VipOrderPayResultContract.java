/*
 * Declares the contract for the screen shown after a membership order is paid. The model exposes
 * two Observable requests, and the abstract presenter repeats them as void methods. The view gets
 * each result through a success callback carrying the response bean, or an error callback carrying
 * only a message string.
 */
package com.allen.haili.activity.contract;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.NewPersonBean;
import com.allen.haili.bean.VipOrderResultTopidBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface VipOrderPayResultContract {
    interface IView extends IBaseActivity{
        /**
         * A single network-failure callback with no parameter, so it does not say which of the two
         * requests failed.
         */
        void showNetworkError();
        //添加会员 获取新的专属内容
        void showgetNewMembershipExclusiveData(NewPersonBean info);
        void showgetNewMembershipExclusiveDataError(String msg);
        //添加会员 推荐人名称上传服务器
        void showpostNewVipTopId(VipOrderResultTopidBean info);
        void showpostNewVipTopIdError(String msg);

    }
    interface IModel extends IBaseModel{
        //添加会员 获取新的专属内容
        Observable<NewPersonBean> getNewMembershipExclusiveData(String djhm);
        //添加会员 推荐人名称上传服务器
        Observable<VipOrderResultTopidBean> postNewVipTopId(RequestBody requestBody);

    }
    /**
     * Ties BasePresenter to this contract's IModel and IView; each abstract method takes the same
     * argument as its model call but returns nothing.
     */
    abstract class Presenter extends BasePresenter<IModel, IView> {
        //添加会员 获取新的专属内容
        public abstract void getNewMembershipExclusiveData(String djhm);
        //添加会员 推荐人名称上传服务器
        public abstract void postNewVipTopId(RequestBody requestBody);

    }
}
