/*
 * Connects ShareImageActivity's view fields to the views in its layout. It routes clicks on the
 * back image and the three share buttons to onViewClicked(View), passing the clicked view so the
 * activity can switch on its id. Lookups search the given source view, and a missing id or wrong
 * type fails with a message naming the field or method. Each click view is kept in its own field
 * so that unbind can detach its listener.
 */
package com.allen.haili.activity.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;

public class ShareImageActivity_ViewBinding implements Unbinder {
  private ShareImageActivity target;

  private View beautyNursingBackView;

  private View shareWeixinView;

  private View shareWeixinCircleView;

  private View shareDownloadView;

  public ShareImageActivity_ViewBinding(ShareImageActivity target) {
    // With only the activity given, the decor view of its window is the search root.
    this(target, target.getWindow().getDecorView());
  }

  public ShareImageActivity_ViewBinding(final ShareImageActivity target, View source) {
    this.target = target;

    View view;
    // The fields are resolved first. The four click targets follow, found without any field on the
    // activity, since only onViewClicked uses them.
    target.mSharePhoneTv = Utils.findRequiredViewAsType(source, R.id.share_phone_tv, "field 'mSharePhoneTv'", TextView.class);
    target.mShareImgImg = Utils.findRequiredViewAsType(source, R.id.share_img_img, "field 'mShareImgImg'", ImageView.class);
    target.mShareErCodeImg = Utils.findRequiredViewAsType(source, R.id.share_er_code_img, "field 'mShareErCodeImg'", ImageView.class);
    target.mSharePriceTv = Utils.findRequiredViewAsType(source, R.id.share_price_tv, "field 'mSharePriceTv'", TextView.class);
    target.mSharePriceLineTv = Utils.findRequiredViewAsType(source, R.id.share_price_line_tv, "field 'mSharePriceLineTv'", TextView.class);
    target.mShareNameTv = Utils.findRequiredViewAsType(source, R.id.share_name_tv, "field 'mShareNameTv'", TextView.class);
    target.share_sv = Utils.findRequiredViewAsType(source, R.id.share_sv, "field 'share_sv'", ScrollView.class);
    target.share_invitation_code_ll = Utils.findRequiredViewAsType(source, R.id.share_invitation_code_ll, "field 'share_invitation_code_ll'", LinearLayout.class);
    target.share_invitation_code_tv = Utils.findRequiredViewAsType(source, R.id.share_invitation_code_tv, "field 'share_invitation_code_tv'", TextView.class);
    // Each listener forwards the clicked view p0, so one handler serves all four targets and tells
    // them apart by id.
    view = Utils.findRequiredView(source, R.id.beauty_nursing_back_img, "method 'onViewClicked'");
    beautyNursingBackView = view;
    // Debouncing ignores a click that arrives before the previous one has been processed, which
    // keeps quick repeat taps on a button from reaching onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_weixin_tv, "method 'onViewClicked'");
    shareWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_weixin_circle_tv, "method 'onViewClicked'");
    shareWeixinCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_download_tv, "method 'onViewClicked'");
    shareDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShareImageActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and detaching the four listeners drops every reference this binding
    // holds between the views and the activity.
    target.mSharePhoneTv = null;
    target.mShareImgImg = null;
    target.mShareErCodeImg = null;
    target.mSharePriceTv = null;
    target.mSharePriceLineTv = null;
    target.mShareNameTv = null;
    target.share_sv = null;
    target.share_invitation_code_ll = null;
    target.share_invitation_code_tv = null;

    beautyNursingBackView.setOnClickListener(null);
    beautyNursingBackView = null;
    shareWeixinView.setOnClickListener(null);
    shareWeixinView = null;
    shareWeixinCircleView.setOnClickListener(null);
    shareWeixinCircleView = null;
    shareDownloadView.setOnClickListener(null);
    shareDownloadView = null;
  }
}
