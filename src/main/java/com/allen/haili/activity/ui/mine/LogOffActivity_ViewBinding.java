/*
 * Binds LogOffActivity's back icon, toolbar and log-out text from a view tree. Clicks on the icon
 * and on the text go to onViewClicked(View), which checks the id. unbind undoes all of this and
 * may run only once.
 */
package com.allen.haili.activity.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;

public class LogOffActivity_ViewBinding implements Unbinder {
  private LogOffActivity target;

  /**
   * Held only so unbind can remove the click listeners from these two views.
   */
  private View view7f0900dc;

  private View view7f09031d;

  public LogOffActivity_ViewBinding(LogOffActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong type makes the lookup throw, so the layout must contain
   * all three views.
   */
  public LogOffActivity_ViewBinding(final LogOffActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.beauty_nursing_back_img, "field 'beautyNursingBackImg' and method 'onViewClicked'");
    target.beautyNursingBackImg = Utils.castView(view, R.id.beauty_nursing_back_img, "field 'beautyNursingBackImg'", ImageView.class);
    view7f0900dc = view;
    // Debounced, so a rapid repeat tap is dropped before it reaches onViewClicked, which opens a
    // dialog for the log-out text.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.beautyNursingTb = Utils.findRequiredViewAsType(source, R.id.beauty_nursing_tb, "field 'beautyNursingTb'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.log_out_tv, "field 'logOutTv' and method 'onViewClicked'");
    target.logOutTv = Utils.castView(view, R.id.log_out_tv, "field 'logOutTv'", TextView.class);
    view7f09031d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LogOffActivity target = this.target;
    // A second call throws, because the first call clears target before nulling the fields and
    // listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.beautyNursingBackImg = null;
    target.beautyNursingTb = null;
    target.logOutTv = null;

    view7f0900dc.setOnClickListener(null);
    view7f0900dc = null;
    view7f09031d.setOnClickListener(null);
    view7f09031d = null;
  }
}
