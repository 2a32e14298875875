package com.allen.haili.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.haili.R;
import com.allen.haili.ui.GlideViewPager;
import com.allen.haili.ui.NormalIndicator;

/**
 * Binds the pager, start button, indicator and skip label of the guide screen.
 */
public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  public GuideActivity_ViewBinding(GuideActivity target) {
    // Uses the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public GuideActivity_ViewBinding(GuideActivity target, View source) {
    this.target = target;

    // Each lookup is required; a missing id fails here with the named field.
    target.splaseViewpager = Utils.findRequiredViewAsType(source, R.id.splase_viewpager, "field 'splaseViewpager'", GlideViewPager.class);
    target.splaseStartBtn = Utils.findRequiredViewAsType(source, R.id.splase_start_btn, "field 'splaseStartBtn'", Button.class);
    target.splaseBottomLayout = Utils.findRequiredViewAsType(source, R.id.splase_bottom_layout, "field 'splaseBottomLayout'", NormalIndicator.class);
    target.guide_skip_tv = Utils.findRequiredViewAsType(source, R.id.guide_skip_tv, "field 'guide_skip_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    // Unbinding twice is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops view references so the activity does not hold them after unbind.
    target.splaseViewpager = null;
    target.splaseStartBtn = null;
    target.splaseBottomLayout = null;
    target.guide_skip_tv = null;
  }
}
