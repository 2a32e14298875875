/*
 * Shows a seckill product passed in by the caller in a header (image, name, prices) and, below it,
 * a two-column grid of similar products loaded through the presenter. initData reads the product
 * from the intent extras and, when it has a product id, shows a progress dialog and asks the
 * presenter for recommendations. The presenter answers through showgetSeckillSimilarInfoInfo or
 * one of the two error callbacks, and each of them hides the dialog. initView fills the header
 * from the same shixiaoGoods field, so the header only shows data if initData has already run.
 * Tapping a grid item opens GoodsDetailsActivity for that item.
 */
package com.allen.haili.activity.ui.main;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.contract.SeckillSimilarContract;
import com.allen.haili.activity.presenter.SeckillSimilarPresenter;
import com.allen.haili.adapter.FindSimilarRecommendAdapter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.FindSimilarRecoBean;
import com.allen.haili.bean.LimitedSeckillBean;
import com.allen.haili.ui.ListSpacingDecoration;
import com.allen.haili.utils.AppUtils;
import com.allen.haili.utils.BasTypeTransformationUtil;
import com.allen.haili.utils.GlidUtils;
import com.allen.haili.utils.NotNull;
import com.allen.haili.utils.YouMengUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;

public class SeckillSimilarActivity extends BaseMVPCompatActivity<SeckillSimilarContract.Presenter> implements SeckillSimilarContract.IView {

    @BindView(R.id.beauty_nursing_back_img)
    ImageView beautyNursingBackImg;
    @BindView(R.id.beauty_category_name_tv)
    TextView beautyCategoryNameTv;
    @BindView(R.id.beauty_nursing_tb)
    Toolbar beautyNursingTb;
    @BindView(R.id.item_can_buy_img_img)
    ImageView itemCanBuyImgImg;
    @BindView(R.id.item_can_buy_name_tv)
    TextView itemCanBuyNameTv;
    @BindView(R.id.find_similar_shixiao_rv)
    RecyclerView findSimilarShixiaoRv;
    @BindView(R.id.activity_seckill_similar_img_fl)
    FrameLayout activitySeckillSimilarImgFl;
    @BindView(R.id.seckill_sell_out_price_tv)
    TextView seckillSellOutPriceTv;
    @BindView(R.id.seckill_sell_out_gray_price_tv)
    TextView seckillSellOutGrayPriceTv;
    @BindView(R.id.seckill_sell_out_vip_img)
    ImageView seckillSellOutVipImg;
    @BindView(R.id.seckill_sell_out_zigou_tv)
    TextView seckillSellOutZigouTv;

    /**
     * Product read from the "seckillSimilarProduct" extra. It stays null when the extras or that
     * entry are missing, and then neither the request nor the header filling happens.
     */
    private LimitedSeckillBean.ObjBean.ListBean shixiaoGoods;

    /**
     * Created in initView and filled later by showgetSeckillSimilarInfoInfo, so that callback
     * relies on initView having run.
     */
    private FindSimilarRecommendAdapter findSimilarRecommendAdapter;

    @Override
    public BasePresenter initPresenter() {
        return SeckillSimilarPresenter.newInstance();
    }

    @Override
    protected void initImmbar() {
        super.initImmbar();
        ImmersionBar.with(this)
                .titleBar(R.id.beauty_nursing_tb)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            shixiaoGoods = (LimitedSeckillBean.ObjBean.ListBean) extras.getSerializable("seckillSimilarProduct");
        }

        // Both the product and its id must be non-null; otherwise no request is sent, no dialog is
        // shown, and the grid stays empty.
        if (NotNull.isNotNull(shixiaoGoods) && NotNull.isNotNull(shixiaoGoods.getProdId())) {
            showProgressDialog("正在加载", true);
            mPresenter.getSeckillSimilarInfo(shixiaoGoods.getProdId());

        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (NotNull.isNotNull(shixiaoGoods)) {
            GlidUtils.loadCircleImage(this, shixiaoGoods.getPic(), itemCanBuyImgImg);
            itemCanBuyNameTv.setText(shixiaoGoods.getProdName());
            // VIP users see the VIP seckill price as the main price, the plain price in gray, and
            // the saving line. Other users see the seckill price with the VIP price in gray, and
            // the VIP badge instead of the saving line.
            if (AppUtils.isVip(this)) {
                seckillSellOutPriceTv.setText("￥" + shixiaoGoods.getSeckillVipPrice());
                seckillSellOutGrayPriceTv.setText("海狸价￥" + shixiaoGoods.getPrice());
                seckillSellOutVipImg.setVisibility(View.GONE);
                // In this branch only the text is set; the view's visibility is whatever the
                // layout gives it.
                seckillSellOutZigouTv.setText("自购省 ￥" + shixiaoGoods.getEconomyPrice());
            } else {
                seckillSellOutPriceTv.setText("￥" + shixiaoGoods.getSeckillPrice());
                seckillSellOutGrayPriceTv.setText("￥" + shixiaoGoods.getSeckillVipPrice());
                seckillSellOutVipImg.setVisibility(View.VISIBLE);
                seckillSellOutZigouTv.setVisibility(View.GONE);
            }
        }
        findSimilarRecommendAdapter = new FindSimilarRecommendAdapter();
        // Two cells per row, spaced by ListSpacingDecoration using the pixel_10 dimension.
        findSimilarShixiaoRv.setLayoutManager(new GridLayoutManager(mContext, 2));
        findSimilarShixiaoRv.addItemDecoration(new ListSpacingDecoration(mContext, R.dimen.pixel_10));
        findSimilarShixiaoRv.setAdapter(findSimilarRecommendAdapter);
        findSimilarRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                YouMengUtil.onEvent(SeckillSimilarActivity.this, "XSMS_KXS_SPXQ");
                Bundle bundle = new Bundle();
                // The adapter holds product ids as strings; stringToInt turns the tapped item's id
                // into the int that GoodsDetailsActivity receives under "prod_id".
                bundle.putInt("prod_id", BasTypeTransformationUtil.stringToInt(findSimilarRecommendAdapter.getData().get(position).getProdId()));
                startNewActivity(GoodsDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    public void showgetSeckillSimilarInfoInfo(FindSimilarRecoBean findSimilarRecoBean) {
        hideProgressDialog();
        // A null or empty list leaves the adapter's current data in place instead of clearing it.
        // A list of 4 products replaces the grid with 4 cells, which is two rows of two.
        if (NotNull.isNotNull(findSimilarRecoBean.getObj().getRecommendedProd()) && findSimilarRecoBean.getObj().getRecommendedProd().size() > 0) {
            findSimilarRecommendAdapter.setNewData(findSimilarRecoBean.getObj().getRecommendedProd());
        }
    }

    @Override
    public void showgetSeckillSimilarInfoError(String error) {
        // Errors only dismiss the dialog; no message is shown and the grid keeps what it had.
        hideProgressDialog();
    }

    @Override
    public void showNetworkError() {
        hideProgressDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the @BindView fields and the back-button click to the views of the content
        // layout; those fields are null until this call.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seckill_similar;

    }

    @OnClick(R.id.beauty_nursing_back_img)
    public void onViewClicked() {
        finish();
    }
}
