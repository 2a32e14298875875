package com.allen.haili.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;

/**
 * Binds the countdown label, skip layout and ad image, and sends clicks on both skip views to
 * onMyViewClicked.
 */
public class AdvertisementActivity_ViewBinding implements Unbinder {
  private AdvertisementActivity target;

  private View llSkipView;
  private View llSkipTvView;

  public AdvertisementActivity_ViewBinding(AdvertisementActivity target) {
    // Binds against the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AdvertisementActivity_ViewBinding(final AdvertisementActivity target, View source) {
    this.target = target;

    View view;
    target.mTvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'mTvCountDown'", TextView.class);
    // Required lookup; a layout without ll_skip fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.ll_skip, "field 'mLlSkip' and method 'onMyViewClicked'");
    target.mLlSkip = Utils.castView(view, R.id.ll_skip, "field 'mLlSkip'", LinearLayout.class);
    llSkipView = view;
    // The debouncing listener drops rapid repeat taps on the skip views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyViewClicked();
      }
    });
    target.launchAdImg = Utils.findRequiredViewAsType(source, R.id.launch_ad_img, "field 'launchAdImg'", ImageView.class);
    // ll_skip_tv is kept only for its click listener and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.ll_skip_tv, "method 'onMyViewClicked'");
    llSkipTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AdvertisementActivity target = this.target;
    // A second unbind is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCountDown = null;
    target.mLlSkip = null;
    target.launchAdImg = null;

    // Listeners are cleared so the views no longer hold the activity after unbinding.
    llSkipView.setOnClickListener(null);
    llSkipView = null;
    llSkipTvView.setOnClickListener(null);
    llSkipTvView = null;
  }
}
