/*
 * Binds the views of a MyFragment layout into the fragment's fields and wires their clicks, then
 * undoes both on unbind. The constructor looks up each view in the given root by resource id,
 * casts it to the field's type and assigns it to the target. For 21 of those views it also
 * installs a debouncing click listener that forwards to the one target.onViewClicked, and keeps
 * its own reference to the view. unbind is meant to be called once: afterwards the target's fields
 * are null and every listener is removed, and a second call throws.
 */
package com.allen.haili.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements ButterKnife's Unbinder so the owner can release every view reference and click
 * listener with a single unbind call.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind; a null value here means the bindings
   * are gone, and unbind uses that to reject a second call.
   */
  private MyFragment target;

  /**
   * Each View field below holds one view that got a click listener, kept only so unbind can detach
   * that listener; there are 21, one per listener set in the constructor.
   */
  private View myFgPhoneImgView;

  private View myFgPhoneTvView;

  private View myFgSetImgView;

  private View myFgMsgRelayoutView;

  private View myFgVipTvView;

  private View myFgLookAllBillRelayoutView;

  private View myFgBillLayout1View;

  private View myFgBillLayout2View;

  private View myFgBillLayout3View;

  private View myFgBillLayout4View;

  private View myFgServiceLayout1View;

  private View myFgServiceLayout2View;

  private View myFgServiceLayout3View;

  private View myFgServiceLayout4View;

  private View myFgServiceLayout5View;

  private View myFgTopYqmLayoutView;

  private View yaoqingmaTvView;

  private View myWuliuLlView;

  /**
   * This view and the two after it have no matching field on the fragment, so these references are
   * the only handle unbind has for clearing their listeners.
   */
  private View myFgCollectionNumLayoutView;

  private View myFgFootNumLayoutView;

  private View vipYearLookDetailTvView;

  /**
   * Requires source to contain every listed id with a view of the listed type: findRequiredView
   * throws when an id is missing and castView throws on a type mismatch, each using the
   * description string to name the field or method involved. target is final because each
   * anonymous listener captures it.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // view is reused for each clickable lookup so the same found instance is cast into the
    // fragment field, stored in this binding and given its listener.
    View view;
    // The description names both the field and the method because this one lookup serves both the
    // field injection and the click binding, so an error message points at both.
    view = Utils.findRequiredView(source, R.id.my_fg_phone_img, "field 'myFgPhoneImg' and method 'onViewClicked'");
    // Casting the view already found, instead of looking it up again, keeps the field and the
    // listener on the same object.
    target.myFgPhoneImg = Utils.castView(view, R.id.my_fg_phone_img, "field 'myFgPhoneImg'", ImageView.class);
    myFgPhoneImgView = view;
    // Every clickable view forwards to the same onViewClicked, so that method must tell the
    // sources apart through p0, for example by its id; DebouncingOnClickListener calls doClick
    // only for clicks it does not debounce.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_fg_phone_tv, "field 'myFgPhoneTv' and method 'onViewClicked'");
    target.myFgPhoneTv = Utils.castView(view, R.id.my_fg_phone_tv, "field 'myFgPhoneTv'", TextView.class);
    myFgPhoneTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views use findRequiredViewAsType, which finds and casts in one step and
    // attaches no listener, so unbind only has to null their fields.
    target.myFgYqmTv = Utils.findRequiredViewAsType(source, R.id.my_fg_yqm_tv, "field 'myFgYqmTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_fg_set_img, "field 'myFgSetImg' and method 'onViewClicked'");
    target.myFgSetImg = Utils.castView(view, R.id.my_fg_set_img, "field 'myFgSetImg'", ImageView.class);
    myFgSetImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myFgMsgNumTv = Utils.findRequiredViewAsType(source, R.id.my_fg_msg_num_tv, "field 'myFgMsgNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_fg_msg_relayout, "field 'myFgMsgRelayout' and method 'onViewClicked'");
    target.myFgMsgRelayout = Utils.castView(view, R.id.my_fg_msg_relayout, "field 'myFgMsgRelayout'", RelativeLayout.class);
    myFgMsgRelayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myFgTopRightLayout = Utils.findRequiredViewAsType(source, R.id.my_fg_top_right_layout, "field 'myFgTopRightLayout'", LinearLayout.class);
    target.myFgCollectionNumTv = Utils.findRequiredViewAsType(source, R.id.my_fg_collection_num_tv, "field 'myFgCollectionNumTv'", TextView.class);
    target.myFgFootNumTv = Utils.findRequiredViewAsType(source, R.id.my_fg_foot_num_tv, "field 'myFgFootNumTv'", TextView.class);
    target.myFgVipImge = Utils.findRequiredViewAsType(source, R.id.my_fg_vip_imge, "field 'myFgVipImge'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.my_fg_vip_tv, "field 'myFgVipTv' and method 'onViewClicked'");
    target.myFgVipTv = Utils.castView(view, R.id.my_fg_vip_tv, "field 'myFgVipTv'", TextView.class);
    myFgVipTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myFgBillLeftImg = Utils.findRequiredViewAsType(source, R.id.my_fg_bill_left_img, "field 'myFgBillLeftImg'", ImageView.class);
    target.myFgBillRigthImg = Utils.findRequiredViewAsType(source, R.id.my_fg_bill_rigth_img, "field 'myFgBillRigthImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.my_fg_look_all_bill_relayout, "field 'myFgLookAllBillRelayout' and method 'onViewClicked'");
    target.myFgLookAllBillRelayout = Utils.castView(view, R.id.my_fg_look_all_bill_relayout, "field 'myFgLookAllBillRelayout'", RelativeLayout.class);
    myFgLookAllBillRelayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four bill entries and, further down, the five service entries all use the same pattern;
    // adding an entry needs a field, a lookup block here and matching cleanup lines in unbind.
    view = Utils.findRequiredView(source, R.id.my_fg_bill_layout1, "field 'myFgBillLayout1' and method 'onViewClicked'");
    target.myFgBillLayout1 = Utils.castView(view, R.id.my_fg_bill_layout1, "field 'myFgBillLayout1'", LinearLayout.class);
    myFgBillLayout1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A click on my_fg_bill_layout2, for example, reaches onViewClicked with p0 being this same
    // LinearLayout that was stored in myFgBillLayout2.
    view = Utils.findRequiredView(source, R.id.my_fg_bill_layout2, "field 'myFgBillLayout2' and method 'onViewClicked'");
    target.myFgBillLayout2 = Utils.castView(view, R.id.my_fg_bill_layout2, "field 'myFgBillLayout2'", LinearLayout.class);
    myFgBillLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_fg_bill_layout3, "field 'myFgBillLayout3' and method 'onViewClicked'");
    target.myFgBillLayout3 = Utils.castView(view, R.id.my_fg_bill_layout3, "field 'myFgBillLayout3'", LinearLayout.class);
    myFgBillLayout3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_fg_bill_layout4, "field 'myFgBillLayout4' and method 'onViewClicked'");
    target.myFgBillLayout4 = Utils.castView(view, R.id.my_fg_bill_layout4, "field 'myFgBillLayout4'", LinearLayout.class);
    myFgBillLayout4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myFgLogisticsImg = Utils.findRequiredViewAsType(source, R.id.my_fg_logistics_img, "field 'myFgLogisticsImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.my_fg_service_layout1, "field 'myFgServiceLayout1' and method 'onViewClicked'");
    target.myFgServiceLayout1 = Utils.castView(view, R.id.my_fg_service_layout1, "field 'myFgServiceLayout1'", LinearLayout.class);
    myFgServiceLayout1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_fg_service_layout2, "field 'myFgServiceLayout2' and method 'onViewClicked'");
    target.myFgServiceLayout2 = Utils.castView(view, R.id.my_fg_service_layout2, "field 'myFgServiceLayout2'", LinearLayout.class);
    myFgServiceLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_fg_service_layout3, "field 'myFgServiceLayout3' and method 'onViewClicked'");
    target.myFgServiceLayout3 = Utils.castView(view, R.id.my_fg_service_layout3, "field 'myFgServiceLayout3'", LinearLayout.class);
    myFgServiceLayout3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_fg_service_layout4, "field 'myFgServiceLayout4' and method 'onViewClicked'");
    target.myFgServiceLayout4 = Utils.castView(view, R.id.my_fg_service_layout4, "field 'myFgServiceLayout4'", LinearLayout.class);
    myFgServiceLayout4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_fg_service_layout5, "field 'myFgServiceLayout5' and method 'onViewClicked'");
    target.myFgServiceLayout5 = Utils.castView(view, R.id.my_fg_service_layout5, "field 'myFgServiceLayout5'", LinearLayout.class);
    myFgServiceLayout5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Nothing here sets an adapter or a refresh listener on the list or the refresh container, so
    // unbind only nulls these two fields.
    target.myFgRv = Utils.findRequiredViewAsType(source, R.id.my_fg_rv, "field 'myFgRv'", RecyclerView.class);
    target.myFgSrf = Utils.findRequiredViewAsType(source, R.id.my_fg_srf, "field 'myFgSrf'", SmartRefreshLayout.class);
    target.fragmentVipFl = Utils.findRequiredViewAsType(source, R.id.fragment_vip_fl, "field 'fragmentVipFl'", LinearLayout.class);
    // fgTopLayout and fgVipLayout are bound to ids whose names differ from the field names; the
    // id, not the field name, decides which view lands in each field.
    target.fgTopLayout = Utils.findRequiredViewAsType(source, R.id.my_fg_top_layout, "field 'fgTopLayout'", LinearLayout.class);
    target.fgVipLayout = Utils.findRequiredViewAsType(source, R.id.my_fg_vip_relayout, "field 'fgVipLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.my_fg_top_yqm_layout, "field 'myFgTopYqmLayout' and method 'onViewClicked'");
    target.myFgTopYqmLayout = Utils.castView(view, R.id.my_fg_top_yqm_layout, "field 'myFgTopYqmLayout'", LinearLayout.class);
    myFgTopYqmLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myFgTopJtImg = Utils.findRequiredViewAsType(source, R.id.my_fg_top_jt_img, "field 'myFgTopJtImg'", ImageView.class);
    target.myFgBillNumT1 = Utils.findRequiredViewAsType(source, R.id.my_fg_bill_num_t1, "field 'myFgBillNumT1'", TextView.class);
    target.myFgBillNumT2 = Utils.findRequiredViewAsType(source, R.id.my_fg_bill_num_t2, "field 'myFgBillNumT2'", TextView.class);
    target.myFgBillNumT3 = Utils.findRequiredViewAsType(source, R.id.my_fg_bill_num_t3, "field 'myFgBillNumT3'", TextView.class);
    // yaoqingmaTv receives the view with id mint_fg_yqm_t, which is a different id from
    // my_fg_yqm_tv bound to myFgYqmTv above.
    view = Utils.findRequiredView(source, R.id.mint_fg_yqm_t, "field 'yaoqingmaTv' and method 'onViewClicked'");
    target.yaoqingmaTv = Utils.castView(view, R.id.mint_fg_yqm_t, "field 'yaoqingmaTv'", TextView.class);
    yaoqingmaTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myWuliuNewDateTv = Utils.findRequiredViewAsType(source, R.id.my_wuliu_new_date_tv, "field 'myWuliuNewDateTv'", TextView.class);
    target.myWuliuNewStateTv = Utils.findRequiredViewAsType(source, R.id.my_wuliu_new_state_tv, "field 'myWuliuNewStateTv'", TextView.class);
    target.myWuliuNewTextTv = Utils.findRequiredViewAsType(source, R.id.my_wuliu_new_text_tv, "field 'myWuliuNewTextTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_wuliu_ll, "field 'myWuliuLl' and method 'onViewClicked'");
    target.myWuliuLl = Utils.castView(view, R.id.my_wuliu_ll, "field 'myWuliuLl'", LinearLayout.class);
    myWuliuLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myMyOrderWuliuLl = Utils.findRequiredViewAsType(source, R.id.my_my_order_wuliu_ll, "field 'myMyOrderWuliuLl'", LinearLayout.class);
    target.vipYearTv = Utils.findRequiredViewAsType(source, R.id.vip_year_tv, "field 'vipYearTv'", TextView.class);
    target.vipYearSaveMoneyTv = Utils.findRequiredViewAsType(source, R.id.vip_year_save_money_tv, "field 'vipYearSaveMoneyTv'", TextView.class);
    target.myVipYearRl = Utils.findRequiredViewAsType(source, R.id.my_vip_year_rl, "field 'myVipYearRl'", RelativeLayout.class);
    target.myVipNoRl = Utils.findRequiredViewAsType(source, R.id.my_vip_no_rl, "field 'myVipNoRl'", RelativeLayout.class);
    target.my_no_vip_text_tv = Utils.findRequiredViewAsType(source, R.id.my_no_vip_text_tv, "field 'my_no_vip_text_tv'", TextView.class);
    // These last three views are required only as click sources, so the description names only the
    // method and no cast is done; a view of any type with this id satisfies the lookup.
    view = Utils.findRequiredView(source, R.id.my_fg_collection_num_layout, "method 'onViewClicked'");
    myFgCollectionNumLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_fg_foot_num_layout, "method 'onViewClicked'");
    myFgFootNumLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_year_look_detail_tv, "method 'onViewClicked'");
    vipYearLookDetailTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the bindings in three steps: mark the binding as cleared, null every fragment field,
   * then detach every listener. A second call throws IllegalStateException because the target is
   * already null.
   */
  @Override
  public void unbind() {
    // Copies target into a local before the field is cleared, so the rest of the method can still
    // reach the fragment while any later call sees null.
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before touching the views means that even if a later step throws, a retry is
    // rejected instead of run again.
    this.target = null;

    // Nulling each field drops the fragment's references to the bound views, so fragment code that
    // runs after unbind sees null instead of a view from the old layout.
    target.myFgPhoneImg = null;
    target.myFgPhoneTv = null;
    target.myFgYqmTv = null;
    target.myFgSetImg = null;
    target.myFgMsgNumTv = null;
    target.myFgMsgRelayout = null;
    target.myFgTopRightLayout = null;
    target.myFgCollectionNumTv = null;
    target.myFgFootNumTv = null;
    target.myFgVipImge = null;
    target.myFgVipTv = null;
    target.myFgBillLeftImg = null;
    target.myFgBillRigthImg = null;
    target.myFgLookAllBillRelayout = null;
    target.myFgBillLayout1 = null;
    target.myFgBillLayout2 = null;
    target.myFgBillLayout3 = null;
    target.myFgBillLayout4 = null;
    target.myFgLogisticsImg = null;
    target.myFgServiceLayout1 = null;
    target.myFgServiceLayout2 = null;
    target.myFgServiceLayout3 = null;
    target.myFgServiceLayout4 = null;
    target.myFgServiceLayout5 = null;
    target.myFgRv = null;
    target.myFgSrf = null;
    target.fragmentVipFl = null;
    target.fgTopLayout = null;
    target.fgVipLayout = null;
    target.myFgTopYqmLayout = null;
    target.myFgTopJtImg = null;
    target.myFgBillNumT1 = null;
    target.myFgBillNumT2 = null;
    target.myFgBillNumT3 = null;
    target.yaoqingmaTv = null;
    target.myWuliuNewDateTv = null;
    target.myWuliuNewStateTv = null;
    target.myWuliuNewTextTv = null;
    target.myWuliuLl = null;
    target.myMyOrderWuliuLl = null;
    target.vipYearTv = null;
    target.vipYearSaveMoneyTv = null;
    target.myVipYearRl = null;
    target.myVipNoRl = null;
    target.my_no_vip_text_tv = null;

    // Each listener is an anonymous class holding the fragment, so removing it stops the view from
    // keeping the fragment reachable, and the view reference is dropped afterwards. These fields
    // are used without a null check, which holds because the constructor either sets all of them
    // or throws, leaving no binding to unbind.
    myFgPhoneImgView.setOnClickListener(null);
    myFgPhoneImgView = null;
    myFgPhoneTvView.setOnClickListener(null);
    myFgPhoneTvView = null;
    myFgSetImgView.setOnClickListener(null);
    myFgSetImgView = null;
    myFgMsgRelayoutView.setOnClickListener(null);
    myFgMsgRelayoutView = null;
    myFgVipTvView.setOnClickListener(null);
    myFgVipTvView = null;
    myFgLookAllBillRelayoutView.setOnClickListener(null);
    myFgLookAllBillRelayoutView = null;
    myFgBillLayout1View.setOnClickListener(null);
    myFgBillLayout1View = null;
    myFgBillLayout2View.setOnClickListener(null);
    myFgBillLayout2View = null;
    myFgBillLayout3View.setOnClickListener(null);
    myFgBillLayout3View = null;
    myFgBillLayout4View.setOnClickListener(null);
    myFgBillLayout4View = null;
    myFgServiceLayout1View.setOnClickListener(null);
    myFgServiceLayout1View = null;
    myFgServiceLayout2View.setOnClickListener(null);
    myFgServiceLayout2View = null;
    myFgServiceLayout3View.setOnClickListener(null);
    myFgServiceLayout3View = null;
    myFgServiceLayout4View.setOnClickListener(null);
    myFgServiceLayout4View = null;
    myFgServiceLayout5View.setOnClickListener(null);
    myFgServiceLayout5View = null;
    myFgTopYqmLayoutView.setOnClickListener(null);
    myFgTopYqmLayoutView = null;
    yaoqingmaTvView.setOnClickListener(null);
    yaoqingmaTvView = null;
    myWuliuLlView.setOnClickListener(null);
    myWuliuLlView = null;
    myFgCollectionNumLayoutView.setOnClickListener(null);
    myFgCollectionNumLayoutView = null;
    myFgFootNumLayoutView.setOnClickListener(null);
    myFgFootNumLayoutView = null;
    vipYearLookDetailTvView.setOnClickListener(null);
    vipYearLookDetailTvView = null;
  }
}
