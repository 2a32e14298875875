/*
 * Declares the withdrawal contract under its own names, WithDrawView, WithDrawModel and
 * WithDrawPresenter, rather than IView, IModel and Presenter. It covers submitting a withdrawal
 * and reading withdrawal settings. It also has two lookups keyed by an edjhm string that fetch
 * electronic-signature data and its contract details. Model calls return Observables of response
 * beans, and presenter methods repeat them as void methods. The view has a success and an error
 * callback for each call, plus one general network-error callback.
 */
package com.allen.haili.activity.contract;

import android.content.Context;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.bean.ElectricsignBean;
import com.allen.haili.bean.GongMallContractBean;
import com.allen.haili.bean.WithDrawSetBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface WithDrawContract {

    interface WithDrawView extends IBaseActivity{
        //提现
        void showWithDrawResult(BaseResBean orderbean);
        void showWithDrawError(String msg);
        //提现设置
        void showWithDrawSetResult(WithDrawSetBean orderbean);
        void showWithDrawSetError(String msg);
        //易生提现 获取电子签名的url和openid
        void showgetElectricsign(ElectricsignBean info);
        void showgetElectricsignError(String msg);
        //易生提现 获取电子签名的合同号等
        void showgetElectricsignContract(GongMallContractBean info);
        void showgetElectricsignContractError(String msg);
        void showNetworkError();
    }

    /**
     * postWithDraw and getWithDrawSet also take an Android Context, while the two signature
     * lookups take only the edjhm string.
     */
    interface WithDrawModel extends IBaseModel{
        //提现
        Observable<BaseResBean> postWithDraw(RequestBody requestBody,Context context);
        //提现设置
        Observable<WithDrawSetBean> getWithDrawSet(Context context);
        //易生提现 获取电子签名的url和openid
        Observable<ElectricsignBean> getElectricsign(String edjhm);
        //易生提现 获取电子签名的合同号等
        Observable<GongMallContractBean> getElectricsignContract(String edjhm);
    }

    abstract class WithDrawPresenter extends BasePresenter<WithDrawModel,WithDrawView> {
        public abstract void postWithDraw(RequestBody requestBody,Context context);
        public abstract void getWithDrawSet(Context context);
        public abstract void getElectricsign(String edjhm);
        public abstract void getElectricsignContract(String edjhm);
    }
}
