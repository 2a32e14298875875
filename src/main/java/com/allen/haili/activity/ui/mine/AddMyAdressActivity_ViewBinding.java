/*
 * Binds the address-editing screen's views into AddMyAdressActivity fields and wires four of them
 * (back layout, header right text, city text and submit text) to the activity's
 * onViewClicked(View). Because all four share that one method, it has to tell the clicks apart by
 * the clicked view. The constructor looks each view up under a root view, which is either the one
 * passed in or the window's decor view, and keeps the clickable views in its own fields. unbind
 * reverses this once: it nulls the activity's fields, detaches the click listeners and drops its
 * own references.
 */
package com.allen.haili.activity.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.haili.R;

public class AddMyAdressActivity_ViewBinding implements Unbinder {
    /**
     * Activity receiving the bound views; unbind sets this to null and uses that null to reject a
     * second call.
     */
    private AddMyAdressActivity target;

    /**
     * Clickable views are kept here only so unbind can remove their listeners later.
     */
    private View view7f09065f;
    private View view7f090663;
    private View view7f090076;
    private View view7f090084;

    /**
     * Binds against the activity's decor view, so the layout must already be set on the window
     * before this runs, or the required lookups fail.
     */
    public AddMyAdressActivity_ViewBinding(AddMyAdressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddMyAdressActivity_ViewBinding(final AddMyAdressActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, with this description in its message, if the id is absent under
        // source, so a missing view fails at bind time instead of surfacing later as a null field.
        view = Utils.findRequiredView(source, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout' and method 'onViewClicked'");
        // castView checks the found view against LinearLayout and fails with the field description
        // if the layout declares a different type.
        target.unifiedHeadBackLayout = Utils.castView(view, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout'", LinearLayout.class);
        view7f09065f = view;
        // The debouncing listener suppresses rapid repeated taps, so a quick double tap does not
        // reach onViewClicked twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.unified_head_title_right_tx, "field 'unifiedHeadRightText' and method 'onViewClicked'");
        target.unifiedHeadRightText = Utils.castView(view, R.id.unified_head_title_right_tx, "field 'unifiedHeadRightText'", TextView.class);
        view7f090663 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Views without click handlers are looked up and type-checked in a single call.
        target.unifiedHeadTitleTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_tx, "field 'unifiedHeadTitleTx'", TextView.class);
        target.unifiedHeadBarLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_layout, "field 'unifiedHeadBarLayout'", RelativeLayout.class);
        target.unifiedHeadBarTopLayout = Utils.findRequiredViewAsType(source, R.id.unified_head_bar_top_layout, "field 'unifiedHeadBarTopLayout'", LinearLayout.class);
        target.addAdsNameEdit = Utils.findRequiredViewAsType(source, R.id.add_ads_name_edit, "field 'addAdsNameEdit'", EditText.class);
        target.addAdsPhoneEdit = Utils.findRequiredViewAsType(source, R.id.add_ads_phone_edit, "field 'addAdsPhoneEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.add_ads_city_tv, "field 'addAdsCityTv' and method 'onViewClicked'");
        target.addAdsCityTv = Utils.castView(view, R.id.add_ads_city_tv, "field 'addAdsCityTv'", TextView.class);
        view7f090076 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.addAddressRightImg1 = Utils.findRequiredViewAsType(source, R.id.add_address_right_img1, "field 'addAddressRightImg1'", ImageView.class);
        target.addAdsDetailsEdit = Utils.findRequiredViewAsType(source, R.id.add_ads_details_edit, "field 'addAdsDetailsEdit'", EditText.class);
        target.addAdsDefaultSwh = Utils.findRequiredViewAsType(source, R.id.add_ads_default_swh, "field 'addAdsDefaultSwh'", Switch.class);
        view = Utils.findRequiredView(source, R.id.add_bottom_submit_tv, "field 'addBottomSubmitTv' and method 'onViewClicked'");
        target.addBottomSubmitTv = Utils.castView(view, R.id.add_bottom_submit_tv, "field 'addBottomSubmitTv'", TextView.class);
        view7f090084 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The address RecyclerView is required like the other views but gets no listener.
        target.association_address_rv=Utils.findRequiredViewAsType(source, R.id.association_address_rv, "field 'association_address_rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AddMyAdressActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.unifiedHeadBackLayout = null;
        target.unifiedHeadRightText = null;
        target.unifiedHeadTitleTx = null;
        target.unifiedHeadBarLayout = null;
        target.unifiedHeadBarTopLayout = null;
        target.addAdsNameEdit = null;
        target.addAdsPhoneEdit = null;
        target.addAdsCityTv = null;
        target.addAddressRightImg1 = null;
        target.addAdsDetailsEdit = null;
        target.addAdsDefaultSwh = null;
        target.addBottomSubmitTv = null;
        target.association_address_rv=null;

        // Removing the listeners drops the anonymous classes that capture the activity, so views
        // that outlive it no longer reference it.
        view7f09065f.setOnClickListener(null);
        view7f09065f = null;
        view7f090663.setOnClickListener(null);
        view7f090663 = null;
        view7f090076.setOnClickListener(null);
        view7f090076 = null;
        view7f090084.setOnClickListener(null);
        view7f090084 = null;
    }
}
