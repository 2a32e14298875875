/*
 * Wires MyAddressTwoActivity's view fields to the views of a layout and forwards clicks on three
 * of them to its onViewClicked. The constructor looks up each required view by id, casts it to the
 * declared type and assigns it to the activity. Each clickable view is also kept here and given a
 * debouncing listener. unbind must run once, after binding, to clear the activity's fields and
 * remove those listeners.
 */
package com.allen.haili.activity.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;
import com.allen.haili.view.SlideRecyclerView;

public class MyAddressTwoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null in unbind, and a null here makes any later unbind
   * throw.
   */
  private MyAddressTwoActivity target;

  /**
   * Kept only so that unbind can detach the listeners attached in the constructor.
   */
  private View unifiedHeadBackLayoutView;
  private View addressBottomRelayoutView;
  private View myAddressNoDataAddTvView;

  public MyAddressTwoActivity_ViewBinding(MyAddressTwoActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public MyAddressTwoActivity_ViewBinding(final MyAddressTwoActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming this field and method, when the id is missing from source, so a layout
    // without the view fails at bind time.
    view = Utils.findRequiredView(source, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout' and method 'onViewClicked'");
    target.unifiedHeadBackLayout = Utils.castView(view, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout'", LinearLayout.class);
    unifiedHeadBackLayoutView = view;
    // Debounces clicks so that quick repeated taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // One call does the lookup and the typed cast for views that need no listener.
    target.unifiedHeadTitleTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_tx, "field 'unifiedHeadTitleTx'", TextView.class);
    target.addressRv = Utils.findRequiredViewAsType(source, R.id.address_rv, "field 'addressRv'", SlideRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.address_bottom_relayout, "field 'addressBottomRelayout' and method 'onViewClicked'");
    target.addressBottomRelayout = Utils.castView(view, R.id.address_bottom_relayout, "field 'addressBottomRelayout'", LinearLayout.class);
    addressBottomRelayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.unifiedHeadBarLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_layout, "field 'unifiedHeadBarLayout'", RelativeLayout.class);
    target.unifiedHeadBarTopLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_top_layout, "field 'unifiedHeadBarTopLayout'", LinearLayout.class);
    target.unifiedHeadTitleRightTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_right_tx, "field 'unifiedHeadTitleRightTx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_address_no_data_add_tv, "field 'myAddressNoDataAddTv' and method 'onViewClicked'");
    target.myAddressNoDataAddTv = Utils.castView(view, R.id.my_address_no_data_add_tv, "field 'myAddressNoDataAddTv'", TextView.class);
    myAddressNoDataAddTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myAddressNoDataRelayout = Utils.findRequiredViewAsType(source, R.id.my_address_no_data_relayout, "field 'myAddressNoDataRelayout'", LinearLayout.class);
    target.myAddressHaveDataRelayout = Utils.findRequiredViewAsType(source, R.id.my_address_have_data_relayout, "field 'myAddressHaveDataRelayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyAddressTwoActivity target = this.target;
    // Taking and clearing target before anything else makes a repeated unbind throw instead of
    // nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unifiedHeadBackLayout = null;
    target.unifiedHeadTitleTx = null;
    target.addressRv = null;
    target.addressBottomRelayout = null;
    target.unifiedHeadBarLayout = null;
    target.unifiedHeadBarTopLayout = null;
    target.unifiedHeadTitleRightTx = null;
    target.myAddressNoDataAddTv = null;
    target.myAddressNoDataRelayout = null;
    target.myAddressHaveDataRelayout = null;

    // Detaching the listeners removes their captured reference to the activity from the views.
    unifiedHeadBackLayoutView.setOnClickListener(null);
    unifiedHeadBackLayoutView = null;
    addressBottomRelayoutView.setOnClickListener(null);
    addressBottomRelayoutView = null;
    myAddressNoDataAddTvView.setOnClickListener(null);
    myAddressNoDataAddTvView = null;
  }
}
