/*
 * Seckill screen contract: the presenter's loadHomeSeckillData takes the same RequestBody as the
 * model's postHomeSeckill, whose BaseJson result matches the view's showHomeSeckillData, and
 * showNetError reports failures.
 */
package com.allen.haili.fragment.contract;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseFragment;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.BaseJson;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface HomeSeckillContract {
    interface IHomeSeckillView extends IBaseFragment {
        void showHomeSeckillData(BaseJson json);
        void showNetError(String msg);
    }

    interface IHomeSeckillModle extends IBaseModel {
        Observable<BaseJson> postHomeSeckill(RequestBody body);
    }

    abstract class HomeSeckillPresenter extends BasePresenter<IHomeSeckillModle, IHomeSeckillView> {
        public abstract void loadHomeSeckillData(RequestBody body);
    }
}
