/*
 * Combines remote search endpoints with a local search-history store. The network methods return
 * Observables composed with RxHelper.rxSchedulerHelper. The two history methods are plain
 * synchronous calls on a new DbHelperImpl, with no Observable or scheduler wrapping, so the caller
 * chooses the thread they run on.
 */
package com.allen.haili.activity.model;

import com.allen.haili.activity.contract.SearchContract;
import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.SearchRecommendBean;
import com.allen.haili.bean.SearchResultBean;
import com.allen.haili.bean.VagueBean;
import com.allen.haili.bean.dao.DbHelperImpl;
import com.allen.haili.bean.dao.SearchHistoryData;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

public class SearchModel extends BaseModel implements SearchContract.ISearchModel {
    public static SearchModel newInstance() {
        return new SearchModel();
    }

    /**
     * The contract name postSearchDatas maps onto Api.postSearchData and returns BaseJson.
     */
    @Override
    public Observable<BaseJson> postSearchDatas(RequestBody body) {
        return RetrofitCreateHelper.createApi(Api.class, "http://mapi.store.example/")
                .postSearchData(body)
                .compose(RxHelper.<BaseJson>rxSchedulerHelper());
    }

    /**
     * A new DbHelperImpl is created on every call and nothing is cached in this model, so each
     * call goes back to the helper.
     */
    @Override
    public List<SearchHistoryData> loadAllSearchHistoryData() {
        return new DbHelperImpl().loadAllSearchHistoryData();
    }

    /**
     * The raw string is handed to DbHelperImpl as is. No trimming, empty check or de-duplication
     * is done here.
     */
    @Override
    public void addSearchHistoryData(String searchHistoryData) {
        new DbHelperImpl().addSearchHistoryData(searchHistoryData);
    }

    /**
     * The single string becomes the argument of Api.getSearchRecommendData, and the call returns a
     * SearchRecommendBean.
     */
    @Override
    public Observable<SearchRecommendBean> getSearchRecommendData(String searchRecommendDatas) {
        return RetrofitCreateHelper.createApi(Api.class, "http://mapi.store.example/")
                .getSearchRecommendData(searchRecommendDatas)
                .compose(RxHelper.<SearchRecommendBean>rxSchedulerHelper());
    }

    /**
     * vagueDatas goes straight to Api.getVagueData, and the result is a VagueBean.
     */
    @Override
    public Observable<VagueBean> getVagueData(String vagueDatas) {
        return RetrofitCreateHelper.createApi(Api.class, "http://mapi.store.example/")
                .getVagueData(vagueDatas)
                .compose(RxHelper.<VagueBean>rxSchedulerHelper());
    }

    /**
     * The raw HashMap of search parameters is forwarded unchanged to Api.getSearchInfo, and the
     * call returns a SearchResultBean.
     */
    @Override
    public Observable<SearchResultBean> getSearchInfo(HashMap map) {
        return RetrofitCreateHelper.createApi(Api.class, "http://mapi.store.example/")
                .getSearchInfo(map)
                .compose(RxHelper.<SearchResultBean>rxSchedulerHelper());
    }
}
