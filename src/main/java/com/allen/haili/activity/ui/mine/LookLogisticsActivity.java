/*
 * Logistics tracking screen. initView reads dvyType and dvyFlowId from the intent extras and sends
 * both in two separate presenter requests. The first answer fills a horizontal step strip; if any
 * step is marked as signed for, it hides the carrier section and shows the signed-for block
 * instead. The second answer takes the first entry for the signed-for title and time, the carrier
 * name and the tracking number, and puts every entry into a vertical list. The copy button puts
 * the tracking number shown into the clipboard.
 */
package com.allen.haili.activity.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.contract.LookLogisticsContract;
import com.allen.haili.activity.presenter.LookLogisticsPresenter;
import com.allen.haili.adapter.LookLogistics2Adapter;
import com.allen.haili.adapter.LookLogisticsAdapter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.WuLiuOneBean;
import com.allen.haili.bean.WuLiuTwoBean;
import com.allen.haili.utils.AppUtils;
import com.allen.haili.utils.LogUtils;
import com.allen.haili.utils.StringUtils;
import com.allen.haili.view.MyRecyclerViewLayoutManager;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.List;

public class LookLogisticsActivity extends BaseMVPCompatActivity<LookLogisticsContract.LookLogisticsPresenter> implements LookLogisticsContract.LookLogisticsView {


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
    @BindView(R.id.look_logistics_qianshou_layout)
    LinearLayout lookLogisticsQianshouLayout;
    @BindView(R.id.look_logistics_qianshou_title_tv)
    TextView lookLogisticsQianshouTitleTv;
    @BindView(R.id.look_logistics_qianshou_time_tv)
    TextView lookLogisticsQianshouTimeTv;
    @BindView(R.id.look_logistics_wuliu_layout)
    LinearLayout lookLogisticsWuliuLayout;
    @BindView(R.id.look_logistics_wuliu_name_tv)
    TextView lookLogisticsWuliuNameTv;
    @BindView(R.id.look_logistics_wuliu_num_tv)
    TextView lookLogisticsWuliuNumTv;
    @BindView(R.id.look_logistics_wuliu_copy_tv)
    TextView lookLogisticsWuliuCopyTv;
    @BindView(R.id.look_logistics_wuliu_rv)
    RecyclerView lookLogisticsWuliuRv;
    @BindView(R.id.look_logistics_rv)
    RecyclerView lookLogisticsRv;
    /**
     * Come only from the intent extras and stay null when the intent carries none.
     */
    private String dvyType;
    private String dvyFlowId;
    private LookLogisticsAdapter lookLogisticsAdapter;
    /**
     * Set when showWuLiuListResult finds a signed-for step and not set back anywhere in this
     * class.
     */
    private boolean signedFor = false;
    private LookLogistics2Adapter lookLogistics2Adapter;

    @Override
    protected void initImmbar() {
        super.initImmbar();
        // The header top layout, not a toolbar, is the view ImmersionBar places under the status
        // bar here.
        ImmersionBar.with(this).titleBar(unifiedHeadBarTopLayout).statusBarDarkFont(true).init();
    }

    @Override
    public BasePresenter initPresenter() {
        return LookLogisticsPresenter.newInstance();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_look_logistics;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        unifiedHeadTitleTx.setText("查看物流");
        // With no extras, both keys are still sent, because "" + null gives the text null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            dvyType = extras.getString("dvyType");
            dvyFlowId = extras.getString("dvyFlowId");
        }
        // The adapters must exist before the requests go out, because both result callbacks feed
        // data straight into them.
        initMyAdapter();
        // Each request gets its own map with the same two keys, so the two calls never share a
        // map.
        HashMap<String, String> maps = new HashMap<>();
        maps.put("dvyType", "" + dvyType);
        maps.put("dvyFlowId", "" + dvyFlowId);
        LogUtils.logd("物流1：" + maps);
        mPresenter.getWuLiuListInfo(maps, mContext);
        HashMap<String, String> maps2 = new HashMap<>();
        maps2.put("dvyType", "" + dvyType);
        maps2.put("dvyFlowId", "" + dvyFlowId);
        LogUtils.logd("物流2：" + maps2);
        mPresenter.getWuLiuBotListInfo(maps2, mContext);

    }

    @OnClick({R.id.unified_head_back_layout, R.id.look_logistics_wuliu_copy_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.unified_head_back_layout:
                closeActivity(this);
                break;
            case R.id.look_logistics_wuliu_copy_tv:
                // The text is whatever showWuLiuBotListResult wrote; until that answer arrives it
                // holds the layout's own text. An empty value is not copied.
                String textT = lookLogisticsWuliuNumTv.getText().toString();
                if (!TextUtils.isEmpty(textT)) {
                    StringUtils.setStringToClipboardManager(mContext, textT);
                }
                break;
        }
    }

    private void initMyAdapter() {
        lookLogisticsAdapter = new LookLogisticsAdapter();
        lookLogistics2Adapter = new LookLogistics2Adapter();
        // The step strip runs horizontally and the entry list vertically. Both lists use their own
        // MyRecyclerViewLayoutManager instance with setScrollEnabled(false).
        MyRecyclerViewLayoutManager horizontalLinearLayoutManager = new MyRecyclerViewLayoutManager(mContext);
        horizontalLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        horizontalLinearLayoutManager.setScrollEnabled(false);
        lookLogisticsWuliuRv.setLayoutManager(horizontalLinearLayoutManager);
        lookLogisticsWuliuRv.setAdapter(lookLogisticsAdapter);
        MyRecyclerViewLayoutManager verticalLinearLayoutManager = new MyRecyclerViewLayoutManager(mContext);
        verticalLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        verticalLinearLayoutManager.setScrollEnabled(false);
        lookLogisticsRv.setLayoutManager(verticalLinearLayoutManager);
        lookLogisticsRv.setAdapter(lookLogistics2Adapter);
    }

    @Override
    public void showWuLiuListResult(WuLiuOneBean wuLiuOneBean) {
        // Only a code of "1" counts as success. Any other code on a non-null bean shows its msg,
        // and a null bean is ignored.
        if (wuLiuOneBean != null && "1".equals(wuLiuOneBean.getCode())) {
            List<WuLiuOneBean.ObjBean> list = wuLiuOneBean.getObj();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    WuLiuOneBean.ObjBean myBean = list.get(i);
                    // Status and name are turned into text before comparing, so a null field
                    // cannot throw here. For example, a step with status 1 and the signed-for name
                    // sets signedFor and stops the loop at that step.
                    if ("1".equals("" + myBean.getStatus()) && "已签收".equals("" + myBean.getName())) {
                        signedFor = true;
                        break;
                    }
                }
                // In the signed-for case the step adapter is never fed, so the strip stays empty
                // while its layout is hidden.
                if (signedFor) {
                    AppUtils.setMyViewIsGone(lookLogisticsWuliuLayout);
                    AppUtils.setMyViewIsVisibity(lookLogisticsQianshouLayout);
                } else {
                    AppUtils.setMyViewIsVisibity(lookLogisticsWuliuLayout);
                    AppUtils.setMyViewIsGone(lookLogisticsQianshouLayout);
                    // The item count goes to the adapter before the data. For example, 4 steps
                    // give setOk(4) and then setNewData with those 4 steps.
                    lookLogisticsAdapter.setOk(list.size());
                    lookLogisticsAdapter.setNewData(list);
                }
            }
        } else if (wuLiuOneBean != null) {
            showToast("" + wuLiuOneBean.getMsg());
        }
    }

    @Override
    public void showWuLiuListError(String msg) {
    }

    @Override
    public void showWuLiuBotListResult(WuLiuTwoBean wuLiuTwoBean) {
        // The code is turned into text whatever its type, so the comparison does not depend on how
        // getCode is declared.
        if (wuLiuTwoBean != null && "1".equals("" + wuLiuTwoBean.getCode())) {
            List<WuLiuTwoBean.ObjBean> list = wuLiuTwoBean.getObj();
            // A missing or empty list leaves all four text views and the entry list as they were.
            if (list != null && !list.isEmpty()) {
                // The first entry supplies the header texts. With 3 entries, entry 0 fills the
                // four text views, and all 3 go to the list after setOk(3).
                lookLogisticsQianshouTitleTv.setText("" + list.get(0).getContext());
                lookLogisticsQianshouTimeTv.setText("" + list.get(0).getFtime());
                lookLogisticsWuliuNameTv.setText("" + list.get(0).getDvyName());
                lookLogisticsWuliuNumTv.setText("" + list.get(0).getDvyFlowId());
                lookLogistics2Adapter.setOk(list.size());
                lookLogistics2Adapter.setNewData(list);
            }
        } else if (wuLiuTwoBean != null) {
            showToast("" + wuLiuTwoBean.getMsg());
        }
    }

    @Override
    public void showWuLiuBotListError(String msg) {
    }

    @Override
    public void showNetworkError() {
    }


}
