/*
 * Loads TuiHuo details and cancels a TuiHuo. The details request takes a raw HashMap of parameters
 * and the cancellation takes a prepared RequestBody, each with a Context. Both model calls return
 * Observables whose results go to the view.
 */
package com.allen.haili.activity.contract;

import android.content.Context;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.bean.TuiHuoDesBean;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.RequestBody;

public interface TuiHuoContract {
    interface TuiHuoView extends IBaseActivity {
        void showTuiHuoDesResult(TuiHuoDesBean result);

        void showTuiHuoDesError(String msg);

        /**
         * Cancellation has a success callback only; unlike getTuiHuoDes, it has no callback that
         * carries an error message.
         */
        void showCancelTuiHuoResult(BaseResBean result);

        void showNetworkError();
    }

    interface TuiHuoModel extends IBaseModel {
        Observable<TuiHuoDesBean> getTuiHuoDes(HashMap params, Context context);

        Observable<BaseResBean> getCancelTuiHuo(RequestBody body, Context context);
    }

    abstract class TuiHuoPresenter extends BasePresenter<TuiHuoModel, TuiHuoView> {
        public abstract void getTuiHuoDes(HashMap params, Context context);

        public abstract void getCancelTuiHuo(RequestBody body, Context context);
    }
}
