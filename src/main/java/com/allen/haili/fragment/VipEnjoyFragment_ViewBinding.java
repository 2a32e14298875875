/*
 * Connects twelve view fields of the VIP fragment's inflated layout and routes clicks from four
 * views to its onViewClicked handler. The constructor looks up each view by id in source and casts
 * it to the field's type. On each clickable view it installs a debouncing listener and keeps its
 * own reference for later removal. The four clickable ids are the same ones the fragment lists in
 * its @OnClick annotation. unbind clears the fields and listeners once; a second call throws.
 */
package com.allen.haili.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;

public class VipEnjoyFragment_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind. Its null value is the signal that bindings were
     * already cleared.
     */
    private VipEnjoyFragment target;
    /**
     * Kept only so unbind can detach each listener. The open image has no field on the fragment,
     * so this is its only reference.
     */
    private View introduceTvView;
    private View zhuanxiangImgView;
    private View zunxiangBuyTvView;
    private View noZxOpenImgView;

    public VipEnjoyFragment_ViewBinding(final VipEnjoyFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not an ImageView. A
        // layout change that swaps view types fails here at bind time.
        target.vipYearRightImg = Utils.findRequiredViewAsType(source, R.id.vip_year_right_img, "field 'vipYearRightImg'", ImageView.class);
        target.vipNoHeadImg = Utils.findRequiredViewAsType(source, R.id.vip_no_head_img, "field 'vipNoHeadImg'", ImageView.class);
        // One lookup serves both the field and the click listener, so the same view instance is
        // stored in the fragment and in this binding.
        view = Utils.findRequiredView(source, R.id.vip_year_introduce_tv, "field 'vipYearIntroduceTv' and method 'onViewClicked'");
        target.vipYearIntroduceTv = Utils.castView(view, R.id.vip_year_introduce_tv, "field 'vipYearIntroduceTv'", TextView.class);
        introduceTvView = view;
        // Clicks that follow another debounced click too closely are dropped, so a double tap
        // opens the target screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.vipYearQuanyiRl = Utils.findRequiredViewAsType(source, R.id.vip_year_quanyi_rl, "field 'vipYearQuanyiRl'", RelativeLayout.class);
        target.vipYearQuanyiImg = Utils.findRequiredViewAsType(source, R.id.vip_year_quanyi_img, "field 'vipYearQuanyiImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.vip_year_zhuanxiang_img, "field 'vipYearZhuanxiangImg' and method 'onViewClicked'");
        target.vipYearZhuanxiangImg = Utils.castView(view, R.id.vip_year_zhuanxiang_img, "field 'vipYearZhuanxiangImg'", ImageView.class);
        zhuanxiangImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The fragment sets the layout manager and adapter on this list in initUI, which relies on
        // this field already being assigned.
        target.vipYearZhuanxiangRv = Utils.findRequiredViewAsType(source, R.id.vip_year_zhuanxiang_rv, "field 'vipYearZhuanxiangRv'", RecyclerView.class);
        target.vipTypeNameTv = Utils.findRequiredViewAsType(source, R.id.vip_type_name_tv, "field 'vipTypeNameTv'", TextView.class);
        target.vipTimeTv = Utils.findRequiredViewAsType(source, R.id.vip_time_tv, "field 'vipTimeTv'", TextView.class);
        target.vipTypeSaveMoneyTv = Utils.findRequiredViewAsType(source, R.id.vip_type_save_money_tv, "field 'vipTypeSaveMoneyTv'", TextView.class);
        target.vipZunxinagGoodsRl = Utils.findRequiredViewAsType(source, R.id.vip_zunxinag_goods_rl, "field 'vipZunxinagGoodsRl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.vip_zunxiang_buy_tv, "field 'vipZunxiangBuyTv' and method 'onViewClicked'");
        target.vipZunxiangBuyTv = Utils.castView(view, R.id.vip_zunxiang_buy_tv, "field 'vipZunxiangBuyTv'", TextView.class);
        zunxiangBuyTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound only for its click. onViewClicked tells it apart from the buy text by id, although
        // both open the same screen.
        view = Utils.findRequiredView(source, R.id.vip_no_zx_open_img, "method 'onViewClicked'");
        noZxOpenImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VipEnjoyFragment target = this.target;
        // The guard makes unbind one-shot. this.target is cleared before the fields, so a second
        // call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fragment code running after this point, such as a late presenter callback, finds these
        // fields null.
        target.vipYearRightImg = null;
        target.vipNoHeadImg = null;
        target.vipYearIntroduceTv = null;
        target.vipYearQuanyiRl = null;
        target.vipYearQuanyiImg = null;
        target.vipYearZhuanxiangImg = null;
        target.vipYearZhuanxiangRv = null;
        target.vipTypeNameTv = null;
        target.vipTimeTv = null;
        target.vipTypeSaveMoneyTv = null;
        target.vipZunxinagGoodsRl = null;
        target.vipZunxiangBuyTv = null;

        // Removing the listeners breaks the link from each view back to the fragment through the
        // anonymous listener before the references are dropped.
        introduceTvView.setOnClickListener(null);
        introduceTvView = null;
        zhuanxiangImgView.setOnClickListener(null);
        zhuanxiangImgView = null;
        zunxiangBuyTvView.setOnClickListener(null);
        zunxiangBuyTvView = null;
        noZxOpenImgView.setOnClickListener(null);
        noZxOpenImgView = null;
    }
}
