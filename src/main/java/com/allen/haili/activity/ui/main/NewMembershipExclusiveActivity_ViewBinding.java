/*
 * Connects NewMembershipExclusiveActivity's views to its bound fields and its back image to
 * onViewClicked, and undoes both on unbind. The one-argument constructor searches the window's
 * decor view. The two-argument constructor looks up each id in source, fails if one is missing,
 * casts it to the field's type and stores it in the activity. unbind clears target first, so it
 * can run only once; a second call throws IllegalStateException.
 */
package com.allen.haili.activity.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewMembershipExclusiveActivity_ViewBinding implements Unbinder {
  private NewMembershipExclusiveActivity target;

  /**
   * Kept so unbind can detach the click listener from the back image.
   */
  private View view7f0900dc;

  public NewMembershipExclusiveActivity_ViewBinding(NewMembershipExclusiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewMembershipExclusiveActivity_ViewBinding(final NewMembershipExclusiveActivity target,
      View source) {
    this.target = target;

    View view;
    target.newPersonRv = Utils.findRequiredViewAsType(source, R.id.new_person_rv, "field 'newPersonRv'", RecyclerView.class);
    target.beautyNursingRefresh = Utils.findRequiredViewAsType(source, R.id.beauty_nursing_refresh, "field 'beautyNursingRefresh'", SmartRefreshLayout.class);
    target.newPsrsonHeadImg = Utils.findRequiredViewAsType(source, R.id.new_psrson_head_img, "field 'newPsrsonHeadImg'", ImageView.class);
    target.newPersonBodyImg = Utils.findRequiredViewAsType(source, R.id.new_person_body_img, "field 'newPersonBodyImg'", ImageView.class);
    target.membership_excluse_rule_tv = Utils.findRequiredViewAsType(source, R.id.membership_excluse_rule_tv, "field 'membership_excluse_rule_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.beauty_nursing_back_img, "method 'onViewClicked'");
    view7f0900dc = view;
    // DebouncingOnClickListener guards against rapid repeat taps, so a quick double tap calls
    // onViewClicked, and so finish, once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewMembershipExclusiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newPersonRv = null;
    target.beautyNursingRefresh = null;
    target.newPsrsonHeadImg = null;
    target.newPersonBodyImg = null;
    target.membership_excluse_rule_tv = null;

    // Clearing the listener drops the view's reference to this binding and, through it, to the
    // activity.
    view7f0900dc.setOnClickListener(null);
    view7f0900dc = null;
  }
}
