/*
 * Binds the new-person VIP screen's views and its back button to a NewPersonVipActivity, then
 * clears them again in unbind. The constructor looks up each required view in the source layout,
 * assigns it to the activity's field, and wires the back image's clicks to target.onViewClicked().
 * unbind is meant to run once, after the views are no longer needed.
 */
package com.allen.haili.activity.ui.main;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewPersonVipActivity_ViewBinding implements Unbinder {
  private NewPersonVipActivity target;

  /**
   * Keeps the back-image view so that unbind can detach the click listener it was given.
   */
  private View view7f0900dc;

  public NewPersonVipActivity_ViewBinding(NewPersonVipActivity target) {
    // With no source view given, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public NewPersonVipActivity_ViewBinding(final NewPersonVipActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change shows up here at bind time.
    target.newPersonRv = Utils.findRequiredViewAsType(source, R.id.new_person_rv, "field 'newPersonRv'", RecyclerView.class);
    target.beautyNursingRefresh = Utils.findRequiredViewAsType(source, R.id.beauty_nursing_refresh, "field 'beautyNursingRefresh'", SmartRefreshLayout.class);
    target.membership_excluse_rule_tv = Utils.findRequiredViewAsType(source, R.id.membership_excluse_rule_tv, "field 'membership_excluse_rule_tv'", TextView.class);
    target.new_person_vip_title_tv = Utils.findRequiredViewAsType(source, R.id.new_person_vip_title_tv, "field 'new_person_vip_title_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.beauty_nursing_back_img, "method 'onViewClicked'");
    view7f0900dc = view;
    // The debouncing listener drops rapid repeated taps, so onViewClicked does not run twice for
    // one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewPersonVipActivity target = this.target;
    // A second unbind finds target already null and throws, since this.target is cleared before
    // the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newPersonRv = null;
    target.beautyNursingRefresh = null;
    target.membership_excluse_rule_tv = null;
    target.new_person_vip_title_tv = null;

    view7f0900dc.setOnClickListener(null);
    view7f0900dc = null;
  }
}
