/*
 * Shows the user's browsing footprint as dated groups of products, with pull-to-refresh, load-more
 * and a confirmed clear-all. getZuJiList builds a request map keyed by an end time and passes it
 * to the presenter. The presenter answers through showZuJiResult or showZuJiError, and mPage tells
 * the result callback whether to replace totalData (first page) or append to it. Clearing runs
 * through ClearFootDialog to postClearZuJi, and a successful answer reloads from the first page.
 * Select-all and select mode change flags on the product beans in place and then redraw the
 * adapter once.
 */
package com.allen.haili.activity.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.contract.FavoriteProductContract;
import com.allen.haili.activity.presenter.FavoriteProductPresenter;
import com.allen.haili.adapter.MyFootPrintAdapter;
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
 * @Description: 我的足迹项目
 */
public class MyFootPrintActivity extends BaseMVPCompatActivity<FavoriteProductContract.FavoriteProductPresenter>
        implements FavoriteProductContract.FavoriteProductView {

    @BindView(R.id.unified_head_back_layout)
    LinearLayout unifiedHeadBackLayout;
    @BindView(R.id.unified_head_title_tx)
    TextView unifiedHeadTitleTx;
    @BindView(R.id.unified_head_title_right_tx)
    TextView unifiedHeadTitleRightTx;
    @BindView(R.id.unified_head_bar_layout)
    RelativeLayout unifiedHeadBarLayout;
    @BindView(R.id.unified_head_bar_top_layout)
    LinearLayout unifiedHeadBarTopLayout;
    @BindView(R.id.zu_ji_rv1)
    RecyclerView zuJiRv1;//足迹列表
    @BindView(R.id.zu_ji_rv_relayout)
    RelativeLayout zuJiRvOKMsgRayout;//足迹列表父布局
    @BindView(R.id.browse_footprint_no_msg_relayout)
    RelativeLayout browseFootprintNoMsgRelayout;//无数据父布局
    @BindView(R.id.browse_footprint_no_msg_gg)
    LinearLayout browseFootprintNoMsgGg;//无数据跳转
    @BindView(R.id.zu_ji_srf)
    SmartRefreshLayout zuJiSrf;
    @BindView(R.id.zu_ji_checkbox)
    CheckBox zuJiCheckbox;
    @BindView(R.id.zu_ji_qx_tv)
    TextView zuJiQxTv;
    @BindView(R.id.zu_ji_bottom_qx_layout)
    LinearLayout zuJiBottomQxLayout;
    @BindView(R.id.zu_ji_bottom_delete_tv)
    TextView zuJiBottomDeleteTv;
    @BindView(R.id.zu_ji_bottom_layout)
    RelativeLayout zuJiBottomLayout;
    /**
     * Groups loaded so far; a first-page response replaces it and each load-more response adds to
     * it.
     */
    private List<ZuJiBean.ObjBean> totalData;
    private MyFootPrintAdapter browseFootPrint2RvAdapter;
    /**
     * 1 marks the next response as a fresh first page; values above 1 mark an appended page.
     */
    private int mPage = 1;
    private MyRecyclerViewLayoutManager layoutmg;
    /**
     * Set by footShowSelectImg: 1 while the list is in select mode, 0 when it is done.
     */
    private int clearClick = 0;//点击清空 １　进入选中　０　完成

    @Override
    protected void initImmbar() {
        super.initImmbar();
        ImmersionBar.with(this).titleBar(unifiedHeadBarTopLayout).statusBarDarkFont(true).init();
    }

    @Override
    public BasePresenter initPresenter() {
        return FavoriteProductPresenter.newInstance();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_footprint;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        unifiedHeadTitleTx.setText("我的足迹");
        unifiedHeadTitleRightTx.setText("清空");
        AppUtils.setMyViewIsVisibity(unifiedHeadTitleRightTx);
        initRvAdapter();
        // The first load runs as a refresh, so mPage starts at 1 and the response fills the list
        // from empty.
        getZuJiList(true);
        zuJiSrf.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getZuJiList(true);
            }
        });
        zuJiSrf.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getZuJiList(false);
            }
        });
    }

    private void initRvAdapter() {
        browseFootPrint2RvAdapter = new MyFootPrintAdapter();
        layoutmg = new MyRecyclerViewLayoutManager(mContext);
        layoutmg.setOrientation(RecyclerView.VERTICAL);
        layoutmg.setScrollEnabled(false);
        zuJiRv1.setLayoutManager(layoutmg);
        zuJiRv1.setAdapter(browseFootPrint2RvAdapter);
    }

    /**
     * A refresh asks for entries up to the current minute. A load-more instead derives endTime
     * from the date of the last group already shown, so paging follows dates and not a page
     * number. Load-more relies on totalData from an earlier first-page response.
     */
    private void getZuJiList(boolean istrue) {
        HashMap map = new HashMap<>();
        if (istrue) {
            mPage = 1;
            map.put("endTime", TimeUtils.getTimeMinute(new Date()));
        } else {
            mPage += 1;
            map.put("endTime", TimeUtils.getTimeAdd(totalData.get(totalData.size() - 1).getDate()));
        }
        mPresenter.getZuJiListInfo(map, mContext);
    }

    @OnClick({R.id.unified_head_back_layout, R.id.unified_head_title_right_tx, R.id.browse_footprint_no_msg_gg,
            R.id.zu_ji_bottom_layout, R.id.zu_ji_checkbox, R.id.zu_ji_qx_tv, R.id.zu_ji_bottom_delete_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.unified_head_back_layout://头部退出
                closeActivity(this);
                break;
            case R.id.unified_head_title_right_tx://头部清空或完成
                // The clear confirmation is offered only when at least one group is loaded.
                if (NotNull.isNotNull(totalData) && totalData.size() > 0) {
                    deleteSearchHistory();
                }
                break;
            case R.id.browse_footprint_no_msg_gg://无数据时发送跳转事件并关闭
                // Asks the home screen, through EventBus, to switch to its content, then closes
                // this screen.
                EventMessagePost post = new EventMessagePost();
                post.setType(EventMessagePost.EMPTY_IN_HOME);
                EventBus.getDefault().post(post);
                finish();
                break;
            case R.id.zu_ji_checkbox: //全选
                selectAll(zuJiCheckbox.isChecked());
                break;
            default:
                break;
        }
    }

    private void selectAll(boolean checked) {
        // Sets the same checked state on every product of every group, then redraws once after the
        // loop.
        for (ZuJiBean.ObjBean objBean : totalData) {
            List<ZuJiBean.ObjBean.ProductsBean> products = objBean.getProducts();
            for (ZuJiBean.ObjBean.ProductsBean bean : products) {
                bean.setSelect(checked);
            }
        }
        browseFootPrint2RvAdapter.notifyDataSetChanged();
    }


    /**
     * 清空点击操作
     *
     * @param position 0 进入选中，其他 完成
     * @param isClick
     */
    private void footShowSelectImg(int position, boolean isClick) {
        // Position 0 enters select mode, showing the bottom bar and the "完成" label. Any other
        // value leaves select mode and restores "清空". isClick is applied to every product's show
        // flag separately from position.
        if (position == 0) {
            clearClick = 1;
            unifiedHeadTitleRightTx.setText("完成");
            zuJiBottomLayout.setVisibility(View.VISIBLE);
        } else {
            clearClick = 0;
            unifiedHeadTitleRightTx.setText("清空");
            zuJiBottomLayout.setVisibility(View.GONE);
        }
        for (ZuJiBean.ObjBean objBean : totalData) {
            List<ZuJiBean.ObjBean.ProductsBean> products = objBean.getProducts();
            for (ZuJiBean.ObjBean.ProductsBean bean : products) {
                bean.setShow(isClick);
            }
        }
        browseFootPrint2RvAdapter.notifyDataSetChanged();
    }

    /**
     * 弹出清空足迹确认框
     **/
    private void deleteSearchHistory() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("dialog_back", true);
        bundle.putBoolean("dialog_cancelable_touch_out_side", false);
        ClearFootDialog postInfoDialog = (ClearFootDialog) ClearFootDialog
                .newInstance(ClearFootDialog.class, bundle);
        postInfoDialog.show(getSupportFragmentManager(), ClearFootDialog.class.getName());
        // Confirming in the dialog sends the clear request, and its result comes back in
        // showpostClearZuJi.
        postInfoDialog.setOnConfirmClcik(new ClearFootDialog.IonConfirmClick() {
            @Override
            public void onClcik() {
                mPresenter.postClearZuJi();
            }
        });
    }

    @Override
    public void showZuJiResult(ZuJiBean zuJiBean) {//足迹数据返回
        // Appending "" to the code lets the comparison work whether the code is a number or a
        // string; only "1" counts as success.
        if (zuJiBean != null && "1".equals(zuJiBean.getCode() + "")) {
            List<ZuJiBean.ObjBean> list = zuJiBean.getObj();
            if (mPage == 1) { //头部刷新
                // Any first-page response leaves select mode on screen: the header is reset to
                // "清空" and the bottom bar is hidden.
                unifiedHeadTitleRightTx.setText("清空");
                zuJiBottomLayout.setVisibility(View.GONE);
                // A non-empty page shows the list and the clear button; an empty or null one shows
                // the no-data layout and hides the clear button.
                if (list != null && list.size() > 0) {
                    if (NotNull.isNotNull(totalData)) {
                        totalData.clear();
                    }
                    totalData = zuJiBean.getObj();
                    AppUtils.setMyViewIsVisibity(zuJiRvOKMsgRayout);
                    AppUtils.setMyViewIsGone(browseFootprintNoMsgRelayout);
                    unifiedHeadTitleRightTx.setVisibility(View.VISIBLE);
                } else {
                    unifiedHeadTitleRightTx.setVisibility(View.GONE);
                    AppUtils.setMyViewIsGone(zuJiRvOKMsgRayout);
                    AppUtils.setMyViewIsVisibity(browseFootprintNoMsgRelayout);
                }
                LogUtils.logd("足迹大小：" + (list == null ? 0 : list.size()));
                // The trailing 10 is the page size the base helper uses for this first page, the
                // same threshold used for appended pages below.
                setRvAdapterData(true, zuJiRv1, browseFootPrint2RvAdapter, zuJiBean.getObj(), zuJiSrf, 10);
            } else { //数据累加
                if (list != null) {
                    for (ZuJiBean.ObjBean objBean : list) {
                        totalData.add(objBean);
                    }
                }
                // Fewer than 10 groups means this was the last page. For example, a load-more that
                // returns 4 groups gets the no-more footer and turns off pull-up loading until a
                // later refresh.
                if (list == null || list.size() < 10) {//不足一页，显示没有更多并关闭上拉加载
                    View footview = getNoMoreDataView(zuJiRv1);
                    browseFootPrint2RvAdapter.setNewData(totalData);
                    browseFootPrint2RvAdapter.addFooterView(footview, 0);
                    zuJiSrf.setEnableLoadMore(false);
                } else {//正常全局刷新
                    browseFootPrint2RvAdapter.setNewData(totalData);
                }
                // Stops the load-more indicator in both the last-page and the full-page branch.
                zuJiSrf.finishLoadMore();
            }

        } else {
            if (zuJiBean != null) {
                showToast("" + zuJiBean.getMsg());
            }
            // On a failed code the clear button is hidden and both indicators are stopped, since
            // the request could have been a refresh or a load-more.
            unifiedHeadTitleRightTx.setVisibility(View.GONE);
            zuJiSrf.finishRefresh();
            zuJiSrf.finishLoadMore();
        }
    }

    @Override
    public void showZuJiError(String err) {
        // Both indicators are stopped because this error can follow either kind of request.
        zuJiSrf.finishRefresh();
        zuJiSrf.finishLoadMore();
        showToast("网络异常");
    }

    @Override
    public void showDeleteZuJiResult(BaseResBean baseResBean) {

    }

    @Override
    public void showDeleteZuJiError(String err) {

    }

    @Override
    public void showpostClearZuJi(BaseJson baseJson) {//清空数据返回
        // A successful clear reloads as a refresh; mPage goes back to 1, so the empty or new
        // response replaces the old list.
        if (baseJson.getCode().equals("1")) {
            showToast(baseJson.getMsg());
            getZuJiList(true);
        }
    }

    @Override
    public void showpostClearZuJiError(String err) {

    }

    @Override
    public void showNetworkError() {

    }

    @Override
    public View getNoMoreDataView(RecyclerView view) {
        // The RecyclerView's parent is used only for layout params, with attachToRoot false, so
        // the adapter can add the view as a footer.
        return getLayoutInflater().inflate(R.layout.foot_no_more, (ViewGroup) view.getParent(), false);
    }
}
