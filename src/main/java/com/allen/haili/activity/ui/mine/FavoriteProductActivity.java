/*
 * Shows the user's browsing footprints as a paged list, with pull to refresh and load more. Both
 * gestures call getZuJiList, which sets mPage and an endTime and then asks the presenter for data.
 * The presenter answers through showZuJiResult, which either replaces totalData or appends to it
 * depending on mPage, swaps between the list and empty layouts, and hands the rows to
 * setRvAdapterData. Clearing goes from the header's right text to a confirm dialog, then to
 * presenter.postClearZuJi, and finally to showpostClearZuJi, which reloads the first page.
 */
package com.allen.haili.activity.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.contract.FavoriteProductContract;
import com.allen.haili.activity.presenter.FavoriteProductPresenter;
import com.allen.haili.adapter.BrowseFootPrint2RvAdapter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.bean.ZuJiBean;
import com.allen.haili.constant.EventMessagePost;
import com.allen.haili.ui.dialog.ClearFootDialog;
import com.allen.haili.utils.AppUtils;
import com.allen.haili.utils.LogUtils;
import com.allen.haili.utils.NotNull;
import com.allen.haili.utils.TimeUtils;
import com.allen.haili.view.MyRecyclerViewLayoutManager;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 足迹
 */

public class FavoriteProductActivity extends BaseMVPCompatActivity<FavoriteProductContract.FavoriteProductPresenter> implements FavoriteProductContract.FavoriteProductView {

    @BindView(R.id.unified_head_back_layout)
    LinearLayout unifiedHeadBackLayout;
    @BindView(R.id.unified_head_title_tx)
    TextView unifiedHeadTitleTx;
    @BindView(R.id.unified_head_title_right_tx)
    TextView unifiedHeadTitleRightTx;
    @BindView(R.id.zu_ji_rv1)
    RecyclerView zuJiRv1;
    @BindView(R.id.zu_ji_rv_relayout)            //有足迹信息的总布局
    RelativeLayout zuJiRvOKMsgRayout;
    @BindView(R.id.browse_footprint_no_msg_relayout)            //没有有足迹信息的总布局
    RelativeLayout browseFootprintNoMsgRelayout;
    @BindView(R.id.zu_ji_srf)
    SmartRefreshLayout zuJiSrf;


    /**
     * Becomes the response's list on a non-empty first page and is appended to on load more; it
     * stays null until such a first page arrives, and its last item supplies the next endTime.
     */
    private List<ZuJiBean.ObjBean> totalData;
    private BrowseFootPrint2RvAdapter browseFootPrint2RvAdapter;
    private MyRecyclerViewLayoutManager layoutmg;
    /**
     * Reset to 1 on refresh and incremented before each load more; the request carries only
     * endTime, so showZuJiResult reads this value just to decide between replacing and appending.
     */
    private int mPage = 1;//下拉加载的页数


    @BindView(R.id.zu_ji_bottom_layout)     //列表底部底部总布局
    RelativeLayout zuJiBottomLayout;
    @BindView(R.id.zu_ji_bottom_delete_tv)
    TextView zuJiBottomDeleteTv;
    @BindView(R.id.zu_ji_bottom_qx_layout)
    LinearLayout zuJiBottomQxLayout;
    @BindView(R.id.zu_ji_checkbox)
    CheckBox zuJiCheckbox;
    @BindView(R.id.zu_ji_qx_tv)
    TextView zuJiQxTv;
    @BindView(R.id.browse_footprint_no_msg_gg)
    LinearLayout browseFootprintNoMsgGg;            //去逛逛按钮
    @BindView(R.id.unified_head_bar_top_layout)
    LinearLayout unifiedHeadBarTopLayout;
    @BindView(R.id.unified_head_bar_layout)
    RelativeLayout unifiedHeadBarLayout;


    @Override
    protected void initImmbar() {
        // titleBar pads the top layout by the status bar height so the header is not drawn under
        // it; statusBarDarkFont(true) switches to dark status icons for a light header.
        super.initImmbar();
        ImmersionBar.with(this)
                .titleBar(unifiedHeadBarTopLayout)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public BasePresenter initPresenter() {
        return FavoriteProductPresenter.newInstance();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_favorite_product;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        unifiedHeadTitleTx.setText("我的足迹");
        unifiedHeadTitleRightTx.setText("清空");
        // The right header text serves as the clear button, so it is made visible here.
        AppUtils.setMyViewIsVisibity(unifiedHeadTitleRightTx);


        initRvAdapter();
        // Initial load uses the refresh path, which sets mPage to 1 and endTime to now.
        getZuJiList(true);//首页进来，刷新列表


        zuJiSrf.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getZuJiList(true);//刷新列表
            }
        });

        zuJiSrf.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getZuJiList(false);//加载更多
            }
        });

    }


    @Override
    public void showNetworkError() {

    }


    @OnClick({R.id.unified_head_back_layout, R.id.unified_head_title_right_tx,
            R.id.browse_footprint_no_msg_gg, R.id.zu_ji_bottom_delete_tv, R.id.zu_ji_bottom_qx_layout, R.id.zu_ji_qx_tv, R.id.zu_ji_checkbox})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.browse_footprint_no_msg_gg:      //去逛逛
                // Posts an event with type 3 on the default EventBus for subscribers elsewhere,
                // then closes this screen.
                EventMessagePost eventMessagePost = new EventMessagePost();
                eventMessagePost.setType(EventMessagePost.EMPTY_IN_HOME);
                EventBus.getDefault().post(eventMessagePost);
                finish();
                break;
            case R.id.unified_head_back_layout:
                closeActivity(FavoriteProductActivity.this);
                break;
            case R.id.unified_head_title_right_tx:           //清空足迹
                // The confirm dialog opens only when footprints are loaded; the bottom layout is
                // hidden at the same time.
                if (NotNull.isNotNull(totalData) && totalData.size() > 0) {
                    deleteSearchHistory();
                    AppUtils.setMyViewIsGone(zuJiBottomLayout);
                }
                break;
        }
    }

    /****
     * 填充适配器
     *
     * */
    private void initRvAdapter() {
        browseFootPrint2RvAdapter = new BrowseFootPrint2RvAdapter();

        layoutmg = new MyRecyclerViewLayoutManager(mContext);
        layoutmg.setOrientation(LinearLayoutManager.VERTICAL);
        // setScrollEnabled(false) is called on the layout manager before it is attached to the
        // list.
        layoutmg.setScrollEnabled(false);

        zuJiRv1.setLayoutManager(layoutmg);
        zuJiRv1.setAdapter(browseFootPrint2RvAdapter);
    }

    /***
     * 清空足迹
     *
     * */
    private void deleteSearchHistory() {
        Bundle b = new Bundle();
        b.putBoolean("dialog_back", true);
        b.putBoolean("dialog_cancelable_touch_out_side", false);
        // The bundle passes dialog_back true and dialog_cancelable_touch_out_side false to the
        // dialog.
        ClearFootDialog dialog = ClearFootDialog.newInstance(ClearFootDialog.class, b);
        dialog.show(getSupportFragmentManager(), ClearFootDialog.class.getName());
        // The listener is attached after show; confirming calls the presenter, whose result
        // arrives in showpostClearZuJi.
        dialog.setOnConfirmClcik(new ClearFootDialog.IonConfirmClick() {
            @Override
            public void onClcik() {
                //点击了清空足迹
                mPresenter.postClearZuJi();
            }
        });
    }


    /***
     * 获取足迹列表
     * isRefresh       boolean true：最新，
     *                     false：向后加载更多列表
     *
     * */
    private void getZuJiList(boolean isRefresh) {
        HashMap<String, Object> map = new HashMap<>();

        if (isRefresh) {    //刷新
            mPage = 1;
            // A refresh asks for entries up to the current time.
            map.put("endTime", TimeUtils.getTimeMinute(new Date()));

        } else {            //加载更多
            mPage++;
            // Load more asks for entries up to the date of the last loaded item, passed through
            // getTimeAdd; this needs totalData to hold at least one item.
            map.put("endTime", TimeUtils.getTimeAdd(totalData.get(totalData.size() - 1).getDate()));
        }

        mPresenter.getZuJiListInfo(map, mContext);
    }


    /***
     *
     * 获取足迹
     *
     * */
    @Override
    public void showZuJiResult(ZuJiBean zuJiListBean) {
        // The code is turned into a string before the comparison, so it matches "1" whether
        // getCode returns a number or a string.
        if (null != zuJiListBean && "1".equals("" + zuJiListBean.getCode())) {
            List<ZuJiBean.ObjBean> pushData = zuJiListBean.getObj();

            // Example: a pull to refresh sets mPage to 1, so the list is replaced; the next load
            // more sets mPage to 2, so the new items are appended.
            if (mPage == 1) {                             //首页刷新
                if (null != pushData && pushData.size() > 0) {
                    // The old list is emptied before totalData is pointed at the new response
                    // list.
                    if (NotNull.isNotNull(totalData)) totalData.clear();
                    totalData = zuJiListBean.getObj();

                    AppUtils.setMyViewIsVisibity(zuJiRvOKMsgRayout);            //显示有数据的布局
                    AppUtils.setMyViewIsGone(browseFootprintNoMsgRelayout);
                } else {
                    if (NotNull.isNotNull(totalData)) totalData.clear();

                    AppUtils.setMyViewIsGone(zuJiRvOKMsgRayout);            //隐藏有数据的布局
                    AppUtils.setMyViewIsVisibity(browseFootprintNoMsgRelayout);
                }

                LogUtils.logd("足迹大小：" + (pushData == null ? 0 : pushData.size()));

                // Passes the whole list with the refresh flag true.
                setRvAdapterData(true, zuJiRv1, browseFootPrint2RvAdapter, totalData, zuJiSrf, 10);

            } else {         //加载更多
                // The new items are appended to totalData so the next load more can read the
                // oldest date, but only the new page goes to the adapter with the flag false.
                if (null != pushData) for (ZuJiBean.ObjBean item : pushData) {
                    totalData.add(item);
                }
                setRvAdapterData(false, zuJiRv1, browseFootPrint2RvAdapter, zuJiListBean.getObj(), zuJiSrf, 10);
            }

        } else {
            showToast("" + (null == zuJiListBean ? "" : zuJiListBean.getMsg()));
        }

    }

    @Override
    public void showZuJiError(String json) {
        if (mPage > 1) mPage--;
        zuJiSrf.finishRefresh();
        zuJiSrf.finishLoadMore();

    }



    /**
     * 清空用户足迹
     */
    @Override
    public void showpostClearZuJi(BaseJson baseJson) {

        // Code "1" is treated as success, as in showZuJiResult; on success the server message is
        // shown and the first page is fetched again.
        if (baseJson.getCode().equals("1")) {
            showToast(baseJson.getMsg());
            getZuJiList(true);      //刷新列表
        }
    }

    @Override
    public void showpostClearZuJiError(String message) {

    }

    @Override
    public void showDeleteZuJiResult(BaseResBean baseResBean) {

    }

    @Override
    public void showDeleteZuJiError(String message) {

    }


}
