/*
 * Connects WithDrawResultActivity to its layout. Each annotated field is looked up by id in a
 * source view, checked against its declared type and assigned. The back layout and the submit text
 * also get debounced click listeners that forward to onViewClicked. The binding holds the target
 * and both clickable views until unbind, which nulls every field, detaches both listeners and
 * drops the target; calling unbind a second time throws.
 */
package com.allen.haili.activity.ui.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;

public class WithDrawResultActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private WithDrawResultActivity target;

  /**
   * Kept only so unbind can remove the click listeners from the same view objects.
   */
  private View unifiedHeadBackLayoutView;
  private View withDrawSubmitBotTvView;

  public WithDrawResultActivity_ViewBinding(WithDrawResultActivity target) {
    // The window's decor view is the search root, so ids are looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If an id is absent from source, findRequiredView throws an IllegalStateException naming the
   * field from the description string. castView throws when the view is not the requested class. A
   * layout that drops or retypes a view therefore fails here, at bind time, not later in initView.
   */
  public WithDrawResultActivity_ViewBinding(final WithDrawResultActivity target, View source) {
    this.target = target;

    View view;
    // The back layout is fetched as a plain View first, because the same object is both cast into
    // the field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout' and method 'onViewClicked'");
    target.unifiedHeadBackLayout = Utils.castView(view, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout'", LinearLayout.class);
    unifiedHeadBackLayoutView = view;
    // DebouncingOnClickListener ignores a click that arrives while a previous debounced click is
    // still pending, so a fast double tap calls onViewClicked once. target is final so the
    // anonymous class can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.unifiedHeadTitleTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_tx, "field 'unifiedHeadTitleTx'", TextView.class);
    target.unifiedHeadTitleRightTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_right_tx, "field 'unifiedHeadTitleRightTx'", TextView.class);
    target.unifiedHeadBarLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_layout, "field 'unifiedHeadBarLayout'", RelativeLayout.class);
    target.unifiedHeadBarTopLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_top_layout, "field 'unifiedHeadBarTopLayout'", LinearLayout.class);
    target.withDrawStatusTv1 = Utils.findRequiredViewAsType(source, R.id.with_draw_status_tv1, "field 'withDrawStatusTv1'", TextView.class);
    target.withDrawStatusTv2 = Utils.findRequiredViewAsType(source, R.id.with_draw_status_tv2, "field 'withDrawStatusTv2'", TextView.class);
    target.withDrawStatusTv3 = Utils.findRequiredViewAsType(source, R.id.with_draw_status_tv3, "field 'withDrawStatusTv3'", TextView.class);
    target.withDrawDiamImg1 = Utils.findRequiredViewAsType(source, R.id.with_draw_diam_img1, "field 'withDrawDiamImg1'", ImageView.class);
    target.withDrawDiamImg11 = Utils.findRequiredViewAsType(source, R.id.with_draw_diam_img11, "field 'withDrawDiamImg11'", ImageView.class);
    target.withDrawResultR1 = Utils.findRequiredViewAsType(source, R.id.with_draw_result_r1, "field 'withDrawResultR1'", RelativeLayout.class);
    // The activity types this field as View, so no cast is needed.
    target.withDrawResultV1 = Utils.findRequiredView(source, R.id.with_draw_result_v1, "field 'withDrawResultV1'");
    target.withDrawDiamImg2 = Utils.findRequiredViewAsType(source, R.id.with_draw_diam_img2, "field 'withDrawDiamImg2'", ImageView.class);
    target.withDrawDiamImg22 = Utils.findRequiredViewAsType(source, R.id.with_draw_diam_img22, "field 'withDrawDiamImg22'", ImageView.class);
    target.withDrawResultR2 = Utils.findRequiredViewAsType(source, R.id.with_draw_result_r2, "field 'withDrawResultR2'", RelativeLayout.class);
    target.withDrawResultV2 = Utils.findRequiredView(source, R.id.with_draw_result_v2, "field 'withDrawResultV2'");
    target.withDrawDiamImg3 = Utils.findRequiredViewAsType(source, R.id.with_draw_diam_img3, "field 'withDrawDiamImg3'", ImageView.class);
    target.withDrawDiamImg33 = Utils.findRequiredViewAsType(source, R.id.with_draw_diam_img33, "field 'withDrawDiamImg33'", ImageView.class);
    target.withDrawResultR3 = Utils.findRequiredViewAsType(source, R.id.with_draw_result_r3, "field 'withDrawResultR3'", RelativeLayout.class);
    target.withDrawBotTv1 = Utils.findRequiredViewAsType(source, R.id.with_draw_bot_tv1, "field 'withDrawBotTv1'", TextView.class);
    target.withDrawBotTv2 = Utils.findRequiredViewAsType(source, R.id.with_draw_bot_tv2, "field 'withDrawBotTv2'", TextView.class);
    target.withDrawBotTv3 = Utils.findRequiredViewAsType(source, R.id.with_draw_bot_tv3, "field 'withDrawBotTv3'", TextView.class);
    target.withDrawBotTv4 = Utils.findRequiredViewAsType(source, R.id.with_draw_bot_tv4, "field 'withDrawBotTv4'", TextView.class);
    // Same lookup, cast and listener pattern as the back layout, applied to the submit text.
    view = Utils.findRequiredView(source, R.id.with_draw_submit_bot_tv, "field 'withDrawSubmitBotTv' and method 'onViewClicked'");
    target.withDrawSubmitBotTv = Utils.castView(view, R.id.with_draw_submit_bot_tv, "field 'withDrawSubmitBotTv'", TextView.class);
    withDrawSubmitBotTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    WithDrawResultActivity target = this.target;
    // Copying target to a local and nulling the field before anything else makes a repeated unbind
    // fail at once instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is reset so the activity no longer holds references into the view tree.
    target.unifiedHeadBackLayout = null;
    target.unifiedHeadTitleTx = null;
    target.unifiedHeadTitleRightTx = null;
    target.unifiedHeadBarLayout = null;
    target.unifiedHeadBarTopLayout = null;
    target.withDrawStatusTv1 = null;
    target.withDrawStatusTv2 = null;
    target.withDrawStatusTv3 = null;
    target.withDrawDiamImg1 = null;
    target.withDrawDiamImg11 = null;
    target.withDrawResultR1 = null;
    target.withDrawResultV1 = null;
    target.withDrawDiamImg2 = null;
    target.withDrawDiamImg22 = null;
    target.withDrawResultR2 = null;
    target.withDrawResultV2 = null;
    target.withDrawDiamImg3 = null;
    target.withDrawDiamImg33 = null;
    target.withDrawResultR3 = null;
    target.withDrawBotTv1 = null;
    target.withDrawBotTv2 = null;
    target.withDrawBotTv3 = null;
    target.withDrawBotTv4 = null;
    target.withDrawSubmitBotTv = null;

    // Listeners are detached from the saved views rather than through the target's fields, which
    // were nulled above.
    unifiedHeadBackLayoutView.setOnClickListener(null);
    unifiedHeadBackLayoutView = null;
    withDrawSubmitBotTvView.setOnClickListener(null);
    withDrawSubmitBotTvView = null;
  }
}
