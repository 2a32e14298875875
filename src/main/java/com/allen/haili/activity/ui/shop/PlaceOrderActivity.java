/*
 * Drives the order-confirmation screen for four purchase paths, chosen by goodDetails_type from
 * the intent: cart or buy-now, new-person, super-VIP and seckill. After initData reads the extras
 * it loads the address list. Whichever address callback arrives, createOrderInfo asks the
 * presenter for a quote, and the matching show… callback fills the goods list, coupon summary,
 * totals and payMoney. Submitting sends per-row remarks from the adapter listener; the reply
 * either opens real-name verification (code 301) or posts a cart refresh and opens the pay-method
 * dialog. Payment results come back through mHandler or a sticky EventBus event, while seckill
 * orders first wait on a WebSocket message for their order numbers.
 */
package com.allen.haili.activity.ui.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.contract.PlaceOrderContract;
import com.allen.haili.activity.presenter.PlaceOrderPresenter;
import com.allen.haili.activity.ui.mine.AddMyAdressActivity;
import com.allen.haili.activity.ui.mine.MyAddressActivity;
import com.allen.haili.activity.ui.mine.OrderDetailsActivity;
import com.allen.haili.activity.ui.mine.OrderResultActivity;
import com.allen.haili.activity.ui.vip.VipOrderPayResultActivity;
import com.allen.haili.activity.ui.web.ZxWebViewActivity;
import com.allen.haili.adapter.PlaceOrderGoodsAdapter;
import com.allen.haili.adapter.PlaceOrderSpecialGoodsAdapter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.AddressListBean;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.CreateOrderInfoBean;
import com.allen.haili.bean.EventMessage;
import com.allen.haili.bean.GoodsSeckillConfirmOrderBean;
import com.allen.haili.bean.NewPersonConfirmOrderBean;
import com.allen.haili.bean.OderNowBean;
import com.allen.haili.bean.Orderbean;
import com.allen.haili.bean.PayBillBean;
import com.allen.haili.bean.PayResult;
import com.allen.haili.bean.SubmitItemBean;
import com.allen.haili.bean.VerifiedBean;
import com.allen.haili.constant.Constants;
import com.allen.haili.constant.EventMessagePost;
import com.allen.haili.net.websocket.IReceiveMessage;
import com.allen.haili.net.websocket.WebSocketManager;
import com.allen.haili.ui.DividerViewDivider;
import com.allen.haili.ui.dialog.AddReceivingAdressDialog;
import com.allen.haili.ui.dialog.CrossBorderAuthDialog;
import com.allen.haili.ui.dialog.PayMethodDialog;
import com.allen.haili.ui.dialog.PaymentRemindDialog;
import com.allen.haili.ui.dialog.PlaceOrderSelectCouponDialog;
import com.allen.haili.utils.Arith;
import com.allen.haili.utils.BasTypeTransformationUtil;
import com.allen.haili.utils.LogUtils;
import com.allen.haili.utils.NotNull;
import com.allen.haili.utils.PatternUtil;
import com.allen.haili.utils.pay.PayUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 下单界面
 */
public class PlaceOrderActivity extends BaseMVPCompatActivity<PlaceOrderContract.Presenter> implements PlaceOrderContract.IView, IReceiveMessage {
    /**
     * Agreement checkbox image; its picture and checkXieYi are always switched together in
     * onViewClicked, so the icon matches the flag submitOrder checks.
     */
    @BindView(R.id.place_order_check_xy_img)
    ImageView placeOrderCheckXyImg;
    @BindView(R.id.place_order_goods_rv)
    RecyclerView placeOrderGoodsRv;
    @BindView(R.id.place_order_total_price_tv)
    TextView placeOrderTotalPriceTv;
    @BindView(R.id.place_order_total_freight_tv)
    TextView placeOrderTotalFreightTv;
    @BindView(R.id.place_order_shifu_price_tv)
    TextView placeOrderShifuPriceTv;
    @BindView(R.id.place_order_address_phone_tv)
    TextView placeOrderAddressPhoneTv;
    @BindView(R.id.place_order_address_moren_tv)
    TextView placeOrderAddressMorenTv;
    @BindView(R.id.place_order_address_name_tv)
    TextView placeOrderAddressNameTv;
    @BindView(R.id.pace_order_address_tv)
    TextView paceOrderAddressTv;
    /**
     * Agreement row, made visible by every quote callback only when importsProd is "2"; in that
     * case submitOrder also refuses to send until checkXieYi is 1.
     */
    @BindView(R.id.kuajing_xieyi_ll)
    LinearLayout kuajing_xieyi_ll;
    /**
     * At most one of this row and placeOrderModifyAddressLl is shown: this one when the address
     * list came back empty, the other once an address has been loaded or picked.
     */
    @BindView(R.id.place_order_add_address_ll)
    LinearLayout placeOrderAddAddressLl;
    @BindView(R.id.place_order_modify_address_ll)
    LinearLayout placeOrderModifyAddressLl;
    @BindView(R.id.place_order_submit_tv)
    TextView placeOrderSubmitTv;
    @BindView(R.id.have_coupon_select_tv)
    TextView mHaveCouponSelectTv;
    @BindView(R.id.have_reduce_money_tv)
    TextView mHaveReduceMoneyTv;
    @BindView(R.id.place_order_coupon_discount_tv)
    TextView mPlaceOrderCouponDiscountTv;
    /**
     * Shown when chosen coupons reduce the price by more than zero; otherwise
     * mPlaceOrderCouponKeyongTv is shown in its place by showpostCreateOrderInfo.
     */
    @BindView(R.id.place_order_coupon_have_select_ll)
    LinearLayout mPlaceOrderCouponHaveSelectLl;
    @BindView(R.id.place_order_coupon_keyong_tv)
    TextView mPlaceOrderCouponKeyongTv;
    /**
     * Null until the address list or an address picker result supplies an entry; submitOrder
     * treats null as "no address" and opens the add-address prompt instead of submitting.
     */
    private AddressListBean.ObjBean addressBean;
    /**
     * 0 means the agreement is unticked and 1 means ticked; only the checkbox click changes it,
     * and it is not reset when a new quote arrives.
     */
    private int checkXieYi = 0;
    /**
     * Address id sent with quote requests started from initData and the coupon dialog; stays "0"
     * until showAdsListInfoResult finds at least one address or one is picked or added.
     */
    private String addId = "0";
    /**
     * Only one of the two adapters exists for the life of the screen, created by initAdapter from
     * goodDetails_type: this one for type 0, the special adapter below for types 1 to 3. Callbacks
     * for the other types would find their adapter null.
     */
    private PlaceOrderGoodsAdapter placeOrderGoodsAdapter;
    private PlaceOrderSpecialGoodsAdapter placeOrderSpecialGoodsAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_place_order;
    }

    @Override
    public BasePresenter initPresenter() {
        return PlaceOrderPresenter.newInstance();
    }

    /**
     * Opting in to EventBus delivery is what lets the sticky WeChat payment result reach
     * onReceiveStickyEvent.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void initImmbar() {
        super.initImmbar();
        // ImmersionBar offsets the toolbar so it sits below the status bar in immersive mode.
        ImmersionBar.with(this)
                .titleBar(R.id.place_order_tb)
                .init();
    }

    private int goodDetails_type = 0;//0=购物车，1=新人专享，2=超级vip，3=秒杀
    /**
     * Filled only for type 0 checkout from the basket; when it is null, createOrderInfo treats the
     * order as a single buy-now item described by prodCount, prodId, shopId and skuId.
     */
    private ArrayList<Integer> selectBasktIds;
    private int prodCount;
    private int prodId;
    private String shopId;
    private String skuId;
    //new person
    private String newPeopleSkuId;
    /**
     * Shared by types 1 and 2: the super-VIP path also keeps its SKU in newPeopleSkuId and its
     * quantity here, and sends them under a different request key.
     */
    private int newPeopleprodCount;

    /**
     * Path segment for the seckill type, passed to both seckill presenter calls and appended to
     * the WebSocket address after the order is submitted.
     */
    private String seckillOrderUrl;
    private String seckillSkuId;
    private int seckillprodCount;

    @Override
    protected void initData() {
        super.initData();
        Bundle extras = getIntent().getExtras();
        // With no extras nothing is loaded: no progress dialog, no address request, and
        // goodDetails_type stays 0. initAdapter reads goodDetails_type, so this method must have
        // run before initView for the right adapter to be chosen.
        if (extras != null) {
            goodDetails_type = extras.getInt("goodDetails_type");
            if (goodDetails_type == 0) {
                selectBasktIds = extras.getIntegerArrayList("selectBasktIds");
                prodCount = extras.getInt("prodCount");
                prodId = extras.getInt("prodId");
                shopId = extras.getString("shopId");
                skuId = extras.getString("skuId");
            } else if (goodDetails_type == 1 || goodDetails_type == 2) {
                newPeopleprodCount = extras.getInt("prodCount");
                newPeopleSkuId = extras.getString("newPeopleSkuId");
            }else if (goodDetails_type == 3) {
                seckillOrderUrl = extras.getString("seckillOrderUrl");
                seckillSkuId = extras.getString("seckillSkuId");
                seckillprodCount= extras.getInt("seckillprodCount");
            }
            // The address list is requested first because every quote needs an address id; both
            // its success and error callbacks continue into createOrderInfo, and the quote
            // callbacks are what finally hide this dialog.
            showProgressDialog("正在加载", true);
            mPresenter.getAdsListInfo();
        }
    }

    /**
     * WeChat SDK handle registered in initView; payBillResult hands it to PayUtils.sendWxPlay when
     * the user picks payment method 1.
     */
    private IWXAPI api;

    @Override
    protected void initView(Bundle savedInstanceState) {
        initAdapter();
        // 通过WXAPIFactory工厂获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, Constants.APP_ID);
        api.registerApp(Constants.APP_ID);
    }

    /**
     * Buyer remarks keyed by list position; every quote callback overwrites positions 0 up to the
     * item count with empty strings, and submitOrder reads them back by the same index.
     */
    private HashMap<Integer, String> itemRemarks;

    /**
     * Both branches give the list the same vertical layout and divider; they differ only in
     * adapter type, and each wires the same remark listener into itemRemarks.
     */
    private void initAdapter() {
        if (goodDetails_type == 0) {
            placeOrderGoodsAdapter = new PlaceOrderGoodsAdapter();
            placeOrderGoodsRv.setLayoutManager(new LinearLayoutManager(this));
            placeOrderGoodsRv.addItemDecoration(new DividerViewDivider(this,
                    1, 30,
                    getResources().getColor(R.color.color_F1F1F1)));
            placeOrderGoodsRv.setAdapter(placeOrderGoodsAdapter);
            itemRemarks = new HashMap<>();
            // The adapter reports each edit with its row position, so the map always keeps the
            // latest text per row and a later edit to the same row overwrites the earlier one.
            placeOrderGoodsAdapter.setIeditChangeListe(new PlaceOrderGoodsAdapter.IEditeChangeListener() {
                @Override
                public void onChange(String editString, int position) {
                    itemRemarks.put(position, editString);
                }
            });
        } else {
            placeOrderSpecialGoodsAdapter = new PlaceOrderSpecialGoodsAdapter();
            placeOrderGoodsRv.setLayoutManager(new LinearLayoutManager(this));
            placeOrderGoodsRv.addItemDecoration(new DividerViewDivider(this,
                    1, 30,
                    getResources().getColor(R.color.color_F1F1F1)));
            placeOrderGoodsRv.setAdapter(placeOrderSpecialGoodsAdapter);
            itemRemarks = new HashMap<>();
            placeOrderSpecialGoodsAdapter.setIeditChangeListe(new PlaceOrderSpecialGoodsAdapter.IEditeChangeListener() {
                @Override
                public void onChange(String editString, int position) {
                    itemRemarks.put(position, editString);
                }
            });
        }
    }

    /**
     * Cross-border flag from the latest quote; submitOrder calls equals on it, so submitting
     * requires a quote callback to have run first.
     */
    private String importsProd;
    private List<CreateOrderInfoBean.ObjBean.ShopCartOrdersBean.CouponsBean> mCoupons;
    private boolean isRecommedCoupon;
    private int mGoodsTotalNumer;
    private List<CreateOrderInfoBean.ObjBean.ShopCartOrdersBean> shopCartOrders;
    private List<CreateOrderInfoBean.ObjBean.ShopCartOrdersBean.ShopCartItemDiscountsBean.ShopCartItemsBean> shopCartItems;
    /**
     * Ids of usable coupons the server marked as chosen, rebuilt from scratch on every cart quote
     * and compared against the recommended list.
     */
    private ArrayList<String> mChoseCouponIds;
    /**
     * Ids the user confirmed in the coupon dialog; null until that first confirmation, and sent as
     * couponIds on every later cart quote.
     */
    private ArrayList<String> mSelectCouponIds;
    private PlaceOrderSelectCouponDialog mSelectCouponDialog;
    /**
     * Sum of the reduce amounts of chosen usable coupons, accumulated with Arith.add and reset to
     * zero at the start of each cart quote.
     */
    double reduceAmountTotal = 0.0;
    private boolean haveCanUse = false;
    private int canUseTotal = 0;
    /**
     * 0 until the user confirms in the coupon dialog, then 1 for every later cart quote, including
     * ones triggered by an address change.
     */
    private int userChangeCoupon = 0;

    //购物车
    @Override
    public void showpostCreateOrderInfo(CreateOrderInfoBean createOrderInfoBean) {
        // Handles the cart quote. Only the first shop order, and within it only the first discount
        // group's items, are displayed; totals, freight and payMoney all come from that first shop
        // order.
        hideProgressDialog();
        shopCartOrders = createOrderInfoBean.getObj().getShopCartOrders();
        importsProd = createOrderInfoBean.getObj().getImportsProd();
        if (importsProd.equals("2")) {//2：是
            kuajing_xieyi_ll.setVisibility(View.VISIBLE);
        } else {
            kuajing_xieyi_ll.setVisibility(View.GONE);
        }
        // These fields are cleared because this callback runs again each time the address or
        // coupon choice changes, and the loop below only ever adds to them.
        reduceAmountTotal = 0;
        haveCanUse = false;
        canUseTotal = 0;
        isRecommedCoupon = false;
        // Counts discount groups of the first shop order, not individual items; the coupon dialog
        // receives it as goodsTotalNumber.
        mGoodsTotalNumer = createOrderInfoBean.getObj().getShopCartOrders().get(0).getShopCartItemDiscounts().size();
        //记录优惠券是否可用
        //如果优惠券可用，记录是否几个被选中，如果选中，记录下标
        mCoupons = createOrderInfoBean.getObj().getShopCartOrders().get(0).getCoupons();
        mChoseCouponIds = new ArrayList<>();
        // Example: A usable and chosen with reduce 5, B usable but not chosen, C unusable gives
        // haveCanUse true, canUseTotal 2, mChoseCouponIds [A] and reduceAmountTotal 5.0. Unusable
        // coupons are never counted even if marked chosen.
        for (int i = 0; i < mCoupons.size(); i++) {
            if (mCoupons.get(i).isCanUse()) {
                haveCanUse = true;
                canUseTotal++;
                if (mCoupons.get(i).isChoose()) {
                    mChoseCouponIds.add(mCoupons.get(i).getCouponId());
                    double reduce = BasTypeTransformationUtil.stringToDouble(mCoupons.get(i).getReduceAmount());
                    reduceAmountTotal = Arith.add(reduceAmountTotal, reduce);
                }
            }
        }
        // Written even when the total is zero, in which case string concatenation of the double
        // shows 0.0.
        mPlaceOrderCouponDiscountTv.setText("-￥" + reduceAmountTotal);
        List<String> recommendCoupons = createOrderInfoBean.getObj().getShopCartOrders().get(0).getRecommendCoupons();
        // Three outcomes: no usable coupon shows only "暂无可用"; usable coupons with
        // no reduction show the count "N张可用"; a positive reduction shows the amount with either
        // the recommended label or the chosen count.
        if (haveCanUse) {
            if (reduceAmountTotal <= 0) {
                mPlaceOrderCouponHaveSelectLl.setVisibility(View.GONE);
                mPlaceOrderCouponKeyongTv.setVisibility(View.VISIBLE);
                mPlaceOrderCouponKeyongTv.setText(canUseTotal + "张可用");
            } else {
                mPlaceOrderCouponKeyongTv.setVisibility(View.GONE);
                // Sets can only match when they have the same size; recommendedChosen counts chosen
                // ids found among the recommended ones. Example: recommended [A,B] and chosen [B,A]
                // gives recommendedChosen 2 and the recommended label; chosen [A,C] gives
                // recommendedChosen 1 and "已选2张".
                if (recommendCoupons.size() == mChoseCouponIds.size()) {
                    int recommendedChosen = 0;
                    for (int k = 0; k < mChoseCouponIds.size(); k++) {
                        if (recommendCoupons.contains(mChoseCouponIds.get(k))) {
                            recommendedChosen++;
                        }
                    }
                    //交集等于推荐集合则相等，全部是推荐优惠券
                    if (recommendedChosen == recommendCoupons.size()) {
                        isRecommedCoupon = true;
                        mPlaceOrderCouponHaveSelectLl.setVisibility(View.VISIBLE);
                        mHaveReduceMoneyTv.setText( reduceAmountTotal+ "元");
                        mHaveCouponSelectTv.setText("已选推荐优惠");
                    } else {
                        mPlaceOrderCouponHaveSelectLl.setVisibility(View.VISIBLE);
                        mHaveReduceMoneyTv.setText( reduceAmountTotal+ "元");
                        mHaveCouponSelectTv.setText("已选" + mChoseCouponIds.size() + "张");
                    }
                } else {
                    mPlaceOrderCouponHaveSelectLl.setVisibility(View.VISIBLE);
                    mHaveReduceMoneyTv.setText(reduceAmountTotal+ "元");
                    mHaveCouponSelectTv.setText("已选" + mChoseCouponIds.size() + "张");
                }

            }
        } else {
            mPlaceOrderCouponHaveSelectLl.setVisibility(View.GONE);
            mPlaceOrderCouponKeyongTv.setVisibility(View.VISIBLE);
            mPlaceOrderCouponKeyongTv.setText("暂无可用");
        }
        // When the coupon dialog has been opened earlier, it is refreshed with the new coupon list
        // and recommendation flag so it reflects the server's latest choice after a re-quote.
        if (NotNull.isNotNull(mSelectCouponDialog)) {
            mSelectCouponDialog.setPlaceOrderCoupon(mCoupons, isRecommedCoupon);
        }


        //获取商品，设置数据为商品
        shopCartItems = createOrderInfoBean.getObj().getShopCartOrders().get(0).getShopCartItemDiscounts().get(0).getShopCartItems();
        //重置item的数量
        for (int i = 0; i < shopCartItems.size(); i++) {
            // Empties the remark for each current row so text from an earlier quote is not sent;
            // keys beyond the new size keep old text, but submitOrder only reads indices below
            // shopCartItems.size().
            itemRemarks.put(i, "");
        }
        placeOrderGoodsAdapter.setNewData(shopCartItems);
        placeOrderTotalPriceTv.setText("￥" + shopCartOrders.get(0).getTotal());
        placeOrderTotalFreightTv.setText("+￥" + shopCartOrders.get(0).getTransfee());
        placeOrderShifuPriceTv.setText("￥" + shopCartOrders.get(0).getActualTotal());
        // Stored as the server's string and forwarded as payMoney to the result screen once
        // payment succeeds.
        payMoney = shopCartOrders.get(0).getActualTotal();
    }

    @Override
    public void showpostCreateOrderInfoError(String msg) {
        hideProgressDialog();
        showToast(msg);
    }

    /**
     * Builds the quote request for the current goodDetails_type and sends it through the
     * presenter; the reply arrives in the matching show… callback. Called after the address load,
     * after an address pick and after a coupon confirmation.
     */
    private void createOrderInfo(String addrid) {
        switch (goodDetails_type) {
            case 0://购物车
                HashMap<String, Object> stringStringHashMap = new HashMap<>();
                // couponIds and userChangeCoupon are sent only on the cart path; couponIds is null
                // until the user has confirmed the coupon dialog once.
                stringStringHashMap.put("couponIds", mSelectCouponIds);
                stringStringHashMap.put("userChangeCoupon", userChangeCoupon);
                // Basket checkout sends addrId as the raw string with the basket ids; buy-now
                // instead converts addrId to an int and wraps the single product in an
                // OderNowBean.
                if (NotNull.isNotNull(selectBasktIds)) {
                    stringStringHashMap.put("addrId", addrid);
                    stringStringHashMap.put("basketIds", selectBasktIds);
                } else {
                    OderNowBean oderNowBean = new OderNowBean();
                    oderNowBean.setProdCount(prodCount);
                    oderNowBean.setProdId(prodId);
                    oderNowBean.setShopId(shopId);
                    oderNowBean.setSkuId(skuId);
                    stringStringHashMap.put("addrId", BasTypeTransformationUtil.stringToInt(addrid));
                    stringStringHashMap.put("orderItem", oderNowBean);

                }
                mPresenter.postCreateOrderInfo(map2RequestBody(stringStringHashMap));
                break;
            case 1://新人专享
                HashMap<String, Object> stringObjectHashMap = new HashMap<>();
                stringObjectHashMap.put("addrId", addrid);
                stringObjectHashMap.put("newPeopleSkuId", newPeopleSkuId);
                stringObjectHashMap.put("prodCount", newPeopleprodCount);
                mPresenter.postNewPersonConfirm(map2RequestBody(stringObjectHashMap));
                break;
            case 2://超级vip
                HashMap<String, Object> stringObjectHashMap2 = new HashMap<>();
                stringObjectHashMap2.put("addrId", addrid);
                stringObjectHashMap2.put("memberProductSkuId", newPeopleSkuId);
                stringObjectHashMap2.put("prodCount", newPeopleprodCount);
                mPresenter.postVipGoodsConfirmInfo(map2RequestBody(stringObjectHashMap2));
                break;
            case 3://秒杀
                HashMap<String, Object> stringObjectHashMap3 = new HashMap<>();
                stringObjectHashMap3.put("addrId", addrid);
                stringObjectHashMap3.put("seckillSkuId",seckillSkuId);
                // The seckill path sends prodCount as a string, while the new-person and VIP paths
                // send it as an int.
                stringObjectHashMap3.put("prodCount", "" + seckillprodCount);
                mPresenter.postSeckillConfirmOrder(seckillOrderUrl,map2RequestBody(stringObjectHashMap3));
                break;
        }
    }

    private String orderNumbers;

    @Override
    public void showpostSubmitInfo(Orderbean orderbean) {
        // Code 301 means real-name verification is needed; the dialog's confirm calls
        // postReqVerified, and showpostReqVerified then calls submitOrder again. Any other code is
        // treated as a created order and its order numbers are kept for payment and result
        // screens.
        if (orderbean != null) {
            if (orderbean.getCode() == 301) {
                crossBorderAuth();
            } else {
                //清空购物车
                refreShopCar();
                //支付弹窗
                orderNumbers = orderbean.getObj().getOrderNumbers();//订单号
                payMethodDialog(orderNumbers, goodDetails_type);
            }
        }
    }

    @Override
    public void showpostSubmitError(String msg) {
        showToast(msg);
    }

    private NewPersonConfirmOrderBean.ObjBean.ShopCartItemBean specialShopCartItem;

    @Override
    public void showpostNewPersonConfirm(NewPersonConfirmOrderBean newPersonConfirmOrderBean) {
        // New-person quote: the single returned item is wrapped in a one-element list for the
        // special adapter; the VIP and seckill quote callbacks follow the same steps.
        hideProgressDialog();
        specialShopCartItem = newPersonConfirmOrderBean.getObj().getShopCartItem();
        ArrayList<NewPersonConfirmOrderBean.ObjBean.ShopCartItemBean> tempItems = new ArrayList<>();
        tempItems.add(specialShopCartItem);
        placeOrderSpecialGoodsAdapter.setNewData(tempItems);

        importsProd = newPersonConfirmOrderBean.getObj().getImportsProd();
        if (importsProd.equals("2")) {//2：是
            kuajing_xieyi_ll.setVisibility(View.VISIBLE);
        } else {
            kuajing_xieyi_ll.setVisibility(View.GONE);
        }
        //重置item的数量
        for (int i = 0; i < tempItems.size(); i++) {
            itemRemarks.put(i, "");
        }
        placeOrderTotalPriceTv.setText("￥" + newPersonConfirmOrderBean.getObj().getTotal());
        placeOrderTotalFreightTv.setText("+￥" + newPersonConfirmOrderBean.getObj().getTransfee());
        placeOrderShifuPriceTv.setText("￥" + newPersonConfirmOrderBean.getObj().getActualTotal());
        payMoney = newPersonConfirmOrderBean.getObj().getActualTotal();
    }

    @Override
    public void showpostNewPersonConfirmError(String msg) {
        // Only the progress dialog is hidden; no message is shown to the user on this path.
        hideProgressDialog();
    }

    @Override
    public void showpostNewPersonOrderSubmit(Orderbean orderbean) {
        // Same 301 split as the cart submit: verification first, otherwise cart refresh and the
        // pay dialog for the returned order numbers.
        if (orderbean.getCode() == 301) {
            crossBorderAuth();
        } else {
            //清空购物车
            refreShopCar();
            //支付弹窗
            orderNumbers = orderbean.getObj().getOrderNumbers();//订单号
            payMethodDialog(orderNumbers, goodDetails_type);
        }
    }

    @Override
    public void showpostNewPersonOrderSubmitError(String msg) {
        showToast(msg);
    }


    /**
     * Empty until a quote callback fills it with the actual total.
     */
    private String payMoney = "";//实际付款


    @Override
    public void payBillResult(PayBillBean resultData) {
        // Only a response code of 1 starts payment; any other code shows the server's message and
        // the payment reminder. payType, stored by payMethodDialog, selects the SDK: 0 calls
        // sendZfbPlay with mHandler, whose result returns as a Message, and 1 calls sendWxPlay,
        // whose result returns as a sticky event.
        if (resultData != null) {
            if ("1".equals("" + resultData.getCode())) {
                if (payType == 0) {
                    PayUtils.sendZfbPlay(resultData.getObj().getAliPayKey(), mHandler, this);
                } else if (payType == 1) {

                    PayUtils.sendWxPlay(resultData.getObj().getAppId(),
                            resultData.getObj().getPartnerId(), resultData.getObj().getPrepayId(),
                            resultData.getObj().getPackageValue(), resultData.getObj().getNonceStr(),
                            resultData.getObj().getSign(), resultData.getObj().getTimeStamp(),
                            api);

                }

            } else {
                showToast(resultData.getMsg());
                paymentRemind();
            }
        }
    }

    @Override
    public void payBillError(String msg) {
        showToast("网络异常");
        paymentRemind();
    }

    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * -1 until the user picks a method in payMethodDialog; payBillResult acts only on 0 or 1.
     */
    private int payType = -1;

    /**
     * Receives the payment result posted with what SDK_PAY_FLAG; obj is the result map wrapped in
     * PayResult. Both the success and failure branches finish this screen, so the user never
     * returns to the confirmation page after paying.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付成功");
                        Bundle bundle = new Bundle();
                        bundle.putString("payMoney", "" + payMoney);
                        bundle.putString("orderNumber", "" + orderNumbers);
                        // Super-VIP purchases go to their own result screen with vipEndTime sent
                        // empty; all other types use the common order result screen.
                        if (goodDetails_type == 2) {
                            bundle.putString("vipEndTime", "");
                            startNewActivity(VipOrderPayResultActivity.class, bundle);
                        } else {
                            startNewActivity(OrderResultActivity.class, bundle);
                        }
                        finish();
                    } else {
                        // 支付失败，跳转到订单详情
                        Bundle bundle = new Bundle();
                        // Every non-success status, cancellation included, ends on the order
                        // details with isStatus "1" for the same order numbers.
                        bundle.putString("isStatus", "1");
                        bundle.putString("orderNumber", "" + orderNumbers);
                        startActivity(OrderDetailsActivity.class, bundle);
                        finish();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    @BindView(R.id.place_order_have_big_img)
    ImageView placeOrderHaveBigImg;

    @Override
    public void showpostVipGoodsConfirmInfo(NewPersonConfirmOrderBean newPersonConfirmOrderBean) {
        // Super-VIP quote; the response shares the new-person bean type, so the handling is
        // identical apart from which presenter call produced it.
        hideProgressDialog();
        specialShopCartItem = newPersonConfirmOrderBean.getObj().getShopCartItem();
        ArrayList<NewPersonConfirmOrderBean.ObjBean.ShopCartItemBean> tempItems = new ArrayList<>();
        tempItems.add(specialShopCartItem);
        placeOrderSpecialGoodsAdapter.setNewData(tempItems);

        importsProd = newPersonConfirmOrderBean.getObj().getImportsProd();
        if (importsProd.equals("2")) {//2：是
            kuajing_xieyi_ll.setVisibility(View.VISIBLE);
        } else {
            kuajing_xieyi_ll.setVisibility(View.GONE);
        }
        //重置item的数量
        for (int i = 0; i < tempItems.size(); i++) {
            itemRemarks.put(i, "");
        }
        placeOrderTotalPriceTv.setText("￥" + newPersonConfirmOrderBean.getObj().getTotal());
        placeOrderTotalFreightTv.setText("+￥" + newPersonConfirmOrderBean.getObj().getTransfee());
        placeOrderShifuPriceTv.setText("￥" + newPersonConfirmOrderBean.getObj().getActualTotal());
        payMoney = newPersonConfirmOrderBean.getObj().getActualTotal();
    }

    @Override
    public void showpostVipGoodsConfirmInfoError(String msg) {
        hideProgressDialog();
    }

    @Override
    public void showpostVipGoodsOrderSubmit(Orderbean orderbean) {
        //清空购物车
        refreShopCar();
        //支付弹窗
        orderNumbers = orderbean.getObj().getOrderNumbers();//订单号
        payMethodDialog(orderNumbers, goodDetails_type);
    }

    @Override
    public void showpostVipGoodsOrderSubmitError(String msg) {
        hideProgressDialog();
        showToast(msg);
    }

    @Override
    public void showpostReqVerified(VerifiedBean verifiedBean) {
        // After verification succeeds the same order is submitted again; submitOrder re-reads the
        // current type, items and remarks, so nothing from the first attempt is reused.
        hideProgressDialog();
        showToast(verifiedBean.getMsg());
        submitOrder();
    }

    @Override
    public void showpostReqVerifiedError(String msg) {
        hideProgressDialog();
        showToast(msg);
    }

    @Override
    public void showAdsListInfoResult(AddressListBean addressListBean) {
        // Only the first address in the list is used, and its id becomes addId. With an empty list
        // the add-address row is shown and addressBean stays null, which later makes submitOrder
        // prompt for an address.
        if (addressListBean != null && "1".equals(addressListBean.getCode())) {
            List<AddressListBean.ObjBean> obj = addressListBean.getObj();
            if (obj != null && obj.size() > 0) {
                placeOrderModifyAddressLl.setVisibility(View.VISIBLE);
                placeOrderAddAddressLl.setVisibility(View.GONE);
                addressBean = obj.get(0);
                addId = addressBean.getAddrId();
                // commonAddr "0" hides the default tag; any other value shows it. The same rule is
                // repeated in onActivityResult.
                if (addressBean.getCommonAddr().equals("0")) {
                    placeOrderAddressMorenTv.setVisibility(View.GONE);
                } else {
                    placeOrderAddressMorenTv.setVisibility(View.VISIBLE);
                }
                placeOrderAddressNameTv.setText(addressBean.getReceiver());
                placeOrderAddressPhoneTv.setText(PatternUtil.patternHidePhone(addressBean.getMobile()));
                paceOrderAddressTv.setText(addressBean.getProvince() +
                        addressBean.getCity() +
                        addressBean.getArea() +
                        addressBean.getAddr());

            } else {
                placeOrderModifyAddressLl.setVisibility(View.GONE);
                placeOrderAddAddressLl.setVisibility(View.VISIBLE);
            }
        }
        // Runs even when the code is not "1" or the list is empty, so a quote is always requested,
        // with addId still "0" if no address was found.
        createOrderInfo(addId);
    }

    @Override
    public void showAdsListInfoError(String msg) {
        // A failed address load still requests a quote with the current addId, so the goods and
        // totals can still be shown.
        createOrderInfo(addId);
    }

    @Override
    public void showNetworkError() {
        hideProgressDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field and wires the @OnClick handler below.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending payment messages so the handler does not start a new screen or finish this
        // one after destruction, then closes any seckill socket.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        WebSocketManager.getInstance().close();
    }

    @OnClick({R.id.beauty_nursing_back_img, R.id.place_order_check_xy_img,
            R.id.place_order_modify_address_ll, R.id.place_order_user_know_tv, R.id.place_order_submit_tv, R.id.place_order_add_address_ll,
            R.id.place_order_coupon_select_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.beauty_nursing_back_img:
                finish();
                break;
            case R.id.place_order_check_xy_img:
                // Flips between the two agreement images and keeps checkXieYi in step with the
                // picture.
                if (checkXieYi == 0) {
                    placeOrderCheckXyImg.setImageResource(R.mipmap.check_xy_have);
                    checkXieYi = 1;
                } else {
                    placeOrderCheckXyImg.setImageResource(R.mipmap.check_xy);
                    checkXieYi = 0;
                }
                break;
            case R.id.place_order_modify_address_ll:
                // Request code 0 opens the address list in pick mode with getAddress 1; request
                // code 1 below opens the add form. onActivityResult handles both codes the same
                // way.
                Bundle bundle = new Bundle();
                bundle.putInt("getAddress", 1);
                startActivityForResult(MyAddressActivity.class, bundle, 0);
                break;
            case R.id.place_order_add_address_ll:
                Bundle bundle1 = new Bundle();
                bundle1.putString("adsFlag", "add");
                bundle1.putInt("getAddress", 1);
                startActivityForResult(AddMyAdressActivity.class, bundle1, 1);
                break;
            case R.id.place_order_user_know_tv:
                ZxWebViewActivity.startWebViewActivity(this, "http://hapi.shop.example/#/protocol/purchase", "用户购买协议");
                break;
            case R.id.place_order_submit_tv:
                // Also reached from showpostReqVerified after real-name verification succeeds.
                submitOrder();
                break;
            case R.id.place_order_coupon_select_ll:
                // Coupons are passed only when at least one is usable. The confirm callback stores
                // the chosen ids, sets userChangeCoupon to 1 and re-quotes; the cart callback then
                // refreshes this same dialog through setPlaceOrderCoupon.
                Bundle bundle2 = new Bundle();
                bundle2.putBoolean("dialog_back", true);
                bundle2.putBoolean("dialog_cancelable_touch_out_side", true);
                if (!haveCanUse) {
                    bundle2.putBoolean("isHaveCanUse", false);
                } else {
                    bundle2.putBoolean("isHaveCanUse", true);
                    // The cast relies on the coupon list being Serializable at runtime, since a
                    // Bundle only accepts Serializable values here.
                    bundle2.putSerializable("placeOrderCoupon", (Serializable) mCoupons);
                }
                if (isRecommedCoupon) {
                    bundle2.putBoolean("isRecommend", true);
                } else {
                    bundle2.putBoolean("isRecommend", false);
                }
                bundle2.putInt("goodsTotalNumber", mGoodsTotalNumer);
                // The dialog is kept in mSelectCouponDialog so showpostCreateOrderInfo can push
                // updated coupons into it after each re-quote.
                mSelectCouponDialog = PlaceOrderSelectCouponDialog.newInstance(
                        PlaceOrderSelectCouponDialog.class, bundle2);
                mSelectCouponDialog.show(getSupportFragmentManager(),
                        PlaceOrderSelectCouponDialog.class.getName());
                mSelectCouponDialog.setOnConfirmClcik(new PlaceOrderSelectCouponDialog.IonConfirmClick() {
                    @Override
                    public void onClcik(ArrayList<String> selectCouponIds) {
                        showProgressDialog("", true);
                        mSelectCouponIds = selectCouponIds;
                        userChangeCoupon = 1;
                        createOrderInfo(addId);
                    }
                });
                break;
            default:
                break;
        }
    }

    private void submitOrder() {
        // Checks run in order: a loaded quote first (else it is requested again), then the
        // cross-border agreement, then a known address; only when all pass is the analytics event
        // sent and the request built. No address id goes into the submit body, only basket ids and
        // remarks.
        if (importsProd == null) {
            showProgressDialog("正在加载", true);
            createOrderInfo(addId);
            return;
        }
        if (importsProd.equals("2") && checkXieYi == 0) {
            showToast("请同意相关协议");
            return;
        }
        if (!NotNull.isNotNull(addressBean)) {
            addAddressDialgo();
            return;
        }

        MobclickAgent.onEvent(mContext, "place_order_click");
        HashMap<String, Object> stringHashMap;
        ArrayList<SubmitItemBean> tempShopCardItems;
        SubmitItemBean itemBean;
        switch (goodDetails_type) {
            case 0:
                stringHashMap = new HashMap<>();
                tempShopCardItems = new ArrayList<>();
                // Index i matches the position the remark listener stored, so each row's remark
                // goes with that row's basket id and shop id.
                for (int i = 0; i < shopCartItems.size(); i++) {
                    itemBean = new SubmitItemBean();
                    itemBean.setBasketId("" + shopCartItems.get(i).getBasketId());
                    itemBean.setShopId(BasTypeTransformationUtil.stringToInt(shopCartItems.get(i).getShopId()));
                    itemBean.setRemarks(itemRemarks.get(i));
                    tempShopCardItems.add(itemBean);
                }
                stringHashMap.put("orderRemarks", tempShopCardItems);
                mPresenter.postSubmit(map2RequestBody(stringHashMap));
                break;
            case 1:
                stringHashMap = new HashMap<>();
                tempShopCardItems = new ArrayList<>();
                itemBean = new SubmitItemBean();
                // The single special item uses remark 0, the only position the special adapter
                // shows.
                itemBean.setBasketId("" + specialShopCartItem.getBasketId());
                itemBean.setRemarks(itemRemarks.get(0));
                tempShopCardItems.add(itemBean);
                stringHashMap.put("orderRemarks", tempShopCardItems);
                mPresenter.postNewPersonOrderSubmit(map2RequestBody(stringHashMap));
                break;
            case 2:
                stringHashMap = new HashMap<>();
                tempShopCardItems = new ArrayList<>();
                itemBean = new SubmitItemBean();
                itemBean.setBasketId("" + specialShopCartItem.getBasketId());
                itemBean.setRemarks(itemRemarks.get(0));
                tempShopCardItems.add(itemBean);
                stringHashMap.put("orderRemarks", tempShopCardItems);
                mPresenter.postVipGoodsOrderSubmit(map2RequestBody(stringHashMap));
                break;
            case 3:
                stringHashMap = new HashMap<>();
                tempShopCardItems = new ArrayList<>();
                itemBean = new SubmitItemBean();
                // Uses the seckill bean's own item for the basket id; the item shown in the
                // adapter is only a display copy built in showpostSeckillConfirmOrder.
                itemBean.setBasketId("" + seckillShopCarItem.getBasketId());
                itemBean.setRemarks(itemRemarks.get(0));
                tempShopCardItems.add(itemBean);
                stringHashMap.put("orderRemarks", tempShopCardItems);
                mPresenter.postSeckillOrderSubmit(seckillOrderUrl,map2RequestBody(stringHashMap));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with non-null data updates anything; both request codes redraw the
        // address block and request a new quote with the returned address id.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0) {
                if (NotNull.isNotNull(data)) {

                    // The returned address replaces addressBean, so a later submitOrder no longer
                    // opens the add-address prompt.
                    addressBean = (AddressListBean.ObjBean) data.getSerializableExtra("addressBean");
                    placeOrderModifyAddressLl.setVisibility(View.VISIBLE);
                    placeOrderAddAddressLl.setVisibility(View.GONE);
                    if (addressBean.getCommonAddr().equals("0")) {
                        placeOrderAddressMorenTv.setVisibility(View.GONE);
                    } else {
                        placeOrderAddressMorenTv.setVisibility(View.VISIBLE);
                    }
                    placeOrderAddressNameTv.setText(addressBean.getReceiver());
                    placeOrderAddressPhoneTv.setText(PatternUtil.patternHidePhone(addressBean.getMobile()));
                    paceOrderAddressTv.setText(addressBean.getProvince() +
                            addressBean.getCity() +
                            addressBean.getArea() +
                            addressBean.getAddr());
                    addId = addressBean.getAddrId();
                    createOrderInfo(addressBean.getAddrId());
                }

            } else if (requestCode == 1) {
                if (NotNull.isNotNull(data)) {

                    addressBean = (AddressListBean.ObjBean) data.getSerializableExtra("addressBean");
                    addressBean = (AddressListBean.ObjBean) data.getSerializableExtra("addressBean");
                    placeOrderModifyAddressLl.setVisibility(View.VISIBLE);
                    placeOrderAddAddressLl.setVisibility(View.GONE);
                    if (addressBean.getCommonAddr().equals("0")) {
                        placeOrderAddressMorenTv.setVisibility(View.GONE);
                    } else {
                        placeOrderAddressMorenTv.setVisibility(View.VISIBLE);
                    }
                    placeOrderAddressNameTv.setText(addressBean.getReceiver());
                    placeOrderAddressPhoneTv.setText(PatternUtil.patternHidePhone(addressBean.getMobile()));
                    paceOrderAddressTv.setText(addressBean.getProvince() +
                            addressBean.getCity() +
                            addressBean.getArea() +
                            addressBean.getAddr());
                    addId = addressBean.getAddrId();
                    createOrderInfo(addressBean.getAddrId());
                }
            }
        }
    }


    private void addAddressDialgo() {
        // Cannot be dismissed by an outside touch; its confirm opens the add-address form with
        // request code 1, the same as the add-address row, so onActivityResult handles the result
        // identically.
        Bundle bundle = new Bundle();
        bundle.putBoolean("dialog_back", true);
        bundle.putBoolean("dialog_cancelable_touch_out_side", false);
        AddReceivingAdressDialog baseDialogFragment = AddReceivingAdressDialog.newInstance(
                AddReceivingAdressDialog.class, bundle);
        baseDialogFragment.show(getSupportFragmentManager(),
                AddReceivingAdressDialog.class.getName());
        baseDialogFragment.setOnConfirmClcik(new AddReceivingAdressDialog.IonConfirmClick() {
            @Override
            public void onClcik() {
                Bundle bundle = new Bundle();
                bundle.putString("adsFlag", "add");
                bundle.putInt("getAddress", 1);
                startActivityForResult(AddMyAdressActivity.class, bundle, 1);
            }
        });
    }

    @Override
    public void onReceiveStickyEvent(EventMessage message) {
        //微信支付返回结果
        LogUtils.logd("支付wechat监听event:" + message.getCode());
        // Only events coded WxBaseResp are handled, and their data is the WeChat BaseResp. errCode
        // 0 leads to the result screen, -1 and -2 to the order details; any other code is ignored
        // and leaves the screen open.
        if ("WxBaseResp".equals("" + message.getCode())) {
            BaseResp baseResp = (BaseResp) message.getData();
            LogUtils.logd("支付wechat监听errCode:" + baseResp.errCode + "    payMoney:" + payMoney + "  orderNumber:" + orderNumbers);
            switch (baseResp.errCode) {
                case 0:
                    showToast("支付成功");
                    Bundle bundle = new Bundle();
                    bundle.putString("payMoney", "" + payMoney);
                    bundle.putString("orderNumber", "" + orderNumbers);
                    // Mirrors the success branch in mHandler, so both payment methods end on the
                    // same result screens.
                    if (goodDetails_type == 2) {
                        bundle.putString("vipEndTime", "");
                        startNewActivity(VipOrderPayResultActivity.class, bundle);
                    } else {
                        startNewActivity(OrderResultActivity.class, bundle);
                    }
                    finish();
                    break;
                case -1:
                    showToast("支付错误");
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("isStatus", "1");
                    bundle1.putString("orderNumber", "" + orderNumbers);
                    startActivity(OrderDetailsActivity.class, bundle1);
                    finish();
                    break;
                case -2:
                    showToast("支付取消");
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("isStatus", "1");
                    bundle2.putString("orderNumber", "" + orderNumbers);
                    startActivity(OrderDetailsActivity.class, bundle2);
                    finish();
                    break;

            }
        }
    }

    /**
     * 刷新购物车
     */
    private void refreShopCar() {
        // Posts an EventMessagePost of type 4 on the default bus, right after an order is created
        // and before payment starts.
        EventMessagePost message = new EventMessagePost();
        message.setType(EventMessagePost.REFRESH_SHAOP_CAR);
        EventBus.getDefault().post(message);

    }

    private void crossBorderAuth() {
        // Collects the real name and id number, dismisses itself and sends them to postReqVerified
        // under a progress dialog; the success callback then resubmits the order.
        Bundle bundle = new Bundle();
        bundle.putBoolean("dialog_back", true);
        bundle.putBoolean("dialog_cancelable_touch_out_side", false);
        CrossBorderAuthDialog baseDialogFragment = CrossBorderAuthDialog.newInstance(
                CrossBorderAuthDialog.class, bundle);
        baseDialogFragment.show(getSupportFragmentManager(),
                CrossBorderAuthDialog.class.getName());
        baseDialogFragment.setOnConfirmClcik(new CrossBorderAuthDialog.IonConfirmClick() {
            @Override
            public void onClcik(String name, String idCard) {
                baseDialogFragment.dismiss();
                PlaceOrderActivity.this.showProgressDialog("正在提交", true);
                HashMap<String, Object> stringObjectHashMap = new HashMap<>();
                stringObjectHashMap.put("realName", name);
                stringObjectHashMap.put("idCard", idCard);
                mPresenter.postReqVerified(map2RequestBody(stringObjectHashMap));
            }
        });
    }

    private void payMethodDialog(String orderNumbers, int goodType) {
        // Not dismissible by outside touch. payType -1 from the dialog means the user backed out
        // and sees the reminder; 0 or 1 is stored in the field for payBillResult and mapped to the
        // server's payType code.
        Bundle bundle = new Bundle();
        bundle.putBoolean("dialog_back", true);
        bundle.putBoolean("dialog_cancelable_touch_out_side", false);
        PayMethodDialog baseDialogFragment = PayMethodDialog.newInstance(
                PayMethodDialog.class, bundle);
        baseDialogFragment.show(getSupportFragmentManager(),
                PayMethodDialog.class.getName());
        baseDialogFragment.setOnConfirmClcik(new PayMethodDialog.IonConfirmClick() {
            @Override
            public void onClcik(int payType) {
                baseDialogFragment.dismiss();
                if (payType == -1) {
                    paymentRemind();
                } else {
                    PlaceOrderActivity.this.payType = payType;
                    HashMap<String, Object> data = new HashMap<>();
                    data.put("orderNumbers", "" + orderNumbers);
                    if (payType == 0) {
                        data.put("payType", "2");//2支付宝，1微信
                    } else if (payType == 1) {
                        data.put("payType", "1");//2支付宝，1微信
                    }
                    MobclickAgent.onEvent(mContext, "place_order_pay");
                    // This activity is passed along so the presenter can report back through
                    // payBillResult or payBillError.
                    mPresenter.payBill(map2RequestBody(data), PlaceOrderActivity.this);
                }
            }
        });
    }

    private void paymentRemind() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("dialog_back", true);
        bundle.putBoolean("dialog_cancelable_touch_out_side", false);
        PaymentRemindDialog baseDialogFragment = PaymentRemindDialog.newInstance(
                PaymentRemindDialog.class, bundle);
        baseDialogFragment.show(getSupportFragmentManager(),
                PaymentRemindDialog.class.getName());
        baseDialogFragment.setOnConfirmClcik(new PaymentRemindDialog.IonConfirmClick() {
            @Override
            public void onClcik(int choice) {
                // Choice 0 gives up paying and opens the order details for the same order numbers;
                // choice 1 reopens the pay-method dialog; any other value leaves the dialog's own
                // handling in place.
                if (choice == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("isStatus", "1");
                    bundle.putString("orderNumber", "" + orderNumbers);
                    PlaceOrderActivity.this.startActivity(OrderDetailsActivity.class, bundle);
                    PlaceOrderActivity.this.finish();
                } else if (choice == 1) {
                    payMethodDialog(orderNumbers, goodDetails_type);
                }
            }
        });
    }


    @Override
    public void onConnectFailed() {
        // Connection failure and close only hide the loading state and close the socket; no pay
        // dialog appears on these paths.
        hideProgressDialog();
        WebSocketManager.getInstance().close();
    }

    @Override
    public void onConnectSuccess() {
    }

    @Override
    public void onClose() {
        hideProgressDialog();
        WebSocketManager.getInstance().close();
    }

    @Override
    public void onMessage(String message) {
        hideProgressDialog();
        // The message is parsed as an Orderbean; code 1 supplies the order numbers and opens the
        // pay dialog. The socket is closed after the first message whatever its code.
        Gson gson = new Gson();
        Orderbean orderbean = gson.fromJson(message, Orderbean.class);
        if (orderbean.getCode() == 1) {
            orderNumbers = orderbean.getObj().getOrderNumbers();//订单号
            payMethodDialog(orderNumbers, goodDetails_type);
        }
        WebSocketManager.getInstance().close();
    }

    private GoodsSeckillConfirmOrderBean.ObjBean.ShopCartItemBean seckillShopCarItem;
    @Override
    public void showpostSeckillConfirmOrder(GoodsSeckillConfirmOrderBean bean) {
        hideProgressDialog();
        // The seckill item is kept for submitOrder, and a copy in the special adapter's item type,
        // with isSeckill "1", is built because that adapter takes NewPersonConfirmOrderBean items;
        // only name, price, SKU name and picture are copied.
        seckillShopCarItem = bean.getObj().getShopCartItem();
        NewPersonConfirmOrderBean.ObjBean.ShopCartItemBean shopCartItemBean = new NewPersonConfirmOrderBean.ObjBean.ShopCartItemBean();
        shopCartItemBean.setIsSeckill("1");
        shopCartItemBean.setProdName(seckillShopCarItem.getProdName());
        shopCartItemBean.setPrice(seckillShopCarItem.getPrice());
        shopCartItemBean.setSkuName(seckillShopCarItem.getSkuName());
        shopCartItemBean.setPic(seckillShopCarItem.getPic());
        ArrayList<NewPersonConfirmOrderBean.ObjBean.ShopCartItemBean> tempItems = new ArrayList<>();
        tempItems.add(shopCartItemBean);
        placeOrderSpecialGoodsAdapter.setNewData(tempItems);

        importsProd = bean.getObj().getImportsProd();
        if (importsProd.equals("2")) {//2：是
            kuajing_xieyi_ll.setVisibility(View.VISIBLE);
        } else {
            kuajing_xieyi_ll.setVisibility(View.GONE);
        }
        //重置item的数量
        for (int i = 0; i < tempItems.size(); i++) {
            // Resets the single remark slot, as in the new-person and VIP callbacks.
            itemRemarks.put(i, "");
        }
        placeOrderTotalPriceTv.setText("￥" + bean.getObj().getTotal());
        placeOrderTotalFreightTv.setText("+￥" + bean.getObj().getTransfee());
        placeOrderShifuPriceTv.setText("￥" + bean.getObj().getActualTotal());
        payMoney = bean.getObj().getActualTotal();
    }

    @Override
    public void showpostSeckillConfirmOrderError(String msg) {
        hideProgressDialog();
        showToast(msg);
    }

    @Override
    public void showpostSeckillOrderSubmit(BaseJson bean) {
        // Code "301" goes to real-name verification. Otherwise no order numbers come back here; a
        // WebSocket is opened instead and onMessage supplies them once the seckill is processed.
        if (bean.getCode().equals("301")) {
            crossBorderAuth();
        } else {
            showProgressDialog("正在秒杀", true);
            // The http scheme is swapped for ws, then the seckill socket path and seckillOrderUrl
            // are appended to form the socket address.
            String url = "http://mapi.shop.example/".replace("http", "ws") + "mapi/v1/seckill/websocket/" + seckillOrderUrl;
            // This activity is passed as the IReceiveMessage, so onConnectFailed, onClose and
            // onMessage above receive the socket's callbacks.
            WebSocketManager.getInstance().init(url, PlaceOrderActivity.this);
        }
    }

    @Override
    public void showpostSeckillOrderSubmitError(String msg) {

    }
}
