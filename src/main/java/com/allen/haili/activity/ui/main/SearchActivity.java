/*
 * Runs a product search screen with three mutually exclusive states: history and recommended tags
 * while the box is empty, a suggestion list while the user types, and a paged result list shown
 * either as a two-column grid or as a single-column list. Typing, the keyboard search key, the
 * search button, tag and suggestion taps, the sort tabs, pull-to-refresh and load-more all end in
 * getSearchInfo, which builds the query map and passes it to the presenter. The presenter answers
 * through the show* callbacks, which switch section visibility and either replace or append
 * adapter data according to isRefresh. The fields page, isRefresh, sort, loadMoreSort and
 * loadMoreOrderBy are shared between the click handlers and the refresh listeners, so each page-1
 * request has to set them before load-more can continue with the same ordering.
 */
package com.allen.haili.activity.ui.main;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.contract.SearchContract;
import com.allen.haili.activity.presenter.SearchPresenter;
import com.allen.haili.adapter.SearchOrRecommendAdapter;
import com.allen.haili.adapter.SearchSimpeAdapter;
import com.allen.haili.adapter.SearchVagueAdapter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.SearchRecommendBean;
import com.allen.haili.bean.SearchResultBean;
import com.allen.haili.bean.VagueBean;
import com.allen.haili.bean.dao.SearchHistoryData;
import com.allen.haili.ui.ListSpacingDecoration;
import com.allen.haili.ui.dialog.DeleteConfirmDialog;
import com.allen.haili.ui.flowlayout.TagAdapter;
import com.allen.haili.ui.flowlayout.TagFlowLayout;
import com.allen.haili.utils.NotNull;
import com.allen.haili.utils.SpUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索页
 */
public class SearchActivity extends BaseMVPCompatActivity<SearchContract.SearchPresenter> implements SearchContract.ISearchView {

    /**
     * Its text is the keyword for every re-sort, refresh and load-more request, not only for the
     * first search.
     */
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.search_history_tf)
    TagFlowLayout searchHistoryTf;
    @BindView(R.id.search_history_nothing_tv)
    TextView searchHistoryNothingTv;
    /**
     * History section; hidden while suggestions or results are shown, and shown again by
     * showSearchHistoryData.
     */
    @BindView(R.id.search_history_rl)
    RelativeLayout searchHistoryRl;
    @BindView(R.id.search_recommend_tf)
    TagFlowLayout searchRecommendTf;
    /**
     * Suggestion list; made visible only from afterTextChanged when the text is non-empty and no
     * tag click is pending.
     */
    @BindView(R.id.search_vague_rv)
    RecyclerView searchVagueRv;
    /**
     * Grid result list, the one in use while layoutShow is 0.
     */
    @BindView(R.id.search_result_rv)
    RecyclerView searchResultRv;
    /**
     * Container for both result lists and the sort bar; shown by both showSearchGoods and
     * showSearchGoodsError.
     */
    @BindView(R.id.search_result_ll)
    LinearLayout searchResultLl;
    @BindView(R.id.search_result_all_tv)
    TextView searchResultAllTv;
    @BindView(R.id.search_result_sales_tv)
    TextView searchResultSalesTv;
    @BindView(R.id.search_result_price_tv)
    TextView searchResultPriceTv;
    @BindView(R.id.search_recommend_ll)
    LinearLayout searchRecommendLl;
    @BindView(R.id.search_refresh)
    SmartRefreshLayout searchRefresh;
    /**
     * Toggles between grid and single-column layouts; hidden when a first-page search fails.
     */
    @BindView(R.id.search_result_sort_img)
    ImageView searchResultSortImg;
    @BindView(R.id.search_title_rl)
    LinearLayout searchTitleRl;
    /**
     * Clear-text button; visible only while the field holds text, and on focus change only while
     * it also has focus.
     */
    @BindView(R.id.search_edit_delete_img)
    ImageView search_edit_delete_img;
    @BindView(R.id.search_result_title_ll)
    LinearLayout searchResultTitleLl;
    /**
     * Single-column result list, the one in use while layoutShow is 1.
     */
    @BindView(R.id.sedarch_result_simple_rv)
    RecyclerView sedarch_result_simple_rv;
    private SearchVagueAdapter searchVagueAdapter;
    /**
     * 排序状态：0 综合，1 销量，2 价格升序，3 价格降序
     */
    private int sort = 0;
    /**
     * 跟排序一样，用于上拉加载更多
     */
    private int loadMoreSort;
    /**
     * 上拉加载更多时使用的价格排序方向，-1 表示不指定
     */
    private int loadMoreOrderBy;

    /**
     * 1-based page of the latest result request; load-more increments it before sending, and a
     * failed load-more steps it back.
     */
    private int page = 1;
    /**
     * True means the next result replaces the list, false means it is appended; only onLoadMore
     * sets it false, and any page-1 request sets it true again.
     */
    private boolean isRefresh = true;
    private SearchOrRecommendAdapter searchOrRecommendAdapter;
    /**
     * 点击历史记录或者推荐时，避免搜索结果与输入的搜索框内容同时显示
     */
    private int isClickHistoryOrRecommed;
    /**
     * 排列样式 默认0  网格样式    1  简洁样式
     */
    private int arrangementMode = 0;
    /**
     * Adapter of the single-column list; it receives results only while layoutShow is 1.
     */
    private SearchSimpeAdapter searchSimpeAdapter;
    /**
     * Records from the latest replacing response; the layout toggle hands this list to whichever
     * adapter becomes visible.
     */
    private List<SearchResultBean.ObjBean.RecordsBean> searchResultTotal;
    /**
     * Chooses which adapter receives results (0 grid, 1 single column); the layout toggle keeps it
     * equal to arrangementMode.
     */
    private int layoutShow = 0;

    @Override
    public BasePresenter initPresenter() {
        // Presenter calls below go through mPresenter.
        return SearchPresenter.newInstance();
    }

    @Override
    protected void initImmbar() {
        super.initImmbar();
        // titleBar makes room for the status bar above the title row, and the dark status bar font
        // suits the light title background.
        ImmersionBar.with(SearchActivity.this)
                .titleBar(searchTitleRl)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The dialog stays up until the first of the history or recommend callbacks, which each
        // call hideProgressDialog, on success or error.
        showProgressDialog("正在加载", false);
        getSearchHistoryAndRecommendData();
        setSmartRefreshLayoutListener();
        initVagueAdapter();
        initSearchResultAdapter();
        initSimleAdapter();
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // While the flag is 1 (set by a tag tap), text changes neither request suggestions
                // nor switch sections; only the clear button below still follows the text.
                if (isClickHistoryOrRecommed == 0) {
                    if (NotNull.isNotNull(searchEt.getText().toString())) {
                        // Non-empty text requests suggestions and leaves the suggestion list as
                        // the only visible section.
                        mPresenter.getVagueData(searchEt.getText().toString());
                        searchHistoryRl.setVisibility(View.GONE);
                        searchRecommendLl.setVisibility(View.GONE);
                        searchResultLl.setVisibility(View.GONE);
                        searchHistoryNothingTv.setVisibility(View.GONE);
                        searchVagueRv.setVisibility(View.VISIBLE);
                    } else {
                        // Empty text reloads history and recommendations; their callbacks make
                        // those sections visible again.
                        getSearchHistoryAndRecommendData();
                        searchResultLl.setVisibility(View.GONE);
                        searchVagueRv.setVisibility(View.GONE);
                    }
                }
                if (NotNull.isNotNull(searchEt.getText().toString())) {
                    search_edit_delete_img.setVisibility(View.VISIBLE);
                } else {
                    search_edit_delete_img.setVisibility(View.GONE);
                }
            }
        });
        searchEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // getSearchInfo clears focus after every request, so this hides the clear button
                // once a search starts.
                if (hasFocus && NotNull.isNotNull(searchEt.getText().toString())) {
                    search_edit_delete_img.setVisibility(View.VISIBLE);
                } else {
                    search_edit_delete_img.setVisibility(View.GONE);
                }
            }
        });
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed, returning true; any other action returns
                // false and keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hiddenKeyboard(SearchActivity.this);
                    if (!NotNull.isNotNull(searchEt.getText().toString())) {
                        showToast("请输入搜索内容");
                    } else {
                        // A keyboard search resets to the comprehensive sort; loadMoreOrderBy -1
                        // makes later pages send an empty orderBy, matching the empty orderBy of
                        // this first request.
                        sort = 0;
                        setSortTextView(sort);
                        loadMoreSort = 0;//默认是0
                        loadMoreOrderBy = -1;
                        isRefresh = true;
                        page = 1;
                        showProgressDialog("正在搜索", false);
                        getSearchInfo("" + searchEt.getText(), 1, "", "10", "0");
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private void initSearchResultAdapter() {
        // Two columns; each record is one grid cell, spaced by ListSpacingDecoration.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(SearchActivity.this, 2);
        searchResultRv.setLayoutManager(gridLayoutManager);
        searchResultRv.addItemDecoration(new ListSpacingDecoration(SearchActivity.this, R.dimen.pixel_10));
        searchResultRv.setHasFixedSize(true);
        searchOrRecommendAdapter = new SearchOrRecommendAdapter();
        searchResultRv.setAdapter(searchOrRecommendAdapter);
        searchOrRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes the adapter's current data, which holds every page added so
                // far, so taps on appended pages resolve to the right product.
                bundle.putInt("prod_id", searchOrRecommendAdapter.getData().get(position).getProdId());
                startNewActivity(GoodsDetailsActivity.class, bundle);
                // Counts the tap as a search-to-details analytics event.
                MobclickAgent.onEvent(mContext, "search_goods_details_click");// 商品详情
            }
        });
    }

    private void initSimleAdapter() {
        // Same records as the grid, one per row, with the same tap-to-details behaviour.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SearchActivity.this);
        sedarch_result_simple_rv.setLayoutManager(linearLayoutManager);
        sedarch_result_simple_rv.setHasFixedSize(true);
        searchSimpeAdapter = new SearchSimpeAdapter();
        sedarch_result_simple_rv.setAdapter(searchSimpeAdapter);
        searchSimpeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("prod_id", searchSimpeAdapter.getData().get(position).getProdId());
                startNewActivity(GoodsDetailsActivity.class, bundle);
                MobclickAgent.onEvent(mContext, "search_goods_details_click");// 商品详情
            }
        });
    }

    private void initVagueAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SearchActivity.this);
        searchVagueRv.setLayoutManager(linearLayoutManager);
        searchVagueAdapter = new SearchVagueAdapter();
        searchVagueRv.setAdapter(searchVagueAdapter);
        searchVagueAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This tap does not raise isClickHistoryOrRecommed, so setText also runs
                // afterTextChanged and a new suggestion request; showSearchGoods hides the
                // suggestion list once results arrive.
                searchEt.setText("" + searchVagueAdapter.getData().get(position).getSearchName());
                loadMoreSort = 0;
                // orderBy "0" here, so later pages also send "0" through the mapping in
                // onLoadMore.
                loadMoreOrderBy = 0;
                getSearchInfo("" + searchVagueAdapter.getData().get(position).getSearchName(), 1, "0", "10", "0");
            }
        });
    }

    private void setSmartRefreshLayoutListener() {
        searchRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh always returns to page 1 with the comprehensive sort and orderBy
                // "0", whatever tab was active.
                page = 1;
                isRefresh = true;
                sort = 0;
                setSortTextView(sort);
                loadMoreSort = 0;
                loadMoreOrderBy = 0;
                //下拉刷新恢复默认排序
                getSearchInfo(searchEt.getText().toString(), page, "0", "10", "0");
            }
        });
        searchRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; showSearchGoodsError takes it back if
                // the request fails.
                page++;
                isRefresh = false;
                // Maps loadMoreOrderBy to the request value: 0 gives "0", 1 gives "1", and
                // anything else, such as -1, gives "". For example, after a descending price tap
                // (loadMoreSort 2, loadMoreOrderBy 1), page 2 is sent with orderBy "1" and sort
                // "2".
                String orderBy = "";
                if (loadMoreOrderBy == 0) {
                    orderBy = "0";
                } else if (loadMoreOrderBy == 1) {
                    orderBy = "1";
                }
                // The sort value comes from loadMoreSort, not from sort, because both price
                // directions use sort "2" and differ only in orderBy.
                getSearchInfo(searchEt.getText().toString(), page, orderBy, "10", loadMoreSort + "");
            }
        });
    }

    /**
     * 获取历史搜索和推荐搜索数据
     */
    private void getSearchHistoryAndRecommendData() {
        // The two requests are independent; each callback shows or hides only its own section.
        mPresenter.getSearchHistoryData();
        mPresenter.getSearchRecommendData("");
    }


    //展示搜索商品信息
    @Override
    public void showSearchGoods(SearchResultBean searchresultbean) {
        // Any result hides the suggestion, history and recommend sections and shows the result
        // section with its sort bar.
        hideProgressDialog();
        searchResultLl.setVisibility(View.VISIBLE);
        searchResultTitleLl.setVisibility(View.VISIBLE);
        searchResultSortImg.setVisibility(View.VISIBLE);
        searchVagueRv.setVisibility(View.GONE);
        searchHistoryRl.setVisibility(View.GONE);
        searchRecommendLl.setVisibility(View.GONE);
        if (isRefresh) {
            // Kept so that switching layouts can show the same records in the other adapter.
            searchResultTotal = searchresultbean.getObj().getRecords();
            searchRefresh.finishRefresh();
            // Only the adapter of the visible layout is filled; the hidden one is filled from
            // searchResultTotal when the user switches layouts.
            if (layoutShow == 1) {
                searchSimpeAdapter.setNewData(searchresultbean.getObj().getRecords());
                // A new search or a re-sort starts at the top instead of keeping the previous
                // scroll position.
                sedarch_result_simple_rv.scrollToPosition(0);
                ((LinearLayoutManager) sedarch_result_simple_rv.getLayoutManager()).scrollToPositionWithOffset(0, 0);
            } else {
                searchOrRecommendAdapter.setNewData(searchresultbean.getObj().getRecords());
                searchResultRv.scrollToPosition(0);
                ((GridLayoutManager) searchResultRv.getLayoutManager()).scrollToPositionWithOffset(0, 0);
            }
            // The request asks for 10 records, so fewer means this is the last page: 7 records
            // turn load-more off, while exactly 10 leave it on and the next page, even if empty,
            // turns it off.
            if (searchresultbean.getObj().getRecords().size() < 10) {
                searchRefresh.setEnableLoadMore(false);
            } else {
                searchRefresh.setEnableLoadMore(true);
            }

        } else {
            // A short appended page is the last one, so it turns load-more off.
            searchRefresh.finishLoadMore();
            if (searchresultbean.getObj().getRecords().size() < 10) {
                searchRefresh.setEnableLoadMore(false);
            }
            if (layoutShow == 1) {
                searchSimpeAdapter.addData(searchresultbean.getObj().getRecords());
            } else {
                searchOrRecommendAdapter.addData(searchresultbean.getObj().getRecords());
            }
            // searchResultTotal is the list the adapter holds (setNewData keeps it), so the page
            // added above is already in it.
        }
    }

    @Override
    public void showSearchGoodsError(String error) {
        // Both refresh and load-more animations are stopped, because it is not known here which
        // one started the request.
        hideProgressDialog();
        searchRefresh.finishRefresh();
        searchRefresh.finishLoadMore();
        // The empty-result view is shown only after a first-page request fails. A failed load-more
        // stops the footer animation and steps the page back.
        if (isRefresh) {
            searchResultLl.setVisibility(View.VISIBLE);
            searchResultTitleLl.setVisibility(View.GONE);
            searchResultSortImg.setVisibility(View.GONE);
            searchVagueRv.setVisibility(View.GONE);
            searchHistoryRl.setVisibility(View.GONE);
            searchRecommendLl.setVisibility(View.GONE);
            // The empty view goes to the adapter of the visible layout.
            if (layoutShow == 1) {
                searchSimpeAdapter.setNewData(new ArrayList<SearchResultBean.ObjBean.RecordsBean>());
                searchSimpeAdapter.setEmptyView(R.layout.empty_search, sedarch_result_simple_rv);
            } else {
                searchOrRecommendAdapter.setNewData(new ArrayList<SearchResultBean.ObjBean.RecordsBean>());
                searchOrRecommendAdapter.setEmptyView(R.layout.empty_search, searchResultRv);
            }

        } else {
            page--;
        }
    }

    @Override
    public void showSearchRecommend(final SearchRecommendBean searchrecommendbean) {
        hideProgressDialog();
        searchRecommendLl.setVisibility(View.VISIBLE);
        searchRecommendTf.setAdapter(new TagAdapter() {
            @Override
            public int getItemCount() {
                return searchrecommendbean.getObj().size();
            }

            @Override
            public View createView(LayoutInflater layoutInflater, ViewGroup parent, int position) {
                // History and recommend tags share this tag layout.
                return layoutInflater.inflate(R.layout.text_search_history_recommend_layout, parent, false);
            }

            @Override
            public void bindView(View view, int position) {
                TextView textView = view.findViewById(R.id.text_tag_hot_search);
                // Each tag gets its own rounded background drawable with a 60-pixel corner radius.
                GradientDrawable gd = new GradientDrawable();
                gd.setShape(GradientDrawable.RECTANGLE);
                gd.setCornerRadius(60.0F);
                gd.setColor(getResources().getColor(R.color.color_F7F7F7));
                view.setBackground(gd);
                textView.setText(searchrecommendbean.getObj().get(position));
            }

            @Override
            public void onTagItemViewClick(View view, int position) {
                // The flag is raised before setText, so that text change shows no suggestions.
                isClickHistoryOrRecommed = 1;
                // Because the flag is 1, the resulting afterTextChanged only updates the clear
                // button and sends no suggestion request.
                searchEt.setText(searchrecommendbean.getObj().get(position));
                // Sort state becomes comprehensive with orderBy "0", the same values this request
                // sends.
                loadMoreSort = 0;//默认是0
                loadMoreOrderBy = 0;
                getSearchInfo(searchrecommendbean.getObj().get(position), 1, "0", "10", "0");
            }

        });
        searchRecommendTf.onDataChanged();
    }

    @Override
    public void showSearchRecommendError(String error) {
        hideProgressDialog();
        // A failed recommend request hides that section instead of showing an empty one.
        searchRecommendLl.setVisibility(View.GONE);
    }

    @Override
    public void showVagueData(VagueBean vaguebean) {
        // The list is replaced, not merged, so the suggestion list shows only the latest response.
        searchVagueAdapter.setNewData(vaguebean.getObj());
        searchVagueAdapter.notifyDataSetChanged();
    }

    @Override
    public void showVagueDataError(String error) {

    }


    /**
     * 搜索商品信息
     *
     * @param keyword 关键字
     */
    private void getSearchInfo(String keyword, int current, String orderBy, String size, String sort) {
        // Builds the server query. current is the 1-based page number, and size is sent as a
        // string.
        // 第 1 页是一次新的搜索：结果替换列表，之后从第 2 页加载
        if (current == 1) {
            // Tag and suggestion taps do not set isRefresh or page themselves; this makes every
            // page-1 request replace the list.
            isRefresh = true;
            page = 1;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("prodName", keyword);
        map.put("current", current);
        map.put("orderBy", orderBy);
        map.put("size", size);
        map.put("sort", sort);
        // The user level is read from shared preferences under "user_level", default "0"; the cast
        // requires the stored value to be a String.
        map.put("level", (String) SpUtils.getParam(this, "user_level", "0"));
        mPresenter.getSearchInfo(map);
        // For sort "0" the comprehensive tab is highlighted here, covering callers such as tag and
        // suggestion taps that do not set the tabs; the other sort values are highlighted by their
        // callers.
        if (sort.equals("0")) {
            setSortTextView(0);
        }
        // Clearing focus also fires the focus listener, which hides the clear-text button.
        hiddenKeyboard(this);
        searchEt.clearFocus();
    }


    /**
     * 清空历史记录
     */
    @Override
    public void showClearSearchHistory() {
        // Called once the presenter has cleared the history; the tags are not rebuilt, and the
        // section is just hidden.
        searchHistoryRl.setVisibility(View.GONE);
    }

    @Override
    public void showNetworkError() {
        // Only the spinner animations are stopped here; the progress dialog and section visibility
        // are left as they are.
        searchRefresh.finishRefresh();
        searchRefresh.finishLoadMore();
    }


    /**
     * 展示历史记录
     */
    @Override
    public void showSearchHistoryData(final List<SearchHistoryData> mDatas) {
        hideProgressDialog();
        // Shows the history section even when the list is empty; the "nothing" text stays hidden.
        searchHistoryRl.setVisibility(View.VISIBLE);
        searchHistoryNothingTv.setVisibility(View.GONE);
        searchHistoryTf.setAdapter(new TagAdapter() {
            @Override
            public int getItemCount() {
                return mDatas.size();
            }

            @Override
            public View createView(LayoutInflater layoutInflater, ViewGroup parent, int position) {
                return layoutInflater.inflate(R.layout.text_search_history_recommend_layout, parent, false);
            }

            @Override
            public void bindView(View view, int position) {
                TextView textView = view.findViewById(R.id.text_tag_hot_search);
                GradientDrawable gd = new GradientDrawable();
                gd.setShape(GradientDrawable.RECTANGLE);
                gd.setCornerRadius(60.0F);
                gd.setColor(getResources().getColor(R.color.color_F7F7F7));
                view.setBackground(gd);
                // Each tag shows the stored search text of its history entry.
                textView.setText(mDatas.get(position).getData());
            }

            @Override
            public void onTagItemViewClick(View view, int position) {
                // The flag is raised before setText, so that text change shows no suggestions.
                isClickHistoryOrRecommed = 1;
                searchEt.setText(mDatas.get(position).getData());
                // Unlike a recommend tag tap, a history tap also shows the searching dialog, which
                // showSearchGoods or showSearchGoodsError hides.
                showProgressDialog("正在搜索", false);
                // Like the recommend tag, this leaves sort unchanged; page 1 replaces the list.
                loadMoreSort = 0;//默认是0
                loadMoreOrderBy = 0;
                getSearchInfo(mDatas.get(position).getData(), 1, "0", "10", "0");
            }

        });
        searchHistoryTf.onDataChanged();
    }

    @Override
    public void showSearchHistoryDataError() {
        hideProgressDialog();
        searchHistoryRl.setVisibility(View.GONE);
    }

    @OnClick({R.id.search_back_img, R.id.search_delete_img, R.id.search_result_all_tv, R.id.search_result_sales_tv, R.id.search_result_price_tv, R.id.search_result_sort_img, R.id.search_search_tv, R.id.search_edit_delete_img})
    public void onViewClicked(View view) {
        // One handler for every clickable view bound in @OnClick, dispatched by view id.
        switch (view.getId()) {
            case R.id.search_back_img:
                finish();
                break;
            case R.id.search_delete_img://清除历史
                deleteSearchHistory();
                break;
            // The request sends orderBy "0", while loadMoreOrderBy -1 makes later pages send an
            // empty orderBy.
            case R.id.search_result_all_tv://综合
                sort = 0;
                setSortTextView(sort);
                loadMoreSort = 0;
                loadMoreOrderBy = -1;
                isRefresh = true;
                page = 1;
                getSearchInfo(searchEt.getText() + "", 1, "0", "10", "0");
                break;
            case R.id.search_result_sales_tv://销量
                // Sales sort sends sort "1" with an empty orderBy, on this page and, through
                // loadMoreOrderBy -1, on later pages.
                sort = 1;
                setSortTextView(sort);
                loadMoreSort = 1;
                loadMoreOrderBy = -1;
                isRefresh = true;
                page = 1;
                getSearchInfo(searchEt.getText() + "", 1, "", "10", "1");
                break;
            case R.id.search_result_price_tv://价格
                // Price alternates between descending (sort 3, orderBy "1") and ascending (sort 2,
                // orderBy "0"), and starts descending from any other tab: first tap sends orderBy
                // "1", second "0", third "1" again. Both directions send sort "2".
                isRefresh = true;
                page = 1;
                if (sort == 2) {
                    sort = 3;
                    setSortTextView(sort);
                    loadMoreSort = 2;
                    loadMoreOrderBy = 1;
                    getSearchInfo(searchEt.getText() + "", 1, "1", "10", "2");
                } else if (sort == 3) {
                    sort = 2;
                    setSortTextView(sort);
                    loadMoreSort = 2;
                    loadMoreOrderBy = 0;
                    getSearchInfo(searchEt.getText() + "", 1, "0", "10", "2");
                } else {
                    sort = 3;
                    setSortTextView(sort);
                    loadMoreSort = 2;
                    loadMoreOrderBy = 1;
                    getSearchInfo(searchEt.getText() + "", 1, "1", "10", "2");
                }
                break;
            case R.id.search_result_sort_img://标签排列样式
                // arrangementMode and layoutShow flip together; the newly visible adapter gets
                // searchResultTotal, so both layouts show the same records.
                if (arrangementMode == 1) {
                    layoutShow = 0;
                    arrangementMode = 0;
                    searchResultSortImg.setImageResource(R.mipmap.search_grid);
                    searchResultRv.setVisibility(View.VISIBLE);
                    sedarch_result_simple_rv.setVisibility(View.GONE);
                    searchOrRecommendAdapter.setNewData(searchResultTotal);
                } else {
                    layoutShow = 1;
                    arrangementMode = 1;
                    searchResultSortImg.setImageResource(R.mipmap.search_simple);
                    sedarch_result_simple_rv.setVisibility(View.VISIBLE);
                    searchResultRv.setVisibility(View.GONE);
                    searchSimpeAdapter.setNewData(searchResultTotal);
                }
                break;
            case R.id.search_search_tv://搜索
                // Same reset and request as the keyboard search action.
                if (!NotNull.isNotNull(searchEt.getText().toString())) {
                    showToast("请输入搜索内容");
                } else {
                    sort = 0;
                    setSortTextView(sort);
                    loadMoreSort = 0;//默认是0
                    loadMoreOrderBy = -1;
                    isRefresh = true;
                    page = 1;
                    showProgressDialog("正在搜索", false);
                    getSearchInfo(searchEt.getText() + "", 1, "", "10", "0");
                }
                break;
            case R.id.search_edit_delete_img://清空当前
                // This is the only place the flag goes back to 0, so the empty text that follows
                // takes the reload branch of afterTextChanged and shows history and
                // recommendations again.
                isClickHistoryOrRecommed = 0;
                searchEt.setText("");
                break;
        }
    }

    /**
     * 清除历史
     */
    private void deleteSearchHistory() {
        // History is cleared only from the dialog's confirm callback; dismissing the dialog keeps
        // it.
        Bundle bundle = new Bundle();
        bundle.putBoolean("dialog_back", true);
        bundle.putBoolean("dialog_cancelable_touch_out_side", false);
        DeleteConfirmDialog deleteConfirmDialog = DeleteConfirmDialog.newInstance(DeleteConfirmDialog.class, bundle);
        deleteConfirmDialog.show(getSupportFragmentManager(), DeleteConfirmDialog.class.getName());
        deleteConfirmDialog.setOnConfirmClcik(new DeleteConfirmDialog.IonConfirmClick() {
            @Override
            public void onClcik() {
                mPresenter.getClearAllSearchHistoryData();
            }
        });
    }

    /**
     * 切换排序标签的显示样式
     *
     * @param sort
     */
    private void setSortTextView(int sort) {
        // Highlights the active tab and sets the price arrow: 0 comprehensive, 1 sales, 2 price
        // up, and any other value price down.
        if (sort == 0) {
            searchResultAllTv.setTextColor(getResources().getColor(R.color.color_FF2F00));
            searchResultSalesTv.setTextColor(getResources().getColor(R.color.color_333333));
            searchResultPriceTv.setTextColor(getResources().getColor(R.color.color_333333));
            searchResultPriceTv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.search_price_no), null);
        } else if (sort == 1) {
            searchResultAllTv.setTextColor(getResources().getColor(R.color.color_333333));
            searchResultSalesTv.setTextColor(getResources().getColor(R.color.color_FF2F00));
            searchResultPriceTv.setTextColor(getResources().getColor(R.color.color_333333));
            searchResultPriceTv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.search_price_no), null);
        } else if (sort == 2) {
            searchResultAllTv.setTextColor(getResources().getColor(R.color.color_333333));
            searchResultSalesTv.setTextColor(getResources().getColor(R.color.color_333333));
            searchResultPriceTv.setTextColor(getResources().getColor(R.color.color_FF2F00));
            searchResultPriceTv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.search_price_up), null);
        } else {
            searchResultAllTv.setTextColor(getResources().getColor(R.color.color_333333));
            searchResultSalesTv.setTextColor(getResources().getColor(R.color.color_333333));
            searchResultPriceTv.setTextColor(getResources().getColor(R.color.color_FF2F00));
            searchResultPriceTv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.search_price_down), null);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler to the views of this activity's layout.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // The layout containing every view bound above.
        return R.layout.activity_search;
    }
}
