/*
 * Binds NewProductsActivity's banner, tab bar, pager and refresh layout, and routes clicks on the
 * back image to onViewClicked. Every lookup must succeed or binding fails at once. unbind nulls
 * those fields and removes the click listener.
 */
package com.allen.haili.activity.ui.main;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class NewProductsActivity_ViewBinding implements Unbinder {
  private NewProductsActivity target;

  /**
   * Kept only so that unbind can remove the back image's listener.
   */
  private View view7f0900dc;

  public NewProductsActivity_ViewBinding(NewProductsActivity target) {
    // Uses the window decor view as the root in which every id is searched.
    this(target, target.getWindow().getDecorView());
  }

  public NewProductsActivity_ViewBinding(final NewProductsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view class throws here, naming the field in the message.
    target.itemBanner = Utils.findRequiredViewAsType(source, R.id.item_banner, "field 'itemBanner'", Banner.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.homeRefresh = Utils.findRequiredViewAsType(source, R.id.home_refresh, "field 'homeRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.beauty_nursing_back_img, "method 'onViewClicked'");
    view7f0900dc = view;
    // Taps arriving in quick succession are filtered, so finish() is not triggered repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewProductsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw "Bindings already cleared.".
    this.target = null;

    target.itemBanner = null;
    target.tablayout = null;
    target.viewpager = null;
    target.homeRefresh = null;

    view7f0900dc.setOnClickListener(null);
    view7f0900dc = null;
  }
}
