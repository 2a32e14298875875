/*
 * Loads the team list: getMyTeamListInfo forwards the caller's query map to the Api interface and
 * returns a MyTeamBean Observable composed with RxHelper's scheduler transformer.
 */
package com.allen.haili.activity.model;

import android.content.Context;

import com.allen.haili.activity.contract.MyTeamContract;
import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.MyTeamBean;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

import java.util.HashMap;

public class MyTeamModel extends BaseModel implements MyTeamContract.MyTeamModel {
    public static MyTeamModel newInstance() {

        return new MyTeamModel();
    }


    @Override
    public Observable<MyTeamBean> getMyTeamListInfo(HashMap map, Context context) {
        // The raw map is passed on as it stands, so its keys and value types must already match
        // what Api's getMyTeamListInfo expects.
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/")
                .getMyTeamListInfo(map)
                .compose(RxHelper.rxSchedulerHelper());
    }
}
