/*
 * Shows a scrolling list of member-only products below a header that holds an auto-playing image
 * banner, and lets pull-to-refresh reload both. initData reads category_id from the launch extras
 * and shows a progress dialog. It then asks the presenter for the list, always with the argument
 * "1", and for that category's banner. The presenter answers through the show… callbacks, which
 * fill the adapter or the banner and close the refresh indicator. The header is inflated inside
 * initAdapter, which is also where itemBanner gets assigned. Tapping a row opens
 * GoodsDetailsNewPersonActivity with the product id and fixed member flags.
 */
package com.allen.haili.activity.ui.main;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.contract.NewMembershipExclusiveContract;
import com.allen.haili.activity.presenter.NewMembershipExclusivePresenter;
import com.allen.haili.activity.ui.web.ZxWebViewActivity;
import com.allen.haili.adapter.NewPersonVipAdapter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.NewPersonBean;
import com.allen.haili.bean.TopicBannerBean;
import com.allen.haili.utils.BasTypeTransformationUtil;
import com.allen.haili.utils.GlideImageLoader;
import com.allen.haili.utils.YouMengUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;

/**
 * 新会员专享
 */
public class NewMembershipExclusiveActivity extends BaseMVPCompatActivity<NewMembershipExclusiveContract.Presenter> implements NewMembershipExclusiveContract.IView {

    @BindView(R.id.new_person_rv)
    RecyclerView newPersonRv;
    @BindView(R.id.beauty_nursing_refresh)
    SmartRefreshLayout beautyNursingRefresh;
    @BindView(R.id.new_psrson_head_img)
    ImageView newPsrsonHeadImg;
    @BindView(R.id.new_person_body_img)
    ImageView newPersonBodyImg;
    @BindView(R.id.membership_excluse_rule_tv)
    TextView membership_excluse_rule_tv;

    private NewPersonVipAdapter newPersonVipAdapter;
    private boolean isRefresh = true;
    private int page = 1;
    private ImageView headerImg;
    /**
     * Assigned only when getHearderView inflates the header, so it is null until initAdapter has
     * run.
     */
    private Banner itemBanner;
    private int measuredHeight;
    /**
     * Written once by the header's global-layout listener and then copied onto the head image's
     * height.
     */
    private int headRootHeight;
    private int category_id;

    @Override
    public BasePresenter initPresenter() {
        return NewMembershipExclusivePresenter.newInstance();
    }

    @Override
    protected void initImmbar() {
        super.initImmbar();
        ImmersionBar.with(this)
                .titleBar(R.id.beauty_nursing_tb)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected void initData() {
        super.initData();

        Bundle bundle = getIntent().getExtras();
        // Missing extras, or a missing key, leave category_id at 0, because Bundle.getInt defaults
        // to 0.
        if (bundle != null) {
            category_id = bundle.getInt("category_id");
        }

        // Both requests go out together, but only the list callbacks hide this dialog, so a banner
        // reply alone never dismisses it.
        showProgressDialog("正在加载", true);
        mPresenter.getNewMembershipExclusiveData("1");
        mPresenter.getTopicBanner(category_id);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_membership_excluse;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        beautyNursingRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh repeats both first-load requests. The indicator is closed by
                // whichever reply callback runs, success or error.
                isRefresh = true;
                page = 1;
                mPresenter.getNewMembershipExclusiveData("1");
                mPresenter.getTopicBanner(category_id);
            }
        });
        beautyNursingRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more is switched off below, so this only closes the load-more indicator if
                // it is ever triggered.
                beautyNursingRefresh.finishLoadMore();
            }
        });

        membership_excluse_rule_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZxWebViewActivity.startWebViewActivity(NewMembershipExclusiveActivity.this, "http://api.shop.example/#/protocol/memberRules", "活动规则");

            }
        });

        beautyNursingRefresh.setEnableLoadMore(false);
        // initAdapter must run before initBanner. itemBanner is looked up in the header that
        // initAdapter inflates, so initBanner would otherwise call into a null field.
        initAdapter();
        initBanner();

    }

    private void initAdapter() {
        newPersonVipAdapter = new NewPersonVipAdapter();
        newPersonRv.setLayoutManager(new LinearLayoutManager(NewMembershipExclusiveActivity.this));
        newPersonRv.setAdapter(newPersonVipAdapter);
        // The header is added once, before any data, so it stays above the rows that each
        // setNewData later replaces.
        newPersonVipAdapter.addHeaderView(getHearderView());
        newPersonVipAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The analytics event is recorded before navigating, so every detail tap is
                // counted.
                YouMengUtil.onEvent(NewMembershipExclusiveActivity.this, "new_membership_details_click");


                Bundle bundle = new Bundle();
                // position is used as an index into the adapter's current data list, and the id
                // string is converted to an int for the prod_id extra.
                bundle.putInt("prod_id", BasTypeTransformationUtil.stringToInt(newPersonVipAdapter.getData().get(position).getNewPeopleId()));
                // Both flags are always "1" on this screen, unlike the tab-dependent value in
                // NewPersonVipActivity.
                bundle.putString("newUserOrNewVip", "1");
                bundle.putString("newMembershipExclusive", "1");
                startNewActivity(GoodsDetailsNewPersonActivity.class, bundle);
            }
        });
    }

    private void initBanner() {
        itemBanner.setImageLoader(new GlideImageLoader());
        itemBanner.setBannerAnimation(Transformer.Default);
        itemBanner.isAutoPlay(true);
        // Pages switch every 3000 ms while auto-play is on.
        itemBanner.setDelayTime(3000);
        itemBanner.setIndicatorGravity(6);
        itemBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });
    }

    private View getHearderView() {
        // Passing the list's parent with attachToRoot false gives the header matching layout
        // params without adding it to that parent; the adapter attaches it instead.
        View headerView = getLayoutInflater().inflate(R.layout.item_new_membership_header, (ViewGroup) newPersonRv.getParent(), false);
        LinearLayout headRoot = headerView.findViewById(R.id.new_person_vip_head_root);
        // The header root has no height until its first layout pass, so the height is read in a
        // global-layout callback rather than right away.
        headRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                headRootHeight = headRoot.getMeasuredHeight();
                // The listener removes itself so the height is copied once; without this, every
                // later layout pass would rerun it.
                headRoot.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Match the head image height to the measured header root
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) newPsrsonHeadImg.getLayoutParams();
                linearParams.height = headRootHeight;
                newPsrsonHeadImg.setLayoutParams(linearParams);
            }
        });
        itemBanner = headerView.findViewById(R.id.item_banner);
        headerImg = headerView.findViewById(R.id.item_new_person_vip_header_img);
        measuredHeight = headerView.getMeasuredHeight();
        return headerView;
    }

    private View getNoMoreDataView() {
        return getLayoutInflater().inflate(R.layout.foot_no_more_new_perosn_membership, (ViewGroup) newPersonRv.getParent(), false);
    }

    @Override
    public void showNetworkError() {

    }

    @Override
    public void showgetNewMembershipExclusiveData(NewPersonBean newPersonBean) {
        hideProgressDialog();
        // Footers are cleared before new data arrives, so repeated refreshes never stack footers:
        // two refreshes still end with exactly one "no more" footer.
        newPersonVipAdapter.removeAllFooterView();
        beautyNursingRefresh.finishRefresh();
        // setNewData replaces the whole list, which fits because no page is ever appended.
        newPersonVipAdapter.setNewData(newPersonBean.getObj());
        newPersonVipAdapter.addFooterView(getNoMoreDataView());
    }

    @Override
    public void showgetNewMembershipExclusiveDataError(String msg) {
        hideProgressDialog();
        beautyNursingRefresh.finishRefresh();
    }

    @Override
    public void showgetTopicBannerData(TopicBannerBean topicBannerBean) {
        beautyNursingRefresh.finishRefresh();
        // Only each entry's banner path is kept, in reply order; an empty reply gives an empty
        // image list.
        ArrayList images = new ArrayList<>();
        for (int i = 0; i < topicBannerBean.getObj().size(); i++) {
            images.add(topicBannerBean.getObj().get(i).getBannerPath());
        }

        itemBanner.setImages(images);
        // start() applies the new images along with the settings made in initBanner.
        itemBanner.start();
    }

    @Override
    public void showgetTopicBannerError(String msg) {
        beautyNursingRefresh.finishRefresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The page name matches the one in onPause so the analytics agent can pair start and end.
        MobclickAgent.onPageStart("新会员专享");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("新会员专享");
    }

    @OnClick(R.id.beauty_nursing_back_img)
    public void onViewClicked() {
        // The back image is wired to this method through the ButterKnife binding.
        finish();
    }
}
