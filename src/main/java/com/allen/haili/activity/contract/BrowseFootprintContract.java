/*
 * Lays out the view, model and presenter for listing browse footprints from a raw HashMap of
 * parameters and deleting them with a RequestBody. Both model calls take a Context. The list emits
 * a getBrowseFootprintBean and the delete emits a BaseResBean, each with a success and a String
 * error callback on the view.
 */
package com.allen.haili.activity.contract;

import android.content.Context;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.bean.getBrowseFootprintBean;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.RequestBody;

public interface BrowseFootprintContract {
    interface BrowseFootprintView extends IBaseActivity {
        void showBrowseFootprintResult(getBrowseFootprintBean browseFootprintBean);

        void showBrowseFootprintError(String error);

        void showNetworkError();

        void showDeleteBrowseFootprintResult(BaseResBean baseResBean);

        void showDeleteBrowseFootprintError(String error);
    }

    interface BrowseFootprintModel extends IBaseModel {
        Observable<getBrowseFootprintBean> getBrowseFootprintListInfo(HashMap hashMap, Context mContext);

        /**
         * The caller builds the delete request body; this interface only fixes that it is an
         * okhttp RequestBody.
         */
        Observable<BaseResBean> getDeleteBrowseFootprint(RequestBody requestBody, Context mContext);
    }

    abstract class BrowseFootprintPresenter extends BasePresenter<BrowseFootprintModel, BrowseFootprintView> {
        public abstract void getBrowseFootprintListInfo(HashMap hashMap, Context mContext);

        public abstract void getDeleteBrowseFootprint(RequestBody requestBody, Context mContext);
    }

}
