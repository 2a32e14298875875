/*
 * Defines the MVP contract for viewing logistics, with two separate requests. Each one takes a
 * HashMap plus an Android Context. The model returns WuLiuOneBean and WuLiuTwoBean Observables
 * respectively, and each result has its own view callback pair.
 */
package com.allen.haili.activity.contract;

import android.content.Context;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.WuLiuOneBean;
import com.allen.haili.bean.WuLiuTwoBean;

import io.reactivex.Observable;

import java.util.HashMap;

public interface LookLogisticsContract {
    interface LookLogisticsView extends IBaseActivity {
        void showWuLiuListResult(WuLiuOneBean wuLiuOneBean);

        void showWuLiuListError(String msg);

        void showWuLiuBotListResult(WuLiuTwoBean wuLiuTwoBean);

        void showWuLiuBotListError(String msg);


        void showNetworkError();
    }


    abstract class LookLogisticsPresenter extends BasePresenter<LookLogisticsModel, LookLogisticsView> {

        /**
         * The Context travels unchanged from the presenter to the model method, whose signature
         * also takes it.
         */
        public abstract void getWuLiuListInfo(HashMap map,Context context);

        /**
         * A second, independent request whose result arrives through showWuLiuBotListResult rather
         * than the first list's callback.
         */
        public abstract void getWuLiuBotListInfo(HashMap map,Context context);

    }

    interface LookLogisticsModel extends IBaseModel {
        Observable<WuLiuOneBean> getWuLiuListInfo(HashMap map, Context context);


        Observable<WuLiuTwoBean> getWuLiuBotListInfo(HashMap map, Context context);

    }

}
