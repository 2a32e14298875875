/*
 * Centered two-option dialog that requests dismiss and then passes the tapped view's resource ID
 * to IonConfirmClick. The listener tells the delete option from the collection option by comparing
 * the ID with R.id.dialog_delete_shop_car_item_tv or R.id.dialog_delete_shop_car_collection_tv.
 * There is no cancel callback. setOnConfirmClcik must be called before a tap, since both handlers
 * call the listener without a null check.
 */
package com.allen.haili.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.allen.haili.R;
import com.allen.haili.utils.DisplayUtil;

public class ShopCarDeletDialog extends BaseDialogFragment {
    private IonConfirmClick ionConfirmClick;
    private TextView deleteShopCarItem, collectionTv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(View view) {
        deleteShopCarItem = view.findViewById(R.id.dialog_delete_shop_car_item_tv);
        collectionTv = view.findViewById(R.id.dialog_delete_shop_car_collection_tv);


    }

    @Override
    public void onStart() {
        super.onStart();
        // Replaced by the attributes below, which center the window and make it full width and as
        // tall as its content.
        this.getDialog().getWindow().setGravity(Gravity.BOTTOM);
        this.getDialog().getWindow().setLayout(
                DisplayUtil.getScreenWidthPx(activity),
                this.getDialog().getWindow().getAttributes().height);
        WindowManager.LayoutParams params = this.getDialog().getWindow()
                .getAttributes();

        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        this.getDialog().getWindow().setAttributes(params);
    }

    @Override
    protected void setSubView() {


    }


    @Override
    protected void initEvent() {
        // Uses the views assigned in initView, so initView must have run first.
        deleteShopCarItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Passes a view resource ID rather than a 0/1 tag. dismiss is requested before the
                // listener runs.
                ionConfirmClick.onClcik(R.id.dialog_delete_shop_car_item_tv);

            }
        });
        collectionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Same order as the delete option, with the collection view's ID.
                ionConfirmClick.onClcik(R.id.dialog_delete_shop_car_collection_tv);

            }
        });


    }


    public void setOnConfirmClcik(IonConfirmClick ionConfirmClick) {
        this.ionConfirmClick = ionConfirmClick;
    }


    /**
     * The int received is one of the two R.id values above, not an index.
     */
    public interface IonConfirmClick {
        void onClcik(int id);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_delete_collotion_shop_item;
    }


    @Override
    protected void onCancel() {

    }
}
