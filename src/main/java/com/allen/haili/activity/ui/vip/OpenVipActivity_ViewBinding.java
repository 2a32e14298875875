/*
 * Looks up OpenVipActivity's four bound views by id under a root view and routes taps on the back
 * image to its onViewClicked(). unbind undoes both and may run only once.
 */
package com.allen.haili.activity.ui.vip;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OpenVipActivity_ViewBinding implements Unbinder {
  private OpenVipActivity target;

  private View beautyNursingBackImgView;

  @UiThread
  public OpenVipActivity_ViewBinding(OpenVipActivity target) {
    // The root is the window's decor view, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenVipActivity_ViewBinding(final OpenVipActivity target, View source) {
    this.target = target;

    View view;
    target.beautyCategoryNameTv = Utils.findRequiredViewAsType(source, R.id.beauty_category_name_tv, "field 'beautyCategoryNameTv'", TextView.class);
    target.beautyNursingTb = Utils.findRequiredViewAsType(source, R.id.beauty_nursing_tb, "field 'beautyNursingTb'", Toolbar.class);
    target.vipFgKaitongNoLayout2Rv = Utils.findRequiredViewAsType(source, R.id.vip_fg_kaitong_no_layout2_rv, "field 'vipFgKaitongNoLayout2Rv'", RecyclerView.class);
    target.vipFgSrf = Utils.findRequiredViewAsType(source, R.id.vip_fg_srf, "field 'vipFgSrf'", SmartRefreshLayout.class);
    // The back image has no field on the activity, only a click method. The view is therefore kept
    // here just so unbind can remove its listener. A missing id still fails the lookup with an
    // exception naming the method.
    view = Utils.findRequiredView(source, R.id.beauty_nursing_back_img, "method 'onViewClicked'");
    beautyNursingBackImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenVipActivity target = this.target;
    // Guards a second call, which would otherwise reach the stored view after it was set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.beautyCategoryNameTv = null;
    target.beautyNursingTb = null;
    target.vipFgKaitongNoLayout2Rv = null;
    target.vipFgSrf = null;

    beautyNursingBackImgView.setOnClickListener(null);
    beautyNursingBackImgView = null;
  }
}
