/*
 * Loads a paged system-message list as TransactionLogistiBean and posts message updates. Both
 * calls build their own Api through RetrofitCreateHelper and share no state.
 */
package com.allen.haili.activity.model;

import com.allen.haili.activity.contract.SystemMessageContract;
import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.TransactionLogistiBean;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class SystemMessageModel  extends BaseModel implements SystemMessageContract.IModel{
    public static SystemMessageModel newInstance() {
        return new SystemMessageModel();
    }

    /**
     * pageNum and pageSize go unchanged to Api.getSystemMsgInfo, with no range check done here.
     */
    @Override
    public Observable<TransactionLogistiBean> getSystemMsgInfo(int pageNum, int pageSize) {
        return RetrofitCreateHelper.createApi(Api.class,"http://mapi.store.example/")
                .getSystemMsgInfo(pageNum,pageSize)
                .compose(RxHelper.<TransactionLogistiBean>rxSchedulerHelper());
    }

    /**
     * Calls the same Api.postMsgUpdate endpoint as ProfitServiceModel and
     * TransactionLogisticModel.
     */
    @Override
    public Observable<BaseJson> postMsgUpdate(RequestBody body) {
        return RetrofitCreateHelper
                .createApi(Api.class,"http://mapi.store.example/")
                .postMsgUpdate(body)
                .compose(RxHelper.<BaseJson>rxSchedulerHelper());
    }
}
