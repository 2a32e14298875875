/*
 * Defines the search screen's three roles: a view with success and error callbacks for goods
 * search, hot-word recommendations and fuzzy matches, plus callbacks for local search history; a
 * model that returns RxJava Observables for the network calls and plain values for the history;
 * and a presenter bound to both through BasePresenter's type parameters. Search, recommendation
 * and fuzzy-match results travel from model to presenter to view, while history is read
 * synchronously through loadAllSearchHistoryData.
 */
package com.allen.haili.activity.contract;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.SearchRecommendBean;
import com.allen.haili.bean.SearchResultBean;
import com.allen.haili.bean.VagueBean;
import com.allen.haili.bean.dao.SearchHistoryData;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

public interface SearchContract {

    interface ISearchView extends IBaseActivity {

        void showSearchGoods(SearchResultBean bean);//搜索商品

        void showSearchGoodsError(String msg);

        void showSearchRecommend(SearchRecommendBean recommendBean);//热门搜索

        void showSearchRecommendError(String msg);

        void showVagueData(VagueBean vagueBean);//模糊数据

        void showVagueDataError(String msg);

        void showNetworkError();

        void showSearchHistoryData(List<SearchHistoryData> searchHistoryDataList);//搜索记录

        void showSearchHistoryDataError();

        void showClearSearchHistory();//清空搜索记录
    }

    interface ISearchModel extends IBaseModel {

        /**
         * Takes a raw HashMap, so the compiler checks neither key nor value types; callers must
         * supply whatever the request expects.
         */
        Observable<SearchResultBean> getSearchInfo(HashMap params);//搜索商品

        Observable<SearchRecommendBean> getSearchRecommendData(String hotWord);//热门搜索

        Observable<VagueBean> getVagueData(String compareWord);//模糊查询

        /**
         * Returns the list directly rather than wrapped in an Observable, so the read runs on the
         * calling thread.
         */
        List<SearchHistoryData> loadAllSearchHistoryData();

        /**
         * Returns nothing, so there is no result or error to forward to the view.
         */
        void addSearchHistoryData(String name);

        Observable<BaseJson> postSearchDatas(RequestBody body);//搜索记录上传到服务器
    }

    abstract class SearchPresenter extends BasePresenter<ISearchModel, ISearchView> {
        public abstract void getSearchInfo(HashMap params);//搜索商品

        public abstract void getSearchRecommendData(String hotWord);//热门搜索

        public abstract void getVagueData(String compareWord);//模糊查询

        public abstract void getSearchHistoryData();

        /**
         * showClearSearchHistory takes no argument, so clearing tells the view only that it
         * finished.
         */
        public abstract void getClearAllSearchHistoryData();
    }
}
