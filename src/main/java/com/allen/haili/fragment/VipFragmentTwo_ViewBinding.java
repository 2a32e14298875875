/*
 * Wires a VipFragmentTwo to its inflated layout. The constructor looks up each required view under
 * the given root and stores it into the fragment's fields. For 29 of those views it also installs
 * a debounced click listener that forwards to the fragment's onViewClicked. The 29 clickable views
 * are kept a second time in this object's own fields, because unbind clears the fragment's fields
 * before it detaches the listeners and still needs those views to reach them. Ten further views
 * are bound as fields only, with no listener, and unbind may run at most once, since a second call
 * throws.
 */
package com.allen.haili.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;
import com.allen.haili.view.NoScrollViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements ButterKnife's Unbinder, so the owner keeps this object and calls unbind when its view
 * is torn down, releasing every reference taken here.
 */
public class VipFragmentTwo_ViewBinding implements Unbinder {
  /**
   * The fragment being bound: set in the constructor and nulled by unbind, where a null value is
   * also the marker that the bindings are already cleared.
   */
  private VipFragmentTwo target;

  /**
   * Each ...ClickView field holds the same view object that was assigned into the fragment; it is
   * kept only so unbind can remove that view's click listener after the fragment's copy has been
   * nulled.
   */
  private View vipBgImgClickView;

  private View vipTypeTvClickView;

  private View vipHeadImgClickView;

  private View vipPhoneNumberTvClickView;

  private View vipGradeImgClickView;

  private View vipGradeIntroduceTvClickView;

  private View vipLimitedTvClickView;

  private View vipRenewTvClickView;

  private View vipInvitationCodeTvClickView;

  private View vipInvitationCodeCopyTvClickView;

  private View vipFgIncomeLayoutClickView;

  private View vipFgSyTv1ClickView;

  private View vipFgSyTv2ClickView;

  private View vipFgSyTv3ClickView;

  private View vipFgSyTv4ClickView;

  private View vipFgShareLayoutClickView;

  private View vipFgDdsyLayoutClickView;

  private View vipFgTxqbLayoutClickView;

  private View vipRefuelingLayoutClickView;

  /**
   * Typed as plain View, matching the constructor, which stores this view without any cast.
   */
  private View vipTeamViewClickView;

  private View vipMyTeamLookMoreTvClickView;

  private View vipMyTeamFansNumberTvClickView;

  private View vipMyTeamFansLayoutClickView;

  private View vipMyTeamYearNumberTvClickView;

  private View vipMyTeamYearLayoutClickView;

  private View vipMyTeamZongNumberTvClickView;

  private View vipMyTeamZongLayoutClickView;

  /**
   * Kept like the others even though the view is a RecyclerView; it gets one whole-view click
   * listener, not per-item ones.
   */
  private View vipShareRvClickView;

  /**
   * The refresh container is registered for clicks too, so onViewClicked can receive it just like
   * the buttons and text views.
   */
  private View myFgSrfClickView;

  /**
   * Binding runs eagerly. If any of the 39 ids is absent under source, or is found with a
   * different view class, the lookup throws here and the fields after it stay unset, so the layout
   * and the fragment's fields must be kept in step.
   */
  public VipFragmentTwo_ViewBinding(VipFragmentTwo target, View source) {
    this.target = target;

    // Scratch variable reused by every block, each overwriting it with the next found view before
    // storing and wiring it.
    View view;
    // The third argument is only text for the exception thrown when the id is missing; it names
    // both the field and the click method that depend on this view.
    view = Utils.findRequiredView(source, R.id.vip_bg_img, "field 'vipBgImg' and method 'onViewClicked'");
    // castView checks the found view against ImageView and, on a mismatch, throws an
    // IllegalStateException naming the field, rather than letting a bare ClassCastException
    // surface.
    target.vipBgImg = Utils.castView(view, R.id.vip_bg_img, "field 'vipBgImg'", ImageView.class);
    // Stored before the listener is attached, so unbind can still reach this exact view after
    // target.vipBgImg has been cleared.
    vipBgImgClickView = view;
    // DebouncingOnClickListener shares one enabled flag across all of its instances and turns it
    // back on with a posted task, so a second tap on this or any other bound view that arrives
    // before that task runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The anonymous listener captures the constructor's target parameter, not the field, so it
        // keeps a strong reference to the fragment until unbind removes the listener from the
        // view.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_type_tv, "field 'vipTypeTv' and method 'onViewClicked'");
    target.vipTypeTv = Utils.castView(view, R.id.vip_type_tv, "field 'vipTypeTv'", TextView.class);
    vipTypeTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_head_img, "field 'vipHeadImg' and method 'onViewClicked'");
    target.vipHeadImg = Utils.castView(view, R.id.vip_head_img, "field 'vipHeadImg'", ImageView.class);
    vipHeadImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Same pattern as above: find, cast, remember for unbind, then attach a debounced forwarder.
    // Every clickable view, whatever its type, ends in the single onViewClicked handler, and the
    // clicked view it is given is the only thing that tells the sources apart.
    view = Utils.findRequiredView(source, R.id.vip_phone_number_tv, "field 'vipPhoneNumberTv' and method 'onViewClicked'");
    target.vipPhoneNumberTv = Utils.castView(view, R.id.vip_phone_number_tv, "field 'vipPhoneNumberTv'", TextView.class);
    vipPhoneNumberTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_grade_img, "field 'vipGradeImg' and method 'onViewClicked'");
    target.vipGradeImg = Utils.castView(view, R.id.vip_grade_img, "field 'vipGradeImg'", ImageView.class);
    vipGradeImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_grade_introduce_tv, "field 'vipGradeIntroduceTv' and method 'onViewClicked'");
    target.vipGradeIntroduceTv = Utils.castView(view, R.id.vip_grade_introduce_tv, "field 'vipGradeIntroduceTv'", TextView.class);
    vipGradeIntroduceTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_limited_tv, "field 'vipLimitedTv' and method 'onViewClicked'");
    target.vipLimitedTv = Utils.castView(view, R.id.vip_limited_tv, "field 'vipLimitedTv'", TextView.class);
    vipLimitedTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_renew_tv, "field 'vipRenewTv' and method 'onViewClicked'");
    target.vipRenewTv = Utils.castView(view, R.id.vip_renew_tv, "field 'vipRenewTv'", TextView.class);
    vipRenewTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_invitation_code_tv, "field 'vipInvitationCodeTv' and method 'onViewClicked'");
    target.vipInvitationCodeTv = Utils.castView(view, R.id.vip_invitation_code_tv, "field 'vipInvitationCodeTv'", TextView.class);
    vipInvitationCodeTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_invitation_code_copy_tv, "field 'vipInvitationCodeCopyTv' and method 'onViewClicked'");
    target.vipInvitationCodeCopyTv = Utils.castView(view, R.id.vip_invitation_code_copy_tv, "field 'vipInvitationCodeCopyTv'", TextView.class);
    vipInvitationCodeCopyTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Layout containers are bound and made clickable just like the text views; here castView
    // checks for LinearLayout.
    view = Utils.findRequiredView(source, R.id.vip_fg_income_layout, "field 'vipFgIncomeLayout' and method 'onViewClicked'");
    target.vipFgIncomeLayout = Utils.castView(view, R.id.vip_fg_income_layout, "field 'vipFgIncomeLayout'", LinearLayout.class);
    vipFgIncomeLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The four numbered text views each get their own lookup, field and listener, with nothing
    // grouping them. Adding a fifth means a new ClickView field, a new block here and a matching
    // pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.vip_fg_sy_tv1, "field 'vipFgSyTv1' and method 'onViewClicked'");
    target.vipFgSyTv1 = Utils.castView(view, R.id.vip_fg_sy_tv1, "field 'vipFgSyTv1'", TextView.class);
    vipFgSyTv1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_fg_sy_tv2, "field 'vipFgSyTv2' and method 'onViewClicked'");
    target.vipFgSyTv2 = Utils.castView(view, R.id.vip_fg_sy_tv2, "field 'vipFgSyTv2'", TextView.class);
    vipFgSyTv2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_fg_sy_tv3, "field 'vipFgSyTv3' and method 'onViewClicked'");
    target.vipFgSyTv3 = Utils.castView(view, R.id.vip_fg_sy_tv3, "field 'vipFgSyTv3'", TextView.class);
    vipFgSyTv3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_fg_sy_tv4, "field 'vipFgSyTv4' and method 'onViewClicked'");
    target.vipFgSyTv4 = Utils.castView(view, R.id.vip_fg_sy_tv4, "field 'vipFgSyTv4'", TextView.class);
    vipFgSyTv4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_fg_share_layout, "field 'vipFgShareLayout' and method 'onViewClicked'");
    target.vipFgShareLayout = Utils.castView(view, R.id.vip_fg_share_layout, "field 'vipFgShareLayout'", LinearLayout.class);
    vipFgShareLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_fg_ddsy_layout, "field 'vipFgDdsyLayout' and method 'onViewClicked'");
    target.vipFgDdsyLayout = Utils.castView(view, R.id.vip_fg_ddsy_layout, "field 'vipFgDdsyLayout'", LinearLayout.class);
    vipFgDdsyLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_fg_txqb_layout, "field 'vipFgTxqbLayout' and method 'onViewClicked'");
    target.vipFgTxqbLayout = Utils.castView(view, R.id.vip_fg_txqb_layout, "field 'vipFgTxqbLayout'", LinearLayout.class);
    vipFgTxqbLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_refueling_layout, "field 'vipRefuelingLayout' and method 'onViewClicked'");
    target.vipRefuelingLayout = Utils.castView(view, R.id.vip_refueling_layout, "field 'vipRefuelingLayout'", LinearLayout.class);
    vipRefuelingLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The only clickable view with no castView step, so any view class under this id is accepted
    // without a type check.
    view = Utils.findRequiredView(source, R.id.vip_team_view, "field 'vipTeamView' and method 'onViewClicked'");
    target.vipTeamView = view;
    vipTeamViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The team number text views and the layouts named after them are registered separately, and
    // each passes itself to onViewClicked.
    view = Utils.findRequiredView(source, R.id.vip_my_team_look_more_tv, "field 'vipMyTeamLookMoreTv' and method 'onViewClicked'");
    target.vipMyTeamLookMoreTv = Utils.castView(view, R.id.vip_my_team_look_more_tv, "field 'vipMyTeamLookMoreTv'", TextView.class);
    vipMyTeamLookMoreTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_my_team_fans_number_tv, "field 'vipMyTeamFansNumberTv' and method 'onViewClicked'");
    target.vipMyTeamFansNumberTv = Utils.castView(view, R.id.vip_my_team_fans_number_tv, "field 'vipMyTeamFansNumberTv'", TextView.class);
    vipMyTeamFansNumberTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_my_team_fans_layout, "field 'vipMyTeamFansLayout' and method 'onViewClicked'");
    target.vipMyTeamFansLayout = Utils.castView(view, R.id.vip_my_team_fans_layout, "field 'vipMyTeamFansLayout'", LinearLayout.class);
    vipMyTeamFansLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_my_team_year_number_tv, "field 'vipMyTeamYearNumberTv' and method 'onViewClicked'");
    target.vipMyTeamYearNumberTv = Utils.castView(view, R.id.vip_my_team_year_number_tv, "field 'vipMyTeamYearNumberTv'", TextView.class);
    vipMyTeamYearNumberTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_my_team_year_layout, "field 'vipMyTeamYearLayout' and method 'onViewClicked'");
    target.vipMyTeamYearLayout = Utils.castView(view, R.id.vip_my_team_year_layout, "field 'vipMyTeamYearLayout'", LinearLayout.class);
    vipMyTeamYearLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_my_team_zong_number_tv, "field 'vipMyTeamZongNumberTv' and method 'onViewClicked'");
    target.vipMyTeamZongNumberTv = Utils.castView(view, R.id.vip_my_team_zong_number_tv, "field 'vipMyTeamZongNumberTv'", TextView.class);
    vipMyTeamZongNumberTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_my_team_zong_layout, "field 'vipMyTeamZongLayout' and method 'onViewClicked'");
    target.vipMyTeamZongLayout = Utils.castView(view, R.id.vip_my_team_zong_layout, "field 'vipMyTeamZongLayout'", LinearLayout.class);
    vipMyTeamZongLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The type check is against the AndroidX RecyclerView, so a layout that puts a different
    // RecyclerView class under this id fails here.
    view = Utils.findRequiredView(source, R.id.vip_share_rv, "field 'vipShareRv' and method 'onViewClicked'");
    target.vipShareRv = Utils.castView(view, R.id.vip_share_rv, "field 'vipShareRv'", RecyclerView.class);
    vipShareRvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The SmartRefreshLayout is required like the other views, and its listener forwards the
    // refresh layout itself to onViewClicked.
    view = Utils.findRequiredView(source, R.id.my_fg_srf, "field 'myFgSrf' and method 'onViewClicked'");
    target.myFgSrf = Utils.castView(view, R.id.my_fg_srf, "field 'myFgSrf'", SmartRefreshLayout.class);
    myFgSrfClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // From here on, views are only looked up and stored. findRequiredViewAsType combines the
    // required lookup with the type check, and no listener or ClickView copy is kept, so unbind
    // only has to null the fragment fields for these.
    target.vipNoTitleBgImg = Utils.findRequiredViewAsType(source, R.id.vip_no_title_bg_img, "field 'vipNoTitleBgImg'", ImageView.class);
    target.vipNoTitleText = Utils.findRequiredViewAsType(source, R.id.vip_no_title_text, "field 'vipNoTitleText'", TextView.class);
    target.vipNoTitleRl = Utils.findRequiredViewAsType(source, R.id.vip_no_title_rl, "field 'vipNoTitleRl'", RelativeLayout.class);
    target.vipNoTitleTab = Utils.findRequiredViewAsType(source, R.id.vip_no_title_tab, "field 'vipNoTitleTab'", SlidingTabLayout.class);
    // The type check is against the app's NoScrollViewPager, so the layout must use that class for
    // this id.
    target.vipNoViewpage = Utils.findRequiredViewAsType(source, R.id.vip_no_viewpage, "field 'vipNoViewpage'", NoScrollViewPager.class);
    target.vipNoRl = Utils.findRequiredViewAsType(source, R.id.vip_no_rl, "field 'vipNoRl'", RelativeLayout.class);
    target.vipVipRl = Utils.findRequiredViewAsType(source, R.id.vip_vip_rl, "field 'vipVipRl'", RelativeLayout.class);
    target.vipVipNs = Utils.findRequiredViewAsType(source, R.id.vip_vip_ns, "field 'vipVipNs'", NestedScrollView.class);
    target.vipYearZunBg2Img = Utils.findRequiredViewAsType(source, R.id.vip_year_zun_bg_2_img, "field 'vipYearZunBg2Img'", ImageView.class);
    // Assigned by direct field access like the rest, so the name here must match the fragment's
    // field exactly.
    target.vip_share_earn_ll = Utils.findRequiredViewAsType(source, R.id.vip_share_earn_ll, "field 'vip_share_earn_ll'", LinearLayout.class);
  }

  /**
   * Releases everything the constructor took, in two phases: first the fragment's view fields,
   * then the listeners on the 29 clickable views.
   */
  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of the method can still reach the
    // fragment.
    VipFragmentTwo target = this.target;
    // Guards against a second call. After the first unbind the field is null and this throws
    // IllegalStateException, instead of the method hitting a NullPointerException on the
    // already-cleared ClickView fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so from here on this object no longer holds the fragment.
    this.target = null;

    // Nulling each fragment field stops the fragment from pinning the old view tree; code in the
    // fragment that reads these fields after unbind will see null.
    target.vipBgImg = null;
    target.vipTypeTv = null;
    target.vipHeadImg = null;
    target.vipPhoneNumberTv = null;
    target.vipGradeImg = null;
    target.vipGradeIntroduceTv = null;
    target.vipLimitedTv = null;
    target.vipRenewTv = null;
    target.vipInvitationCodeTv = null;
    target.vipInvitationCodeCopyTv = null;
    target.vipFgIncomeLayout = null;
    target.vipFgSyTv1 = null;
    target.vipFgSyTv2 = null;
    target.vipFgSyTv3 = null;
    target.vipFgSyTv4 = null;
    target.vipFgShareLayout = null;
    target.vipFgDdsyLayout = null;
    target.vipFgTxqbLayout = null;
    target.vipRefuelingLayout = null;
    // Includes vipTeamView, which was stored without a type check but is released the same way.
    target.vipTeamView = null;
    target.vipMyTeamLookMoreTv = null;
    target.vipMyTeamFansNumberTv = null;
    target.vipMyTeamFansLayout = null;
    target.vipMyTeamYearNumberTv = null;
    target.vipMyTeamYearLayout = null;
    target.vipMyTeamZongNumberTv = null;
    target.vipMyTeamZongLayout = null;
    target.vipShareRv = null;
    target.myFgSrf = null;
    // The ten views bound without listeners only need their fragment field cleared; they have no
    // ClickView entry below.
    target.vipNoTitleBgImg = null;
    target.vipNoTitleText = null;
    target.vipNoTitleRl = null;
    target.vipNoTitleTab = null;
    target.vipNoViewpage = null;
    target.vipNoRl = null;
    target.vipVipRl = null;
    target.vipVipNs = null;
    target.vipYearZunBg2Img = null;
    target.vip_share_earn_ll = null;

    // Each listener is removed before the stored view reference is dropped. Removing it cuts the
    // view's link back to the fragment, which the anonymous listener captured, so a view that
    // outlives this binding no longer keeps the fragment alive.
    vipBgImgClickView.setOnClickListener(null);
    vipBgImgClickView = null;
    vipTypeTvClickView.setOnClickListener(null);
    vipTypeTvClickView = null;
    vipHeadImgClickView.setOnClickListener(null);
    vipHeadImgClickView = null;
    vipPhoneNumberTvClickView.setOnClickListener(null);
    vipPhoneNumberTvClickView = null;
    vipGradeImgClickView.setOnClickListener(null);
    vipGradeImgClickView = null;
    vipGradeIntroduceTvClickView.setOnClickListener(null);
    vipGradeIntroduceTvClickView = null;
    vipLimitedTvClickView.setOnClickListener(null);
    vipLimitedTvClickView = null;
    vipRenewTvClickView.setOnClickListener(null);
    vipRenewTvClickView = null;
    vipInvitationCodeTvClickView.setOnClickListener(null);
    vipInvitationCodeTvClickView = null;
    vipInvitationCodeCopyTvClickView.setOnClickListener(null);
    vipInvitationCodeCopyTvClickView = null;
    vipFgIncomeLayoutClickView.setOnClickListener(null);
    vipFgIncomeLayoutClickView = null;
    vipFgSyTv1ClickView.setOnClickListener(null);
    vipFgSyTv1ClickView = null;
    vipFgSyTv2ClickView.setOnClickListener(null);
    vipFgSyTv2ClickView = null;
    vipFgSyTv3ClickView.setOnClickListener(null);
    vipFgSyTv3ClickView = null;
    vipFgSyTv4ClickView.setOnClickListener(null);
    vipFgSyTv4ClickView = null;
    vipFgShareLayoutClickView.setOnClickListener(null);
    vipFgShareLayoutClickView = null;
    vipFgDdsyLayoutClickView.setOnClickListener(null);
    vipFgDdsyLayoutClickView = null;
    vipFgTxqbLayoutClickView.setOnClickListener(null);
    vipFgTxqbLayoutClickView = null;
    vipRefuelingLayoutClickView.setOnClickListener(null);
    vipRefuelingLayoutClickView = null;
    // The same two steps apply to every clickable view. A view that gets a listener in the
    // constructor needs a matching pair here, or its listener and the fragment reference stay
    // attached.
    vipTeamViewClickView.setOnClickListener(null);
    vipTeamViewClickView = null;
    vipMyTeamLookMoreTvClickView.setOnClickListener(null);
    vipMyTeamLookMoreTvClickView = null;
    vipMyTeamFansNumberTvClickView.setOnClickListener(null);
    vipMyTeamFansNumberTvClickView = null;
    vipMyTeamFansLayoutClickView.setOnClickListener(null);
    vipMyTeamFansLayoutClickView = null;
    vipMyTeamYearNumberTvClickView.setOnClickListener(null);
    vipMyTeamYearNumberTvClickView = null;
    vipMyTeamYearLayoutClickView.setOnClickListener(null);
    vipMyTeamYearLayoutClickView = null;
    vipMyTeamZongNumberTvClickView.setOnClickListener(null);
    vipMyTeamZongNumberTvClickView = null;
    vipMyTeamZongLayoutClickView.setOnClickListener(null);
    vipMyTeamZongLayoutClickView = null;
    vipShareRvClickView.setOnClickListener(null);
    vipShareRvClickView = null;
    // Last pair: after it, this object holds no views and no fragment.
    myFgSrfClickView.setOnClickListener(null);
    myFgSrfClickView = null;
  }
}
