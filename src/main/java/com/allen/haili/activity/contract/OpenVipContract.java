/*
 * Declares a contract for fetching VIP membership products. The presenter's raw HashMap query is
 * matched by a model method returning an Observable<VipMemberProdsBean>, and the view receives
 * either the bean or an error string.
 */
package com.allen.haili.activity.contract;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.VipMemberProdsBean;

import io.reactivex.Observable;

import java.util.HashMap;

public interface OpenVipContract {
    abstract  class Presenter extends BasePresenter<IModel,IView>{
        public abstract void getVipMemberProds(HashMap data);
    }
    interface IModel extends IBaseModel{
        Observable<VipMemberProdsBean> getVipMemberProds(HashMap data);


    }
    interface IView extends IBaseActivity{
        void showVipMemberProdsResult(VipMemberProdsBean data);
        void showVipMemberProdsError(String Msg);
    }
}
