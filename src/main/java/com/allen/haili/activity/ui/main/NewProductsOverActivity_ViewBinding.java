/*
 * Binds NewProductsOverActivity's product grid and refresh layout and sends back-image clicks to
 * onViewClicked. The banner inside the list header is not bound here. unbind can be called only
 * once.
 */
package com.allen.haili.activity.ui.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewProductsOverActivity_ViewBinding implements Unbinder {
  private NewProductsOverActivity target;

  /**
   * Lets unbind reach the back image again to clear its listener.
   */
  private View view7f0900dc;

  public NewProductsOverActivity_ViewBinding(NewProductsOverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewProductsOverActivity_ViewBinding(final NewProductsOverActivity target, View source) {
    this.target = target;

    View view;
    // Fails fast, naming the field, if the layout has no such view or it is not a RecyclerView.
    target.fragmentNewProductsRv = Utils.findRequiredViewAsType(source, R.id.fragment_new_products_rv, "field 'fragmentNewProductsRv'", RecyclerView.class);
    target.homeRefresh = Utils.findRequiredViewAsType(source, R.id.home_refresh, "field 'homeRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.beauty_nursing_back_img, "method 'onViewClicked'");
    view7f0900dc = view;
    // Debounced, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewProductsOverActivity target = this.target;
    // target is nulled before the fields, so a repeated unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentNewProductsRv = null;
    target.homeRefresh = null;

    view7f0900dc.setOnClickListener(null);
    view7f0900dc = null;
  }
}
