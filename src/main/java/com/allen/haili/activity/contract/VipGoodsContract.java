/*
 * Fetches member products for a screen of its own. The presenter passes a raw HashMap of
 * parameters to the model, whose Observable yields VipMemberProdsBean, and the view gets that
 * bean, an error message or a network-error signal. Unlike VipFgContract's version, this call
 * takes no Context.
 */
package com.allen.haili.activity.contract;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.VipMemberProdsBean;

import io.reactivex.Observable;

import java.util.HashMap;

public interface VipGoodsContract {
    interface IView extends IBaseActivity {
        void showVipMemberProdsResult(VipMemberProdsBean result);

        void showVipMemberProdsError(String msg);

        void showNetworkError();
    }

    interface IModel extends IBaseModel {
        Observable<VipMemberProdsBean> getVipMemberProds(HashMap params);
    }

    abstract class Presenter extends BasePresenter<IModel, IView> {
        public abstract void getVipMemberProds(HashMap params);
    }
}
