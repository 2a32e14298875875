/*
 * Has the same shape as the seckill contract, with its methods and types repeated under the
 * generic names IView, IModle and Presenter: loadHomeSeckillData feeds postHomeSeckill, whose
 * BaseJson result matches showHomeSeckillData, and showNetError reports failures.
 */
package com.allen.haili.fragment.contract;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseFragment;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.BaseJson;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface NewProductsFragmentContract {

    interface IView extends IBaseFragment {
        void showHomeSeckillData(BaseJson json);
        void showNetError(String msg);
    }

    interface IModle extends IBaseModel {
        Observable<BaseJson> postHomeSeckill(RequestBody body);
    }

    abstract class Presenter extends BasePresenter<IModle, IView> {
        public abstract void loadHomeSeckillData(RequestBody body);
    }
}
