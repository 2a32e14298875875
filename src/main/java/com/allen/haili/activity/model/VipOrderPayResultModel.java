/*
 * Serves a member order result with two requests: fetching new-membership data for a recordId
 * string, and posting a prebuilt body to postNewVipTopId. Neither shares state with the other;
 * each builds its own Api proxy and applies RxHelper's transformer.
 */
package com.allen.haili.activity.model;

import com.allen.haili.activity.contract.VipOrderPayResultContract;
import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.NewPersonBean;
import com.allen.haili.bean.VipOrderResultTopidBean;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class VipOrderPayResultModel extends BaseModel implements VipOrderPayResultContract.IModel {

    public static VipOrderPayResultModel newInstance() {
        return new VipOrderPayResultModel();
    }
    /**
     * The recordId is forwarded unchanged as the only request argument.
     */
    @Override
    public Observable<NewPersonBean> getNewMembershipExclusiveData(String recordId) {
        return RetrofitCreateHelper.createApi(Api.class,"http://mapi.shopapp.example/")
                .getNewMembershipExclusiveData(recordId)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<VipOrderResultTopidBean> postNewVipTopId(RequestBody allParms) {
        return RetrofitCreateHelper.createApi(Api.class,"http://mapi.shopapp.example/")
                .postNewVipTopId(allParms)
                .compose(RxHelper.rxSchedulerHelper());
    }
}
