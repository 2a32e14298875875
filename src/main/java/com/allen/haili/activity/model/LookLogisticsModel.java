/*
 * Serves LookLogisticsContract with two queries, getWuLiuListInfo and getWuLiuBotListInfo. Each
 * forwards the caller's map to a separate Api method and returns its Observable after RxHelper's
 * scheduler transformer. The two share no state, so either may be called first, or alone.
 */
package com.allen.haili.activity.model;

import android.content.Context;

import com.allen.haili.activity.contract.LookLogisticsContract;
import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.WuLiuOneBean;
import com.allen.haili.bean.WuLiuTwoBean;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

import java.util.HashMap;

public class LookLogisticsModel extends BaseModel implements LookLogisticsContract.LookLogisticsModel {
    public static LookLogisticsModel newInstance() {
        return new LookLogisticsModel();
    }


    @Override
    public Observable<WuLiuOneBean> getWuLiuListInfo(HashMap map, Context context) {
        // The same raw map type feeds getWuLiuOne here and getWuLiuTwo below; the map is forwarded
        // as given, without a copy.
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/")
                .getWuLiuOne(map)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<WuLiuTwoBean> getWuLiuBotListInfo(HashMap map, Context context) {
        // Returns WuLiuTwoBean rather than WuLiuOneBean, so its subscriber must expect that type.
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/")
                .getWuLiuTwo(map)
                .compose(RxHelper.rxSchedulerHelper());
    }
}
