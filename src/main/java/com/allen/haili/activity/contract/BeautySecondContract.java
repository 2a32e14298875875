/*
 * Lays out the view, model and presenter for one request that turns a raw HashMap of parameters
 * into a BeautySecondBean. The result reaches the view through a success callback, a String error
 * callback or a network error callback.
 */
package com.allen.haili.activity.contract;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.BeautySecondBean;

import io.reactivex.Observable;

import java.util.HashMap;

public interface BeautySecondContract {

    interface IView extends IBaseActivity {
        void showgetBeautySecondDatas(BeautySecondBean beautySecondBean);

        void showgetBeautySecondDatasError(String error);

        void showNetworkError();
    }

    interface IModel extends IBaseModel {
        Observable<BeautySecondBean> getBeautySecondData(HashMap map);
    }

    abstract class Presenter extends BasePresenter<IModel, IView> {
        public abstract void getBeautySecondData(HashMap map);
    }
}
