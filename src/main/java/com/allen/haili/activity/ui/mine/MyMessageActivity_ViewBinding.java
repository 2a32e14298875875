/*
 * Wires the views of MyMessageActivity's layout to its fields and sends clicks on the header back
 * area and the five message rows to the activity's one onViewClicked(View) handler. The
 * two-argument constructor does every lookup up front. A missing id or a wrong view class fails
 * there through Utils, with the field named in the message. Clicked views are also kept in this
 * object's own fields, so unbind can remove their listeners after it has nulled the activity's
 * fields. The one-argument constructor searches from the window's decor view, so the content view
 * must already be set.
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

public class MyMessageActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; a null value means the binding has already
   * been released.
   */
  private MyMessageActivity target;

  /**
   * Kept apart from the activity's field so that unbind can still remove the listener after
   * target.unifiedHeadBackLayout has been set to null.
   */
  private View unifiedHeadBackLayoutView;

  /**
   * The five row layouts below follow the same pattern: each gets a debounced listener here and
   * has it removed in unbind.
   */
  private View msgLayout1View;

  private View msgLayout2View;

  private View msgLayout3View;

  private View msgLayout4View;

  private View msgLayout5View;

  /**
   * Searches from the decor view, so setContentView must already have run; otherwise the required
   * lookups throw.
   */
  public MyMessageActivity_ViewBinding(MyMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyMessageActivity_ViewBinding(final MyMessageActivity target, View source) {
    this.target = target;

    View view;
    // The untyped view is fetched first because it is needed both for the field and for the
    // listener; castView then checks that it really is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout' and method 'onViewClicked'");
    target.unifiedHeadBackLayout = Utils.castView(view, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout'", LinearLayout.class);
    unifiedHeadBackLayoutView = view;
    // The debouncing listener ignores a second click that arrives while the first is still being
    // handled. It passes the clicked view through, so the shared handler can tell the six
    // clickable areas apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are looked up and typed in a single call; a missing id or a
    // different view class throws IllegalStateException naming the field.
    target.unifiedHeadTitleTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_tx, "field 'unifiedHeadTitleTx'", TextView.class);
    target.unifiedHeadTitleRightTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_right_tx, "field 'unifiedHeadTitleRightTx'", TextView.class);
    target.unifiedHeadBarLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_layout, "field 'unifiedHeadBarLayout'", RelativeLayout.class);
    target.unifiedHeadBarTopLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_top_layout, "field 'unifiedHeadBarTopLayout'", LinearLayout.class);
    // Bound as a TextView, so the layout must declare a TextView under this id.
    target.msgHdImg1 = Utils.findRequiredViewAsType(source, R.id.msg_hd_img1, "field 'msgHdImg1'", TextView.class);
    target.msgTimeTv1 = Utils.findRequiredViewAsType(source, R.id.msg_time_tv1, "field 'msgTimeTv1'", TextView.class);
    target.msgRImg1 = Utils.findRequiredViewAsType(source, R.id.msg_r_img1, "field 'msgRImg1'", ImageView.class);
    // Each message row repeats the same three lookups followed by its clickable container; rows 2
    // to 5 below differ only in the id suffix.
    view = Utils.findRequiredView(source, R.id.msg_layout1, "field 'msgLayout1' and method 'onViewClicked'");
    target.msgLayout1 = Utils.castView(view, R.id.msg_layout1, "field 'msgLayout1'", LinearLayout.class);
    msgLayout1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.msgHdImg2 = Utils.findRequiredViewAsType(source, R.id.msg_hd_img2, "field 'msgHdImg2'", TextView.class);
    target.msgTimeTv2 = Utils.findRequiredViewAsType(source, R.id.msg_time_tv2, "field 'msgTimeTv2'", TextView.class);
    target.msgRImg2 = Utils.findRequiredViewAsType(source, R.id.msg_r_img2, "field 'msgRImg2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.msg_layout2, "field 'msgLayout2' and method 'onViewClicked'");
    target.msgLayout2 = Utils.castView(view, R.id.msg_layout2, "field 'msgLayout2'", LinearLayout.class);
    msgLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.msgHdImg3 = Utils.findRequiredViewAsType(source, R.id.msg_hd_img3, "field 'msgHdImg3'", TextView.class);
    target.msgTimeTv3 = Utils.findRequiredViewAsType(source, R.id.msg_time_tv3, "field 'msgTimeTv3'", TextView.class);
    target.msgRImg3 = Utils.findRequiredViewAsType(source, R.id.msg_r_img3, "field 'msgRImg3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.msg_layout3, "field 'msgLayout3' and method 'onViewClicked'");
    target.msgLayout3 = Utils.castView(view, R.id.msg_layout3, "field 'msgLayout3'", LinearLayout.class);
    msgLayout3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.msgHdImg4 = Utils.findRequiredViewAsType(source, R.id.msg_hd_img4, "field 'msgHdImg4'", TextView.class);
    target.msgTimeTv4 = Utils.findRequiredViewAsType(source, R.id.msg_time_tv4, "field 'msgTimeTv4'", TextView.class);
    target.msgRImg4 = Utils.findRequiredViewAsType(source, R.id.msg_r_img4, "field 'msgRImg4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.msg_layout4, "field 'msgLayout4' and method 'onViewClicked'");
    target.msgLayout4 = Utils.castView(view, R.id.msg_layout4, "field 'msgLayout4'", LinearLayout.class);
    msgLayout4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.msgHdImg5 = Utils.findRequiredViewAsType(source, R.id.msg_hd_img5, "field 'msgHdImg5'", TextView.class);
    target.msgTimeTv5 = Utils.findRequiredViewAsType(source, R.id.msg_time_tv5, "field 'msgTimeTv5'", TextView.class);
    target.msgRImg5 = Utils.findRequiredViewAsType(source, R.id.msg_r_img5, "field 'msgRImg5'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.msg_layout5, "field 'msgLayout5' and method 'onViewClicked'");
    target.msgLayout5 = Utils.castView(view, R.id.msg_layout5, "field 'msgLayout5'", LinearLayout.class);
    msgLayout5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These text views take no clicks, so no View reference is kept for them.
    target.transactionLogTv = Utils.findRequiredViewAsType(source, R.id.transaction_log_tv, "field 'transactionLogTv'", TextView.class);
    target.profitContentTv = Utils.findRequiredViewAsType(source, R.id.profit_content_tv, "field 'profitContentTv'", TextView.class);
    target.noticeContentTv = Utils.findRequiredViewAsType(source, R.id.notice_content_tv, "field 'noticeContentTv'", TextView.class);
    target.sysContentTv = Utils.findRequiredViewAsType(source, R.id.sys_content_tv, "field 'sysContentTv'", TextView.class);
    target.my_message_kefu_tv = Utils.findRequiredViewAsType(source, R.id.my_message_kefu_tv, "field 'my_message_kefu_tv'", TextView.class);
  }

  /**
   * Releases everything the constructor attached; it must be called only once per binding.
   */
  @Override
  public void unbind() {
    MyMessageActivity target = this.target;
    // Reading target into a local lets the field be cleared before the views are released, so a
    // second call stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be collected even if the activity object
    // outlives its layout.
    target.unifiedHeadBackLayout = null;
    target.unifiedHeadTitleTx = null;
    target.unifiedHeadTitleRightTx = null;
    target.unifiedHeadBarLayout = null;
    target.unifiedHeadBarTopLayout = null;
    target.msgHdImg1 = null;
    target.msgTimeTv1 = null;
    target.msgRImg1 = null;
    target.msgLayout1 = null;
    target.msgHdImg2 = null;
    target.msgTimeTv2 = null;
    target.msgRImg2 = null;
    target.msgLayout2 = null;
    target.msgHdImg3 = null;
    target.msgTimeTv3 = null;
    target.msgRImg3 = null;
    target.msgLayout3 = null;
    target.msgHdImg4 = null;
    target.msgTimeTv4 = null;
    target.msgRImg4 = null;
    target.msgLayout4 = null;
    target.msgHdImg5 = null;
    target.msgTimeTv5 = null;
    target.msgRImg5 = null;
    target.msgLayout5 = null;
    target.transactionLogTv = null;
    target.profitContentTv = null;
    target.noticeContentTv = null;
    target.sysContentTv = null;
    target.my_message_kefu_tv = null;

    // Listeners are removed last, through the saved views, because the activity fields they came
    // from were just cleared; this also drops the anonymous listeners' hold on the activity.
    unifiedHeadBackLayoutView.setOnClickListener(null);
    unifiedHeadBackLayoutView = null;
    msgLayout1View.setOnClickListener(null);
    msgLayout1View = null;
    msgLayout2View.setOnClickListener(null);
    msgLayout2View = null;
    msgLayout3View.setOnClickListener(null);
    msgLayout3View = null;
    msgLayout4View.setOnClickListener(null);
    msgLayout4View = null;
    msgLayout5View.setOnClickListener(null);
    msgLayout5View = null;
  }
}
