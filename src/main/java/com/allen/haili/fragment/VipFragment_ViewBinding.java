/*
 * Looks up the views of a VipFragment layout by resource id and stores them in the fragment's
 * fields. It also wires eight of those views to the fragment's single onViewClicked handler. The
 * constructor does all of this at once, and unbind undoes it by clearing the fragment's fields and
 * detaching every click listener it set. The binding keeps its own reference to each clickable
 * view, so unbind can still reach them after the fragment's fields are nulled. Construction must
 * come first, and unbind may run only once: a second call finds target already cleared and throws.
 */
package com.allen.haili.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VipFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null here is how unbind detects a repeated
   * call.
   */
  private VipFragment target;

  /**
   * Kept only so unbind can remove the click listener from this view. The other seven view fields
   * below serve the same role for the other clickable views.
   */
  private View view7f090692;

  private View view7f090697;

  private View view7f0906b3;

  private View view7f090693;

  private View view7f0906b4;

  private View view7f0906a9;

  private View view7f09069a;

  private View view7f090694;

  /**
   * Every lookup is required. If source lacks one of these ids, or the view has a different type,
   * the Utils call throws an IllegalStateException whose message includes the quoted field
   * description. Fields assigned before the failing lookup stay set on target, because nothing is
   * rolled back.
   */
  public VipFragment_ViewBinding(final VipFragment target, View source) {
    this.target = target;

    View view;
    // This lookup asks for no type, so the field receives the view as a plain View and no cast is
    // checked.
    target.mybug = Utils.findRequiredView(source, R.id.fragment_vip_top_view, "field 'mybug'");
    target.vipFgImg = Utils.findRequiredViewAsType(source, R.id.vip_fg_img, "field 'vipFgImg'", ImageView.class);
    target.vipFgTopName = Utils.findRequiredViewAsType(source, R.id.vip_fg_top_name, "field 'vipFgTopName'", TextView.class);
    target.vipFgInvitationCode = Utils.findRequiredViewAsType(source, R.id.vip_fg_invitation_code, "field 'vipFgInvitationCode'", TextView.class);
    // The lookup and the cast are split because the same view is needed untyped for the binding's
    // listener field and typed for the fragment's field. The description names the method as well,
    // so a missing view is reported for both uses.
    view = Utils.findRequiredView(source, R.id.vip_fg_copy, "field 'vipFgCopy' and method 'onViewClicked'");
    target.vipFgCopy = Utils.castView(view, R.id.vip_fg_copy, "field 'vipFgCopy'", TextView.class);
    view7f090692 = view;
    // All eight listeners call the same onViewClicked and pass the clicked view, so that method
    // must tell them apart by the view it receives. The anonymous class captures target, which is
    // why unbind has to detach it. DebouncingOnClickListener drops further clicks that arrive
    // before it re-enables itself, so a quick double tap reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views like this one get no listener and therefore no field in the binding.
    target.vipFgIsVipImg = Utils.findRequiredViewAsType(source, R.id.vip_fg_is_vip_img, "field 'vipFgIsVipImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.vip_fg_income_layout, "field 'vipFgIncomeLayout' and method 'onViewClicked'");
    target.vipFgIncomeLayout = Utils.castView(view, R.id.vip_fg_income_layout, "field 'vipFgIncomeLayout'", LinearLayout.class);
    view7f090697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_fg_txqb_layout, "field 'vipFgTxqbLayout' and method 'onViewClicked'");
    target.vipFgTxqbLayout = Utils.castView(view, R.id.vip_fg_txqb_layout, "field 'vipFgTxqbLayout'", LinearLayout.class);
    view7f0906b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_fg_ddsy_layout, "field 'vipFgDdsyLayout' and method 'onViewClicked'");
    target.vipFgDdsyLayout = Utils.castView(view, R.id.vip_fg_ddsy_layout, "field 'vipFgDdsyLayout'", LinearLayout.class);
    view7f090693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_fg_wdtd_layout, "field 'vipFgWdtdLayout' and method 'onViewClicked'");
    target.vipFgWdtdLayout = Utils.castView(view, R.id.vip_fg_wdtd_layout, "field 'vipFgWdtdLayout'", LinearLayout.class);
    view7f0906b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_fg_share_layout, "field 'vipFgShareLayout' and method 'onViewClicked'");
    target.vipFgShareLayout = Utils.castView(view, R.id.vip_fg_share_layout, "field 'vipFgShareLayout'", LinearLayout.class);
    view7f0906a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vipFgKaitongOkLayout = Utils.findRequiredViewAsType(source, R.id.vip_fg_kaitong_ok_layout, "field 'vipFgKaitongOkLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.vip_fg_kaitong_add_vip_tv, "field 'vipFgKaitongAddVipTv' and method 'onViewClicked'");
    target.vipFgKaitongAddVipTv = Utils.castView(view, R.id.vip_fg_kaitong_add_vip_tv, "field 'vipFgKaitongAddVipTv'", TextView.class);
    view7f09069a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vipFgKaitongNoLayout = Utils.findRequiredViewAsType(source, R.id.vip_fg_kaitong_no_layout, "field 'vipFgKaitongNoLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.vip_fg_fxzq_img, "field 'vipFgFxzqImg' and method 'onViewClicked'");
    target.vipFgFxzqImg = Utils.castView(view, R.id.vip_fg_fxzq_img, "field 'vipFgFxzqImg'", ImageView.class);
    view7f090694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views, including the refresh layout and the RecyclerViews, are bound by type
    // only. This constructor attaches no adapter or refresh listener to them.
    target.vipFgKaitongOkLayout2 = Utils.findRequiredViewAsType(source, R.id.vip_fg_kaitong_ok_layout2, "field 'vipFgKaitongOkLayout2'", LinearLayout.class);
    target.vipFgKaitongNoLayout2Rv = Utils.findRequiredViewAsType(source, R.id.vip_fg_kaitong_no_layout2_rv, "field 'vipFgKaitongNoLayout2Rv'", RecyclerView.class);
    target.vipFgKaitongYesLayoutRv = Utils.findRequiredViewAsType(source, R.id.vip_fg_kaitong_yes_layout_rv, "field 'vipFgKaitongYesLayoutRv'", RecyclerView.class);
    target.vipFgKaitongNoLayout2 = Utils.findRequiredViewAsType(source, R.id.vip_fg_kaitong_no_layout2, "field 'vipFgKaitongNoLayout2'", LinearLayout.class);
    target.vipFgSrf = Utils.findRequiredViewAsType(source, R.id.vip_fg_srf, "field 'vipFgSrf'", SmartRefreshLayout.class);
    target.fragmentVipFl = Utils.findRequiredViewAsType(source, R.id.fragment_vip_fl, "field 'fragmentVipFl'", LinearLayout.class);
    target.vipFgImg2 = Utils.findRequiredViewAsType(source, R.id.vip_fg_img2, "field 'vipFgImg2'", ImageView.class);
    target.vipFgRelayot = Utils.findRequiredViewAsType(source, R.id.vip_fg_relayot, "field 'vipFgRelayot'", FrameLayout.class);
    target.vipFgSyTv1 = Utils.findRequiredViewAsType(source, R.id.vip_fg_sy_tv1, "field 'vipFgSyTv1'", TextView.class);
    target.vipFgSyTv2 = Utils.findRequiredViewAsType(source, R.id.vip_fg_sy_tv2, "field 'vipFgSyTv2'", TextView.class);
    target.vipFgSyTv3 = Utils.findRequiredViewAsType(source, R.id.vip_fg_sy_tv3, "field 'vipFgSyTv3'", TextView.class);
    target.vipFgSyTv4 = Utils.findRequiredViewAsType(source, R.id.vip_fg_sy_tv4, "field 'vipFgSyTv4'", TextView.class);
    target.vipFgTqRv = Utils.findRequiredViewAsType(source, R.id.vip_fg_tq_rv, "field 'vipFgTqRv'", RecyclerView.class);
    target.vipLayout = Utils.findRequiredViewAsType(source, R.id.fragment_vip_name_layout, "field 'vipLayout'", LinearLayout.class);
    target.vipImgFg = Utils.findRequiredViewAsType(source, R.id.vip_fg_top_name_img, "field 'vipImgFg'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local first so that this.target can be cleared before the resets
    // below. If a later step threw, a second unbind would still be refused.
    VipFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field keeps the fragment from holding views after they are unbound. Any
    // fragment code that reads them after this point gets null.
    target.mybug = null;
    target.vipFgImg = null;
    target.vipFgTopName = null;
    target.vipFgInvitationCode = null;
    target.vipFgCopy = null;
    target.vipFgIsVipImg = null;
    target.vipFgIncomeLayout = null;
    target.vipFgTxqbLayout = null;
    target.vipFgDdsyLayout = null;
    target.vipFgWdtdLayout = null;
    target.vipFgShareLayout = null;
    target.vipFgKaitongOkLayout = null;
    target.vipFgKaitongAddVipTv = null;
    target.vipFgKaitongNoLayout = null;
    target.vipFgFxzqImg = null;
    target.vipFgKaitongOkLayout2 = null;
    target.vipFgKaitongNoLayout2Rv = null;
    target.vipFgKaitongYesLayoutRv = null;
    target.vipFgKaitongNoLayout2 = null;
    target.vipFgSrf = null;
    target.fragmentVipFl = null;
    target.vipFgImg2 = null;
    target.vipFgRelayot = null;
    target.vipFgSyTv1 = null;
    target.vipFgSyTv2 = null;
    target.vipFgSyTv3 = null;
    target.vipFgSyTv4 = null;
    target.vipFgTqRv = null;
    target.vipLayout = null;
    target.vipImgFg = null;

    // Detaching each listener breaks the link from the view back to the fragment that the
    // anonymous listeners captured. It uses the binding's own references because the fragment's
    // copies were cleared just above.
    view7f090692.setOnClickListener(null);
    view7f090692 = null;
    view7f090697.setOnClickListener(null);
    view7f090697 = null;
    view7f0906b3.setOnClickListener(null);
    view7f0906b3 = null;
    view7f090693.setOnClickListener(null);
    view7f090693 = null;
    view7f0906b4.setOnClickListener(null);
    view7f0906b4 = null;
    view7f0906a9.setOnClickListener(null);
    view7f0906a9 = null;
    view7f09069a.setOnClickListener(null);
    view7f09069a = null;
    view7f090694.setOnClickListener(null);
    view7f090694 = null;
  }
}
