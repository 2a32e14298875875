/*
 * Supplies the yearly VIP screen's requests through the VipFragmentYearContract model interface.
 * It loads the new-member data and VIP product types, checks and binds a recommendation, and
 * creates, submits and pays a VIP order. Each method gets an Api client for the same base address,
 * forwards its argument unchanged, and applies RxHelper's scheduler transformer. The class keeps
 * no state, so any sequence among the bind and order steps must be enforced by the caller, since
 * nothing here checks it.
 */
package com.allen.haili.fragment.model;

import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.BindRecommendBean;
import com.allen.haili.bean.NewPersonBean;
import com.allen.haili.bean.PayVipBean;
import com.allen.haili.bean.SubmitVipOrderBean;
import com.allen.haili.bean.VipOrderBean;
import com.allen.haili.bean.VipProductTypeBean;
import com.allen.haili.fragment.contract.VipFragmentYearContract;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class VipYearFragmentModel extends BaseModel implements VipFragmentYearContract.VipFgModel {

    public static VipYearFragmentModel newInstance() {
        return new VipYearFragmentModel();
    }

    /**
     * The single string argument is forwarded as the Api's headers parameter without any change or
     * null check.
     */
    @Override
    public Observable<NewPersonBean> getNewMembershipExclusiveData(String headers) {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/")
                .getNewMembershipExclusiveData(headers)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<VipProductTypeBean>  getVipProduct() {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/")
                .getVipProduct()
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Returns a typed BindRecommendBean, while the following bind request returns only BaseJson,
     * so any details the screen shows come from this check.
     */
    @Override
    public Observable<BindRecommendBean> postCheckBindInfo(RequestBody body) {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/")
                .postCheckBindInfo(body)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseJson> postBindRecommendInfo(RequestBody body) {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/")
                .postBindRecommendInfo(body)
                .compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * The three order requests (create, submit, pay) each take a caller-built RequestBody and
     * return their own bean type: VipOrderBean, SubmitVipOrderBean and PayVipBean.
     */
    @Override
    public Observable<VipOrderBean> postCreateVipOrderInfo(RequestBody body) {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/")
                .postCreateVipOrderInfo(body)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<SubmitVipOrderBean> postSubmitVipOrderInfo(RequestBody body) {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/")
                .postSubmitVipOrderInfo(body)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<PayVipBean> postPayVipOrderInfo(RequestBody body) {
        return RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/")
                .postPayVipOrderInfo(body)
                .compose(RxHelper.rxSchedulerHelper());
    }


}
