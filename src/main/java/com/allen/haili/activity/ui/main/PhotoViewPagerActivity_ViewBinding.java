/*
 * Connects PhotoViewPagerActivity's annotated fields and click handler to its views. The
 * constructor looks each id up under the given root view, casts it to the field's type, and routes
 * clicks on the back image and save text to onViewClicked through a debouncing listener. unbind
 * detaches those listeners and nulls every bound field, and may run only once per instance.
 */
package com.allen.haili.activity.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;
import com.allen.haili.ui.HackyViewPager;

public class PhotoViewPagerActivity_ViewBinding implements Unbinder {
  private PhotoViewPagerActivity target;

  /**
   * Kept so unbind can remove this view's click listener.
   */
  private View backImgView;
  private View photoSaveTvView;

  public PhotoViewPagerActivity_ViewBinding(PhotoViewPagerActivity target) {
    // Uses the activity's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public PhotoViewPagerActivity_ViewBinding(final PhotoViewPagerActivity target, View source) {
    this.target = target;

    // The required lookup throws IllegalStateException if the id is missing or the view is not a
    // HackyViewPager.
    target.vpViewPager = Utils.findRequiredViewAsType(source, R.id.vp_viewPager, "field 'vpViewPager'", HackyViewPager.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    backImgView = view;
    // The debouncing listener ignores repeat clicks that arrive before the previous click has been
    // handled, so one tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_save_tv, "field 'photoSaveTv' and method 'onViewClicked'");
    target.photoSaveTv = Utils.castView(view, R.id.photo_save_tv, "field 'photoSaveTv'", TextView.class);
    photoSaveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhotoViewPagerActivity target = this.target;
    // A second unbind call fails fast here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpViewPager = null;
    target.radioGroup = null;
    target.backImg = null;
    target.photoSaveTv = null;

    // Removing listeners drops the listener's reference to the activity.
    backImgView.setOnClickListener(null);
    backImgView = null;
    photoSaveTvView.setOnClickListener(null);
    photoSaveTvView = null;
  }
}
