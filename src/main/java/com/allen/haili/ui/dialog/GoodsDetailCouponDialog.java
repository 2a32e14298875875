/*
 * Lists goods-detail coupons in a bottom sheet that slides in with FragmentDialogAnimation.
 * onCreate reads the coupon list from the inherited bundle, and initView builds the adapter and a
 * spaced vertical list from it. Taps on an item's coupon_go_use_tv pass that coupon's ID to the
 * IonConfirmClick listener. setGoodsDetailCoupon can swap the list later, but only once initView
 * has created the adapter.
 */
package com.allen.haili.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.haili.R;
import com.allen.haili.adapter.CouponGoodsDetailAdapter;
import com.allen.haili.bean.CouponGoodsDetailDialogBean;
import com.allen.haili.ui.ListSpacingDecoration;
import com.allen.haili.utils.DisplayUtil;
import com.allen.haili.utils.NotNull;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class GoodsDetailCouponDialog extends BaseDialogFragment {

    private ImageView closeImg;
    /**
     * Optional: go-use taps are ignored while it is null.
     */
    private IonConfirmClick ionConfirmClick;

    private CouponGoodsDetailAdapter mCouponGoodsDetailAdapter;
    private RecyclerView mRecyvlerview;
    /**
     * Shared between onCreate, initView and setGoodsDetailCoupon. The adapter is built from it
     * once, and later replacements go through setNewData.
     */
    private ArrayList<CouponGoodsDetailDialogBean> mGoodsDetailCoupon;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unchecked cast: the caller must have stored an ArrayList of CouponGoodsDetailDialogBean
        // under "goodsDetailCoupon".
        mGoodsDetailCoupon = (ArrayList<CouponGoodsDetailDialogBean>) bundle.getSerializable("goodsDetailCoupon");

    }

    @Override
    protected void initView(View view) {

        closeImg = view.findViewById(R.id.dialog_close);
        mRecyvlerview = view.findViewById(R.id.dialog_goods_detail_rv);
        // Built from the list read in onCreate, so the arguments must be set before the view is
        // created.
        mCouponGoodsDetailAdapter = new CouponGoodsDetailAdapter(mGoodsDetailCoupon);
        mRecyvlerview.setLayoutManager(new LinearLayoutManager(activity));
        // Adds spacing between rows using the pixel_10 dimension.
        mRecyvlerview.addItemDecoration(new ListSpacingDecoration(activity, R.dimen.pixel_10));
        mRecyvlerview.setAdapter(mCouponGoodsDetailAdapter);
        mCouponGoodsDetailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only coupon_go_use_tv is handled. Clicks from any other child id fall through
                // the switch without effect.
                switch (view.getId()) {
                    case R.id.coupon_go_use_tv:
                        // position indexes the adapter's current data, so after
                        // setGoodsDetailCoupon it refers to the new list. The ID is taken from
                        // that item's NotReceiveCouponBean.
                        if (NotNull.isNotNull(ionConfirmClick))
                            ionConfirmClick.onClcik(mCouponGoodsDetailAdapter.getData().get(position).getNotReceiveCouponBean().getCouponId());
                        break;
                }
            }
        });

    }

    /**
     * Precondition: initView has already run, since before that mCouponGoodsDetailAdapter is null.
     */
    public void setGoodsDetailCoupon(ArrayList<CouponGoodsDetailDialogBean> goodsDetailCoupon) {
        this.mGoodsDetailCoupon = goodsDetailCoupon;
        mCouponGoodsDetailAdapter.setNewData(mGoodsDetailCoupon);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Unlike the centred dialogs, the final gravity stays BOTTOM. The slide animation style is
        // applied together with the size attributes in one setAttributes call.
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(DisplayUtil.getScreenWidthPx(activity), getDialog().getWindow().getAttributes().height);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        lp.gravity = Gravity.BOTTOM;
        lp.windowAnimations = R.style.FragmentDialogAnimation;

        dialogWindow.setAttributes(lp);

    }

    @Override
    protected void initEvent() {
        // Closing is the only event wired here. The go-use taps are handled by the adapter
        // listener set in initView.
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    @Override
    protected void setSubView() {

    }

    public void setOnConfirmClcik(IonConfirmClick ionConfirmClick) {
        this.ionConfirmClick = ionConfirmClick;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_goods_detail_coupon;
    }

    @Override
    protected void onCancel() {

    }

    public interface IonConfirmClick {
        void onClcik(String couponId);

    }


}
