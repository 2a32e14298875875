/*
 * Binds MyReferrerActivity's annotated fields to its layout views. It attaches click listeners to
 * the back area and the code area, and both call onViewClicked with the clicked view. Lookups
 * start from the decor view when only the activity is given. unbind reverses the work: it clears
 * the target's fields, detaches both listeners and refuses to run twice.
 */
package com.allen.haili.activity.ui.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;

public class MyReferrerActivity_ViewBinding implements Unbinder {
  private MyReferrerActivity target;

  /**
   * The two clickable views are kept in their own fields so unbind can detach their listeners. The
   * other views need no such handle.
   */
  private View view7f09065f;

  private View view7f0903c8;

  @UiThread
  public MyReferrerActivity_ViewBinding(MyReferrerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyReferrerActivity_ViewBinding(final MyReferrerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout' and method 'onViewClicked'");
    target.unifiedHeadBackLayout = Utils.castView(view, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout'", LinearLayout.class);
    view7f09065f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets onViewClicked tell the two bound views apart by id, since both listeners
        // call the same method.
        target.onViewClicked(p0);
      }
    });
    // Views without click handling use findRequiredViewAsType, which looks up and casts in one
    // step. A missing id or a wrong type fails here rather than later.
    target.unifiedHeadTitleTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_tx, "field 'unifiedHeadTitleTx'", TextView.class);
    target.unifiedHeadTitleRightTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_right_tx, "field 'unifiedHeadTitleRightTx'", TextView.class);
    target.unifiedHeadBarLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_layout, "field 'unifiedHeadBarLayout'", RelativeLayout.class);
    target.unifiedHeadBarTopLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_top_layout, "field 'unifiedHeadBarTopLayout'", LinearLayout.class);
    target.myReferImg = Utils.findRequiredViewAsType(source, R.id.my_refer_img, "field 'myReferImg'", ImageView.class);
    target.myReferName = Utils.findRequiredViewAsType(source, R.id.my_refer_name, "field 'myReferName'", TextView.class);
    target.myReferYqmTv = Utils.findRequiredViewAsType(source, R.id.my_refer_yqm_tv, "field 'myReferYqmTv'", TextView.class);
    // This lookup reuses the local view, which is why the first clickable view was stored in
    // view7f09065f before it.
    view = Utils.findRequiredView(source, R.id.my_fg_top_yqm_layout, "field 'myFgTopYqmLayout' and method 'onViewClicked'");
    target.myFgTopYqmLayout = Utils.castView(view, R.id.my_fg_top_yqm_layout, "field 'myFgTopYqmLayout'", LinearLayout.class);
    view7f0903c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myFgTopJtImg = Utils.findRequiredViewAsType(source, R.id.my_fg_top_jt_img, "field 'myFgTopJtImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyReferrerActivity target = this.target;
    // Throws if the bindings were already cleared, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unifiedHeadBackLayout = null;
    target.unifiedHeadTitleTx = null;
    target.unifiedHeadTitleRightTx = null;
    target.unifiedHeadBarLayout = null;
    target.unifiedHeadBarTopLayout = null;
    target.myReferImg = null;
    target.myReferName = null;
    target.myReferYqmTv = null;
    target.myFgTopYqmLayout = null;
    target.myFgTopJtImg = null;

    // Detaching the listeners drops the callbacks that captured target, and then the stored views
    // are released.
    view7f09065f.setOnClickListener(null);
    view7f09065f = null;
    view7f0903c8.setOnClickListener(null);
    view7f0903c8 = null;
  }
}
