/*
 * Supplies the model behind IncomeDetailsContract: getOrderIncomeInfo hands the caller's query map
 * to the Api interface built by RetrofitCreateHelper and returns the resulting Observable with
 * RxHelper's scheduler transformer applied.
 */
package com.allen.haili.activity.model;

import com.allen.haili.activity.contract.IncomeDetailsContract;
import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.OrderIncomeBean;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

import java.util.HashMap;

public class IncomeDetailsModel extends BaseModel implements IncomeDetailsContract.IModel {


    public static IncomeDetailsModel newInstance() {
        return new IncomeDetailsModel();
    }



    @Override
    public Observable<OrderIncomeBean> getOrderIncomeInfo(HashMap map) {
        // The map is passed through without a copy. Composing does not subscribe, so the caller
        // must subscribe to receive the OrderIncomeBean.
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/")
                .getOrderIncomeInfo(map)
                .compose(RxHelper.rxSchedulerHelper());
    }


}
