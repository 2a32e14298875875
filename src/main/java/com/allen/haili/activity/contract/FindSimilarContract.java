/*
 * Lays out the view, model and presenter for fetching a FindSimilarRecoBean by goods id. The
 * result is reported through a success callback, a String error callback or a network error
 * callback.
 */
package com.allen.haili.activity.contract;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.FindSimilarRecoBean;

import io.reactivex.Observable;

public interface FindSimilarContract {

    interface IView extends IBaseActivity {

        void showgetFindSimilarInfo(FindSimilarRecoBean similarRecoBean);
        void showgetFindSimilarInfoError(String error);

        void showNetworkError();
    }

    interface IModel extends IBaseModel {
        /**
         * The goods id is passed as a String, not a number.
         */
        Observable<FindSimilarRecoBean>getFindSimilarInfo(String goodsId);
    }

    abstract class Presenter extends BasePresenter<IModel, IView> {
        public abstract void getFindSimilarInfo(String goodsId);
    }

}
