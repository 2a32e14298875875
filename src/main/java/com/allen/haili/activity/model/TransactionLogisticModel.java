/*
 * Loads a paged transaction-and-logistics message list and offers update and delete actions on its
 * messages. The list type TransactionLogistiBean and both action endpoints are shared with
 * ProfitServiceModel, and each call creates its own Api instance.
 */
package com.allen.haili.activity.model;

import com.allen.haili.activity.contract.TransactionLogisticContract;
import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.TransactionLogistiBean;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class TransactionLogisticModel extends BaseModel implements TransactionLogisticContract.IModel{
    public static TransactionLogisticModel newInstance() {
        return new TransactionLogisticModel();
    }

    /**
     * The paging values are forwarded as given to Api.getTransactionLogisInfo. No check for zero
     * or negative values happens here.
     */
    @Override
    public Observable<TransactionLogistiBean> getTransactionLogisInfo(int pageNum, int pageSize) {
        return RetrofitCreateHelper.createApi(Api.class,"http://mapi.store.example/")
                .getTransactionLogisInfo(pageNum,pageSize)
                .compose(RxHelper.<TransactionLogistiBean>rxSchedulerHelper());
    }

    /**
     * Posts the body to the shared Api.postMsgUpdate endpoint and returns BaseJson.
     */
    @Override
    public Observable<BaseJson> postMsgUpdate(RequestBody body) {
        return RetrofitCreateHelper
                .createApi(Api.class,"http://mapi.store.example/")
                .postMsgUpdate(body)
                .compose(RxHelper.<BaseJson>rxSchedulerHelper());
    }

    /**
     * Posts the body to the shared Api.postDeleteMsg endpoint and returns BaseJson, leaving the
     * list refresh to the caller.
     */
    @Override
    public Observable<BaseJson> postDeleteMsg(RequestBody body) {
        return RetrofitCreateHelper
                .createApi(Api.class,"http://mapi.store.example/")
                .postDeleteMsg(body)
                .compose(RxHelper.<BaseJson>rxSchedulerHelper());
    }
}
