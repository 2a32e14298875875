/*
 * Declares list, delete and clear operations on ZuJi entries. The list is a ZuJiBean fetched from
 * a raw HashMap and a Context, the delete is sent as a RequestBody and returns a BaseResBean, and
 * the clear takes no arguments and returns a BaseJson. Each presenter method takes the same
 * arguments as its model method, and the view has a success and String error callback per request
 * plus a network error callback.
 */
package com.allen.haili.activity.contract;

import android.content.Context;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.bean.ZuJiBean;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.RequestBody;

public interface FavoriteProductContract {
    interface FavoriteProductView extends IBaseActivity {
        void showZuJiResult(ZuJiBean favoriteProductBean);

        void showZuJiError(String error);

        void showNetworkError();

        void showDeleteZuJiResult(BaseResBean zuJiBean);

        void showDeleteZuJiError(String error);

        void showpostClearZuJi(BaseJson favoriteProductBean);

        void showpostClearZuJiError(String error);
    }

    interface FavoriteProductModel extends IBaseModel {
        Observable<ZuJiBean> getZuJiListInfo(HashMap map, Context mContext);

        Observable<BaseResBean> deleteZuJi(RequestBody requestBody, Context mContext);

        /**
         * Takes no arguments, so unlike deleteZuJi it names no particular entries.
         */
        Observable<BaseJson> postClearZuJi();
    }

    abstract class FavoriteProductPresenter extends BasePresenter<FavoriteProductModel, FavoriteProductView> {
        public abstract void getZuJiListInfo(HashMap map, Context mContext);

        public abstract void deleteZuJi(RequestBody requestBody, Context mContext);

        public abstract void postClearZuJi();
    }
}
