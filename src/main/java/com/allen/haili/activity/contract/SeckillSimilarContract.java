/*
 * Links a view, a model and a presenter that fetch similar-item recommendations keyed by a hotid
 * string. The model returns an Observable of FindSimilarRecoBean, and the view receives that bean,
 * an error message or a bare network-error signal.
 */
package com.allen.haili.activity.contract;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.FindSimilarRecoBean;

import io.reactivex.Observable;

public interface SeckillSimilarContract {
    interface IView extends IBaseActivity {
        void showNetworkError();

        void showgetSeckillSimilarInfoInfo(FindSimilarRecoBean bean);

        void showgetSeckillSimilarInfoError(String msg);
    }

    interface IModel extends IBaseModel {
        Observable<FindSimilarRecoBean> getSeckillSimilarInfo(String hotid);
    }

    abstract class Presenter extends BasePresenter<IModel, IView> {
        public abstract void getSeckillSimilarInfo(String hotid);
    }
}
