/*
 * Shows a coupon popup whose layout depends on the coupon list passed in the fragment arguments
 * under "couponListData". onCreate reads that list, initView picks one of three sections to show
 * and fills it, and initEvent wires the close and receive buttons. One coupon with user type "1"
 * gets the new-user card, and one coupon of any other type gets the single-coupon card. Every
 * other count, zero included, gets the scrolling list. Receive taps go to the IonReceiveClick set
 * through setOnConfirmClcik, and the close icons only dismiss.
 */
package com.allen.haili.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.haili.R;
import com.allen.haili.adapter.CouponHomeDialogAdapter;
import com.allen.haili.bean.CouponHomeDialgoBean;
import com.allen.haili.utils.DisplayUtil;
import com.allen.haili.utils.YouMengUtil;

import java.util.List;

public class CouponHomeDialog extends BaseDialogFragment {

    /**
     * Receiver of every receive tap. It stays null until setOnConfirmClcik is called, and the
     * click handlers call it without a check.
     */
    private IonReceiveClick ionConfirmClick;
    private ImageView coupon_close_img;
    private TextView coupon_dialog_get_tv;
    private CouponHomeDialogAdapter mCouponHomeDialogAdapter;
    private RecyclerView coupon_dialog_rv;
    private RelativeLayout dialog_coupon_new_people_rl;
    private RelativeLayout dialog_home_coupon_new_people_rl;
    private TextView dialog_coupon_new_people_name_tv;
    private TextView dialog_coupon_use_rule_tv;
    private TextView dialog_coupon_money_tv;
    /**
     * Filled in onCreate. initView calls size() on it directly, so the arguments must contain this
     * list before the view is built.
     */
    private List<CouponHomeDialgoBean.ObjBean> mCouponListData;
    private LinearLayout dialog_home_coupon_one_ll;
    private TextView dialog_home_coupon_name_one_tv;
    private TextView dialog_home_coupon_money_one_tv;
    private TextView dialog_home_coupon_sub_one_tv;
    private TextView dialog_home_coupon_time_one_tv;
    private TextView dialog_home_coupon_get_one_tv;
    private ImageView coupon_close_one_img;

    private LinearLayout dialog_coupon_more_ll;
    private RelativeLayout coupon_dialog_bg_rl;
    private ImageView coupon_shape_close_img;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read from the inherited bundle before initView runs, so the branch there sees the data.
        // The unchecked cast assumes the caller stored a List of ObjBean under this key.
        mCouponListData = (List<CouponHomeDialgoBean.ObjBean>) bundle.getSerializable("couponListData");

    }

    @Override
    protected void initView(View view) {

        dialog_home_coupon_one_ll = view.findViewById(R.id.dialog_home_coupon_one_ll);
        dialog_home_coupon_name_one_tv = view.findViewById(R.id.dialog_home_coupon_name_one_tv);
        dialog_home_coupon_money_one_tv = view.findViewById(R.id.dialog_home_coupon_money_one_tv);
        dialog_home_coupon_sub_one_tv = view.findViewById(R.id.dialog_home_coupon_sub_one_tv);
        dialog_home_coupon_time_one_tv = view.findViewById(R.id.dialog_home_coupon_time_one_tv);
        dialog_home_coupon_get_one_tv = view.findViewById(R.id.dialog_home_coupon_get_one_tv);
        coupon_close_one_img = view.findViewById(R.id.coupon_close_one_img);


        dialog_coupon_more_ll = view.findViewById(R.id.dialog_coupon_more_ll);
        coupon_close_img = view.findViewById(R.id.coupon_close_img);
        coupon_dialog_bg_rl = view.findViewById(R.id.coupon_dialog_bg_rl);
        coupon_dialog_rv = view.findViewById(R.id.coupon_dialog_rv);
        coupon_dialog_get_tv = view.findViewById(R.id.coupon_dialog_get_tv);
        dialog_coupon_new_people_rl = view.findViewById(R.id.dialog_coupon_new_people_rl);
        dialog_coupon_new_people_name_tv = view.findViewById(R.id.dialog_coupon_new_people_name_tv);
        dialog_coupon_use_rule_tv = view.findViewById(R.id.dialog_coupon_use_rule_tv);
        dialog_coupon_money_tv = view.findViewById(R.id.dialog_coupon_money_tv);
        dialog_home_coupon_new_people_rl = view.findViewById(R.id.dialog_home_coupon_new_people_rl);
        coupon_shape_close_img = view.findViewById(R.id.coupon_shape_close_img);

        // Only a count of exactly 1 takes this branch. For example, 0, 2 or 3 coupons all fall to
        // the list branch, and 3 also gets the taller background.
        if (mCouponListData.size() == 1) {
            // User type "1" selects the new-user card. Any other value gets the single-coupon
            // card, which additionally shows the validity text.
            if (mCouponListData.get(0).getUserType().equals("1")) {
                dialog_coupon_new_people_rl.setVisibility(View.VISIBLE);
                dialog_home_coupon_one_ll.setVisibility(View.GONE);

                dialog_coupon_more_ll.setVisibility(View.GONE);
                //显示新人样式
                dialog_coupon_new_people_name_tv.setText(mCouponListData.get(0).getCouponName());
                dialog_coupon_use_rule_tv.setText(mCouponListData.get(0).getSubTitle());
                dialog_coupon_money_tv.setText(mCouponListData.get(0).getDiscountsDesc());
            } else {
                // Shows only the single-coupon card and hides the other two sections.
                dialog_home_coupon_one_ll.setVisibility(View.VISIBLE);
                dialog_coupon_more_ll.setVisibility(View.GONE);
                dialog_coupon_new_people_rl.setVisibility(View.GONE);
                //显示单优惠券样式

                dialog_home_coupon_name_one_tv.setText(mCouponListData.get(0).getCouponName());
                dialog_home_coupon_money_one_tv.setText(mCouponListData.get(0).getDiscountsDesc());
                dialog_home_coupon_sub_one_tv.setText(mCouponListData.get(0).getSubTitle());
                dialog_home_coupon_time_one_tv.setText(mCouponListData.get(0).getValidTimeDesc());

            }

        } else {
            // Hides both one-coupon sections so that only the list container is visible.
            dialog_home_coupon_one_ll.setVisibility(View.GONE);
            dialog_coupon_new_people_rl.setVisibility(View.GONE);
            dialog_coupon_more_ll.setVisibility(View.VISIBLE);
            //显示优惠券列表
            mCouponHomeDialogAdapter = new CouponHomeDialogAdapter();
            // Layout manager and adapter are attached first, and the data is handed over last with
            // setNewData.
            coupon_dialog_rv.setLayoutManager(new LinearLayoutManager(getContext()));
            coupon_dialog_rv.setAdapter(mCouponHomeDialogAdapter);
            // Only a list of exactly three coupons enlarges the background to 394 dp, converted to
            // pixels. Two coupons, or four and more, keep the layout's own height.
            if (mCouponListData.size() == 3) {
                ViewGroup.LayoutParams layoutParams = coupon_dialog_bg_rl.getLayoutParams();
                layoutParams.height = DisplayUtil.dip2px(activity, 394.0f);
                coupon_dialog_bg_rl.setLayoutParams(layoutParams);
            }
            mCouponHomeDialogAdapter.setNewData(mCouponListData);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, when the dialog exists. The width passed to setLayout and the
        // BOTTOM gravity are then replaced by the attributes applied below, so the final window is
        // full width, wraps its content and is centred.
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(DisplayUtil.getScreenWidthPx(activity), getDialog().getWindow().getAttributes().height);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        lp.gravity = Gravity.CENTER;

        dialogWindow.setAttributes(lp);

    }

    @Override
    protected void initEvent() {
        coupon_close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both close icons log the same analytics event before dismissing.
                YouMengUtil.onEvent(activity, "130_SY_YHQTC_KXSX_QBSX_QX");
                dismiss();
            }
        });
        coupon_close_one_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                YouMengUtil.onEvent(activity, "130_SY_YHQTC_KXSX_QBSX_QX");
                dismiss();
            }
        });
        coupon_dialog_get_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does not dismiss. What follows the receive tap is left to the listener.
                ionConfirmClick.onClcik();
            }
        });

        dialog_home_coupon_get_one_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ionConfirmClick.onClcik();
            }
        });
        // A tap anywhere on this area counts as a receive tap, like the two buttons above.
        dialog_home_coupon_new_people_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ionConfirmClick.onClcik();
            }
        });
        // This close icon dismisses without logging an event.
        coupon_shape_close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    @Override
    protected void setSubView() {

    }

    public void setOnConfirmClcik(IonReceiveClick ionConfirmClick) {
        this.ionConfirmClick = ionConfirmClick;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_home__coupon;
    }

    @Override
    protected void onCancel() {

    }

    /**
     * One no-argument callback serves all three receive targets, so the listener cannot tell which
     * section was tapped.
     */
    public interface IonReceiveClick {
        void onClcik();


    }


}
