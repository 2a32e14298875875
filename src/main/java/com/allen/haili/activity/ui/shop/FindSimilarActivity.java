/*
 * Shows an unavailable shopping-cart item passed in through the intent extras, asks the presenter
 * for similar products by that item's product id, and lists the returned recommendations in a
 * two-column grid. Tapping a grid entry opens a product detail screen. initData reads the item and
 * starts the request behind a progress dialog. initView fills the header from the same item and
 * sets up the grid, and the contract callbacks close the dialog and, on success, hand the list to
 * the adapter. mShixiaoGoods is the state shared by initData and initView, so the header is filled
 * only if initData has already stored it.
 */
package com.allen.haili.activity.ui.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.contract.FindSimilarContract;
import com.allen.haili.activity.presenter.FindSimilarPresenter;
import com.allen.haili.activity.ui.main.GoodsDetailsActivity;
import com.allen.haili.adapter.FindSimilarRecommendAdapter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.FindSimilarRecoBean;
import com.allen.haili.bean.ShopCarShixiaoBean;
import com.allen.haili.ui.ListSpacingDecoration;
import com.allen.haili.utils.BasTypeTransformationUtil;
import com.allen.haili.utils.GlidUtils;
import com.allen.haili.utils.NotNull;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;

public class FindSimilarActivity extends BaseMVPCompatActivity<FindSimilarContract.Presenter> implements FindSimilarContract.IView {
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
    @BindView(R.id.item_can_buy_sku_tv)
    TextView itemCanBuySkuTv;
    @BindView(R.id.item_can_buy_jinkou_tv)
    TextView itemCanBuyJinkouTv;
    @BindView(R.id.item_can_buy_price_tv)
    TextView itemCanBuyPriceTv;
    @BindView(R.id.shop_car_find_xiangsi_tv)
    TextView shopCarFindXiangsiTv;
    @BindView(R.id.find_similar_shixiao_rv)
    RecyclerView findSimilarShixiaoRv;

    /**
     * Adapter for the recommendation grid. It is created in initView and filled by
     * showgetFindSimilarInfo, so it is null until initView has run.
     */
    private FindSimilarRecommendAdapter mFindSimilarRecommendAdapter;
    /**
     * Item read from the "similarProduct" extra. It stays null when the intent has no extras or no
     * such entry, which skips both the request and the header.
     */
    private ShopCarShixiaoBean.ObjBean.ShopCartItemDtoListBean mShixiaoGoods;

    @Override
    public BasePresenter initPresenter() {
        return FindSimilarPresenter.newInstance();
    }

    @Override
    protected void initImmbar() {
        super.initImmbar();
        ImmersionBar.with(this).titleBar(R.id.beauty_nursing_tb)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            // The cast requires the sender to have put this exact bean type under
            // "similarProduct"; any other Serializable type stored there throws
            // ClassCastException.
            mShixiaoGoods = (ShopCarShixiaoBean.ObjBean.ShopCartItemDtoListBean) bundle.getSerializable("similarProduct");
        }
        // Nothing is requested without a product id, so in that case the dialog is never shown and
        // no callback is expected to close it.
        if(NotNull.isNotNull(mShixiaoGoods) && NotNull.isNotNull(mShixiaoGoods.getProdId())){
            showProgressDialog("正在加载",true);
            mPresenter.getFindSimilarInfo(mShixiaoGoods.getProdId());
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //失效商品
        if(NotNull.isNotNull(mShixiaoGoods)){
            GlidUtils.loadImage(this,mShixiaoGoods.getPic(),itemCanBuyImgImg);
            itemCanBuyNameTv.setText(mShixiaoGoods.getProdName());
            itemCanBuySkuTv.setText(mShixiaoGoods.getSkuName());
        }

        //为您推荐
        mFindSimilarRecommendAdapter = new FindSimilarRecommendAdapter();
        // Two columns, with spacing between cells taken from the pixel_10 dimension resource.
        findSimilarShixiaoRv.setLayoutManager(new GridLayoutManager(mContext, 2));
        findSimilarShixiaoRv.addItemDecoration(new ListSpacingDecoration(mContext,R.dimen.pixel_10));
        findSimilarShixiaoRv.setAdapter(mFindSimilarRecommendAdapter);
        // The position indexes the adapter's current data, so a tap reads the product shown at
        // that spot after the latest setNewData. Its id string is converted to an int and passed
        // under the "prod_id" key to GoodsDetailsActivity.
        mFindSimilarRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("prod_id",BasTypeTransformationUtil.stringToInt(mFindSimilarRecommendAdapter.getData().get(position).getProdId()));
                startNewActivity(GoodsDetailsActivity.class,bundle);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the back-button click by looking them up in the window's
        // decor view. Until this runs the view fields are null, and the lookup relies on the
        // layout already being set on the window.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.beauty_nursing_back_img)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showgetFindSimilarInfo(FindSimilarRecoBean findSimilarRecoBean) {
        // Each of the three callbacks closes the dialog opened in initData, whether the request
        // succeeds, fails or hits a network error.
        hideProgressDialog();
        // A null or empty recommendation list leaves the grid with whatever data it already had,
        // instead of clearing it.
        if(NotNull.isNotNull(findSimilarRecoBean.getObj().getRecommendedProd()) && findSimilarRecoBean.getObj().getRecommendedProd().size() > 0){
            mFindSimilarRecommendAdapter.setNewData(findSimilarRecoBean.getObj().getRecommendedProd());
        }
    }

    @Override
    public void showgetFindSimilarInfoError(String msg) {
        // Only the dialog is closed here; the grid is left as it was.
        hideProgressDialog();
    }

    @Override
    public void showNetworkError() {
        hideProgressDialog();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_similar;
    }

}
