/*
 * Shows a paged list of saved products in one of two modes, browse and select, switched by the
 * title bar's right-hand text. In browse mode, tapping a row opens the product's details. In
 * select mode, taps tick rows, a select-all box follows the running count of ticked rows, and the
 * delete button sends the ticked product ids to the presenter. List results come back through
 * showBrowseFootprintResult, which either replaces the list or appends to it depending on mPage. A
 * successful delete resets all selection state and reloads from page one.
 */
package com.allen.haili.activity.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.contract.BrowseFootprintContract;
import com.allen.haili.activity.presenter.BrowseFootprintPresenter;
import com.allen.haili.activity.ui.main.GoodsDetailsActivity;
import com.allen.haili.adapter.BrowseFootPrint2RvAdapter;
import com.allen.haili.adapter.BrowseFootprintAdapter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.bean.EventMessage;
import com.allen.haili.bean.getBrowseFootprintBean;
import com.allen.haili.utils.AppUtils;
import com.allen.haili.utils.BasTypeTransformationUtil;
import com.allen.haili.utils.EventBusUtils;
import com.allen.haili.utils.LogUtils;
import com.allen.haili.view.MyRecyclerViewLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view side of its contract: it sends requests through mPresenter and receives results
 * in the show callbacks.
 */
public class BrowseFootprintActivtiy extends BaseMVPCompatActivity<BrowseFootprintContract.BrowseFootprintPresenter>
        implements BrowseFootprintContract.BrowseFootprintView {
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
    @BindView(R.id.browse_footprint_checkbox)
    CheckBox browseFootprintCheckbox;
    @BindView(R.id.browse_footprint_no_msg_gg)
    LinearLayout browseFootprintNoMsgGg;
    @BindView(R.id.browse_footprint_rv1)
    RecyclerView browseFootprintRv1;
    @BindView(R.id.browse_footprint_srf)
    SmartRefreshLayout browseFootprintSrf;
    @BindView(R.id.browse_footprint_no_msg_relayout)
    RelativeLayout browseFootprintNoMsgRelayout;
    @BindView(R.id.browse_footprint_bottom_qx_layout)
    LinearLayout browseFootprintBottomQxLayout;
    @BindView(R.id.browse_footprint_bottom_delete_tv)
    TextView browseFootprintBottomDeleteTv;
    @BindView(R.id.browse_footprint_bottom_layout)
    RelativeLayout browseFootprintBottomLayout;
    /**
     * This is the only adapter attached to the list. It also carries the row selection state that
     * qx and the delete flow reset.
     */
    private BrowseFootprintAdapter browseFootprintAdapter;
    private BrowseFootPrint2RvAdapter browseFootPrint2RvAdapter;
    /**
     * mPage is the page number of the request currently in flight. It is 1 for a refresh and goes
     * up by one for each load-more.
     */
    private int mPage = 1;
    private int mPage2 = 1;
    /**
     * Starting at -1 means the first tap on the right-hand title makes it 0, which is even, so
     * that tap enters select mode.
     */
    private int editToggleCount = -1;
    @Override
    protected void initImmbar() {
        super.initImmbar();
        // Pads the top bar below the status bar and asks for dark status bar icons.
        ImmersionBar.with(this).titleBar(unifiedHeadBarTopLayout).statusBarDarkFont(true).init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_browse_footprint;
    }

    @Override
    public BasePresenter initPresenter() {
        return BrowseFootprintPresenter.newInstance();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        unifiedHeadTitleTx.setText("我的收藏");
        unifiedHeadTitleRightTx.setText("删除");
        // The right-hand action starts visible, so select mode can be entered as soon as the
        // screen opens.
        AppUtils.setMyViewIsVisibity(unifiedHeadTitleRightTx);
        initRvAdapter();
        // Runs after initRvAdapter, because the result callback writes into
        // browseFootprintAdapter.
        getBrowseFootPrintList(true);
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Returning true asks the base class to register this screen with the event bus.
        return true;
    }

    @OnClick({R.id.unified_head_back_layout, R.id.unified_head_title_right_tx,
            R.id.browse_footprint_bottom_qx_layout,
            R.id.browse_footprint_checkbox, R.id.browse_footprint_no_msg_gg,  R.id.browse_footprint_bottom_qx_layout2
            ,R.id.browse_footprint_bottom_delete_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.unified_head_back_layout:
                closeActivity(this);
                break;
            case R.id.unified_head_title_right_tx:
                // The parity of editToggleCount is the edit mode flag: even means selecting, odd
                // means browsing. It keeps counting up, so only its parity matters.
                editToggleCount++;
                if (editToggleCount % 2 == 0) {
                    unifiedHeadTitleRightTx.setText("完成");
                    AppUtils.setMyViewIsVisibity(browseFootprintBottomLayout);
                    browseFootprintAdapter.setSelectOK("打开");
                    // Entering edit mode clears the select-all box but not checkedCount, so
                    // checkedCount can still hold a count from the last session.
                    browseFootprintCheckbox.setChecked(false);
                }else{
                    unifiedHeadTitleRightTx.setText("删除");
                    AppUtils.setMyViewIsGone(browseFootprintBottomLayout);
                    browseFootprintAdapter.setSelectOK("关闭");
                }

                break;
            case R.id.browse_footprint_checkbox:
                // The box itself and both bottom layouts lead to the same qx toggle.
                qx();
                break;

            case R.id.browse_footprint_no_msg_gg:
                // Posts an event for other screens to handle, then closes this one.
                EventBusUtils.post(new EventMessage("ShouCang","uppGg"));
                closeActivity(this);
                break;
            case R.id.browse_footprint_bottom_qx_layout2:
                qx();
                break;
            case R.id.browse_footprint_bottom_qx_layout:
                qx();
                break;
            case R.id.browse_footprint_bottom_delete_tv:
                // Builds the delete list from the ticked state of each row's bound checkbox, not
                // from any separate record of selections.
                List<Integer> myCartList = new ArrayList<>();
                for (int i = 0; i < browseFootprintAdapter.getData().size(); i++) {
                    CheckBox checkBox1 = (CheckBox) browseFootprintAdapter.getViewByPosition(browseFootprintRv1, i, R.id.browse_footprint_rv_checkbox);

                    if (checkBox1.isChecked()) {
                        // prodId is turned into a string and then parsed into an int, so the
                        // request body carries integers.
                        myCartList.add(BasTypeTransformationUtil.stringToInt(browseFootprintAdapter.getData().get(i).getProdId() + ""));
                    }
                }
                LogUtils.logd("选择的大小：" + myCartList.size());
                if ( myCartList.size()==0){
                    showToast("请选择商品");
                }else {
                    // The request body is a single key, prodIds, holding the list, for example
                    // {prodIds=[12, 40]}.
                    Map<String,Object> maps2=new HashMap<>();
                    maps2.put("prodIds",myCartList);
                    LogUtils.logd("选择json："+maps2);
                    mPresenter.getDeleteBrowseFootprint(map2RequestBody(maps2),mContext);
                }

                break;
        }
    }
    /**
     * checkedCount counts the checked rows; select-all is shown when it equals the data size.
     * Example: with 10 rows, checking the 10th makes checkedCount 10 and ticks the box.
     */
    private int checkedCount=0;
    /**
     * Works as a toggle based on the box's current state. If it is ticked, everything is cleared;
     * otherwise every row is selected.
     */
    private void qx(){
        if (browseFootprintCheckbox.isChecked()){
            checkedCount=0;
            browseFootprintAdapter.toggledRow=-1;
            browseFootprintAdapter.setSelectPosOK("非全选");
            browseFootprintCheckbox.setChecked(false);
        }else {
            // Setting the count to the full size keeps the item-click counting consistent. For
            // example, with 10 rows, unticking one row leaves 9, which no longer matches 10, so
            // the box is cleared.
            checkedCount=browseFootprintAdapter.getData().size();
            browseFootprintAdapter.toggledRow = -1;
            browseFootprintAdapter.setSelectPosOK("全选");
            browseFootprintCheckbox.setChecked(true);
        }
    }
    private void initRvAdapter() {
        browseFootprintAdapter = new BrowseFootprintAdapter();
        browseFootPrint2RvAdapter = new BrowseFootPrint2RvAdapter();
        MyRecyclerViewLayoutManager myCartRvLayoutManager = new MyRecyclerViewLayoutManager(mContext);
        myCartRvLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Turns off the list's own scrolling through the layout manager.
        myCartRvLayoutManager.setScrollEnabled(false);
        browseFootprintRv1.setLayoutManager(myCartRvLayoutManager);
        browseFootprintRv1.setAdapter(browseFootprintAdapter);
        // Pull-to-refresh reloads page one; pulling up asks for the next page.
        browseFootprintSrf.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getBrowseFootPrintList(true);
            }
        });
        browseFootprintSrf.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getBrowseFootPrintList(false);
            }
        });
        browseFootprintAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An even editToggleCount means select mode, so taps change row ticks instead of
                // opening details.
                if (editToggleCount%2==0){
                    LogUtils.logd("下标mFlag："+checkedCount);
                    CheckBox checkBox= view.findViewById(R.id.browse_footprint_rv_checkbox);
                    if (checkBox.isChecked()){
                        browseFootprintAdapter.setSelectIndexOK(position,false);
                        checkedCount--;
                    }else {
                            checkedCount++;
                            browseFootprintAdapter.setSelectIndexOK(position, true);
                    }

                    // Clamps the count so it never goes below zero.
                    if (checkedCount<=0){
                        checkedCount=0;
                        browseFootprintCheckbox.setChecked(false);
                    }else if (checkedCount==browseFootprintAdapter.getData().size()){
                        browseFootprintCheckbox.setChecked(true);
                        //全选
                        browseFootprintAdapter.setSelectPosOK("全选");

                    }else {
                        browseFootprintCheckbox.setChecked(false);
                    }
                }else {
                    // In browse mode, the row's product id is passed as an int under prod_id to
                    // the details screen.
                    getBrowseFootprintBean.ObjBean.RecordsBean  data = browseFootprintAdapter.getData().get(position);
                    Bundle bundle=new Bundle();
                        bundle.putInt("prod_id", BasTypeTransformationUtil.stringToInt(data.getProdId()));
                        startNewActivity(GoodsDetailsActivity.class, bundle);
                }

            }
        });
    }

    //获取商品列表
    private void getBrowseFootPrintList(boolean isrefresh) {
        if (isrefresh) {
            mPage = 1;
        } else {
            // The page goes up before the request, and a failed load steps it back, so a retry
            // asks for that page again.
            mPage++;
        }
        HashMap<String, String> maps = new HashMap<>();
        maps.put("current", mPage + "");
        // The page size of 10 matches the 10 passed to setRvAdapterData in the result callback.
        maps.put("size", "10");
        mPresenter.getBrowseFootprintListInfo(maps, mContext);
    }

    @Override
    public void showBrowseFootprintError(String error) {
        // Never steps below 1, so a failed refresh leaves the page at 1.
        if (mPage > 1) {
            mPage--;
        }
        // Both indicators are stopped, because the failed request may have come from either
        // gesture.
        browseFootprintSrf.finishRefresh();
        browseFootprintSrf.finishLoadMore();
    }

    @Override
    public void showNetworkError() {

    }

    @Override
    public void showBrowseFootprintResult(getBrowseFootprintBean bean) {

        // Success means a code of "1". Comparing it as a string works whether getCode returns a
        // number or text.
        if (null != bean && "1".equals(bean.getCode() + "")) {
            List<getBrowseFootprintBean.ObjBean.RecordsBean> areaCustList = bean.getObj().getRecords();
            // On page one the list is replaced; an empty first page shows the no-content layout
            // and hides the list.
            if (mPage == 1) {
                if (null != areaCustList && areaCustList.size() > 0) {
                    AppUtils.setMyViewIsGone(browseFootprintNoMsgRelayout);
                    AppUtils.setMyViewIsVisibity(browseFootprintRv1);
                    setRvAdapterData(true, browseFootprintRv1, browseFootprintAdapter, areaCustList, browseFootprintSrf, 10);
                } else {
                    AppUtils.setMyViewIsVisibity(browseFootprintNoMsgRelayout);
                    AppUtils.setMyViewIsGone(browseFootprintRv1);
                }
            } else {
                // Later pages are appended. Whether the result is empty is left to
                // setRvAdapterData.
                setRvAdapterData(false, browseFootprintRv1, browseFootprintAdapter, areaCustList, browseFootprintSrf, 10);
            }
        }
    }

    @Override
    public void showDeleteBrowseFootprintResult(BaseResBean bean) {
        // A successful delete resets every selection state, including editToggleCount back to -1,
        // so the next right-title tap enters edit mode again, and then reloads from page 1.
        if (null!=bean && bean.success()){
            showToast("删除成功");
            checkedCount=0;
            browseFootprintAdapter.toggledRow = -1;
            // Clears the adapter's select-all and edit-mode marks, so reloaded rows start unticked
            // and outside select mode.
            browseFootprintAdapter.selectAllMark = "";
            browseFootprintAdapter.editModeMark = "";
            editToggleCount = -1;
            unifiedHeadTitleRightTx.setText("删除");
            AppUtils.setMyViewIsGone(browseFootprintBottomLayout);
            browseFootprintCheckbox.setChecked(false);
            getBrowseFootPrintList(true);
        }else {
            // This branch also runs when bean is null, and in that case no message is shown.
            showToast(""+(null == bean ? "" : bean.getMsg()));
        }
    }

    @Override
    public void showDeleteBrowseFootprintError(String error) {

    }
}
