/*
 * Connects TuanYouWebActivity to its layout: the constructor looks up five views by id, casts four
 * of them into the activity's fields and wires the back image and the tips text to onViewClicked,
 * and unbind undoes all of it. It must be built after the activity's content view exists, because
 * each required lookup throws when its view is not found under the given root.
 */
package com.allen.haili.activity.ui.web;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;
import com.tencent.smtt.sdk.WebView;

public class TuanYouWebActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private TuanYouWebActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back image.
   */
  private View beautyNursingBackImgView;

  /**
   * Kept, like the field above, only so unbind can remove the listener from the tips text.
   */
  private View tuanyouTipsIntroduceTvView;

  public TuanYouWebActivity_ViewBinding(TuanYouWebActivity target) {
    // Searches from the window's decor view, so any view in the whole window content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public TuanYouWebActivity_ViewBinding(final TuanYouWebActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message when the view is missing or has
    // another type.
    view = Utils.findRequiredView(source, R.id.beauty_nursing_back_img, "field 'beautyNursingBackImg' and method 'onViewClicked'");
    target.beautyNursingBackImg = Utils.castView(view, R.id.beauty_nursing_back_img, "field 'beautyNursingBackImg'", ImageView.class);
    beautyNursingBackImgView = view;
    // The debouncing listener forwards the click to onViewClicked and drops repeat taps that
    // arrive too quickly after it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.beautyCategoryNameTv = Utils.findRequiredViewAsType(source, R.id.beauty_category_name_tv, "field 'beautyCategoryNameTv'", TextView.class);
    target.beautyNursingTb = Utils.findRequiredViewAsType(source, R.id.beauty_nursing_tb, "field 'beautyNursingTb'", Toolbar.class);
    target.tuanyouWeb = Utils.findRequiredViewAsType(source, R.id.tuanyou_web, "field 'tuanyouWeb'", WebView.class);
    target.activityGongmallPb = Utils.findRequiredViewAsType(source, R.id.activity_gongmall_pb, "field 'activityGongmallPb'", ProgressBar.class);
    // The tips text has no field, only a click handler, so it is looked up without a cast.
    view = Utils.findRequiredView(source, R.id.tuanyou_tips_introduce_tv, "method 'onViewClicked'");
    tuanyouTipsIntroduceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TuanYouWebActivity target = this.target;
    // A second call throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.beautyNursingBackImg = null;
    target.beautyCategoryNameTv = null;
    target.beautyNursingTb = null;
    target.tuanyouWeb = null;
    target.activityGongmallPb = null;

    // Removing the listeners drops the references the anonymous listeners hold back to the
    // activity.
    beautyNursingBackImgView.setOnClickListener(null);
    beautyNursingBackImgView = null;
    tuanyouTipsIntroduceTvView.setOnClickListener(null);
    tuanyouTipsIntroduceTvView = null;
  }
}
