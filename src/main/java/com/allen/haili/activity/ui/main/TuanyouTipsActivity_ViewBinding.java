/*
 * Binds TuanyouTipsActivity's annotated views and click methods to a view tree and later undoes
 * that binding. The constructor finds each id under the source root, writes the typed views into
 * the activity's fields and keeps each clickable view so unbind can detach its listener. Every
 * click goes through a DebouncingOnClickListener into the activity's handlers. unbind may run only
 * once, because it clears target and a second call throws.
 */
package com.allen.haili.activity.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;

public class TuanyouTipsActivity_ViewBinding implements Unbinder {
  /**
   * Set to the activity between construction and the first unbind; null means the bindings are
   * already cleared.
   */
  private TuanyouTipsActivity target;

  private View beautyNursingBackImgClickView;

  private View vipZunxiangBuyClickView;

  private View tuanyouTipsIntroduceClickView;

  public TuanyouTipsActivity_ViewBinding(TuanyouTipsActivity target) {
    // Uses the window's decor view as the root, so every bound id has to be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public TuanyouTipsActivity_ViewBinding(final TuanyouTipsActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, the description string becomes part of the thrown exception's message
    // and names the field and methods that needed it.
    view = Utils.findRequiredView(source, R.id.beauty_nursing_back_img, "field 'beautyNursingBackImg', method 'onViewClicked', and method 'onViewClicked'");
    target.beautyNursingBackImg = Utils.castView(view, R.id.beauty_nursing_back_img, "field 'beautyNursingBackImg'", ImageView.class);
    beautyNursingBackImgClickView = view;
    // The debouncing listener drops a click that arrives before the previous one's re-enable has
    // run on the main thread, so a fast double tap runs the handlers once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both bound handlers run, first the no-argument one and then the View one.
        target.onViewClicked();
        target.onViewClicked(p0);
      }
    });
    target.beautySecondTitleTv = Utils.findRequiredViewAsType(source, R.id.beauty_second_title_tv, "field 'beautySecondTitleTv'", TextView.class);
    target.beautyNursingTb = Utils.findRequiredViewAsType(source, R.id.beauty_nursing_tb, "field 'beautyNursingTb'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.vip_zunxiang_buy_tv, "field 'vipZunxiangBuyTv' and method 'onViewClicked'");
    target.vipZunxiangBuyTv = Utils.castView(view, R.id.vip_zunxiang_buy_tv, "field 'vipZunxiangBuyTv'", TextView.class);
    vipZunxiangBuyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The introduce text has only a click method, so its view is kept just for detaching the
    // listener and no activity field gets it.
    view = Utils.findRequiredView(source, R.id.tuanyou_tips_introduce_tv, "method 'onViewClicked'");
    tuanyouTipsIntroduceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TuanyouTipsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.beautyNursingBackImg = null;
    target.beautySecondTitleTv = null;
    target.beautyNursingTb = null;
    target.vipZunxiangBuyTv = null;

    // Clearing the listeners stops the views from holding the anonymous classes, which capture
    // target.
    beautyNursingBackImgClickView.setOnClickListener(null);
    beautyNursingBackImgClickView = null;
    vipZunxiangBuyClickView.setOnClickListener(null);
    vipZunxiangBuyClickView = null;
    tuanyouTipsIntroduceClickView.setOnClickListener(null);
    tuanyouTipsIntroduceClickView = null;
  }
}
