/*
 * Submits a TuiKuan request as a prepared RequestBody together with a Context. The model's
 * Observable yields an ApplyAfterSaleBean, which the view receives on success, and the view has
 * separate callbacks for an error message and for a network error.
 */
package com.allen.haili.activity.contract;

import android.content.Context;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.ApplyAfterSaleBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface TuiKuanContract {
    interface TuiKuanView extends IBaseActivity {
        void showTuiKuanResult(ApplyAfterSaleBean result);//提交退款申请回调

        void showTuiKuanError(String msg);

        void showNetworkError();
    }

    interface TuiKuanModel extends IBaseModel {
        Observable<ApplyAfterSaleBean> requestTuiKuan(RequestBody body, Context context);//提交申请
    }

    abstract class TuiKuanPresenter extends BasePresenter<TuiKuanModel, TuiKuanView> {
        public abstract void requestTuiKuan(RequestBody body, Context context);
    }
}
