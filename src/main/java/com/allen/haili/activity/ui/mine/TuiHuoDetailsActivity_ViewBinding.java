/*
 * Attaches the views of a TuiHuoDetailsActivity screen to that activity's fields, sends clicks on
 * four of them to its onViewClicked, and undoes all of this in unbind. The constructor looks up
 * each view by id under a root view and stores it in the matching target field. If a view is
 * missing or has the wrong type, Utils throws, and the quoted description names the field
 * involved. The four clickable views are also kept in this object's own fields, so unbind can
 * detach their listeners after it has cleared the target's references. unbind works once; a second
 * call throws.
 */
package com.allen.haili.activity.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;

public class TuiHuoDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings were already
   * cleared, which is how a repeated unbind is detected.
   */
  private TuiHuoDetailsActivity target;

  /**
   * Keeps the back-layout view so unbind can remove its click listener after the target's own
   * field has been nulled.
   */
  private View view7f09065f;

  /**
   * Keeps the tuiHuoBottomLayoutTv1 view for listener removal in unbind.
   */
  private View view7f0905f6;

  /**
   * Keeps the tuiHuoBottomLayoutTv2 view for listener removal in unbind.
   */
  private View view7f0905f7;

  /**
   * Keeps the tuiHuoBottomLayout3 container for listener removal in unbind.
   */
  private View view7f0905f3;

  /**
   * Binds against the window's decor view, so the activity's content must already be set;
   * otherwise every required lookup fails and throws.
   */
  public TuiHuoDetailsActivity_ViewBinding(TuiHuoDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every view here is required, so a layout that lacks even one of these ids makes construction
   * throw instead of leaving a null field.
   */
  public TuiHuoDetailsActivity_ViewBinding(final TuiHuoDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The view is found untyped first and kept in the local variable, so the same instance can be
    // cast for the field, recorded in view7f09065f and given a listener. The description string
    // mentions both the field and the method, so a failure says which binding needed the view.
    target.unifiedHeadBackLayout = Utils.castView(view = Utils.findRequiredView(source, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout' and method 'onViewClicked'"), R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout'", LinearLayout.class);
    view7f09065f = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession. All four
    // listeners call the same target.onViewClicked, so that method must tell them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks are found and cast in one step and are not recorded here, because
    // unbind has nothing to detach from them.
    target.unifiedHeadTitleTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_tx, "field 'unifiedHeadTitleTx'", TextView.class);
    target.unifiedHeadTitleRightTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_right_tx, "field 'unifiedHeadTitleRightTx'", TextView.class);
    target.unifiedHeadBarLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_layout, "field 'unifiedHeadBarLayout'", RelativeLayout.class);
    target.unifiedHeadBarTopLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_top_layout, "field 'unifiedHeadBarTopLayout'", LinearLayout.class);
    target.tuiHuoTopTv1 = Utils.findRequiredViewAsType(source, R.id.tui_huo_top_tv1, "field 'tuiHuoTopTv1'", TextView.class);
    target.tuiHuoTopRv = Utils.findRequiredViewAsType(source, R.id.tui_huo_top_rv, "field 'tuiHuoTopRv'", RecyclerView.class);
    target.tuiHuoTImg = Utils.findRequiredViewAsType(source, R.id.tui_huo_t_img, "field 'tuiHuoTImg'", ImageView.class);
    target.tuiHuoTTv1 = Utils.findRequiredViewAsType(source, R.id.tui_huo_t_tv1, "field 'tuiHuoTTv1'", TextView.class);
    target.tuiHuoTTv2 = Utils.findRequiredViewAsType(source, R.id.tui_huo_t_tv2, "field 'tuiHuoTTv2'", TextView.class);
    target.tuiHuoDT3Tv1 = Utils.findRequiredViewAsType(source, R.id.tui_huo_d_t3_tv1, "field 'tuiHuoDT3Tv1'", TextView.class);
    target.tuiHuoDT3Tv2 = Utils.findRequiredViewAsType(source, R.id.tui_huo_d_t3_tv2, "field 'tuiHuoDT3Tv2'", TextView.class);
    target.tuiHuoDT3Tv3 = Utils.findRequiredViewAsType(source, R.id.tui_huo_d_t3_tv3, "field 'tuiHuoDT3Tv3'", TextView.class);
    target.tuiHuoDT3Tv4 = Utils.findRequiredViewAsType(source, R.id.tui_huo_d_t3_tv4, "field 'tuiHuoDT3Tv4'", TextView.class);
    // Follows the same pattern as the back layout: the view is found, recorded in view7f0905f6 and
    // given a listener that forwards to onViewClicked.
    target.tuiHuoBottomLayoutTv1 = Utils.castView(view = Utils.findRequiredView(source, R.id.tui_huo_bottom_layout_tv1, "field 'tuiHuoBottomLayoutTv1' and method 'onViewClicked'"), R.id.tui_huo_bottom_layout_tv1, "field 'tuiHuoBottomLayoutTv1'", TextView.class);
    view7f0905f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tuiHuoBottomLayoutTv2 = Utils.castView(view = Utils.findRequiredView(source, R.id.tui_huo_bottom_layout_tv2, "field 'tuiHuoBottomLayoutTv2' and method 'onViewClicked'"), R.id.tui_huo_bottom_layout_tv2, "field 'tuiHuoBottomLayoutTv2'", TextView.class);
    view7f0905f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two text views inside the third bottom layout are only bound. The click target is
    // their container, bound on the next statement.
    target.tuiHuoBottomLayout3Tv1 = Utils.findRequiredViewAsType(source, R.id.tui_huo_bottom_layout3_tv1, "field 'tuiHuoBottomLayout3Tv1'", TextView.class);
    target.tuiHuoBottomLayout3Tv2 = Utils.findRequiredViewAsType(source, R.id.tui_huo_bottom_layout3_tv2, "field 'tuiHuoBottomLayout3Tv2'", TextView.class);
    target.tuiHuoBottomLayout3 = Utils.castView(view = Utils.findRequiredView(source, R.id.tui_huo_bottom_layout3, "field 'tuiHuoBottomLayout3' and method 'onViewClicked'"), R.id.tui_huo_bottom_layout3, "field 'tuiHuoBottomLayout3'", LinearLayout.class);
    view7f0905f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tuiHuoBottomLayout = Utils.findRequiredViewAsType(source, R.id.tui_huo_bottom_layout, "field 'tuiHuoBottomLayout'", RelativeLayout.class);
    target.tuiHuoDT3Tv11 = Utils.findRequiredViewAsType(source, R.id.tui_huo_d_t3_tv11, "field 'tuiHuoDT3Tv11'", TextView.class);
    target.tuiHuoDT3Tv2Layout = Utils.findRequiredViewAsType(source, R.id.tui_huo_d_t3_tv2_layout, "field 'tuiHuoDT3Tv2Layout'", LinearLayout.class);
    target.tuiHuoDT3Tv3Layout = Utils.findRequiredViewAsType(source, R.id.tui_huo_d_t3_tv3_layout, "field 'tuiHuoDT3Tv3Layout'", LinearLayout.class);
    target.tuihuoChexiaoTv = Utils.findRequiredViewAsType(source, R.id.tuihuo_chexiao_tv, "field 'tuihuoChexiaoTv'", TextView.class);
    target.tuihuoChexiaoTime = Utils.findRequiredViewAsType(source, R.id.tuihuo_chexiao_time, "field 'tuihuoChexiaoTime'", TextView.class);
    target.tuihuoChexiaoRl = Utils.findRequiredViewAsType(source, R.id.tuihuo_chexiao_rl, "field 'tuihuoChexiaoRl'", RelativeLayout.class);
    target.tuihuoLiuchengRl = Utils.findRequiredViewAsType(source, R.id.tuihuo_liucheng_rl, "field 'tuihuoLiuchengRl'", RelativeLayout.class);
    // The carrier and tracking-number fields, and the address blocks below, are bound even when
    // the activity never shows them, so they must exist in every layout this activity uses.
    target.huanHuoWuliuCompanyTv = Utils.findRequiredViewAsType(source, R.id.huan_huo_wuliu_company_tv, "field 'huanHuoWuliuCompanyTv'", TextView.class);
    target.huanHuoWuliuDanhaoTv = Utils.findRequiredViewAsType(source, R.id.huan_huo_wuliu_danhao_tv, "field 'huanHuoWuliuDanhaoTv'", TextView.class);
    target.huanHuoShanghuWuliuLl = Utils.findRequiredViewAsType(source, R.id.huan_huo_shanghu_wuliu_ll, "field 'huanHuoShanghuWuliuLl'", LinearLayout.class);
    target.applyAfterSaleAddressT1 = Utils.findRequiredViewAsType(source, R.id.apply_after_sale_address_t1, "field 'applyAfterSaleAddressT1'", TextView.class);
    target.applyAfterSaleAddressT2 = Utils.findRequiredViewAsType(source, R.id.apply_after_sale_address_t2, "field 'applyAfterSaleAddressT2'", TextView.class);
    target.applyAfterSaleAddressT3 = Utils.findRequiredViewAsType(source, R.id.apply_after_sale_address_t3, "field 'applyAfterSaleAddressT3'", TextView.class);
    target.applyAfterSaleAddressLayout = Utils.findRequiredViewAsType(source, R.id.apply_after_sale_address_layout, "field 'applyAfterSaleAddressLayout'", LinearLayout.class);
    target.applyAfterSaleMyAddressT1 = Utils.findRequiredViewAsType(source, R.id.apply_after_sale_my_address_t1, "field 'applyAfterSaleMyAddressT1'", TextView.class);
    target.applyAfterSaleMyAddressT2 = Utils.findRequiredViewAsType(source, R.id.apply_after_sale_my_address_t2, "field 'applyAfterSaleMyAddressT2'", TextView.class);
    target.applyAfterSaleMyAddressT3 = Utils.findRequiredViewAsType(source, R.id.apply_after_sale_my_address_t3, "field 'applyAfterSaleMyAddressT3'", TextView.class);
    target.applyAfterSaleMyAddressLayout = Utils.findRequiredViewAsType(source, R.id.apply_after_sale_my_address_layout, "field 'applyAfterSaleMyAddressLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before any other work, so a second
    // call hits the exception before it touches any view.
    TuiHuoDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the activity's hold on the view tree. After unbind, code in the
    // activity that reads these fields gets null.
    target.unifiedHeadBackLayout = null;
    target.unifiedHeadTitleTx = null;
    target.unifiedHeadTitleRightTx = null;
    target.unifiedHeadBarLayout = null;
    target.unifiedHeadBarTopLayout = null;
    target.tuiHuoTopTv1 = null;
    target.tuiHuoTopRv = null;
    target.tuiHuoTImg = null;
    target.tuiHuoTTv1 = null;
    target.tuiHuoTTv2 = null;
    target.tuiHuoDT3Tv1 = null;
    target.tuiHuoDT3Tv2 = null;
    target.tuiHuoDT3Tv3 = null;
    target.tuiHuoDT3Tv4 = null;
    target.tuiHuoBottomLayoutTv1 = null;
    target.tuiHuoBottomLayoutTv2 = null;
    target.tuiHuoBottomLayout3Tv1 = null;
    target.tuiHuoBottomLayout3Tv2 = null;
    target.tuiHuoBottomLayout3 = null;
    target.tuiHuoBottomLayout = null;
    target.tuiHuoDT3Tv11 = null;
    target.tuiHuoDT3Tv2Layout = null;
    target.tuiHuoDT3Tv3Layout = null;
    target.tuihuoChexiaoTv = null;
    target.tuihuoChexiaoTime = null;
    target.tuihuoChexiaoRl = null;
    target.tuihuoLiuchengRl = null;
    target.huanHuoWuliuCompanyTv = null;
    target.huanHuoWuliuDanhaoTv = null;
    target.huanHuoShanghuWuliuLl = null;
    target.applyAfterSaleAddressT1 = null;
    target.applyAfterSaleAddressT2 = null;
    target.applyAfterSaleAddressT3 = null;
    target.applyAfterSaleAddressLayout = null;
    target.applyAfterSaleMyAddressT1 = null;
    target.applyAfterSaleMyAddressT2 = null;
    target.applyAfterSaleMyAddressT3 = null;
    target.applyAfterSaleMyAddressLayout = null;

    // The listeners are removed through this object's own fields because the target's copies are
    // already null. Removing them also drops the anonymous listeners, each of which captures the
    // target.
    view7f09065f.setOnClickListener(null);
    view7f09065f = null;
    view7f0905f6.setOnClickListener(null);
    view7f0905f6 = null;
    view7f0905f7.setOnClickListener(null);
    view7f0905f7 = null;
    view7f0905f3.setOnClickListener(null);
    view7f0905f3 = null;
  }
}
