/*
 * Serves NoticeServiceContract. It reads a page of TransactionLogistiBean entries by page and
 * count, and it posts a message update as a RequestBody. Both calls build the Api interface with
 * RetrofitCreateHelper and apply RxHelper's scheduler transformer.
 */
package com.allen.haili.activity.model;

import com.allen.haili.activity.contract.NoticeServiceContract;
import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.TransactionLogistiBean;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class NoticeServiceModel extends BaseModel implements NoticeServiceContract.IModel {
    public static NoticeServiceModel newInstance() {

        return new NoticeServiceModel();
    }


    @Override
    public Observable<TransactionLogistiBean> getNoticeServceInfo(int page, int count) {
        // page and count are ints passed through unchanged; the caller tracks which page comes
        // next.
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/")
                .getNoticeServceInfo(page, count).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseJson> postMsgUpdate(RequestBody requestBody) {
        // The update body is built by the caller and forwarded as is.
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/")
                .postMsgUpdate(requestBody).compose(RxHelper.rxSchedulerHelper());

    }
}
