/*
 * Connects PersonalCenterActivity's fields to views in its layout and forwards clicks on five
 * views to the activity's onViewClicked, which tells them apart by id. Each bound field is found
 * by id under a root view and cast to its declared type, and the clickable views are also
 * remembered here. unbind can run once: it nulls the activity's fields and removes the five
 * listeners.
 */
package com.allen.haili.activity.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;

public class PersonalCenterActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings are gone.
   */
  private PersonalCenterActivity target;

  /**
   * The five clickable views are kept only so that unbind can detach their listeners.
   */
  private View relayout1View;

  private View relayout2View;

  private View relayout3View;

  private View unifiedHeadBackLayoutView;

  private View touxiangLayoutView;

  public PersonalCenterActivity_ViewBinding(PersonalCenterActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalCenterActivity_ViewBinding(final PersonalCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field in its message, when
    // the id is missing or the view has another type.
    target.personalCenterAvatarImg = Utils.findRequiredViewAsType(source, R.id.personal_center_avatar_img, "field 'personalCenterAvatarImg'", ImageView.class);
    target.personalCenterIgm1 = Utils.findRequiredViewAsType(source, R.id.personal_center_igm1, "field 'personalCenterIgm1'", ImageView.class);
    target.personalCenterTv2 = Utils.findRequiredViewAsType(source, R.id.personal_center_tv2, "field 'personalCenterTv2'", TextView.class);
    target.personalCenterIgm2 = Utils.findRequiredViewAsType(source, R.id.personal_center_igm2, "field 'personalCenterIgm2'", ImageView.class);
    // A row that is both a field and a click target is looked up once, cast separately and then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.personal_center_relayout1, "field 'personalCenterRelayout1' and method 'onViewClicked'");
    target.personalCenterRelayout1 = Utils.castView(view, R.id.personal_center_relayout1, "field 'personalCenterRelayout1'", RelativeLayout.class);
    relayout1View = view;
    // Each listener calls the same onViewClicked with the clicked view. The debouncing base class
    // ignores a second click that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.personalCenterTv3 = Utils.findRequiredViewAsType(source, R.id.personal_center_tv3, "field 'personalCenterTv3'", TextView.class);
    target.personalCenterIgm3 = Utils.findRequiredViewAsType(source, R.id.personal_center_igm3, "field 'personalCenterIgm3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.personal_center_relayout2, "field 'personalCenterRelayout2' and method 'onViewClicked'");
    target.personalCenterRelayout2 = Utils.castView(view, R.id.personal_center_relayout2, "field 'personalCenterRelayout2'", RelativeLayout.class);
    relayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.personalCenterTv4 = Utils.findRequiredViewAsType(source, R.id.personal_center_tv4, "field 'personalCenterTv4'", TextView.class);
    target.personalCenterIgm4 = Utils.findRequiredViewAsType(source, R.id.personal_center_igm4, "field 'personalCenterIgm4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.personal_center_relayout3, "field 'personalCenterRelayout3' and method 'onViewClicked'");
    target.personalCenterRelayout3 = Utils.castView(view, R.id.personal_center_relayout3, "field 'personalCenterRelayout3'", RelativeLayout.class);
    relayout3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout' and method 'onViewClicked'");
    target.unifiedHeadBackLayout = Utils.castView(view, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout'", LinearLayout.class);
    unifiedHeadBackLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.unifiedHeadTitleTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_tx, "field 'unifiedHeadTitleTx'", TextView.class);
    target.unifiedHeadBarLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_layout, "field 'unifiedHeadBarLayout'", RelativeLayout.class);
    target.unifiedHeadBarTopLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_top_layout, "field 'unifiedHeadBarTopLayout'", LinearLayout.class);
    // The avatar area has no field on the activity, only a click handler, so its description names
    // just the method and no cast is made.
    view = Utils.findRequiredView(source, R.id.touxiang_layout, "method 'onViewClicked'");
    touxiangLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalCenterActivity target = this.target;
    // Stops a second call; by then the stored views below are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personalCenterAvatarImg = null;
    target.personalCenterIgm1 = null;
    target.personalCenterTv2 = null;
    target.personalCenterIgm2 = null;
    target.personalCenterRelayout1 = null;
    target.personalCenterTv3 = null;
    target.personalCenterIgm3 = null;
    target.personalCenterRelayout2 = null;
    target.personalCenterTv4 = null;
    target.personalCenterIgm4 = null;
    target.personalCenterRelayout3 = null;
    target.unifiedHeadBackLayout = null;
    target.unifiedHeadTitleTx = null;
    target.unifiedHeadBarLayout = null;
    target.unifiedHeadBarTopLayout = null;

    // Detaching the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    relayout1View.setOnClickListener(null);
    relayout1View = null;
    relayout2View.setOnClickListener(null);
    relayout2View = null;
    relayout3View.setOnClickListener(null);
    relayout3View = null;
    unifiedHeadBackLayoutView.setOnClickListener(null);
    unifiedHeadBackLayoutView = null;
    touxiangLayoutView.setOnClickListener(null);
    touxiangLayoutView = null;
  }
}
