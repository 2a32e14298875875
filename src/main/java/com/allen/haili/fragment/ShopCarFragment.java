/*
 * Runs the shopping-cart tab: it loads the user's cart items, the recommended products and the
 * expired items through the presenter, and shows them in one RecyclerView. When the cart cannot be
 * loaded it shows an empty-state header, and a footer holds the recommendations and expired items.
 * getShopCarData sends two independent requests, and their replies arrive in the matching show*
 * callbacks, which replace the adapter data and the footer. Taps change the shared shopCartItems
 * list and the isAllSelect, isEdit and isADD flags. calculationTotlaPrice must then run so that
 * the total text and basketIds match the current selection. Delete, collect and clear actions
 * reach the server and finish by reloading the cart.
 */
package com.allen.haili.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.ui.login.VerificationLoginActivity;
import com.allen.haili.activity.ui.main.GoodsDetailsActivity;
import com.allen.haili.activity.ui.shop.FindSimilarActivity;
import com.allen.haili.activity.ui.shop.PlaceOrderActivity;
import com.allen.haili.adapter.ShopCarCanBuyItemAdapter;
import com.allen.haili.adapter.ShopCarRecommendAdapter;
import com.allen.haili.adapter.ShopCarShixiaoAdapter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.fragment.BaseMVPCompatFragment;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.CreateOrderInfoBean;
import com.allen.haili.bean.ShopCarCanBuyBeanTwo;
import com.allen.haili.bean.ShopCarNoBuyBean;
import com.allen.haili.bean.ShopCarReShixiaoZipBean;
import com.allen.haili.bean.ShopCarRecommendBean;
import com.allen.haili.bean.ShopCarShixiaoBean;
import com.allen.haili.constant.EventMessagePost;
import com.allen.haili.fragment.contract.HomeShopCarContract;
import com.allen.haili.fragment.presenter.HomeShopCarPresenter;
import com.allen.haili.ui.DividerViewDivider;
import com.allen.haili.ui.ListSpacingDecoration;
import com.allen.haili.ui.dialog.ClearShixiaoConfirmDialog;
import com.allen.haili.ui.dialog.DeleteShopItemConfirmDialog;
import com.allen.haili.ui.dialog.ShopCarDeletDialog;
import com.allen.haili.utils.Arith;
import com.allen.haili.utils.DisplayUtil;
import com.allen.haili.utils.NotNull;
import com.allen.haili.utils.SpUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopCarFragment extends BaseMVPCompatFragment<HomeShopCarContract.Presenter> implements HomeShopCarContract.IView {
    @BindView(R.id.fragment_shop_car_title)
    Toolbar fragmentShopCarTitle;
    @BindView(R.id.fragment_shop_car_edit_tv)
    TextView fragmentShopCarEditTv;
    @BindView(R.id.fragment_shop_car_item_rv)
    RecyclerView fragmentShopCarItemRv;
    @BindView(R.id.fragment_shop_car_all_select_tv)
    TextView fragmentShopCarAllSelectTv;
    @BindView(R.id.fragment_shop_car_total_tv)
    TextView fragmentShopCarTotalTv;
    @BindView(R.id.fragment_shop_car_bottom_rl)
    RelativeLayout fragmentShopCarBottomRl;

    @BindView(R.id.fragment_shop_car_total_rl)
    RelativeLayout fragmentShopCarTotalRl;

    @BindView(R.id.fragment_shop_car_delete_rv)
    TextView fragmentShopCarDeleteRv;
    @BindView(R.id.beauty_nursing_refresh)
    SmartRefreshLayout beautyNursingRefresh;
    @BindView(R.id.shop_car_toolbar_view)
    View shopCarToolbarView;
    @BindView(R.id.fragment_shop_car_collection_all_tv)
    TextView fragment_shop_car_collection_all_tv;

    /**
     * Footer holding recommendations and expired items; it is inflated again each time
     * recommendation or expired data arrives, and the old one is removed first.
     */
    private View footView;
    /**
     * This field and the two below point into the most recent footer; getFootView reassigns them,
     * so they must not be configured before it runs.
     */
    private RecyclerView recommendRv;
    private RecyclerView shop_car_shixiao_rv;
    private RelativeLayout shop_car_shixiao_title_rl;

    /**
     * Empty-state header; it is only added after a cart load fails with something other than
     * "noToken", and a later successful load removes it.
     */
    private View headerView;
    private List<ShopCarRecommendBean.ObjBean> shopCarRecommendData;
    List<ShopCarRecommendBean.ObjBean> shopcarReData;

    /**
     * Creates the fragment with an empty arguments bundle; the fragment reads no arguments.
     */
    public static ShopCarFragment newInstance() {
        Bundle args = new Bundle();
        ShopCarFragment fragment = new ShopCarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BasePresenter initPresenter() {
        return HomeShopCarPresenter.newInstance();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Light status-bar text and dark navigation-bar icons, with the keyboard workaround turned
        // off.
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(false, 0.2f)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Returning true opts this fragment into EventBus, which the @Subscribe handler at the end
        // depends on.
        return true;
    }

    @Override
    protected int setTitleBar() {
        return 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cart reloads on every resume, in addition to the lazy-init and tab-shown triggers,
        // so overlapping requests for the same data can be in flight.
        getShopCarData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the tab becomes visible after a "noToken" error, the flag is cleared first so that
        // the login redirect and the EMPTY_IN_HOME event fire only once; otherwise the tab just
        // reloads.
        if (!hidden) {
            if (noToken) {
                noToken = false;
                startNewActivity(VerificationLoginActivity.class);
                EventMessagePost eventMessagePost = new EventMessagePost();
                eventMessagePost.setType(EventMessagePost.EMPTY_IN_HOME);
                EventBus.getDefault().post(eventMessagePost);
            } else {
                getShopCarData();
            }
        }
    }

    /**
     * Sends the cart request with an empty body and the combined recommend-plus-expired request;
     * resuming Glide here undoes any image-loading pause before the lists are rebuilt.
     */
    private void getShopCarData() {
        Glide.with(mContext).resumeRequests();
        HashMap<String, Object> map = new HashMap<>();
        mPresenter.postShocarData(map2RequestBody(map));
        mPresenter.getShopCarRecShixiao();
    }

    @Override
    public int getLayoutId() {

        return R.layout.fragment_shop_car;
    }

    /**
     * isEdit is 0 in normal mode (total and settle shown) and 1 in edit mode (delete and
     * collect-all shown).
     */
    private int isEdit = 0;
    /**
     * isAllSelect is 1 only while every item in shopCartItems is selected; it chooses the label
     * and the direction of the next select-all toggle.
     */
    private int isAllSelect = 0;
    /**
     * isADD is -1 when no count change is pending, 1 while a +1 awaits its reply, and 0 while a -1
     * does.
     */
    private int isADD = -1;

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        getShopCarData();

    }

    @Override
    public void initUI(View view, Bundle savedInstanceState) {
        // Sizes the spacer view to the status-bar height so that the toolbar sits below the status
        // bar.
        int statusBarHeight = DisplayUtil.getStatusBarHeight(getActivity());
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) shopCarToolbarView.getLayoutParams();
        lp.height = statusBarHeight;
        shopCarToolbarView.setLayoutParams(lp);

        beautyNursingRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getShopCarData();
            }
        });
        beautyNursingRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                for (int i = 0; i < 10; i++) {
                }
            }
        });
        // Only pull-to-refresh is active; load-more is switched off.
        beautyNursingRefresh.setEnableLoadMore(false);
        initAdapter();
    }

    /**
     * Wires the main cart list. Child clicks toggle selection or change counts, a long press opens
     * the delete/collect dialog, and a plain tap opens the product details.
     */
    private void initAdapter() {
        shopCarItemAdapter = new ShopCarCanBuyItemAdapter();
        fragmentShopCarItemRv.setLayoutManager(new LinearLayoutManager(getContext()));
        fragmentShopCarItemRv.addItemDecoration(new DividerViewDivider(getActivity(), 1, 30, getResources().getColor(R.color.color_F1F1F1)));
        fragmentShopCarItemRv.setAdapter(shopCarItemAdapter);
        shopCarItemAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                // Toggling the check image changes only the local select flag; the total and
                // basketIds are recomputed straight away.
                case R.id.item_can_buy_img:
                    itemSelect(position);
                    calculationTotlaPrice();
                    break;
                case R.id.tv_add:
                    // The tap position is remembered here because the reply callback carries no
                    // item reference. A refresh that lands before the reply can move which item
                    // that position refers to. Further +/- taps are ignored until the reply or an
                    // error arrives.
                    if (isADD != -1) break;
                    isADD = 1;
                    addOrReducePostion = position;
                    HashMap<String, Object> addHashMap = new HashMap<>();
                    addHashMap.put("basketId", shopCartItems.get(position).getBasketId());
                    addHashMap.put("count", 1);
                    addHashMap.put("prodId", shopCartItems.get(position).getProdId());
                    addHashMap.put("shopId", shopCartItems.get(position).getShopId());
                    addHashMap.put("skuId", shopCartItems.get(position).getSkuId());
                    mPresenter.postChangeCountData(map2RequestBody(addHashMap));
                    break;
                case R.id.tv_reduce:
                    if (isADD != -1) break;
                    // An item at count 1 cannot go lower: a toast is shown, no request is sent and
                    // isADD stays -1.
                    if (shopCartItems.get(position).getProdCount() == 1) {
                        showToast("该宝贝不能减少了");
                    } else {
                        isADD = 0;
                        addOrReducePostion = position;
                        HashMap<String, Object> reduceHashMap = new HashMap<>();
                        reduceHashMap.put("basketId", shopCartItems.get(position).getBasketId());
                        reduceHashMap.put("count", -1);
                        reduceHashMap.put("prodId", shopCartItems.get(position).getProdId());
                        reduceHashMap.put("shopId", shopCartItems.get(position).getShopId());
                        reduceHashMap.put("skuId", shopCartItems.get(position).getSkuId());
                        mPresenter.postChangeCountData(map2RequestBody(reduceHashMap));
                    }

                    break;
                default:
                    break;
            }
        });

        // A long press runs a two-step flow. ShopCarDeletDialog offers delete or collect, and
        // delete needs a second confirmation. Collect adds the product to favorites and, on
        // success, showpostAddorCancleData deletes it from the cart. The position is the one
        // captured at the time of the press.
        shopCarItemAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("dialog_back", true);
                bundle.putBoolean("dialog_cancelable_touch_out_side", true);
                ShopCarDeletDialog confrimDialog = ShopCarDeletDialog.newInstance(ShopCarDeletDialog.class, bundle);
                confrimDialog.show(getChildFragmentManager(), ShopCarDeletDialog.class.getName());
                confrimDialog.setOnConfirmClcik(new ShopCarDeletDialog.IonConfirmClick() {

                    @Override
                    public void onClcik(int type) {
                        switch (type) {
                            case R.id.dialog_delete_shop_car_item_tv://删除
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("dialog_back", true);
                                bundle.putBoolean("dialog_cancelable_touch_out_side", true);
                                DeleteShopItemConfirmDialog confrimDialog = DeleteShopItemConfirmDialog.newInstance(DeleteShopItemConfirmDialog.class, bundle);
                                confrimDialog.show(getChildFragmentManager(), DeleteShopItemConfirmDialog.class.getName());
                                confrimDialog.setOnConfirmClcik(new DeleteShopItemConfirmDialog.IonConfirmClick() {

                                    @Override
                                    public void onClcik() {
                                        showProgressDialog("正在删除", true);
                                        deleteSimplGoods(position);
                                    }
                                });
                                break;
                            case R.id.dialog_delete_shop_car_collection_tv://收藏
                                showProgressDialog("正在加入收藏夹", true);
                                HashMap<String, Object> collectionHashMap = new HashMap<>();
                                // Stored because the collection reply carries no item;
                                // showpostAddorCancleData deletes whichever item sits at this
                                // position when the reply lands.
                                collectionPosition = position;
                                collectionHashMap.put("prodId", shopCartItems.get(position).getProdId());
                                mPresenter.postAddorCancleData(map2RequestBody(collectionHashMap));
                                break;
                        }
                    }
                });
                // Returning true consumes the long press, so no plain item click follows it.
                return true;
            }
        });
        shopCarItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens details only when the cart list exists and is non-empty; the product id is
                // read from the adapter data, which is the same list that showpostShocarData sets.
                if (NotNull.isNotNull(shopCartItems) && shopCartItems.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("prod_id",shopCarItemAdapter.getData().get(position).getProdId());//商品id
                    startNewActivity(GoodsDetailsActivity.class, bundle);
                }
            }
        });
    }

    /**
     * Deletes one item by sending its basketId as a one-element int array under "ids". Success
     * reaches showpostDeleteShopCarItemData, which reloads the cart.
     */
    private void deleteSimplGoods(int position) {
        HashMap<String, Object> idsMap = new HashMap<>();
        idsMap.put("ids", new int[]{shopCartItems.get(position).getBasketId()});
        mPresenter.postDeleteShopCarItemData(map2RequestBody(idsMap));
    }

    /**
     * Deselecting always clears isAllSelect. Selecting counts the selected items, for example 3
     * items of which 2 were already selected: the count after this tap is 3, which equals the size
     * 3, so isAllSelect becomes 1 and the label changes to cancel-all.
     */
    private void itemSelect(int position) {
        int selectNumber = 0;
        if (shopCartItems.get(position).isSelect()) {
            shopCartItems.get(position).setSelect(false);
            isAllSelect = 0;
        } else {
            shopCartItems.get(position).setSelect(true);
            for (int i = 0; i < shopCartItems.size(); i++) {
                if (shopCartItems.get(i).isSelect()) {
                    selectNumber += 1;
                }
            }
            if (selectNumber == shopCartItems.size()) {
                isAllSelect = 1;
            } else {
                isAllSelect = 0;
            }
        }
        if (isAllSelect == 1) {
            fragmentShopCarAllSelectTv.setText("取消全选");
            fragmentShopCarAllSelectTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.shop_car_select), null, null, null);
        } else {
            fragmentShopCarAllSelectTv.setText("全选");
            fragmentShopCarAllSelectTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.shop_car_no_select), null, null, null);

        }
        shopCarItemAdapter.notifyDataSetChanged();
    }

    /**
     * Null until the first successful cart load assigns it; every tap handler and
     * calculationTotlaPrice index into it.
     */
    private List<ShopCarCanBuyBeanTwo.ObjBean.ShopCartItemDiscountsBean.ShopCartItemsBean> shopCartItems;
    /**
     * Written only by calculationTotlaPrice; the settle button reads it to decide whether anything
     * is selected.
     */
    private Double totalPrice;
    /**
     * Index of the item whose +/- request is pending; showpostChangeCountData applies the change
     * to this index.
     */
    private int addOrReducePostion;
    /**
     * Set when the cart request fails with "noToken" and cleared on any other cart reply or when
     * the tab acts on it.
     */
    private boolean noToken;
    /**
     * Index captured when a single-item collect starts, used to delete that item after the collect
     * succeeds.
     */
    private int collectionPosition;

    /**
     * A successful load removes the empty header, shows the bottom bar and the edit button, and
     * rebuilds shopCartItems from the reply.
     */
    @Override
    public void showpostShocarData(ShopCarCanBuyBeanTwo bean) {
        noToken = false;
        if (headerView != null) {
            shopCarItemAdapter.removeHeaderView(headerView);
            shopCarItemAdapter.notifyDataSetChanged();
        }
        beautyNursingRefresh.finishRefresh();
        fragmentShopCarBottomRl.setVisibility(View.VISIBLE);
        fragmentShopCarEditTv.setVisibility(View.VISIBLE);
        // Every group's discount buckets are flattened into one list, so all items reach the
        // list, the total and the batch actions.
        shopCartItems = new ArrayList<>();
        for (ShopCarCanBuyBeanTwo.ObjBean obj : bean.getObj()) {
            for (ShopCarCanBuyBeanTwo.ObjBean.ShopCartItemDiscountsBean discount : obj.getShopCartItemDiscounts()) {
                shopCartItems.addAll(discount.getShopCartItems());
            }
        }
        shopCarItemAdapter.setNewData(shopCartItems);
        // Keeps select-all across a reload: the flag is reset to 0 so that shopCarItemAllSelect
        // flips it back to 1 and marks every freshly loaded item as selected.
        if (isAllSelect == 1) {
            isAllSelect = 0;
            shopCarItemAllSelect();
        }
        // Recomputed so that the total and basketIds describe the new list, not the previous one.
        calculationTotlaPrice();
    }

    @Override
    public void showpostShocarDataError(String bean) {
        // "noToken" marks a logged-out user. It sets a flag and ends the refresh, and
        // onHiddenChanged acts on it the next time this tab becomes visible.
        if (NotNull.isNotNull(bean) && bean.equals("noToken")) {
            noToken = true;
            beautyNursingRefresh.finishRefresh();
        } else {
            // Any other error is treated as an empty cart: select-all is reset, the bottom bar and
            // edit button are hidden, the adapter data is cleared and a fresh empty-state header
            // is added.
            noToken = false;
            if (headerView != null) {
                shopCarItemAdapter.removeHeaderView(headerView);
                shopCarItemAdapter.notifyDataSetChanged();
            }
            isAllSelect = 0;
            headerView = getHeaderView();
            beautyNursingRefresh.finishRefresh();
            fragmentShopCarBottomRl.setVisibility(View.GONE);
            fragmentShopCarEditTv.setVisibility(View.GONE);
            shopCarItemAdapter.setNewData(null);
            shopCarItemAdapter.addHeaderView(headerView, -1);
        }
    }

    /**
     * Inflates the empty-cart header against the list's parent for layout params without attaching
     * it; its button posts EMPTY_IN_HOME on EventBus.
     */
    private View getHeaderView() {
        View headerView = getLayoutInflater().inflate(
                R.layout.item_shop_car_empt, (ViewGroup) fragmentShopCarItemRv.getParent(), false);
        TextView go_home_tv = headerView.findViewById(R.id.go_home_tv);
        go_home_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventMessagePost eventMessagePost = new EventMessagePost();
                eventMessagePost.setType(EventMessagePost.EMPTY_IN_HOME);
                EventBus.getDefault().post(eventMessagePost);
            }
        });
        return headerView;
    }

    @Override
    public void showpostChangeCountData(BaseJson bean) {
        // The server reply carries no count, so the change is applied locally. isADD and
        // addOrReducePostion are whatever the last +/- tap set. For example, a count of 3 becomes
        // 2 after a confirmed -1 and 4 after a confirmed +1. Only one change is pending at a time.
        int goodsNumber = shopCartItems.get(addOrReducePostion).getProdCount();
        if (isADD == 0) {
            goodsNumber -= 1;
            shopCartItems.get(addOrReducePostion).setProdCount(goodsNumber);
        } else if (isADD == 1) {

            shopCartItems.get(addOrReducePostion).setProdCount(goodsNumber + 1);
        }
        // Clearing the pending flag re-enables the +/- buttons; the total is recomputed because
        // the count feeds price × count.
        isADD = -1;
        calculationTotlaPrice();
        shopCarItemAdapter.notifyDataSetChanged();

    }

    @Override
    public void showpostChangeCountDataError(String bean) {
        // A failed change leaves the count as it was and re-enables the +/- buttons.
        isADD = -1;
        showToast("修改失败");
    }

    /**
     * Shared by single delete, batch delete and the delete after collecting. Select-all and its
     * label are reset, and only the cart list is reloaded; the footer is left as it is.
     */
    @Override
    public void showpostDeleteShopCarItemData(BaseJson bean) {
        hideProgressDialog();
        isAllSelect = 0;
        fragmentShopCarAllSelectTv.setText("全选");
        fragmentShopCarAllSelectTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.shop_car_no_select), null, null, null);
        HashMap<String, Object> map = new HashMap<>();
        mPresenter.postShocarData(map2RequestBody(map));
    }

    @Override
    public void showpostDeleteShopCarItemDataError(String bean) {
        hideProgressDialog();
        showToast("删除失败");
    }

    /**
     * Replaces the footer with a new one and fills only its recommendation grid; the click handler
     * reads product ids from this reply's bean, not from the adapter.
     */
    @Override
    public void showgetShocarRecommendData(ShopCarRecommendBean bean) {
        if (footView != null) {
            shopCarItemAdapter.removeFooterView(footView);
            shopCarItemAdapter.notifyDataSetChanged();
        }
        footView = getFootView();
        ShopCarRecommendAdapter shopCarRecommendAdapter = new ShopCarRecommendAdapter();
        recommendRv.setLayoutManager(new GridLayoutManager(mContext, 2));
        recommendRv.addItemDecoration(new ListSpacingDecoration(mContext, R.dimen.pixel_10));
        recommendRv.setAdapter(shopCarRecommendAdapter);
        shopCarRecommendAdapter.setNewData(bean.getObj());
        shopCarRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("prod_id",bean.getObj().get(position).getProdId());//商品id
                startNewActivity(GoodsDetailsActivity.class, bundle);
            }
        });
        shopCarItemAdapter.addFooterView(footView, 0);
    }

    /**
     * A successful single collect is followed by removing that item from the cart, so collect acts
     * as a move to favorites.
     */
    @Override
    public void showpostAddorCancleData(BaseJson bean) {
        hideProgressDialog();
        deleteSimplGoods(collectionPosition);
    }

    @Override
    public void showpostAddorCancleDataError(String bean) {
        hideProgressDialog();
        showToast("收藏失败");
    }

    @Override
    public void showgetShocarRecommendDataError(String errMsg) {
        beautyNursingRefresh.finishLoadMore();
        beautyNursingRefresh.finishRefresh();
    }

    /**
     * Opens order placement with goodDetails_type 0 and the basketIds from the last total
     * computation.
     */
    @Override
    public void showpostCreateOrderInfo(CreateOrderInfoBean bean) {
        hideProgressDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("goodDetails_type", 0);
        bundle.putIntegerArrayList("selectBasktIds", basketIds);
        startNewActivity(PlaceOrderActivity.class, bundle);
    }

    @Override
    public void showpostCreateOrderInfoError(String bean) {
        hideProgressDialog();
        showToast(bean);
    }

    /**
     * Handles the combined reply: the zip bean carries the expired-items result and the
     * recommendation result. The footer is rebuilt, and each section is filled only when its own
     * code is "1". For example, an expired result with code "1" but an empty obj list hides the
     * expired title and list, just as a failing code does.
     */
    @Override
    public void showgetShopCarRecShixiaoInfo(ShopCarReShixiaoZipBean bean) {
        ShopCarShixiaoBean baseJson = bean.getBaseJson();
        ShopCarRecommendBean shopCarRecommendBean = bean.getShopCarRecommendBean();
        if (footView != null) {
            shopCarItemAdapter.removeFooterView(footView);
            shopCarItemAdapter.notifyDataSetChanged();
        }
        footView = getFootView();
        if (shopCarRecommendBean.getCode().equals("1")) {
            ShopCarRecommendAdapter shopCarRecommendAdapter = new ShopCarRecommendAdapter();
            recommendRv.setLayoutManager(new GridLayoutManager(mContext, 2));
            recommendRv.addItemDecoration(new ListSpacingDecoration(mContext, R.dimen.pixel_10));
            recommendRv.setAdapter(shopCarRecommendAdapter);
            shopCarRecommendAdapter.setNewData(shopCarRecommendBean.getObj());
            shopCarRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("prod_id",shopCarRecommendBean.getObj().get(position).getProdId());//商品id
                    startNewActivity(GoodsDetailsActivity.class, bundle);
                }
            });
        }

        if (baseJson.getCode().equals("1")) {
            if (NotNull.isNotNull(baseJson.getObj()) && baseJson.getObj().size() > 0) {
                shop_car_shixiao_title_rl.setVisibility(View.VISIBLE);
                shop_car_shixiao_rv.setVisibility(View.VISIBLE);
                ShopCarShixiaoAdapter shopCarShixiaoAdapter = new ShopCarShixiaoAdapter();
                shop_car_shixiao_rv.setLayoutManager(new LinearLayoutManager(getActivity()));
                shop_car_shixiao_rv.addItemDecoration(new DividerViewDivider(getActivity(), 1, 30, getResources().getColor(R.color.color_F1F1F1)));
                shop_car_shixiao_rv.setAdapter(shopCarShixiaoAdapter);
                // Only the first group's item list is shown in the expired section.
                shopCarShixiaoAdapter.setNewData(baseJson.getObj().get(0).getShopCartItemDtoList());
                shopCarShixiaoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Bundle bundle = new Bundle();
                        // The tapped expired item is passed to FindSimilarActivity as a
                        // Serializable extra.
                        bundle.putSerializable("similarProduct", (Serializable) shopCarShixiaoAdapter.getData().get(position));
                        startNewActivity(FindSimilarActivity.class, bundle);
                    }
                });
            } else {
                shop_car_shixiao_title_rl.setVisibility(View.GONE);
                shop_car_shixiao_rv.setVisibility(View.GONE);
            }
        } else {
            shop_car_shixiao_title_rl.setVisibility(View.GONE);
            shop_car_shixiao_rv.setVisibility(View.GONE);
        }
        // The footer is added only after both sections are set up, at index 0 of the footer area.
        shopCarItemAdapter.addFooterView(footView, 0);
    }

    @Override
    public void showgetShopCarRecShixiaoError(String errMsg) {

    }

    /**
     * After the expired items are cleared, both the cart and the footer data are reloaded.
     */
    @Override
    public void showgetClearShopCarShixiao(BaseJson bean) {
        hideProgressDialog();
        getShopCarData();
    }

    @Override
    public void showgetClearShopCarShixiaoError(String errMsg) {
        hideProgressDialog();
        showToast(errMsg);
    }

    /**
     * After collect-all succeeds, the same selected items are removed from the cart through
     * batchDelete, using the selection flags as they stand now.
     */
    @Override
    public void showpostCollectionAll(BaseJson bean) {
        hideProgressDialog();
        batchDelete();


    }

    @Override
    public void showpostCollectionAllError(String errMsg) {
        hideProgressDialog();
        showToast(errMsg);
    }

    private ShopCarCanBuyItemAdapter shopCarItemAdapter;

    @Override
    public void showShocarNoBuyData(ShopCarNoBuyBean bean) {

    }

    @Override
    public void showShocarNoBuyDataError(String bean) {

    }

    /**
     * Generic network failure: stops both refresh indicators, hides any progress dialog and
     * re-enables the +/- buttons so that they do not stay blocked.
     */
    @Override
    public void showNetError(String baseJsonBean) {
        isADD = -1;
        beautyNursingRefresh.finishRefresh();
        beautyNursingRefresh.finishLoadMore();
        hideProgressDialog();

    }

    /**
     * Inflates a new footer without attaching it and points recommendRv and the two
     * expired-section fields at its views; the clear-expired button opens the confirmation dialog.
     */
    private View getFootView() {
        View headerView = getLayoutInflater().inflate(
                R.layout.foot_shop_car_recommend, (ViewGroup) fragmentShopCarItemRv.getParent(), false);
        recommendRv = headerView.findViewById(R.id.shop_car_recommend_rv);
        shop_car_shixiao_title_rl = headerView.findViewById(R.id.shop_car_shixiao_title_rl);
        shop_car_shixiao_rv = headerView.findViewById(R.id.shop_car_shixiao_rv);
        TextView shopcar_clear_shixiao_tv = headerView.findViewById(R.id.shopcar_clear_shixiao_tv);
        shopcar_clear_shixiao_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearShixiaoGoods();

            }
        });
        // Image loading is resumed when scrolling starts and when a fling comes to rest.
        // getShopCarData resumes loading too, so a pause is never left in place across reloads.
        recommendRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    //用手指滑动时
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        sIsScrolling = true;
                        Glide.with(mContext).resumeRequests();
                        break;
                    //手指不碰触屏幕自动滑行时
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        sIsScrolling = true;
                        Glide.with(mContext).resumeRequests();
                        break;
                    //停止时
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // Image loading is resumed at idle only if a scroll was under way.
                        if (sIsScrolling) {
                            Glide.with(mContext).resumeRequests();
                        }
                        sIsScrolling = false;
                        break;
                    default:
                        Glide.with(mContext).resumeRequests();
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        return headerView;
    }

    /**
     * Clearing expired items needs confirmation, and this dialog cannot be dismissed by touching
     * outside it; on confirmation the request is sent and showgetClearShopCarShixiao handles the
     * reply.
     */
    private void clearShixiaoGoods() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("dialog_back", true);
        bundle.putBoolean("dialog_cancelable_touch_out_side", false);
        ClearShixiaoConfirmDialog confrimDialog = ClearShixiaoConfirmDialog.newInstance(ClearShixiaoConfirmDialog.class, bundle);
        confrimDialog.show(getChildFragmentManager(), ClearShixiaoConfirmDialog.class.getName());
        confrimDialog.setOnConfirmClcik(new ClearShixiaoConfirmDialog.IonConfirmClick() {
            @Override
            public void onClcik() {
                showProgressDialog("正在清空", true);
                mPresenter.getClearShopCarShixiao();
            }
        });
    }

    /**
     * True from the moment recommendRv starts dragging or settling until it reaches idle.
     */
    private boolean sIsScrolling;

    /**
     * Handles the bottom-bar buttons; every action works on the select flags currently held in
     * shopCartItems.
     */
    @OnClick({R.id.fragment_shop_car_edit_tv,
            R.id.fragment_shop_car_settle_tv,
            R.id.fragment_shop_car_delete_rv,
            R.id.fragment_shop_car_collection_all_tv,
            R.id.fragment_shop_car_all_select_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fragment_shop_car_edit_tv:
                // Edit mode swaps the total and settle area for the delete and collect-all
                // buttons, and a second tap swaps them back; the selection is kept either way.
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
            case R.id.fragment_shop_car_all_select_tv:
                // Select-all flips based on isAllSelect and then recomputes the total and
                // basketIds.
                shopCarItemAllSelect();
                calculationTotlaPrice();
                break;
            case R.id.fragment_shop_car_settle_tv:
                // The total stands in for "something is selected". A selection whose prices sum to
                // 0 is also refused, and otherwise basketIds goes to order placement.
                if (totalPrice <= 0) {
                    showToast("请选择商品");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putIntegerArrayList("selectBasktIds", basketIds);
                    startNewActivity(PlaceOrderActivity.class, bundle);
                }
                break;
            case R.id.fragment_shop_car_delete_rv:
                batchDelete();
                break;

            case R.id.fragment_shop_car_collection_all_tv:
                // Collects the prodIds of the selected items; success reaches
                // showpostCollectionAll, which then deletes those items from the cart.
                ArrayList<Integer> collection_goods_ids = new ArrayList();
                for (int i = 0; i < shopCartItems.size(); i++) {
                    if (shopCartItems.get(i).isSelect()) {
                        collection_goods_ids.add(shopCartItems.get(i).getProdId());
                    }
                }
                if (collection_goods_ids.size() > 0) {
                    Integer[] ids = collection_goods_ids.toArray(new Integer[collection_goods_ids.size()]);
                    showProgressDialog("正在收藏", true);
                    HashMap<String, Object> collection_map = new HashMap<>();
                    collection_map.put("prodIds", ids);
                    mPresenter.postCollectionAll(map2RequestBody(collection_map));
                } else {
                    showToast("请选择商品");
                }
                break;

        }
    }

    /**
     * Deletes every selected item in one request: their basketIds are sent as an Integer array
     * under "ids", or a toast is shown when none is selected.
     */
    private void batchDelete() {
        ArrayList<Integer> deleteIds = new ArrayList();
        for (int i = 0; i < shopCartItems.size(); i++) {
            if (shopCartItems.get(i).isSelect()) {
                deleteIds.add(shopCartItems.get(i).getBasketId());
            }
        }
        if (deleteIds.size() > 0) {
            Integer[] ids = deleteIds.toArray(new Integer[deleteIds.size()]);
            showProgressDialog("正在删除", true);
            HashMap<String, Object> deletMap = new HashMap<>();
            deletMap.put("ids", ids);
            mPresenter.postDeleteShopCarItemData(map2RequestBody(deletMap));
        } else {
            showToast("请选择商品");
        }
    }

    /**
     * The direction depends on the isAllSelect flag, not on counting the items: 0 selects
     * everything and sets the flag to 1, and 1 clears everything and sets it to 0. The label and
     * icon follow.
     */
    private void shopCarItemAllSelect() {
        if (isAllSelect == 0) {
            isAllSelect = 1;
            for (int i = 0; i < shopCartItems.size(); i++) {
                shopCartItems.get(i).setSelect(true);
            }
            fragmentShopCarAllSelectTv.setText("取消全选");
            fragmentShopCarAllSelectTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.shop_car_select), null, null, null);
        } else {
            isAllSelect = 0;
            for (int i = 0; i < shopCartItems.size(); i++) {
                shopCartItems.get(i).setSelect(false);
            }
            fragmentShopCarAllSelectTv.setText("全选");
            fragmentShopCarAllSelectTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.shop_car_no_select), null, null, null);
        }
        shopCarItemAdapter.notifyDataSetChanged();
    }

    /**
     * Basket ids of the selected items, rebuilt on every calculationTotlaPrice call and passed to
     * PlaceOrderActivity by settle and by showpostCreateOrderInfo.
     */
    private ArrayList<Integer> basketIds;

    /**
     * The unit price depends on the stored user level: level "0" pays price, and any other level
     * pays vipPrice. Each line is unit price × count, summed with Arith.add. For example, a price
     * of 9.9 × 3 plus 0.1 × 1 gives a total of 29.8. A missing user_level value reads as "0".
     */
    private void calculationTotlaPrice() {
        String user_level = SpUtils.getValue("user_level");
        totalPrice = 0.0;
        // A new list on each pass, so ids of items deselected since the last pass do not remain.
        basketIds = new ArrayList();
        for (int i = 0; i < shopCartItems.size(); i++) {
            if (shopCartItems.get(i).isSelect()) {
                basketIds.add(shopCartItems.get(i).getBasketId());
                double price = 0.0;
                if (user_level.equals("0")) {
                    price = BigDecimal.valueOf(shopCartItems.get(i).getPrice()).multiply(BigDecimal.valueOf(shopCartItems.get(i).getProdCount())).doubleValue();
                } else {
                    price = BigDecimal.valueOf(shopCartItems.get(i).getVipPrice()).multiply(BigDecimal.valueOf(shopCartItems.get(i).getProdCount())).doubleValue();
                }
                totalPrice = Arith.add(totalPrice, price);
            }
        }
        // The Double is printed with String.valueOf, so a total of 29.8 shows as "¥29.8" and 30
        // shows as "¥30.0".
        fragmentShopCarTotalTv.setText("¥" + String.valueOf(totalPrice));
    }

    /**
     * Handled on the main thread; only REFRESH_SHAOP_CAR triggers a full reload, and all other
     * event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusDefalult(EventMessagePost event) {
        switch (event.getType()) {
            case EventMessagePost.REFRESH_SHAOP_CAR:
                getShopCarData();
                break;
            default:
                break;
        }
    }
}
