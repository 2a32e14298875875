/*
 * Runs product keyword searches, loads recommendations and fuzzy matches, and reads and clears the
 * locally stored search history. The network methods share one pattern: guard on view and model,
 * subscribe to the model's stream, register the subscription with mRxManager, and check the view
 * again in each callback. The history methods run synchronously and call the view directly without
 * those guards. Response codes here are compared as integers, with 1 meaning success.
 */
package com.allen.haili.activity.presenter;

import com.allen.haili.activity.contract.SearchContract;
import com.allen.haili.activity.model.SearchModel;
import com.allen.haili.bean.SearchRecommendBean;
import com.allen.haili.bean.SearchResultBean;
import com.allen.haili.bean.VagueBean;
import com.allen.haili.bean.dao.DbHelperImpl;
import com.allen.haili.bean.dao.SearchHistoryData;
import com.allen.haili.utils.NotNull;

import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class SearchPresenter extends SearchContract.SearchPresenter {
    @Override
    protected SearchContract.ISearchModel getModel() {
        return SearchModel.newInstance();
    }

    @Override
    public void onStart() {
    }

    public static SearchPresenter newInstance() {
        return new SearchPresenter();
    }

    @Override
    public void getSearchInfo(HashMap map) {
        if (mIView == null || mIModel == null) {
            return;
        }
        // The keyword is saved to history before the request, so it is recorded even if the search
        // fails; string concatenation turns a missing prodName key into the text "null".
        mIModel.addSearchHistoryData(""+map.get("prodName"));
        mRxManager.register(mIModel.getSearchInfo(map).subscribe(new Consumer<SearchResultBean>() {
            @Override
            public void accept(SearchResultBean bean) throws Exception {
                if (mIView == null) {
                    return;
                }
                // Success needs code 1, a non-null record list and at least one record; for
                // example, code 1 with zero records still reaches showSearchGoodsError with an
                // empty message.
                if (bean.getCode() == 1 && NotNull.isNotNull(bean.getObj().getRecords())) {
                    if (bean.getObj().getRecords().size() > 0) {
                        mIView.showSearchGoods(bean);
                    } else {
                        mIView.showSearchGoodsError("");
                    }
                } else {
                    mIView.showSearchGoodsError("");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null) {
                    return;
                }
                // Stream errors show a toast first and then switch the view to its network-error
                // state.
                mIView.showToast("Network error.");
                mIView.showNetworkError();
            }
        }));
    }

    @Override
    public void getSearchHistoryData() {
        // Neither the view nor the model is null-checked here, so this must only run while both
        // are attached.
        List<SearchHistoryData> list = mIModel.loadAllSearchHistoryData();
        if (list.size() > 0) {
            // The list is reversed in place, so the view receives it in the opposite order from
            // the model's; an empty list calls showSearchHistoryDataError instead.
            Collections.reverse(list);
            mIView.showSearchHistoryData(list);
        } else {
            mIView.showSearchHistoryDataError();
        }
    }
    @Override
    public void getSearchRecommendData(String prodName) {
        if (mIView == null || mIModel == null) {
            return;
        }
        mRxManager.register(mIModel.getSearchRecommendData(prodName).subscribe(new Consumer<SearchRecommendBean>() {
            @Override
            public void accept(SearchRecommendBean bean) throws Exception {
                if (mIView == null) {
                    return;
                }
                    // Recommendations are passed on without any check of their code.
                    mIView.showSearchRecommend(bean);

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null) {
                    return;
                }
                mIView.showToast("Network error.");
                mIView.showNetworkError();
            }
        }));
    }

    @Override
    public void getVagueData(String prodName) {
        if (mIView == null || mIModel == null) {
            return;
        }
        mRxManager.register(mIModel.getVagueData(prodName).subscribe(new Consumer<VagueBean>() {
            @Override
            public void accept(VagueBean bean) throws Exception {
                if (mIView == null) {
                    return;
                }
                // Fuzzy-match data is shown only for code 1; other codes and stream errors both
                // report an empty message.
                if (bean.getCode() == 1 ) {
                        mIView.showVagueData(bean);
                } else {
                    mIView.showVagueDataError("");
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null) {
                    return;
                }
                mIView.showVagueDataError("");
            }
        }));
    }

    @Override
    public void getClearAllSearchHistoryData() {
        // History is cleared through a new DbHelperImpl rather than mIModel, and the view is told
        // afterwards without any check of the outcome.
        DbHelperImpl impl = new DbHelperImpl();
        impl.clearAllSearchHistoryData();
        mIView.showClearSearchHistory();
    }
}
