/*
 * Defines the MVP contract for loading the launch-screen advert. An int type selects the request,
 * the model emits an AdImageBean, and the view shows it or an error.
 */
package com.allen.haili.activity.contract;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.AdImageBean;

import io.reactivex.Observable;

/**
 * desc   加载启动页广告
 */

public interface LaunchContract {
    interface ILaunchView extends IBaseActivity {

        void showAdv(AdImageBean imageBean);

        void showAdvError(String msg);
        void showNetworkError();
    }


    abstract class LaunchPresenter extends BasePresenter<ILaunchModel, ILaunchView> {

        /**
         * The presenter names this getAdvDatas, while the model counterpart is getAdImages; both
         * take the same int type.
         */
        public abstract void getAdvDatas(int type);
    }

    interface ILaunchModel extends IBaseModel {
        Observable<AdImageBean>  getAdImages(int type);
    }

}
