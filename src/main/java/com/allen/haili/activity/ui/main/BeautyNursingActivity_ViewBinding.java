/*
 * Connects BeautyNursingActivity's annotated fields and its click handler to views in its layout.
 * The constructor looks up each id in the source view, casts it to the field's type and stores it
 * on the target. Views that have a click binding are also kept in private fields and given a
 * DebouncingOnClickListener that forwards to onViewClicked. unbind undoes this once: it clears the
 * target's fields, removes the listeners and drops the held views.
 */
package com.allen.haili.activity.ui.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;
import com.allen.haili.ui.category.DynamicSoreView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shehuan.niv.NiceImageView;
import com.youth.banner.Banner;

public class BeautyNursingActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; that null is how a second unbind is detected.
   */
  private BeautyNursingActivity target;

  /**
   * This field and the five below exist only so unbind can remove each view's click listener.
   */
  private View beautyEveryStarLeftNiView;

  private View beautyCategoryRightOneNiView;

  private View beautyCategoryRightTwoNiView;

  private View starDiscountBottomImgView;

  private View beautyNursingBackImgView;

  private View beautyNursingSearchImgView;

  public BeautyNursingActivity_ViewBinding(BeautyNursingActivity target) {
    // Binds against the window's decor view, so ids anywhere in the activity's content resolve.
    this(target, target.getWindow().getDecorView());
  }

  public BeautyNursingActivity_ViewBinding(final BeautyNursingActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has a different type; the quoted text names the
    // field in that exception message.
    target.beautyCategoryDs = Utils.findRequiredViewAsType(source, R.id.beauty_category_ds, "field 'beautyCategoryDs'", DynamicSoreView.class);
    // This id has both a field and a click binding, so the view is found once, cast for the field,
    // then given the listener.
    view = Utils.findRequiredView(source, R.id.beauty_every_star_left_ni, "field 'beautyEveryStarLeftNi' and method 'onViewClicked'");
    target.beautyEveryStarLeftNi = Utils.castView(view, R.id.beauty_every_star_left_ni, "field 'beautyEveryStarLeftNi'", NiceImageView.class);
    beautyEveryStarLeftNiView = view;
    // The debouncing listener drops repeat taps until it re-enables itself, so a double tap does
    // not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.beauty_category_right_one_ni, "field 'beautyCategoryRightOneNi' and method 'onViewClicked'");
    target.beautyCategoryRightOneNi = Utils.castView(view, R.id.beauty_category_right_one_ni, "field 'beautyCategoryRightOneNi'", NiceImageView.class);
    beautyCategoryRightOneNiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.beauty_category_right_two_ni, "field 'beautyCategoryRightTwoNi' and method 'onViewClicked'");
    target.beautyCategoryRightTwoNi = Utils.castView(view, R.id.beauty_category_right_two_ni, "field 'beautyCategoryRightTwoNi'", NiceImageView.class);
    beautyCategoryRightTwoNiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.star_discount_bottom_img, "field 'starDiscountBottomImg' and method 'onViewClicked'");
    target.starDiscountBottomImg = Utils.castView(view, R.id.star_discount_bottom_img, "field 'starDiscountBottomImg'", NiceImageView.class);
    starDiscountBottomImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Plain field bindings with no click handler; unbind only nulls these.
    target.beautyEveryStarDiscountLl = Utils.findRequiredViewAsType(source, R.id.beauty_every_star_discount_ll, "field 'beautyEveryStarDiscountLl'", LinearLayout.class);
    target.beautyNursingCaoRv = Utils.findRequiredViewAsType(source, R.id.beauty_nursing_cao_rv, "field 'beautyNursingCaoRv'", RecyclerView.class);
    target.beautyNursingRefresh = Utils.findRequiredViewAsType(source, R.id.beauty_nursing_refresh, "field 'beautyNursingRefresh'", SmartRefreshLayout.class);
    target.beautyNursingNs = Utils.findRequiredViewAsType(source, R.id.beauty_nursing_ns, "field 'beautyNursingNs'", NestedScrollView.class);
    target.itemBanner = Utils.findRequiredViewAsType(source, R.id.item_banner, "field 'itemBanner'", Banner.class);
    target.beauty_category_name_tv = Utils.findRequiredViewAsType(source, R.id.beauty_category_name_tv, "field 'beauty_category_name_tv'", TextView.class);
    // Back and search have a click binding but no field, so the view is held only for unbind.
    view = Utils.findRequiredView(source, R.id.beauty_nursing_back_img, "method 'onViewClicked'");
    beautyNursingBackImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.beauty_nursing_search_img, "method 'onViewClicked'");
    beautyNursingSearchImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BeautyNursingActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a failure later in this method still leaves the binding marked as used.
    this.target = null;

    // Nulling the fields releases the views together with the activity.
    target.beautyCategoryDs = null;
    target.beautyEveryStarLeftNi = null;
    target.beautyCategoryRightOneNi = null;
    target.beautyCategoryRightTwoNi = null;
    target.starDiscountBottomImg = null;
    target.beautyEveryStarDiscountLl = null;
    target.beautyNursingCaoRv = null;
    target.beautyNursingRefresh = null;
    target.beautyNursingNs = null;
    target.itemBanner = null;
    target.beauty_category_name_tv = null;

    // Each listener holds the target for onViewClicked, so it is removed before the view reference
    // is dropped.
    beautyEveryStarLeftNiView.setOnClickListener(null);
    beautyEveryStarLeftNiView = null;
    beautyCategoryRightOneNiView.setOnClickListener(null);
    beautyCategoryRightOneNiView = null;
    beautyCategoryRightTwoNiView.setOnClickListener(null);
    beautyCategoryRightTwoNiView = null;
    starDiscountBottomImgView.setOnClickListener(null);
    starDiscountBottomImgView = null;
    beautyNursingBackImgView.setOnClickListener(null);
    beautyNursingBackImgView = null;
    beautyNursingSearchImgView.setOnClickListener(null);
    beautyNursingSearchImgView = null;
  }
}
