/*
 * Connects a FeedBackActivity to the views of its layout. The constructor looks up each required
 * view by id and stores it in the matching activity field. It wires the four clickable views (back
 * layout, type row, add-image icon and submit text) to the activity's single onViewClicked(View),
 * which tells them apart by the view passed in. It keeps its own references to those four views so
 * unbind can detach their listeners. unbind may run only once, and afterwards every bound field in
 * the activity is null.
 */
package com.allen.haili.activity.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, so a second unbind finds null and throws.
   */
  private FeedBackActivity target;

  /**
   * These four fields are held only so unbind can remove the click listeners from the clickable
   * views; the activity fields alone would not allow that after they are nulled.
   */
  private View view7f09065f;

  private View view7f0901b6;

  private View view7f0901ad;

  private View view7f0901b4;

  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Searches from the window's decor view, so every id must be found somewhere in the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException carrying this description when the id is
    // absent, and castView then throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout' and method 'onViewClicked'");
    target.unifiedHeadBackLayout = Utils.castView(view, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout'", LinearLayout.class);
    view7f09065f = view;
    // The debouncing listener drops a click that follows another too closely. It passes the
    // clicked view on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in one step and are not kept here,
    // because unbind only has to null their activity fields.
    target.unifiedHeadTitleTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_tx, "field 'unifiedHeadTitleTx'", TextView.class);
    target.unifiedHeadTitleRightTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_right_tx, "field 'unifiedHeadTitleRightTx'", TextView.class);
    target.unifiedHeadBarLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_layout, "field 'unifiedHeadBarLayout'", RelativeLayout.class);
    target.unifiedHeadBarTopLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_top_layout, "field 'unifiedHeadBarTopLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.feed_back_type_relayout, "field 'feedBackTypeRelayout' and method 'onViewClicked'");
    target.feedBackTypeRelayout = Utils.castView(view, R.id.feed_back_type_relayout, "field 'feedBackTypeRelayout'", RelativeLayout.class);
    view7f0901b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.feedBackContentEdit = Utils.findRequiredViewAsType(source, R.id.feed_back_content_edit, "field 'feedBackContentEdit'", EditText.class);
    target.feedBackNumTv = Utils.findRequiredViewAsType(source, R.id.feed_back_num_tv, "field 'feedBackNumTv'", TextView.class);
    target.feedBackQqWxEdit = Utils.findRequiredViewAsType(source, R.id.feed_back_qq_wx_edit, "field 'feedBackQqWxEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.feed_back_add_img, "field 'feedBackAddImg' and method 'onViewClicked'");
    target.feedBackAddImg = Utils.castView(view, R.id.feed_back_add_img, "field 'feedBackAddImg'", ImageView.class);
    view7f0901ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.feedBackRv = Utils.findRequiredViewAsType(source, R.id.feed_back_rv, "field 'feedBackRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.feed_back_submit_tv, "field 'feedBackSubmitTv' and method 'onViewClicked'");
    target.feedBackSubmitTv = Utils.castView(view, R.id.feed_back_submit_tv, "field 'feedBackSubmitTv'", TextView.class);
    view7f0901b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.feedBackLeiXingTv = Utils.findRequiredViewAsType(source, R.id.feed_back_top_leixing, "field 'feedBackLeiXingTv'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated call fail at the check above instead
    // of calling setOnClickListener on fields that are already null.
    this.target = null;

    target.unifiedHeadBackLayout = null;
    target.unifiedHeadTitleTx = null;
    target.unifiedHeadTitleRightTx = null;
    target.unifiedHeadBarLayout = null;
    target.unifiedHeadBarTopLayout = null;
    target.feedBackTypeRelayout = null;
    target.feedBackContentEdit = null;
    target.feedBackNumTv = null;
    target.feedBackQqWxEdit = null;
    target.feedBackAddImg = null;
    target.feedBackRv = null;
    target.feedBackSubmitTv = null;
    target.feedBackLeiXingTv = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    view7f09065f.setOnClickListener(null);
    view7f09065f = null;
    view7f0901b6.setOnClickListener(null);
    view7f0901b6 = null;
    view7f0901ad.setOnClickListener(null);
    view7f0901ad = null;
    view7f0901b4.setOnClickListener(null);
    view7f0901b4 = null;
  }
}
