/*
 * Lays out the view, model and presenter for one request: an AfterSaleBean list fetched from a raw
 * HashMap of parameters and a Context. The view gets the bean on success, a String on error, or a
 * no-argument network error callback.
 */
package com.allen.haili.activity.contract;

import android.content.Context;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.AfterSaleBean;

import io.reactivex.Observable;

import java.util.HashMap;

public interface AfterSaleContract {

    interface AfterSaleView extends IBaseActivity {
        void showAfterSaleResult(AfterSaleBean afterSaleBean);

        void showAfterSaleError(String error);

        void showNetworkError();
    }

    interface AfterSaleModel extends IBaseModel {
        Observable<AfterSaleBean> getAfterSaleListInfo(HashMap hashMap, Context mContext);
    }

    abstract class AfterSalePresenter extends BasePresenter<AfterSaleModel, AfterSaleView> {
        public abstract void getAfterSaleListInfo(HashMap hashMap, Context mContext);
    }

}
