/*
 * Model for the all-categories screen, fetching a paged category list and, for one caid, the data
 * held in AllCategoryRightBean. Both methods get an Api instance from RetrofitCreateHelper and
 * compose RxHelper.rxSchedulerHelper onto the result.
 */
package com.allen.haili.activity.model;

import com.allen.haili.activity.contract.AllCategoriesContract;
import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.AllCategoryRightBean;
import com.allen.haili.bean.HomeCategoryBean;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

public class AllCategoriesModel extends BaseModel implements AllCategoriesContract.IModel{
    public static AllCategoriesModel newInstance() {
        return new AllCategoriesModel();
    }

    @Override
    public Observable<HomeCategoryBean> getAllcategoryInfo(int caid, int page, int pagesize) {
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/")
                .getAllcategoryInfo(caid,page,pagesize)
                .compose(RxHelper.<HomeCategoryBean>rxSchedulerHelper());
    }

    @Override
    public Observable<AllCategoryRightBean> getcategoryRightInfo(int caid) {
        return RetrofitCreateHelper.createApi(Api.class, "http://api.shop.example/")
                .getcategoryRightInfo(caid)
                .compose(RxHelper.<AllCategoryRightBean>rxSchedulerHelper());
    }
}
