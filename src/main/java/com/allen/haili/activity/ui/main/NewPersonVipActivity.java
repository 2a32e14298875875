/*
 * Shows new-user or new-member products in a list below a header that holds an image banner and
 * two tabs picking which set is loaded. selectUserOrMember holds the chosen set. It is shared by
 * the tab handlers, the refresh listener and the row click, so every reload and every detail
 * screen follows the current tab. initData reads category_id and an optional title from the
 * extras, then requests the list for the current tab and the category's banner. The presenter
 * replies through the show… callbacks. itemBanner and the tab views exist only after initAdapter
 * has inflated the header.
 */
package com.allen.haili.activity.ui.main;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.contract.NewPersonVipContract;
import com.allen.haili.activity.presenter.NewPersonVipPresenter;
import com.allen.haili.activity.ui.web.ZxWebViewActivity;
import com.allen.haili.adapter.NewPersonVipAdapter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.NewPersonBean;
import com.allen.haili.bean.TopicBannerBean;
import com.allen.haili.utils.BasTypeTransformationUtil;
import com.allen.haili.utils.GlideImageLoader;
import com.allen.haili.utils.NotNull;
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
import java.util.List;

/**
 * 新人专享
 */
public class NewPersonVipActivity extends BaseMVPCompatActivity<NewPersonVipContract.Presenter> implements NewPersonVipContract.IView {

    @BindView(R.id.new_person_rv)
    RecyclerView newPersonRv;
    @BindView(R.id.beauty_nursing_refresh)
    SmartRefreshLayout beautyNursingRefresh;
    @BindView(R.id.new_person_vip_title_tv)
    TextView new_person_vip_title_tv;
    @BindView(R.id.membership_excluse_rule_tv)
    TextView membership_excluse_rule_tv;

    private NewPersonVipAdapter newPersonVipAdapter;
    private boolean isRefresh = true;
    private int page = 1;

    private Banner itemBanner;
    private int measuredHeight;
    private int headRootHeight;
    private int category_id;
    /**
     * Holds the entries of the last banner reply; each reply replaces it.
     */
    private List<TopicBannerBean.ObjBean> bannerInfo;
    private String title;
    private LinearLayout new_person_vip_user_ll;
    private LinearLayout new_person_vip_membership_ll;
    private ImageView new_user_img;
    private ImageView new_vip_img;
    /**
     * Starts at "0", so the first load in initData fetches the user set.
     */
    private String selectUserOrMember = "0";//0 用户  ，1.会员

    @Override
    public BasePresenter initPresenter() {
        return NewPersonVipPresenter.newInstance();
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
        if (bundle != null) {
            // Missing extras leave category_id at 0 and title null.
            category_id = bundle.getInt("category_id");
            title = bundle.getString("title");
        }

        // The title text is replaced only when NotNull.isNotNull accepts the value; otherwise the
        // layout's own text stays.
        if (NotNull.isNotNull(title)) {
            new_person_vip_title_tv.setText(title);
        }

        showProgressDialog("正在加载", true);
        getNewUserMembershipData(selectUserOrMember);
        mPresenter.getTopicBanner(category_id);

    }

    /**
     * Every list request goes through here, so first load, refresh and tab taps all pass the
     * selection the same way.
     */
    private void getNewUserMembershipData(String selectUserOrMember) {
        mPresenter.getNewMembershipExclusiveData(selectUserOrMember);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_person_vip;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        beautyNursingRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                page = 1;
                // Refresh reloads the list for whichever tab is currently selected, together with
                // the banner.
                getNewUserMembershipData(selectUserOrMember);
                mPresenter.getTopicBanner(category_id);
            }
        });
        beautyNursingRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more is disabled below, so this only closes the indicator if it ever fires.
                beautyNursingRefresh.finishLoadMore();
            }
        });

        membership_excluse_rule_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZxWebViewActivity.startWebViewActivity(NewPersonVipActivity.this, "http://api.shop.example/#/protocol/userRules", "活动规则");

            }
        });
        beautyNursingRefresh.setEnableLoadMore(false);
        // initAdapter must run before initBanner, because itemBanner is assigned while initAdapter
        // builds the header.
        initAdapter();
        initBanner();

    }

    private void initAdapter() {
        newPersonVipAdapter = new NewPersonVipAdapter();
        newPersonRv.setLayoutManager(new LinearLayoutManager(NewPersonVipActivity.this));
        newPersonRv.setAdapter(newPersonVipAdapter);
        newPersonVipAdapter.addHeaderView(getHearderView());
        newPersonVipAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position is used as an index into the adapter's current data list.
                bundle.putInt("prod_id", BasTypeTransformationUtil.stringToInt(newPersonVipAdapter.getData().get(position).getNewPeopleId()));
                // Only "0" maps to newUserOrNewVip "0"; any other selection sends "1". For
                // example, after the member tab is tapped, the detail screen gets "1".
                if (selectUserOrMember.equals("0")) {
                    bundle.putString("newUserOrNewVip", "0");
                } else {
                    bundle.putString("newUserOrNewVip", "1");
                }

                startNewActivity(GoodsDetailsNewPersonActivity.class, bundle);

            }
        });
    }

    private void initBanner() {
        itemBanner.setImageLoader(new GlideImageLoader());
        itemBanner.setBannerAnimation(Transformer.Default);
        itemBanner.isAutoPlay(true);
        itemBanner.setDelayTime(3000);
        itemBanner.setIndicatorGravity(6);
        itemBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });
    }

    private View getHearderView() {
        // attachToRoot is false so the header gets layout params from the list's parent but is
        // attached by the adapter, not inflated into that parent.
        View headerView = getLayoutInflater().inflate(R.layout.item_new_person_vip_header, (ViewGroup) newPersonRv.getParent(), false);
        LinearLayout headRoot = headerView.findViewById(R.id.new_person_vip_head_root);
        new_person_vip_user_ll = headerView.findViewById(R.id.new_person_vip_user_ll);
        new_person_vip_membership_ll = headerView.findViewById(R.id.new_person_vip_membership_ll);
        new_user_img = headerView.findViewById(R.id.new_user_img);
        new_vip_img = headerView.findViewById(R.id.new_vip_img);

        new_person_vip_user_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is set before fetching so the request and later row taps agree.
                // The two images are swapped so exactly one tab looks selected. Tapping the
                // already selected tab still reloads.
                selectUserOrMember = "0";
                new_user_img.setImageResource(R.mipmap.new_user_selcet);
                new_vip_img.setImageResource(R.mipmap.new_vip_no_select);
                showProgressDialog("正在加载中", true);
                getNewUserMembershipData(selectUserOrMember);

            }
        });
        new_person_vip_membership_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps as the user tab with "1". The dialog shown next is hidden only by the
                // list callbacks.
                selectUserOrMember = "1";
                new_user_img.setImageResource(R.mipmap.new_user_no_selcet);
                new_vip_img.setImageResource(R.mipmap.new_vip_select);
                showProgressDialog("正在加载中", true);
                getNewUserMembershipData(selectUserOrMember);
            }
        });

        itemBanner = headerView.findViewById(R.id.item_banner);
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
        // Footers are cleared first, so repeated loads or tab switches keep exactly one "no more"
        // footer.
        newPersonVipAdapter.removeAllFooterView();
        beautyNursingRefresh.finishRefresh();
        // The list is replaced rather than appended, so switching tabs shows only the newly chosen
        // set, never a mix.
        newPersonVipAdapter.setNewData(newPersonBean.getObj());
        newPersonVipAdapter.addFooterView(getNoMoreDataView());
    }

    @Override
    public void showgetNewMembershipExclusiveDataError(String msg) {
        // On error the current rows stay on screen; only the dialog and the refresh indicator are
        // closed.
        hideProgressDialog();
        beautyNursingRefresh.finishRefresh();
    }

    @Override
    public void showgetTopicBannerData(TopicBannerBean topicBannerBean) {
        // Either reply, list or banner, may close the refresh indicator.
        beautyNursingRefresh.finishRefresh();
        ArrayList images = new ArrayList<>();
        bannerInfo = topicBannerBean.getObj();
        // Only each entry's banner path goes to the banner, in reply order; an empty reply gives
        // an empty image list.
        for (int i = 0; i < topicBannerBean.getObj().size(); i++) {
            images.add(topicBannerBean.getObj().get(i).getBannerPath());
        }

        itemBanner.setImages(images);
        // start() applies the new images together with the settings from initBanner.
        itemBanner.start();
    }

    @Override
    public void showgetTopicBannerError(String msg) {
        // On a banner error the banner keeps whatever images it already had.
        beautyNursingRefresh.finishRefresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick(R.id.beauty_nursing_back_img)
    public void onViewClicked() {
        // Wired to the back image through the ButterKnife binding.
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name matches the one in onPause so the analytics agent can pair start and end.
        MobclickAgent.onPageStart("新人专享");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("新人专享");
    }
}
