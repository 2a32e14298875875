/*
 * Binds the views of OrderDetailsActivity's layout to the activity's fields and sends their clicks
 * to the activity. The constructor looks up every view by resource ID under `source`, checks it
 * against the widget type the field expects, and stores it in the matching field of `target`.
 * Eleven of those views can be clicked; each is also kept in a private field here and given a
 * debouncing listener that calls `target.onViewClicked`. `unbind` undoes all of this: it nulls the
 * activity's fields, removes the listeners and drops the stored views. Bind once, after the layout
 * is in place, and unbind once; a second `unbind` throws.
 */
package com.allen.haili.activity.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it stays set until `unbind`, and null afterwards marks the
     * bindings as already cleared.
     */
    private OrderDetailsActivity target;

    /**
     * The clickable views are kept here because `unbind` clears the activity's fields first, so
     * these are the only references left for removing the listeners.
     */
    private View backLayoutView;
    private View qianshouLayoutView;
    private View dt3Tv11View;
    private View kefuLayoutView;
    private View bottomTv1View;
    private View bottomTv2View;
    private View bottomTv3View;
    private View bottomTv4View;
    private View bottomTv5View;
    private View bottomTv7View;
    private View bottomTv6View;

    /**
     * Uses the decor view of the activity's window as the search root, so the content view must
     * already be set when this runs or every required lookup fails.
     */
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: first the lookup result, then it is cast into the field
        // and saved for `unbind`.
        View view;
        // The description text names both the field and the click method, so a missing view
        // produces an error message that points at both.
        view = Utils.findRequiredView(source, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout' and method 'onViewClicked'");
        // `castView` fails if the widget with this ID is not a LinearLayout. The layout and the
        // field type must change together.
        target.unifiedHeadBackLayout = Utils.castView(view, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout'", LinearLayout.class);
        backLayoutView = view;
        // The debouncing listener ignores a click that arrives before the previous click's
        // dispatch has been re-enabled, so a fast double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view calls the same handler, so the activity must tell them
                // apart by `p0.getId()`.
                target.onViewClicked(p0);
            }
        });
        // Views that only show data are looked up and type-checked in one call and get no
        // listener.
        target.unifiedHeadTitleTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_tx, "field 'unifiedHeadTitleTx'", TextView.class);
        target.unifiedHeadTitleRightTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_right_tx, "field 'unifiedHeadTitleRightTx'", TextView.class);
        target.unifiedHeadBarLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_layout, "field 'unifiedHeadBarLayout'", RelativeLayout.class);
        target.unifiedHeadBarTopLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_top_layout, "field 'unifiedHeadBarTopLayout'", LinearLayout.class);
        target.orderDesTopTv1 = Utils.findRequiredViewAsType(source, R.id.order_des_top_tv1, "field 'orderDesTopTv1'", TextView.class);
        target.orderDesTopTv2 = Utils.findRequiredViewAsType(source, R.id.order_des_top_tv2, "field 'orderDesTopTv2'", TextView.class);
        target.orderDesQianshouTitleTv = Utils.findRequiredViewAsType(source, R.id.order_des_qianshou_title_tv, "field 'orderDesQianshouTitleTv'", TextView.class);
        target.orderDesQianshouTimeTv = Utils.findRequiredViewAsType(source, R.id.order_des_qianshou_time_tv, "field 'orderDesQianshouTimeTv'", TextView.class);
        // Clickable like the back layout, with the same single-handler routing.
        view = Utils.findRequiredView(source, R.id.order_des_qianshou_layout, "field 'orderDesQianshouLayout' and method 'onViewClicked'");
        target.orderDesQianshouLayout = Utils.castView(view, R.id.order_des_qianshou_layout, "field 'orderDesQianshouLayout'", LinearLayout.class);
        qianshouLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.orderDesSaleAddressT1 = Utils.findRequiredViewAsType(source, R.id.order_des_sale_address_t1, "field 'orderDesSaleAddressT1'", TextView.class);
        target.orderDesSaleAddressT2 = Utils.findRequiredViewAsType(source, R.id.order_des_sale_address_t2, "field 'orderDesSaleAddressT2'", TextView.class);
        target.orderDesSaleAddressT3 = Utils.findRequiredViewAsType(source, R.id.order_des_sale_address_t3, "field 'orderDesSaleAddressT3'", TextView.class);
        target.orderDesSaleAddressLayout = Utils.findRequiredViewAsType(source, R.id.order_des_sale_address_layout, "field 'orderDesSaleAddressLayout'", LinearLayout.class);
        target.orderDesProLayout = Utils.findRequiredViewAsType(source, R.id.order_des_pro_layout, "field 'orderDesProLayout'", LinearLayout.class);
        target.orderDesShopMoneyTv = Utils.findRequiredViewAsType(source, R.id.order_des_shop_money_tv, "field 'orderDesShopMoneyTv'", TextView.class);
        target.orderDesDT3Tv1 = Utils.findRequiredViewAsType(source, R.id.order_des_d_t3_tv1, "field 'orderDesDT3Tv1'", TextView.class);
        // Although it is only a TextView, this view is clickable and gets its own listener; the
        // plain `orderDesDT3Tv1` above has none.
        view = Utils.findRequiredView(source, R.id.order_des_d_t3_tv11, "field 'orderDesDT3Tv11' and method 'onViewClicked'");
        target.orderDesDT3Tv11 = Utils.castView(view, R.id.order_des_d_t3_tv11, "field 'orderDesDT3Tv11'", TextView.class);
        dt3Tv11View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.orderDesDT3Tv2 = Utils.findRequiredViewAsType(source, R.id.order_des_d_t3_tv2, "field 'orderDesDT3Tv2'", TextView.class);
        target.orderDesDT3Tv3 = Utils.findRequiredViewAsType(source, R.id.order_des_d_t3_tv3, "field 'orderDesDT3Tv3'", TextView.class);
        target.orderDesDT3Tv4 = Utils.findRequiredViewAsType(source, R.id.order_des_d_t3_tv4, "field 'orderDesDT3Tv4'", TextView.class);
        target.orderDesDT3Tv5 = Utils.findRequiredViewAsType(source, R.id.order_des_d_t3_tv5, "field 'orderDesDT3Tv5'", TextView.class);
        target.orderDesDT3Tv6 = Utils.findRequiredViewAsType(source, R.id.order_des_d_t3_tv6, "field 'orderDesDT3Tv6'", TextView.class);
        // Another clickable layout; its clicks also reach `onViewClicked` and are separated there
        // by ID.
        view = Utils.findRequiredView(source, R.id.order_des_kefu_layout, "field 'orderDesKefuLayout' and method 'onViewClicked'");
        target.orderDesKefuLayout = Utils.castView(view, R.id.order_des_kefu_layout, "field 'orderDesKefuLayout'", LinearLayout.class);
        kefuLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The bottom row's clickable items are bound one by one, and each has its own saved field
        // so `unbind` can detach it.
        view = Utils.findRequiredView(source, R.id.order_des_bottom_layout_tv1, "field 'orderDesBottomLayoutTv1' and method 'onViewClicked'");
        target.orderDesBottomLayoutTv1 = Utils.castView(view, R.id.order_des_bottom_layout_tv1, "field 'orderDesBottomLayoutTv1'", TextView.class);
        bottomTv1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_des_bottom_layout_tv2, "field 'orderDesBottomLayoutTv2' and method 'onViewClicked'");
        target.orderDesBottomLayoutTv2 = Utils.castView(view, R.id.order_des_bottom_layout_tv2, "field 'orderDesBottomLayoutTv2'", TextView.class);
        bottomTv2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_des_bottom_layout_tv3, "field 'orderDesBottomLayoutTv3' and method 'onViewClicked'");
        target.orderDesBottomLayoutTv3 = Utils.castView(view, R.id.order_des_bottom_layout_tv3, "field 'orderDesBottomLayoutTv3'", TextView.class);
        bottomTv3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only view bound between the clickable bottom items. Each lookup is independent,
        // so the order does not change the result.
        target.myBillRvItemBotLayout2Tv = Utils.findRequiredViewAsType(source, R.id.my_bill_rv_item_bot_layout2_tv, "field 'myBillRvItemBotLayout2Tv'", TextView.class);
        // Despite its Tv name, this view is cast to LinearLayout, so the activity's field must be
        // declared as a LinearLayout.
        view = Utils.findRequiredView(source, R.id.order_des_bottom_layout_tv4, "field 'orderDesBottomLayoutTv4' and method 'onViewClicked'");
        target.orderDesBottomLayoutTv4 = Utils.castView(view, R.id.order_des_bottom_layout_tv4, "field 'orderDesBottomLayoutTv4'", LinearLayout.class);
        bottomTv4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The containers below carry no listener; the activity only shows, hides or fills them.
        target.orderDesBottomLayout = Utils.findRequiredViewAsType(source, R.id.order_des_bottom_layout, "field 'orderDesBottomLayout'", RelativeLayout.class);
        target.orderDesWliuLayout = Utils.findRequiredViewAsType(source, R.id.order_des_wliu_layout, "field 'orderDesWliuLayout'", RelativeLayout.class);
        target.orderDesSaleAddressRelayout = Utils.findRequiredViewAsType(source, R.id.order_des_sale_address_relayout, "field 'orderDesSaleAddressRelayout'", RelativeLayout.class);
        target.orderDesBtnTvLayout1 = Utils.findRequiredViewAsType(source, R.id.order_des_btn_tv_layout1, "field 'orderDesBtnTvLayout1'", LinearLayout.class);
        target.orderDesBtnTvLayout2 = Utils.findRequiredViewAsType(source, R.id.order_des_btn_tv_layout2, "field 'orderDesBtnTvLayout2'", LinearLayout.class);
        target.orderDesBtnTvLayout3 = Utils.findRequiredViewAsType(source, R.id.order_des_btn_tv_layout3, "field 'orderDesBtnTvLayout3'", LinearLayout.class);
        target.orderDesBtnTvLayout4 = Utils.findRequiredViewAsType(source, R.id.order_des_btn_tv_layout4, "field 'orderDesBtnTvLayout4'", LinearLayout.class);
        target.orderDesBtnTvLayout5 = Utils.findRequiredViewAsType(source, R.id.order_des_btn_tv_layout5, "field 'orderDesBtnTvLayout5'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.order_des_bottom_layout_tv5, "field 'orderDesBottomLayoutTv5' and method 'onViewClicked'");
        target.orderDesBottomLayoutTv5 = Utils.castView(view, R.id.order_des_bottom_layout_tv5, "field 'orderDesBottomLayoutTv5'", TextView.class);
        bottomTv5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Tv7 is bound before Tv6. Since the lookups do not depend on each other, this order has
        // no effect.
        view = Utils.findRequiredView(source, R.id.order_des_bottom_layout_tv7, "field 'orderDesBottomLayoutTv7' and method 'onViewClicked'");
        target.orderDesBottomLayoutTv7 = Utils.castView(view, R.id.order_des_bottom_layout_tv7, "field 'orderDesBottomLayoutTv7'", TextView.class);
        bottomTv7View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Like Tv4, this Tv-named view is cast to LinearLayout, not TextView.
        view = Utils.findRequiredView(source, R.id.order_des_bottom_layout_tv6, "field 'orderDesBottomLayoutTv6' and method 'onViewClicked'");
        target.orderDesBottomLayoutTv6 = Utils.castView(view, R.id.order_des_bottom_layout_tv6, "field 'orderDesBottomLayoutTv6'", LinearLayout.class);
        bottomTv6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.orderDesBottomMoneyTv = Utils.findRequiredViewAsType(source, R.id.order_des_bottom_money_tv, "field 'orderDesBottomMoneyTv'", TextView.class);
        target.orderDesBottomMoneyLayout = Utils.findRequiredViewAsType(source, R.id.order_des_bottom_money_layout, "field 'orderDesBottomMoneyLayout'", LinearLayout.class);
        // These three fields use snake_case names in the activity, and the description strings
        // repeat them as they are.
        target.order_des_actual_rl = Utils.findRequiredViewAsType(source, R.id.order_des_actual_rl, "field 'order_des_actual_rl'", RelativeLayout.class);
        target.order_des_actual_money_tv = Utils.findRequiredViewAsType(source, R.id.order_des_actual_money_tv, "field 'order_des_actual_money_tv'", TextView.class);
        target.order_des_discount_money_tv = Utils.findRequiredViewAsType(source, R.id.order_des_discount_money_tv, "field 'order_des_discount_money_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copies the target to a local and nulls the field before clearing anything, so a repeated
        // call fails at the check below rather than partway through.
        OrderDetailsActivity target = this.target;
        // A second `unbind`, or one after a failed state, throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field lets the activity release its hold on the view tree once unbound.
        target.unifiedHeadBackLayout = null;
        target.unifiedHeadTitleTx = null;
        target.unifiedHeadTitleRightTx = null;
        target.unifiedHeadBarLayout = null;
        target.unifiedHeadBarTopLayout = null;
        target.orderDesTopTv1 = null;
        target.orderDesTopTv2 = null;
        target.orderDesQianshouTitleTv = null;
        target.orderDesQianshouTimeTv = null;
        target.orderDesQianshouLayout = null;
        target.orderDesSaleAddressT1 = null;
        target.orderDesSaleAddressT2 = null;
        target.orderDesSaleAddressT3 = null;
        target.orderDesSaleAddressLayout = null;
        target.orderDesProLayout = null;
        target.orderDesShopMoneyTv = null;
        target.orderDesDT3Tv1 = null;
        target.orderDesDT3Tv11 = null;
        target.orderDesDT3Tv2 = null;
        target.orderDesDT3Tv3 = null;
        target.orderDesDT3Tv4 = null;
        target.orderDesDT3Tv5 = null;
        target.orderDesDT3Tv6 = null;
        target.orderDesKefuLayout = null;
        target.orderDesBottomLayoutTv1 = null;
        target.orderDesBottomLayoutTv2 = null;
        target.orderDesBottomLayoutTv3 = null;
        target.myBillRvItemBotLayout2Tv = null;
        target.orderDesBottomLayoutTv4 = null;
        target.orderDesBottomLayout = null;
        target.orderDesWliuLayout = null;
        target.orderDesSaleAddressRelayout = null;
        target.orderDesBtnTvLayout1 = null;
        target.orderDesBtnTvLayout2 = null;
        target.orderDesBtnTvLayout3 = null;
        target.orderDesBtnTvLayout4 = null;
        target.orderDesBtnTvLayout5 = null;
        target.orderDesBottomLayoutTv5 = null;
        target.orderDesBottomLayoutTv7 = null;
        target.orderDesBottomLayoutTv6 = null;
        target.orderDesBottomMoneyTv = null;
        target.orderDesBottomMoneyLayout = null;
        target.order_des_actual_rl = null;
        target.order_des_actual_money_tv = null;
        target.order_des_discount_money_tv = null;

        // Each listener captures `target`, so removing it breaks the view-to-activity link; only
        // then is the saved view reference dropped.
        backLayoutView.setOnClickListener(null);
        backLayoutView = null;
        qianshouLayoutView.setOnClickListener(null);
        qianshouLayoutView = null;
        dt3Tv11View.setOnClickListener(null);
        dt3Tv11View = null;
        kefuLayoutView.setOnClickListener(null);
        kefuLayoutView = null;
        bottomTv1View.setOnClickListener(null);
        bottomTv1View = null;
        bottomTv2View.setOnClickListener(null);
        bottomTv2View = null;
        bottomTv3View.setOnClickListener(null);
        bottomTv3View = null;
        bottomTv4View.setOnClickListener(null);
        bottomTv4View = null;
        bottomTv5View.setOnClickListener(null);
        bottomTv5View = null;
        bottomTv7View.setOnClickListener(null);
        bottomTv7View = null;
        bottomTv6View.setOnClickListener(null);
        bottomTv6View = null;
    }
}
