/*
 * Runs a shopping-cart screen. It asks the presenter for the cart and for a combined bundle of
 * recommended and expired goods, then shows both in one RecyclerView: purchasable rows in the
 * body, an empty-cart view as the header, and a recommendation grid plus an expired-goods list as
 * the footer. Row and bottom-bar actions (count change, selection, delete, move to favourites,
 * settle) each build a map, turn it into a request body and post it through the presenter. The
 * matching show callback then updates the shared state held in shopCartItems, the selection flags,
 * totalPrice and basketIds. A pull-to-refresh, a cleared expired list or an EventBus refresh event
 * all start the load again through getShopCarData.
 */
package com.allen.haili.activity.ui.shop;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.MainActivity;
import com.allen.haili.activity.contract.ShopCarContract;
import com.allen.haili.activity.presenter.ShopCarPresenter;
import com.allen.haili.activity.ui.main.GoodsDetailsActivity;
import com.allen.haili.adapter.ShopCarCanBuyItemAdapter;
import com.allen.haili.adapter.ShopCarRecommendAdapter;
import com.allen.haili.adapter.ShopCarShixiaoAdapter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.CreateOrderInfoBean;
import com.allen.haili.bean.ShopCarCanBuyBeanTwo;
import com.allen.haili.bean.ShopCarNoBuyBean;
import com.allen.haili.bean.ShopCarReShixiaoZipBean;
import com.allen.haili.bean.ShopCarRecommendBean;
import com.allen.haili.bean.ShopCarShixiaoBean;
import com.allen.haili.constant.EventMessagePost;
import com.allen.haili.ui.DividerViewDivider;
import com.allen.haili.ui.ListSpacingDecoration;
import com.allen.haili.ui.dialog.ClearShixiaoConfirmDialog;
import com.allen.haili.ui.dialog.DeleteShopItemConfirmDialog;
import com.allen.haili.ui.dialog.ShopCarDeletDialog;
import com.allen.haili.utils.Arith;
import com.allen.haili.utils.NotNull;
import com.allen.haili.utils.SpUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopCarActivity extends BaseMVPCompatActivity<ShopCarContract.Presenter> implements ShopCarContract.IView {

    /**
     * These views are filled by ButterKnife.bind in onCreate, so they are only usable after that
     * call.
     */
    @BindView(R.id.fragment_shop_car_item_rv)
    RecyclerView fragmentShopCarItemRv;
    @BindView(R.id.fragment_shop_car_edit_tv)
    TextView fragmentShopCarEditTv;
    @BindView(R.id.fragment_shop_car_all_select_tv)
    TextView fragmentShopCarAllSelectTv;
    @BindView(R.id.fragment_shop_car_heji_tv)
    TextView fragmentShopCarHejiTv;
    @BindView(R.id.fragment_shop_car_total_tv)
    TextView fragmentShopCarTotalTv;
    @BindView(R.id.fragment_shop_car_total_rl)
    RelativeLayout fragmentShopCarTotalRl;
    @BindView(R.id.fragment_shop_car_settle_tv)
    TextView fragmentShopCarSettleTv;
    @BindView(R.id.fragment_shop_car_delete_rv)
    TextView fragmentShopCarDeleteRv;
    @BindView(R.id.fragment_shop_car_bottom_rl)
    RelativeLayout fragmentShopCarBottomRl;
    @BindView(R.id.beauty_nursing_refresh)
    SmartRefreshLayout beautyNursingRefresh;
    @BindView(R.id.fragment_shop_car_collection_all_tv)
    TextView fragment_shop_car_collection_all_tv;
    /**
     * Adapter for the purchasable rows; it also holds the empty-cart header and the recommendation
     * footer, which are swapped in and out around each load.
     */
    private ShopCarCanBuyItemAdapter shopCarItemAdapter;
    /**
     * 0 shows the total and settle bar, 1 shows the delete and collect-all actions instead;
     * onViewClicked toggles it.
     */
    private int isEdit = 0;
    /**
     * 1 when every row is selected, 0 otherwise; the select-all button's label and icon follow
     * this value.
     */
    private int isAllSelect = 0;
    private int isADD = -1;
    /**
     * Row index of the pending count request, read by showpostChangeCountData to apply the +1 or
     * -1 to the same row.
     */
    private int addOrReducePostion;
    private int collectionPosition;//将商品加入收藏夹的postion
    /**
     * Sum of the selected rows' line prices from the last calculationTotlaPrice run; settling only
     * proceeds when it is above zero.
     */
    private double totalPrice;
    /**
     * Rebuilt from the current selection on every calculationTotlaPrice run and sent unchanged
     * when an order is created.
     */
    private ArrayList<Integer> basketIds;//提交订单的商品id集合
    /**
     * The same list is handed to the adapter, so an index here matches the adapter row at that
     * position.
     */
    private List<ShopCarCanBuyBeanTwo.ObjBean.ShopCartItemDiscountsBean.ShopCartItemsBean> shopCartItems;//购物车列表数据
    /**
     * Created only when the cart load fails, and removed again before the next load result is
     * shown.
     */
    private View headerView;
    /**
     * Each call to getFootView replaces this view and repoints recommendRv and the two
     * expired-goods fields below at the new footer's children.
     */
    private View footView;
    private RecyclerView recommendRv;
    private RelativeLayout shop_car_shixiao_title_rl;
    private RecyclerView shop_car_shixiao_rv;

    @Override
    public BasePresenter initPresenter() {
        // Each activity instance gets its own presenter from the factory method.
        return ShopCarPresenter.newInstance();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_car;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Turns on EventBus registration so onEventBusDefalult at the end of the class receives
        // refresh events.
        return true;
    }

    @Override
    protected void initImmbar() {
        super.initImmbar();
        //titlebr根据你项目中的Title布局文件命名
        ImmersionBar.with(this).titleBar(R.id.fragment_shop_car_title).init();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void initData() {
        super.initData();
        // The first load takes the same path as pull-to-refresh, so both the cart and the footer
        // data are requested.
        getShopCarData();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        beautyNursingRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getShopCarData();
            }
        });
        // Only pull-to-refresh is enabled; the cart arrives in one response, with no paging.
        beautyNursingRefresh.setEnableLoadMore(false);
        initAdapter();
    }

    private void getShopCarData() {
        // Resumes Glide image requests for this context before new rows and footer images are
        // bound.
        Glide.with(mContext).resumeRequests();
        HashMap<String, Object> map = new HashMap<>();
        // The map is empty, so the cart request carries no parameters.
        mPresenter.postShocarData(map2RequestBody(map));
        // The second request returns recommendations and expired goods together; it is answered
        // separately from the cart request, so the two callbacks can arrive in either order.
        mPresenter.getShopCarRecShixiao();
    }

    private void initAdapter() {
        shopCarItemAdapter = new ShopCarCanBuyItemAdapter();
        fragmentShopCarItemRv.setLayoutManager(new LinearLayoutManager(this));
        // Vertical dividers 30 units thick in the light grey colour separate the cart rows; the
        // expired-goods list below uses the same divider.
        fragmentShopCarItemRv.addItemDecoration(new DividerViewDivider(this, DividerItemDecoration.VERTICAL, 30, getResources().getColor(R.color.color_F1F1F1)));
        fragmentShopCarItemRv.setAdapter(shopCarItemAdapter);
        shopCarItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_add:
                        // isADD records the direction of the pending change: 1 for add, 0 for
                        // reduce, -1 when none is pending. The count is changed locally only in
                        // showpostChangeCountData, after the server accepts it.
                        if (isADD != -1) break;
                        isADD = 1;
                        addOrReducePostion = position;
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("basketId", shopCartItems.get(position).getBasketId());
                        // The count is sent as a delta of +1, not as the new total; after the
                        // server accepts it, the local count moves by the same delta.
                        map.put("count", 1);
                        map.put("prodId", shopCartItems.get(position).getProdId());
                        map.put("shopId", shopCartItems.get(position).getShopId());
                        map.put("skuId", shopCartItems.get(position).getSkuId());
                        mPresenter.postChangeCountData(map2RequestBody(map));
                        break;
                    case R.id.tv_reduce:
                        if (isADD != -1) break;
                        // A count of 1 cannot be reduced here, so this button never takes a row
                        // below one item; removal goes through the long-press delete instead.
                        if (shopCartItems.get(position).getProdCount() == 1) {
                            showToast("该宝贝不能减少了");
                        } else {
                            isADD = 0;
                            addOrReducePostion = position;
                            HashMap<String, Object> map2 = new HashMap<>();
                            map2.put("basketId", shopCartItems.get(position).getBasketId());
                            map2.put("count", -1);
                            map2.put("prodId", shopCartItems.get(position).getProdId());
                            map2.put("shopId", shopCartItems.get(position).getShopId());
                            map2.put("skuId", shopCartItems.get(position).getSkuId());
                            mPresenter.postChangeCountData(map2RequestBody(map2));
                        }
                        break;
                    case R.id.item_can_buy_img:
                        // The total is recomputed after every selection toggle, so the price shown
                        // and the basketIds used for settling always match the ticks.
                        itemSelect(position);
                        calculationTotlaPrice();
                        break;
                }
            }
        });
        shopCarItemAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                Bundle bundle_edit = new Bundle();
                bundle_edit.putBoolean("dialog_back", true);
                bundle_edit.putBoolean("dialog_cancelable_touch_out_side", true);
                ShopCarDeletDialog tcpCopyDailog = ShopCarDeletDialog.newInstance(ShopCarDeletDialog.class,
                        bundle_edit);
                tcpCopyDailog.show(getSupportFragmentManager(), ShopCarDeletDialog.class.getName());
                tcpCopyDailog.setOnConfirmClcik(new ShopCarDeletDialog.IonConfirmClick() {
                    @Override
                    public void onClcik(int viewId) {
                        switch (viewId) {
                            case R.id.dialog_delete_shop_car_item_tv:
                                Bundle bundle_edit = new Bundle();
                                bundle_edit.putBoolean("dialog_back", true);
                                bundle_edit.putBoolean("dialog_cancelable_touch_out_side", true);
                                DeleteShopItemConfirmDialog tcpCopyDailog = DeleteShopItemConfirmDialog.newInstance(DeleteShopItemConfirmDialog.class,
                                        bundle_edit);
                                tcpCopyDailog.show(getSupportFragmentManager(), DeleteShopItemConfirmDialog.class.getName());
                                tcpCopyDailog.setOnConfirmClcik(new DeleteShopItemConfirmDialog.IonConfirmClick() {
                                    @Override
                                    public void onClcik() {
                                        showProgressDialog("正在删除", true);
                                        // The progress dialog is hidden in
                                        // showpostDeleteShopCarItemData or in its error callback.
                                        deleteSimplGoods(position);
                                    }
                                });
                                break;
                            case R.id.dialog_delete_shop_car_collection_tv://把商品加入收藏夹
                                showProgressDialog("正在加入收藏夹", true);
                                HashMap<String, Object> map2 = new HashMap<>();
                                // Stored so that showpostAddorCancleData can delete this same row
                                // once the favourite is saved; collecting and then deleting
                                // together make up the move to favourites.
                                collectionPosition = position;
                                map2.put("prodId", shopCartItems.get(position).getProdId());
                                mPresenter.postAddorCancleData(map2RequestBody(map2));
                                break;
                        }
                    }
                });
                // Returning true consumes the long press, so no item click fires after it.
                return true;
            }
        });
        shopCarItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (NotNull.isNotNull(shopCartItems) && shopCartItems.size() > 0) {
                    Bundle bundle = new Bundle();
                    // Reads the product id from the adapter's data, which is the same list as
                    // shopCartItems, and opens the detail screen for it.
                    bundle.putInt("prod_id", shopCarItemAdapter.getData().get(position).getProdId());
                    startNewActivity(GoodsDetailsActivity.class, bundle);
                }
            }
        });
    }

    private void deleteSimplGoods(int postion) {
        HashMap<String, Object> map = new HashMap<>();
        // The id goes in as a one-element array, the same "ids" shape that batchDelete sends for
        // several rows.
        map.put("ids", new int[]{shopCartItems.get(postion).getBasketId()});
        mPresenter.postDeleteShopCarItemData(map2RequestBody(map));
    }

    /**
     * Toggles one row's selection. Deselecting always clears isAllSelect. Selecting counts the
     * selected rows and sets isAllSelect to 1 only when the count equals the list size. For
     * example, with 3 rows and 2 already selected, selecting the third gives 3 == 3, so the value
     * becomes 1.
     */
    private void itemSelect(int position) {
        if (shopCartItems.get(position).isSelect()) {
            shopCartItems.get(position).setSelect(false);
            isAllSelect = 0;
        } else {
            shopCartItems.get(position).setSelect(true);
            int isSelect = 0;
            for (int i = 0; i < shopCartItems.size(); i++) {
                if (shopCartItems.get(i).isSelect()) {
                    isSelect++;
                }
            }
            if (isSelect == shopCartItems.size()) {
                isAllSelect = 1;
            } else {
                isAllSelect = 0;
            }
        }
        if (isAllSelect == 1) {
            fragmentShopCarAllSelectTv.setText("取消全选");
            Drawable select = getResources().getDrawable(R.mipmap.shop_car_select);
            fragmentShopCarAllSelectTv.setCompoundDrawablesWithIntrinsicBounds(select, null, null, null);
        } else {
            fragmentShopCarAllSelectTv.setText("全选");
            Drawable no_select = getResources().getDrawable(R.mipmap.shop_car_no_select);
            fragmentShopCarAllSelectTv.setCompoundDrawablesWithIntrinsicBounds(no_select, null, null, null);
        }
        // A full refresh redraws the toggled row's check mark; the select-all label was already
        // set above.
        shopCarItemAdapter.notifyDataSetChanged();
    }

    @Override
    public void showShocarNoBuyData(ShopCarNoBuyBean data) {

    }

    @Override
    public void showShocarNoBuyDataError(String error) {

    }

    @Override
    public void showpostShocarData(ShopCarCanBuyBeanTwo data) {
        // Removes the empty-cart header before fresh rows are shown, so a previous error state
        // does not stay above real items.
        if (headerView != null) {
            shopCarItemAdapter.removeHeaderView(headerView);
            shopCarItemAdapter.notifyDataSetChanged();
        }
        // Stops the pull-to-refresh spinner whether the load came from a pull or from initData.
        beautyNursingRefresh.finishRefresh();
        fragmentShopCarBottomRl.setVisibility(View.VISIBLE);
        fragmentShopCarEditTv.setVisibility(View.VISIBLE);
        // Every group's discount buckets are flattened into one list, so all items reach the
        // list, the total and the batch actions.
        shopCartItems = new ArrayList<>();
        for (ShopCarCanBuyBeanTwo.ObjBean obj : data.getObj()) {
            for (ShopCarCanBuyBeanTwo.ObjBean.ShopCartItemDiscountsBean discount : obj.getShopCartItemDiscounts()) {
                shopCartItems.addAll(discount.getShopCartItems());
            }
        }
        // setNewData replaces only the body rows; the footer is added and removed on its own in
        // the recommendation callbacks.
        shopCarItemAdapter.setNewData(shopCartItems);
        // Recomputes totalPrice and basketIds from the selection flags of the newly loaded items.
        calculationTotlaPrice();  //计算总价格
    }

    @Override
    public void showpostShocarDataError(String error) {
        // A failed load is shown as an empty cart: the bottom bar and edit button are hidden, the
        // rows are cleared, and a freshly inflated header is added.
        if (headerView != null) {
            shopCarItemAdapter.removeHeaderView(headerView);
            shopCarItemAdapter.notifyDataSetChanged();
        }
        // The old header is removed above and a new one is inflated here, so at most one
        // empty-cart header is attached.
        headerView = getHeaderView();
        beautyNursingRefresh.finishRefresh();
        fragmentShopCarBottomRl.setVisibility(View.GONE);
        fragmentShopCarEditTv.setVisibility(View.GONE);
        shopCarItemAdapter.setNewData(null);
        // Index -1 appends the header after any existing headers.
        shopCarItemAdapter.addHeaderView(headerView, -1);
    }

    @Override
    public void showpostDeleteShopCarItemData(BaseJson data) {
        hideProgressDialog();
        // After a delete, select-all is reset to its off state, because the cart rows are reloaded
        // just below.
        isAllSelect = 0;
        fragmentShopCarAllSelectTv.setText("全选");
        Drawable no_select = getResources().getDrawable(R.mipmap.shop_car_no_select);
        fragmentShopCarAllSelectTv.setCompoundDrawablesWithIntrinsicBounds(no_select, null, null, null);
        HashMap<String, Object> map = new HashMap<>();
        // Only the cart list is reloaded here; the recommendation and expired-goods footer is left
        // as it is.
        mPresenter.postShocarData(map2RequestBody(map));
    }

    @Override
    public void showpostDeleteShopCarItemDataError(String error) {
        hideProgressDialog();
        showToast("删除失败");
    }

    /**
     * Applies the +1 or -1 from the last count request to the item at addOrReducePostion. Only one
     * request is tracked at a time, so further taps are ignored until its response or error
     * arrives.
     */
    @Override
    public void showpostChangeCountData(BaseJson data) {
        // Reads the current count of the row recorded when the request was sent, then applies the
        // pending direction stored in isADD.
        int prodCount = shopCartItems.get(addOrReducePostion).getProdCount();
        if (isADD == 0) {
            shopCartItems.get(addOrReducePostion).setProdCount(prodCount - 1);
        } else if (isADD == 1) {
            shopCartItems.get(addOrReducePostion).setProdCount(prodCount + 1);
        }
        // Clearing the flag lets the next add or reduce tap through.
        isADD = -1;
        // For example, a selected row at price 10 going from count 2 to 3 raises its line price
        // from 20 to 30 for a level "0" user.
        calculationTotlaPrice();
        shopCarItemAdapter.notifyDataSetChanged();
    }

    @Override
    public void showpostChangeCountDataError(String error) {
        // On failure the local count is left unchanged; the flag is cleared only so that later
        // taps are accepted.
        isADD = -1;
        showToast("修改失败");
    }

    @Override
    public void showpostAddorCancleData(BaseJson data) {//把商品加入收藏夹后，删除购物车里的商品
        hideProgressDialog();
        // Deletes the row that was just collected; that delete's success callback then reloads the
        // cart.
        deleteSimplGoods(collectionPosition);
    }

    @Override
    public void showpostAddorCancleDataError(String error) {
        hideProgressDialog();
        showToast("收藏失败");
    }

    @Override
    public void showgetShocarRecommendData(ShopCarRecommendBean data) {
        // Any existing footer is removed first, so only one recommendation footer is attached at a
        // time.
        if (footView != null) {
            shopCarItemAdapter.removeFooterView(footView);
            shopCarItemAdapter.notifyDataSetChanged();
        }
        footView = getFootView();
        final ShopCarRecommendAdapter adapter = new ShopCarRecommendAdapter();
        // Recommendations are laid out in a two-column grid.
        recommendRv.setLayoutManager(new GridLayoutManager(mContext, 2));
        recommendRv.addItemDecoration(new ListSpacingDecoration(mContext, R.dimen.pixel_10));
        recommendRv.setAdapter(adapter);
        adapter.setNewData(data.getObj());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The click looks up the product id in the response list by the clicked position.
                bundle.putInt("prod_id", data.getObj().get(position).getProdId());
                startNewActivity(GoodsDetailsActivity.class, bundle);
            }
        });
        // Index 0 places this footer first among the adapter's footers.
        shopCarItemAdapter.addFooterView(footView, 0);
    }

    @Override
    public void showgetShocarRecommendDataError(String error) {

    }

    @Override
    public void showpostCreateOrderInfo(CreateOrderInfoBean data) {
        hideProgressDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("goodDetails_type", 0);
        bundle.putIntegerArrayList("selectBasktIds", basketIds);
        startNewActivity(PlaceOrderActivity.class, bundle);
    }

    @Override
    public void showpostCreateOrderInfoError(String error) {
        hideProgressDialog();
        showToast(error);
    }

    @Override
    public void showgetShopCarRecShixiaoInfo(ShopCarReShixiaoZipBean shopCarReShixiaoZipBean) {
        // The bundled response carries both results of getShopCarRecShixiao: the expired-goods
        // data and the recommendations.
        final ShopCarShixiaoBean data = shopCarReShixiaoZipBean.getBaseJson();
        final ShopCarRecommendBean shopCarRecommendBean = shopCarReShixiaoZipBean.getShopCarRecommendBean();
        if (footView != null) {
            shopCarItemAdapter.removeFooterView(footView);
            shopCarItemAdapter.notifyDataSetChanged();
        }
        footView = getFootView();
        // The grid is filled only when the recommendation code is "1"; otherwise the footer is
        // still added, with an empty grid.
        if (shopCarRecommendBean.getCode().equals("1")) {
            final ShopCarRecommendAdapter adapter = new ShopCarRecommendAdapter();
            recommendRv.setLayoutManager(new GridLayoutManager(mContext, 2));
            recommendRv.addItemDecoration(new ListSpacingDecoration(mContext, R.dimen.pixel_10));
            recommendRv.setAdapter(adapter);
            adapter.setNewData(shopCarRecommendBean.getObj());
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("prod_id", shopCarRecommendBean.getObj().get(position).getProdId());
                    startNewActivity(GoodsDetailsActivity.class, bundle);
                }
            });
        }

        // The expired-goods title and list are shown only when that code is "1" and the list is
        // non-empty; in any other case both are hidden.
        if (data.getCode().equals("1") && NotNull.isNotNull(data.getObj()) && data.getObj().size() > 0) {
            shop_car_shixiao_title_rl.setVisibility(View.VISIBLE);
            shop_car_shixiao_rv.setVisibility(View.VISIBLE);
            final ShopCarShixiaoAdapter shopCarShixiaoAdapter = new ShopCarShixiaoAdapter();
            shop_car_shixiao_rv.setLayoutManager(new LinearLayoutManager(this));
            shop_car_shixiao_rv.addItemDecoration(new DividerViewDivider(this, DividerItemDecoration.VERTICAL, 30, getResources().getColor(R.color.color_F1F1F1)));
            shop_car_shixiao_rv.setAdapter(shopCarShixiaoAdapter);
            // Only the items of the first group in the response are shown.
            shopCarShixiaoAdapter.setNewData(data.getObj().get(0).getShopCartItemDtoList());
            shopCarShixiaoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    // The item is cast to Serializable so it can go into the Bundle, and
                    // FindSimilarActivity receives it under "similarProduct".
                    bundle.putSerializable("similarProduct", (Serializable) shopCarShixiaoAdapter.getData().get(position));
                    startNewActivity(FindSimilarActivity.class, bundle);
                }
            });
        } else {
            shop_car_shixiao_title_rl.setVisibility(View.GONE);
            shop_car_shixiao_rv.setVisibility(View.GONE);
        }
        // The footer is attached after both sections are set up, whatever the two response codes
        // were.
        shopCarItemAdapter.addFooterView(footView, 0);
    }

    @Override
    public void showgetShopCarRecShixiaoError(String error) {

    }

    @Override
    public void showgetClearShopCarShixiao(BaseJson data) {
        hideProgressDialog();
        // After the expired goods are cleared, both the cart and the footer data are requested
        // again.
        getShopCarData();
    }

    @Override
    public void showgetClearShopCarShixiaoError(String error) {
        hideProgressDialog();
        showToast(error);
    }

    @Override
    public void showpostCollectionAll(BaseJson data) {
        hideProgressDialog();
        // After a successful collect-all, batchDelete rebuilds the id list from the current
        // selection and deletes those rows, completing a bulk move to favourites.
        batchDelete();
    }

    @Override
    public void showpostCollectionAllError(String error) {
        hideProgressDialog();
        showToast(error);
    }

    @Override
    public void showNetError(String error) {
        // On any network failure the pending count lock is cleared and the refresh spinner stops,
        // so the screen does not stay locked.
        isADD = -1;
        beautyNursingRefresh.finishRefresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to this activity's views.
        ButterKnife.bind(this);
    }

    /**
     * 购物车为空时显示的头布局
     *
     * @return
     */
    private View getHeaderView() {
        // The list's parent is passed only so the layout params resolve; attach is false because
        // the adapter attaches the header itself.
        View noDataView = getLayoutInflater().inflate(R.layout.item_shop_car_empt,
                (ViewGroup) fragmentShopCarItemRv.getParent(), false);
        TextView gotoHome = noDataView.findViewById(R.id.go_home_tv);
        gotoHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(MainActivity.class);
                // Besides opening MainActivity, posts EMPTY_IN_HOME on EventBus so subscribers can
                // react to leaving an empty cart for home.
                EventMessagePost event = new EventMessagePost();
                event.setType(EventMessagePost.EMPTY_IN_HOME);
                EventBus.getDefault().post(event);
            }
        });
        return noDataView;
    }

    private View getFootView() {
        View footView = getLayoutInflater().inflate(R.layout.foot_shop_car_recommend,
                (ViewGroup) fragmentShopCarItemRv.getParent(), false);
        // These fields are repointed at every new footer, so the recommendation and expired-goods
        // callbacks always fill the footer that was just created.
        recommendRv = footView.findViewById(R.id.shop_car_recommend_rv);
        shop_car_shixiao_title_rl = footView.findViewById(R.id.shop_car_shixiao_title_rl);
        shop_car_shixiao_rv = footView.findViewById(R.id.shop_car_shixiao_rv);
        TextView shopcar_clear_shixiao_tv = footView.findViewById(R.id.shopcar_clear_shixiao_tv);
        shopcar_clear_shixiao_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearShixiaoGoods();
            }
        });
        return footView;
    }

    /**
     * Collects the basketIds of the selected rows; with none selected it only shows a toast and
     * sends no request.
     */
    private void batchDelete() {
        ArrayList<Integer> ids = new ArrayList<>();
        for (int i = 0; i < shopCartItems.size(); i++) {
            if (shopCartItems.get(i).isSelect()) {
                ids.add(shopCartItems.get(i).getBasketId());
            }
        }
        if (ids.size() > 0) {
            // The list is turned into an Integer array under "ids", the same key that
            // deleteSimplGoods uses.
            Integer[] selectIds = ids.toArray(new Integer[ids.size()]);
            showProgressDialog("正在删除", true);
            HashMap<String, Object> map = new HashMap<>();
            map.put("ids", selectIds);
            mPresenter.postDeleteShopCarItemData(map2RequestBody(map));
        } else {
            showToast("请选择商品");
        }
    }

    private void clearShixiaoGoods() {
        Bundle bundle_edit = new Bundle();
        bundle_edit.putBoolean("dialog_back", true);
        // Unlike the other dialogs here, touching outside does not dismiss this confirmation.
        bundle_edit.putBoolean("dialog_cancelable_touch_out_side", false);
        ClearShixiaoConfirmDialog clearShixiaoConfirmDialog = ClearShixiaoConfirmDialog.newInstance(ClearShixiaoConfirmDialog.class,
                bundle_edit);
        clearShixiaoConfirmDialog.show(getSupportFragmentManager(), ClearShixiaoConfirmDialog.class.getName());
        clearShixiaoConfirmDialog.setOnConfirmClcik(new ClearShixiaoConfirmDialog.IonConfirmClick() {
            @Override
            public void onClcik() {
                showProgressDialog("正在清空", true);
                // The result arrives in showgetClearShopCarShixiao, or in its error callback,
                // which hides the progress dialog.
                mPresenter.getClearShopCarShixiao();
            }
        });
    }

    /**
     * Rebuilds totalPrice and basketIds from the selected rows. A user level of "0" uses price and
     * any other level uses vipPrice, each multiplied by the count. For example, two selected rows
     * at 12.5 x 2 and 3 x 1 with level "0" give 25 + 3 = 28, shown as "¥28.0".
     */
    private void calculationTotlaPrice() {
        String level = SpUtils.getValue("user_level");
        totalPrice = 0.00;
        // basketIds is started fresh here, so it never keeps ids from rows that have since been
        // deselected.
        basketIds = new ArrayList<>();
        for (int i = 0; i < shopCartItems.size(); i++) {
            if (shopCartItems.get(i).isSelect()) {
                basketIds.add(shopCartItems.get(i).getBasketId());
                double price = 0;
                if (level.equals("0")) {
                    price = Arith.mul(shopCartItems.get(i).getPrice(), shopCartItems.get(i).getProdCount());
                } else {
                    price = Arith.mul(shopCartItems.get(i).getVipPrice(), shopCartItems.get(i).getProdCount());
                }
                totalPrice = Arith.add(totalPrice, price);
            }
        }
        fragmentShopCarTotalTv.setText("¥" + totalPrice);
    }

    /**
     * Flips every row together: off when isAllSelect is 1, on when it is 0. The label, the icon
     * and the adapter follow the new state.
     */
    private void shopCarItemAllSelect() {
        if (isAllSelect == 0) {
            isAllSelect = 1;
            for (int i = 0; i < shopCartItems.size(); i++) {
                shopCartItems.get(i).setSelect(true);
            }
            fragmentShopCarAllSelectTv.setText("取消全选");
            Drawable select = getResources().getDrawable(R.mipmap.shop_car_select);
            fragmentShopCarAllSelectTv.setCompoundDrawablesWithIntrinsicBounds(select, null, null, null);
        } else {
            isAllSelect = 0;
            for (int i = 0; i < shopCartItems.size(); i++) {
                shopCartItems.get(i).setSelect(false);
            }
            fragmentShopCarAllSelectTv.setText("全选");
            Drawable no_select = getResources().getDrawable(R.mipmap.shop_car_no_select);
            fragmentShopCarAllSelectTv.setCompoundDrawablesWithIntrinsicBounds(no_select, null, null, null);
        }
        shopCarItemAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.fragment_shop_car_edit_tv, R.id.fragment_shop_car_delete_rv, R.id.fragment_shop_car_all_select_tv,
            R.id.fragment_shop_car_settle_tv, R.id.fragment_shop_car_collection_all_tv, R.id.beauty_nursing_back_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.beauty_nursing_back_img:
                finish();
                break;
            case R.id.fragment_shop_car_edit_tv:
                // Switches the bottom bar between the total and settle view and the delete and
                // collect-all view; the selection is kept across the switch.
                if (isEdit == 0) {
                    isEdit = 1;
                    fragmentShopCarEditTv.setText("完成");
                    fragmentShopCarTotalRl.setVisibility(View.GONE);
                    fragmentShopCarDeleteRv.setVisibility(View.VISIBLE);
                    fragment_shop_car_collection_all_tv.setVisibility(View.VISIBLE);
                } else {
                    isEdit = 0;
                    fragmentShopCarEditTv.setText("编辑");
                    fragmentShopCarTotalRl.setVisibility(View.VISIBLE);
                    fragmentShopCarDeleteRv.setVisibility(View.GONE);
                    fragment_shop_car_collection_all_tv.setVisibility(View.GONE);
                }

                break;
            case R.id.fragment_shop_car_delete_rv:
                batchDelete();
                break;
            case R.id.fragment_shop_car_all_select_tv:
                shopCarItemAllSelect();
                // The total is recomputed after selecting or clearing all rows, so settling uses
                // the new basketIds.
                calculationTotlaPrice();
                break;
            case R.id.fragment_shop_car_collection_all_tv:
                // Favourites take product ids, not basket ids; after success,
                // showpostCollectionAll deletes the selected rows from the cart.
                ArrayList<Integer> collection_all = new ArrayList<>();
                for (int i = 0; i < shopCartItems.size(); i++) {
                    if (shopCartItems.get(i).isSelect()) {
                        collection_all.add(shopCartItems.get(i).getProdId());
                    }
                }
                if (collection_all.size() > 0) {
                    Integer[] selectIds = collection_all.toArray(new Integer[collection_all.size()]);
                    showProgressDialog("正在收藏", true);
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("prodIds", selectIds);
                    mPresenter.postCollectionAll(map2RequestBody(map));
                } else {
                    showToast("请选择商品");
                }
                break;
            case R.id.fragment_shop_car_settle_tv:
                // A total of zero means nothing is selected, so only a toast is shown; otherwise
                // the basketIds from the last recomputation are sent.
                if (totalPrice > 0) {
                    showProgressDialog("正在创建订单", true);
                    HashMap<String, Object> map = new HashMap<>();
                    // The order is created with address id 0.
                    map.put("addrId", 0);
                    map.put("basketIds", basketIds);
                    // On success, showpostCreateOrderInfo passes the same basketIds to
                    // PlaceOrderActivity with goodDetails_type 0.
                    mPresenter.postCreateOrderInfo(map2RequestBody(map));
                } else {
                    showToast("请选择商品");
                }
                break;
        }
    }

    /**
     * Runs on the main thread; only REFRESH_SHAOP_CAR events start a reload, which requests both
     * the cart and the footer data again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusDefalult(EventMessagePost event) {
        if (event.getType() == EventMessagePost.REFRESH_SHAOP_CAR) {
            getShopCarData();
        }
    }
}
