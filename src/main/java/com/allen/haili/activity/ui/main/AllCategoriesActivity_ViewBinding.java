/*
 * Binds AllCategoriesActivity to its layout: it fills the two RecyclerView fields and sends clicks
 * on the back and search icons to onViewClicked. unbind clears those fields and listeners, and it
 * may be called only once.
 */
package com.allen.haili.activity.ui.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;

public class AllCategoriesActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, where a null value marks the binding as already released.
   */
  private AllCategoriesActivity target;

  /**
   * Held only so unbind can remove the click listeners; the activity has no fields for these two
   * icons.
   */
  private View allCategoryBackImgView;
  private View allCategorySearchImgView;

  public AllCategoriesActivity_ViewBinding(AllCategoriesActivity target) {
    // Searches from the window's decor view, so the content view must be set first or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AllCategoriesActivity_ViewBinding(final AllCategoriesActivity target, View source) {
    this.target = target;

    View view;
    target.leftRv = Utils.findRequiredViewAsType(source, R.id.left_rv, "field 'leftRv'", RecyclerView.class);
    target.rightRv = Utils.findRequiredViewAsType(source, R.id.right_rv, "field 'rightRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.all_category_back_img, "method 'onViewClicked'");
    allCategoryBackImgView = view;
    // DebouncingOnClickListener swallows rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_category_search_img, "method 'onViewClicked'");
    allCategorySearchImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AllCategoriesActivity target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on references that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftRv = null;
    target.rightRv = null;

    allCategoryBackImgView.setOnClickListener(null);
    allCategoryBackImgView = null;
    allCategorySearchImgView.setOnClickListener(null);
    allCategorySearchImgView = null;
  }
}
