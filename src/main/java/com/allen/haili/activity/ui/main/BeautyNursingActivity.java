/*
 * Shows one beauty category page. It reads the category id and name from the launching intent,
 * asks the presenter for the banner images, the sub-category grid, the grass list and the star
 * discounts, and fills each section as its view callback arrives. Pull-to-refresh repeats the same
 * four requests with the stored category_id. Every data and error callback ends the refresh
 * animation, and most also hide the progress dialog opened in initData, so the first of them to
 * arrive dismisses it. The
 * four star-discount images keep the last discount reply so a click can pass on the matching
 * product id. As IDynamicSore, the activity also builds each grid page that DynamicSoreView asks
 * for.
 */
package com.allen.haili.activity.ui.main;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.contract.BeautyNursingContract;
import com.allen.haili.activity.presenter.BeautyNursingPresenter;
import com.allen.haili.adapter.BeautyGrassAdapter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.BeautyCategoryBean;
import com.allen.haili.bean.BeautyGrassBean;
import com.allen.haili.bean.BeautyStartDisscountBean;
import com.allen.haili.bean.CategoryBannerBean;
import com.allen.haili.bean.TopicBannerBean;
import com.allen.haili.ui.category.BeautySortButtonAdapter;
import com.allen.haili.ui.category.DynamicSoreView;
import com.allen.haili.ui.category.IDynamicSore;
import com.allen.haili.utils.BasTypeTransformationUtil;
import com.allen.haili.utils.DisplayUtil;
import com.allen.haili.utils.GlidUtils;
import com.allen.haili.utils.GlideImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shehuan.niv.NiceImageView;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class BeautyNursingActivity extends BaseMVPCompatActivity<BeautyNursingContract.Presenter>
        implements BeautyNursingContract.IView, IDynamicSore {
    @BindView(R.id.beauty_category_ds)
    DynamicSoreView beautyCategoryDs;
    @BindView(R.id.beauty_every_star_left_ni)
    NiceImageView beautyEveryStarLeftNi;
    @BindView(R.id.beauty_category_right_one_ni)
    NiceImageView beautyCategoryRightOneNi;
    @BindView(R.id.beauty_category_right_two_ni)
    NiceImageView beautyCategoryRightTwoNi;
    @BindView(R.id.star_discount_bottom_img)
    NiceImageView starDiscountBottomImg;
    @BindView(R.id.beauty_every_star_discount_ll)
    LinearLayout beautyEveryStarDiscountLl;
    @BindView(R.id.beauty_nursing_cao_rv)
    RecyclerView beautyNursingCaoRv;
    private BeautyGrassAdapter beautyGrassAdapter;
    @BindView(R.id.beauty_nursing_refresh)
    SmartRefreshLayout beautyNursingRefresh;
    @BindView(R.id.beauty_nursing_ns)
    NestedScrollView beautyNursingNs;
    @BindView(R.id.item_banner)
    Banner itemBanner;
    /**
     * Stays 0 when the intent carries no extras, and that 0 is still what every presenter request
     * receives.
     */
    private int category_id;
    /**
     * Null without extras; onResume and onPause pass it as the page label for Umeng statistics.
     */
    private String category_name;
    @BindView(R.id.beauty_category_name_tv)
    TextView beauty_category_name_tv;
    /**
     * Set only by showStarDisscountData; onViewClicked reads list positions 0 to 3, the same order
     * in which that method fills the four images.
     */
    private BeautyStartDisscountBean beautyStartDisscountBean;

    @Override
    public BasePresenter initPresenter() {
        return BeautyNursingPresenter.newInstance();
    }

    @Override
    protected void initImmbar() {
        super.initImmbar();
        // Marks the toolbar beauty_nursing_tb as the title bar, so ImmersionBar offsets it from
        // the status bar.
        ImmersionBar.with(this)
                .titleBar(R.id.beauty_nursing_tb)
                .init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // showGrassTopData writes into beautyGrassAdapter without a null check, so the adapter is
        // created here.
        initAdapter();
        beautyNursingRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Sends the same four requests as initData but opens no progress dialog; the
                // spinner is stopped by finishRefresh in the data and error callbacks.
                mPresenter.getTopicBanner(category_id);
                mPresenter.getTopicCategory(category_id);
                mPresenter.getGrassTopDatas(category_id);
                mPresenter.getStarDisscontDatas(category_id);
            }
        });
        initBanner();
        // Registers this activity so DynamicSoreView calls back setGridView for every grid page it
        // builds.
        beautyCategoryDs.setiDynamicSore(this);

    }

    private void initBanner() {
        itemBanner.setImageLoader(new GlideImageLoader());
        //设置banner动画效果
        itemBanner.setBannerAnimation(Transformer.Default);
        //设置自动轮播
        itemBanner.isAutoPlay(true);
        //设置轮播时间
        itemBanner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        itemBanner.setIndicatorGravity(6);
        itemBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        //开始轮播
        itemBanner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        //结束轮播
        itemBanner.stopAutoPlay();
    }

    @Override
    protected void initData() {
        super.initData();
        // Without extras the title text is left unset and category_id keeps its default of 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            category_id = bundle.getInt("category_id");
            category_name = bundle.getString("category_name");
            beauty_category_name_tv.setText(category_name);
        }
        // Hidden by the category, grass, star-discount-error or network-error callbacks, whichever
        // comes first; the banner callbacks leave it open.
        showProgressDialog("正在加载", true);
        mPresenter.getTopicBanner(category_id);
        mPresenter.getTopicCategory(category_id);
        mPresenter.getGrassTopDatas(category_id);
        mPresenter.getStarDisscontDatas(category_id);
    }

    private void initAdapter() {
        beautyNursingCaoRv.setLayoutManager(new LinearLayoutManager(BeautyNursingActivity.this));
        beautyGrassAdapter = new BeautyGrassAdapter();
        beautyNursingCaoRv.setAdapter(beautyGrassAdapter);
        beautyGrassAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Records the click as a Umeng event before opening the details screen.
                MobclickAgent.onEvent(mContext, "grass_plant_list_click");
                Bundle bundle = new Bundle();
                // The product id arrives as a string and is turned into an int, which
                // GoodsDetailsActivity receives under "prod_id".
                bundle.putInt("prod_id", BasTypeTransformationUtil.stringToInt(beautyGrassAdapter.getData().get(position).getProdId()));
                startNewActivity(GoodsDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    public void showgetTopicBannerData(TopicBannerBean topicBannerBean) {
        // Copies only the image paths, in list order, and restarts the carousel so the new set
        // shows; an obj list of three banners gives three pages.
        beautyNursingRefresh.finishRefresh();
        List<String> imgList = new ArrayList<>();
        for (int i = 0; i < topicBannerBean.getObj().size(); i++) {
            imgList.add(topicBannerBean.getObj().get(i).getBannerPath());
        }
        itemBanner.setImages(imgList);
        itemBanner.start();
    }

    @Override
    public void showgetTopicBannerError(String errorMessage) {
        beautyNursingRefresh.finishRefresh();
    }

    @Override
    public void showNetworkError() {
        // A network failure ends both the refresh spinner and the progress dialog.
        beautyNursingRefresh.finishRefresh();
        hideProgressDialog();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_beauty_nursing;
    }

    @Override
    public void showgetTopicCategoryData(BeautyCategoryBean beautyCategoryBean) {
        beautyNursingRefresh.finishRefresh();
        hideProgressDialog();
        // Hands the category list to DynamicSoreView, which inflates viewpager_page for each page
        // and calls setGridView to fill it.
        beautyCategoryDs.setGridView(R.layout.viewpager_page).init(beautyCategoryBean.getObj());
    }

    @Override
    public void showgetTopicCategoryError(String errorMessage) {
        beautyNursingRefresh.finishRefresh();
        hideProgressDialog();
    }

    @Override
    public void showgetCateGoryBannerDatasData(CategoryBannerBean categoryBannerBean) {

    }

    @Override
    public void showgetCateGoryBannerDatasError(String errorMessage) {

    }

    @Override
    public void showGrassTopData(BeautyGrassBean beautyGrassBean) {
        beautyNursingRefresh.finishRefresh();
        hideProgressDialog();
        // setNewData replaces the list instead of appending, so after a refresh only the latest
        // reply is shown.
        beautyGrassAdapter.setNewData(beautyGrassBean.getObj());
    }

    /**
     * One handler serves all six clickable views. Each of the four discount images sends the
     * product id at its list position (0, 1, 2 or 3) to GoodsStarDiscountActivity as "seckillId".
     */
    @OnClick({R.id.beauty_nursing_back_img, R.id.beauty_every_star_left_ni, R.id.beauty_category_right_one_ni, R.id.beauty_category_right_two_ni, R.id.beauty_nursing_search_img, R.id.star_discount_bottom_img})
    public void onViewClicked(View view) {
        Bundle bundle;
        if (beautyStartDisscountBean == null && view.getId() != R.id.beauty_nursing_back_img
                && view.getId() != R.id.beauty_nursing_search_img) {
            return;
        }
        switch (view.getId()) {
            case R.id.beauty_nursing_back_img:
                finish();
                break;
            case R.id.beauty_every_star_left_ni:
                bundle = new Bundle();
                bundle.putInt("seckillId", beautyStartDisscountBean.getObj().get(0).getProdId());
                startNewActivity(GoodsStarDiscountActivity.class, bundle);
                break;
            case R.id.beauty_category_right_one_ni:
                bundle = new Bundle();
                bundle.putInt("seckillId", beautyStartDisscountBean.getObj().get(1).getProdId());
                startNewActivity(GoodsStarDiscountActivity.class, bundle);
                break;
            case R.id.beauty_category_right_two_ni:
                bundle = new Bundle();
                bundle.putInt("seckillId", beautyStartDisscountBean.getObj().get(2).getProdId());
                startNewActivity(GoodsStarDiscountActivity.class, bundle);
                break;
            case R.id.star_discount_bottom_img:
                bundle = new Bundle();
                bundle.putInt("seckillId", beautyStartDisscountBean.getObj().get(3).getProdId());
                startNewActivity(GoodsStarDiscountActivity.class, bundle);
                break;
            case R.id.beauty_nursing_search_img:
                // Opens search with no extras.
                startActivity(SearchActivity.class);
                break;
            default:
                break;

        }
    }

    @Override
    public void showGrassTopError(String errorMessage) {
        beautyNursingRefresh.finishRefresh();
        hideProgressDialog();
    }

    @Override
    public void showStarDisscountData(BeautyStartDisscountBean beautyStartDisscountBean) {
        beautyNursingRefresh.finishRefresh();
        // Kept for later clicks. The list must hold at least four entries, one per image. Unlike
        // the other data callbacks, this one does not hide the progress dialog.
        this.beautyStartDisscountBean = beautyStartDisscountBean;
        GlidUtils.loadImage(this, beautyStartDisscountBean.getObj().get(0).getDiscountPic(), beautyEveryStarLeftNi);
        GlidUtils.loadImage(this, beautyStartDisscountBean.getObj().get(1).getDiscountPic(), beautyCategoryRightOneNi);
        GlidUtils.loadImage(this, beautyStartDisscountBean.getObj().get(2).getDiscountPic(), beautyCategoryRightTwoNi);
        GlidUtils.loadImage(this, beautyStartDisscountBean.getObj().get(3).getDiscountPic(), starDiscountBottomImg);
    }

    @Override
    public void showStarDisscountError(String errorMessage) {
        beautyNursingRefresh.finishRefresh();
        hideProgressDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and connects the @OnClick handler through
        // BeautyNursingActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void setGridView(View v, int i, final List DataList) {
        GridView gv = v.findViewById(R.id.gridView);
        //设置GridView的触摸selector为透明（就是去背景，不然就会有背景）
        gv.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // With 3 categories the height becomes 100dp, the sort number 4 and setNumColumns(gv, 1)
        // is called; with 7 the height becomes 200dp and setNumColumns(gv) is used instead.
        if (DataList.size() <= 4) {//只显示1行，而且修改高度为100dp
            ViewGroup.LayoutParams params = beautyCategoryDs.getLayoutParams();

            params.height = DisplayUtil.dip2px(this, 100);
            beautyCategoryDs.setLayoutParams(params);
            //判断数据长度，如果长度小于4就修改显示个数为1
            beautyCategoryDs.setSortNumber(4);
            beautyCategoryDs.setNumColumns(gv, 1);
        } else {
            ViewGroup.LayoutParams params = beautyCategoryDs.getLayoutParams();
            //否则高度设为200dp
            params.height = DisplayUtil.dip2px(this, 200);
            beautyCategoryDs.setLayoutParams(params);
            //还原参数
            beautyCategoryDs.setNumColumns(gv);
        }
        // The adapter draws the items from the same DataList that the click handler reads by
        // position.
        BeautySortButtonAdapter adapter = new BeautySortButtonAdapter(this, DataList);
        gv.setAdapter(adapter);
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position,
                                    long id) {


                Bundle bundle = new Bundle();
                // DataList is a raw List, so each item is cast to BeautyCategoryBean.ObjBean; its
                // id and name become the second-level category extras.
                bundle.putInt("category_id_beauty_second",
                        ((BeautyCategoryBean.ObjBean) DataList.get(position)).getCategoryId());
                bundle.putString("category_name_beauty_second",
                        ((BeautyCategoryBean.ObjBean) DataList.get(position)).getCategoryName());
                startNewActivity(BeautySecondActivity.class, bundle);


            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts page timing under the category name; onPause ends the same label, so each visible
        // period forms one start/end pair.
        MobclickAgent.onPageStart(category_name); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(category_name);
    }
}
