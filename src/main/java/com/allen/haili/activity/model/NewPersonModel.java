/*
 * Implements NewPersonVipContract.IModel with the same two calls as NewMembershipExclusiveModel:
 * NewPersonBean data by user id and a topic banner by type, each through the Api interface and
 * RxHelper's scheduler transformer.
 */
package com.allen.haili.activity.model;

import com.allen.haili.activity.contract.NewPersonVipContract;
import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.NewPersonBean;
import com.allen.haili.bean.TopicBannerBean;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

public class NewPersonModel extends BaseModel implements NewPersonVipContract.IModel {
    public static NewPersonModel newInstance() {

        return new NewPersonModel();
    }


    @Override
    public Observable<NewPersonBean> getNewMembershipExclusiveData(String userId) {
        // Same Api method as in NewMembershipExclusiveModel, so both models receive a
        // NewPersonBean for the same user id.
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/").getNewMembershipExclusiveData(userId)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<TopicBannerBean> getTopicBanner(int type) {
        // type is forwarded unchanged, with no range check here.
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/").getTopicBanner(type)
                .compose(RxHelper.rxSchedulerHelper());
    }
}
