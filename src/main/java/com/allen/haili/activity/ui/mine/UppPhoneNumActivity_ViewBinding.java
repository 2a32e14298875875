/*
 * Binds the phone-number change screen's views into an UppPhoneNumActivity and sends clicks on the
 * back bar, both code buttons and the submit button to its onViewClicked. Construction looks up
 * each view by id under a root and stores it with a type check. It keeps the four clicked views so
 * unbind can detach their listeners. unbind clears every field once and throws if called again.
 */
package com.allen.haili.activity.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;

/**
 * 修改手机号
 */
public class UppPhoneNumActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind depends on it.
   */
  private UppPhoneNumActivity target;

  /**
   * One reference per view with a listener, used only by unbind to remove that listener.
   */
  private View unifiedHeadBackLayoutClickView;
  private View phoneNumTv4ClickView;
  private View submitTvClickView;
  private View phoneNumTv44ClickView;

  /**
   * With no root given, the decor view is searched, so the layout must already be inflated into
   * the window.
   */
  public UppPhoneNumActivity_ViewBinding(UppPhoneNumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UppPhoneNumActivity_ViewBinding(final UppPhoneNumActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type stops construction with an exception naming the field.
    view = Utils.findRequiredView(source, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout' and method 'onViewClicked'");
    target.unifiedHeadBackLayout = Utils.castView(view, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout'", LinearLayout.class);
    unifiedHeadBackLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.unifiedHeadTitleTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_tx, "field 'unifiedHeadTitleTx'", TextView.class);
    target.unifiedHeadTitleRightTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_right_tx, "field 'unifiedHeadTitleRightTx'", TextView.class);
    target.unifiedHeadBarLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_layout, "field 'unifiedHeadBarLayout'", RelativeLayout.class);
    target.unifiedHeadBarTopLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_top_layout, "field 'unifiedHeadBarTopLayout'", LinearLayout.class);
    target.uppPhoneNumTv1 = Utils.findRequiredViewAsType(source, R.id.upp_phone_num_tv1, "field 'uppPhoneNumTv1'", TextView.class);
    target.uppPhoneNumTv2 = Utils.findRequiredViewAsType(source, R.id.upp_phone_num_tv2, "field 'uppPhoneNumTv2'", TextView.class);
    target.uppPhoneNumTv3 = Utils.findRequiredViewAsType(source, R.id.upp_phone_num_tv3, "field 'uppPhoneNumTv3'", TextView.class);
    // uppPhoneNumTv4 is bound as clickable because it requests the code for the current number;
    // tv44 does the same for the new number.
    view = Utils.findRequiredView(source, R.id.upp_phone_num_tv4, "field 'uppPhoneNumTv4' and method 'onViewClicked'");
    target.uppPhoneNumTv4 = Utils.castView(view, R.id.upp_phone_num_tv4, "field 'uppPhoneNumTv4'", TextView.class);
    phoneNumTv4ClickView = view;
    // Debounced so a rapid double tap on the code button reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both code inputs are EditTexts; the phone fields tv3 and tv33 are bound as TextView, which
    // is the type the activity reads text from.
    target.uppPhoneNumTv5 = Utils.findRequiredViewAsType(source, R.id.upp_phone_num_tv5, "field 'uppPhoneNumTv5'", EditText.class);
    view = Utils.findRequiredView(source, R.id.upp_phone_num_submit_tv, "field 'uppPhoneNumSubmitTv' and method 'onViewClicked'");
    target.uppPhoneNumSubmitTv = Utils.castView(view, R.id.upp_phone_num_submit_tv, "field 'uppPhoneNumSubmitTv'", TextView.class);
    submitTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // uppPhoneOne1 and uppPhoneOne2 are the two step forms whose visibility the activity swaps.
    target.uppPhoneOne1 = Utils.findRequiredViewAsType(source, R.id.upp_phone_one1, "field 'uppPhoneOne1'", LinearLayout.class);
    target.uppPhoneNumTv33 = Utils.findRequiredViewAsType(source, R.id.upp_phone_num_tv33, "field 'uppPhoneNumTv33'", TextView.class);
    view = Utils.findRequiredView(source, R.id.upp_phone_num_tv44, "field 'uppPhoneNumTv44' and method 'onViewClicked'");
    target.uppPhoneNumTv44 = Utils.castView(view, R.id.upp_phone_num_tv44, "field 'uppPhoneNumTv44'", TextView.class);
    phoneNumTv44ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last two lookups get no listener; an exception in any earlier lookup leaves these fields
    // unset.
    target.uppPhoneNumTv55 = Utils.findRequiredViewAsType(source, R.id.upp_phone_num_tv55, "field 'uppPhoneNumTv55'", EditText.class);
    target.uppPhoneOne2 = Utils.findRequiredViewAsType(source, R.id.upp_phone_one2, "field 'uppPhoneOne2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UppPhoneNumActivity target = this.target;
    // Reading then clearing target first makes a repeat call fail fast instead of nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unifiedHeadBackLayout = null;
    target.unifiedHeadTitleTx = null;
    target.unifiedHeadTitleRightTx = null;
    target.unifiedHeadBarLayout = null;
    target.unifiedHeadBarTopLayout = null;
    target.uppPhoneNumTv1 = null;
    target.uppPhoneNumTv2 = null;
    target.uppPhoneNumTv3 = null;
    target.uppPhoneNumTv4 = null;
    target.uppPhoneNumTv5 = null;
    target.uppPhoneNumSubmitTv = null;
    target.uppPhoneOne1 = null;
    target.uppPhoneNumTv33 = null;
    target.uppPhoneNumTv44 = null;
    target.uppPhoneNumTv55 = null;
    target.uppPhoneOne2 = null;

    // Listeners capture the activity, so they are detached before the view references are dropped;
    // otherwise the views would keep the activity reachable.
    unifiedHeadBackLayoutClickView.setOnClickListener(null);
    unifiedHeadBackLayoutClickView = null;
    phoneNumTv4ClickView.setOnClickListener(null);
    phoneNumTv4ClickView = null;
    submitTvClickView.setOnClickListener(null);
    submitTvClickView = null;
    phoneNumTv44ClickView.setOnClickListener(null);
    phoneNumTv44ClickView = null;
  }
}
