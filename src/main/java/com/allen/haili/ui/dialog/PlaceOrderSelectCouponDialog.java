/*
 * Bottom-anchored dialog that lists order coupons and reports the coupon IDs the user picks
 * through IonConfirmClick. onCreate reads the flags and, only when isHaveCanUse is true, the
 * serialized coupon list. initView then either shows the empty-state layout, or fills the adapter
 * and shows the recommend panel when isRecommend is set. Tapping a usable coupon's check image
 * sends the listener at most one ID. The caller can push a refreshed list back through
 * setPlaceOrderCoupon. The close and confirm views only dismiss.
 */
package com.allen.haili.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.haili.R;
import com.allen.haili.adapter.CouponPlaceOrderSelectDialogAdapter;
import com.allen.haili.bean.CreateOrderInfoBean;
import com.allen.haili.ui.ListSpacingDecoration;
import com.allen.haili.utils.DisplayUtil;
import com.allen.haili.utils.NotNull;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class PlaceOrderSelectCouponDialog extends BaseDialogFragment {

    private IonConfirmClick ionConfirmClick;
    private ImageView closeImg;
    private TextView mConfirm;
    private int mGoodsTotalNumber;
    private RecyclerView mPlaceOrderSeCRv;
    private CouponPlaceOrderSelectDialogAdapter mAdapter;
    private boolean mIsHaveCanUse;
    private List<CreateOrderInfoBean.ObjBean.ShopCartOrdersBean.CouponsBean> mPlaceOrderCoupon;
    private boolean mIsRecommend;
    private RelativeLayout mDialogNothingRl, mDialgonSelectConfirmRl, mDialogSelectMaxRl;
    /**
     * One instance is cleared and refilled for every callback, so a listener that keeps the
     * reference sees later changes.
     */
    private ArrayList<String> mChangeCouponsIds = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getBoolean and getInt fall back to false and 0 when a key is missing, so without
        // isHaveCanUse the coupon list stays null.
        mIsHaveCanUse = bundle.getBoolean("isHaveCanUse", false);
        mIsRecommend = bundle.getBoolean("isRecommend", false);
        mGoodsTotalNumber = bundle.getInt("goodsTotalNumber", 0);
        if (mIsHaveCanUse) {
            // Unchecked cast of the serialized extra. It must really hold CouponsBean items, or
            // later get calls throw ClassCastException.
            mPlaceOrderCoupon = (List<CreateOrderInfoBean.ObjBean.ShopCartOrdersBean.CouponsBean>) bundle.getSerializable("placeOrderCoupon");
        }
    }

    @Override
    protected void initView(View view) {
        closeImg = view.findViewById(R.id.dialog_close);
        mConfirm = view.findViewById(R.id.dialog_place_order_selcet_coupon_confirm_tv);
        mDialogNothingRl = view.findViewById(R.id.dialog_select_coupon_nothing_rl);
        mDialgonSelectConfirmRl = view.findViewById(R.id.place_order_selcet_coupon_confirm_rl);
        mDialogSelectMaxRl = view.findViewById(R.id.dialog_place_order_coupon_have_max_rl);
        mPlaceOrderSeCRv = view.findViewById(R.id.dialog_place_order_coupon_select_rv);
        mAdapter = new CouponPlaceOrderSelectDialogAdapter();
        mPlaceOrderSeCRv.setLayoutManager(new LinearLayoutManager(activity));
        mPlaceOrderSeCRv.addItemDecoration(new ListSpacingDecoration(activity, R.dimen.pixel_10));
        mPlaceOrderSeCRv.setAdapter(mAdapter);
        // With no usable coupons, the list, the recommend panel and the confirm bar are hidden and
        // the empty-state layout is shown, and the adapter gets no data.
        if (!mIsHaveCanUse) {
            mPlaceOrderSeCRv.setVisibility(View.GONE);
            mDialogSelectMaxRl.setVisibility(View.GONE);
            mDialgonSelectConfirmRl.setVisibility(View.GONE);
            mDialogNothingRl.setVisibility(View.VISIBLE);
        } else {
            mPlaceOrderSeCRv.setVisibility(View.VISIBLE);
            if (mIsRecommend) {
                mDialogSelectMaxRl.setVisibility(View.VISIBLE);
            } else {
                mDialogSelectMaxRl.setVisibility(View.GONE);
            }
            mAdapter.setNewData(mPlaceOrderCoupon);
        }
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Only coupons with isCanUse true react. The ID list is cleared, and then the
                    // tapped coupon's ID is added only if it is not already chosen. For example,
                    // with A chosen and B not, tapping B sends [B] and tapping A sends [].
                    case R.id.item_dialog_place_order_coupon_check_img:
                        //多件商品只能选一张优惠券
                        //如果该优惠券可用，选择变为选中，其他变为不选中
                        if (mPlaceOrderCoupon.get(position).isCanUse()) {
                            if (NotNull.isNotNull(mChangeCouponsIds)) {
                                mChangeCouponsIds.clear();
                            }
                            if (!mPlaceOrderCoupon.get(position).isChoose()) {
                                mChangeCouponsIds.add(mPlaceOrderCoupon.get(position).getCouponId());
                            }
                            // The item's isChoose flag is not changed here. The listener gets only
                            // the IDs, and new flags reach the list through setPlaceOrderCoupon.
                            ionConfirmClick.onClcik(mChangeCouponsIds);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Multi-select variant. Tapping a chosen coupon unchooses it. Otherwise it counts the usable
     * chosen coupons and refuses once that count reaches mGoodsTotalNumber. For example, with
     * mGoodsTotalNumber 2 and two chosen, a third tap shows the toast and returns without calling
     * the listener, with the ID list already cleared.
     */
    private void selectMoreCoupon(int position) {
        if (NotNull.isNotNull(mChangeCouponsIds)) {
            mChangeCouponsIds.clear();
        }
        if (mPlaceOrderCoupon.get(position).isChoose()) {
            mPlaceOrderCoupon.get(position).setChoose(false);
        } else {
            int selectNumber = 0;
            for (int i = 0; i < mPlaceOrderCoupon.size(); i++) {
                if (mPlaceOrderCoupon.get(i).isCanUse() && mPlaceOrderCoupon.get(i).isChoose()) {
                    selectNumber++;
                }
            }
            if (selectNumber >= mGoodsTotalNumber) {
                Toast.makeText(activity, "请先取消一个", Toast.LENGTH_SHORT).show();
                return;
            } else {
                mPlaceOrderCoupon.get(position).setChoose(true);
            }

        }
        // After the toggle, every usable chosen coupon's ID is collected and reported, so the
        // listener always receives the full current selection.
        for (int i = 0; i < mPlaceOrderCoupon.size(); i++) {
            if (mPlaceOrderCoupon.get(i).isCanUse() && mPlaceOrderCoupon.get(i).isChoose()) {
                mChangeCouponsIds.add(mPlaceOrderCoupon.get(i).getCouponId());
            }
        }
        ionConfirmClick.onClcik(mChangeCouponsIds);
    }

    public void setPlaceOrderCoupon(List<CreateOrderInfoBean.ObjBean.ShopCartOrdersBean.CouponsBean> placOrderCoupon,
                                    boolean isRecommend) {
        // The new list replaces the current one only when the current list is non-null and
        // non-empty, and the old list is cleared first. Otherwise the argument is ignored and the
        // adapter is reloaded with the existing list.
        if (NotNull.isNotNull(mPlaceOrderCoupon) && mPlaceOrderCoupon.size() > 0) {
            mPlaceOrderCoupon.clear();
            mPlaceOrderCoupon = placOrderCoupon;
        }
        mIsRecommend = isRecommend;
        // Touches mDialogSelectMaxRl and mAdapter, so this may only be called after initView.
        if (mIsRecommend) {
            mDialogSelectMaxRl.setVisibility(View.VISIBLE);
        } else {
            mDialogSelectMaxRl.setVisibility(View.GONE);
        }
        mAdapter.setNewData(mPlaceOrderCoupon);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The attributes below override this: full width, content height, bottom gravity and
        // FragmentDialogAnimation for entering and leaving.
        this.getDialog().getWindow().setGravity(Gravity.BOTTOM);
        this.getDialog().getWindow().setLayout(
                DisplayUtil.getScreenWidthPx(activity),
                this.getDialog().getWindow().getAttributes().height);
        WindowManager.LayoutParams params = this.getDialog().getWindow()
                .getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        params.windowAnimations = R.style.FragmentDialogAnimation;
        this.getDialog().getWindow().setAttributes(params);
    }

    @Override
    protected void setSubView() {
    }


    @Override
    protected void initEvent() {
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Neither close nor confirm calls the listener, because each coupon tap has
                // already reported its IDs.
                dismiss();
            }
        });
        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    public void setOnConfirmClcik(IonConfirmClick ionConfirmClick) {
        this.ionConfirmClick = ionConfirmClick;
    }


    public interface IonConfirmClick {
        void onClcik(ArrayList<String> changeCouponIds);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_palce_order_select_coupon;
    }


    @Override
    protected void onCancel() {

    }
}
