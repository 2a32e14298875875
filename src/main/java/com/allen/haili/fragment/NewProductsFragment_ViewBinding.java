/*
 * Injects the grid RecyclerView and the SmartRefreshLayout from the inflated root into
 * NewProductsFragment by id, throwing if either is missing or of another type, and nulls both
 * fields on unbind.
 */
package com.allen.haili.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.haili.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewProductsFragment_ViewBinding implements Unbinder {
  private NewProductsFragment target;

  public NewProductsFragment_ViewBinding(NewProductsFragment target, View source) {
    this.target = target;

    target.fragmentNewProductsRv = Utils.findRequiredViewAsType(source, R.id.fragment_new_products_rv, "field 'fragmentNewProductsRv'", RecyclerView.class);
    target.fragmentNewProductsSf = Utils.findRequiredViewAsType(source, R.id.fragment_new_products_sf, "field 'fragmentNewProductsSf'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // A second call throws, since the target is cleared before the fields are nulled.
    NewProductsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentNewProductsRv = null;
    target.fragmentNewProductsSf = null;
  }
}
