/*
 * Lists order items on the order-placing screen, each row with an EditText for a note. Typed notes
 * are kept in mNotes by layout position and reported through IEditeChangeListener.onChange, whose
 * listener must be set with setIeditChangeListe before the user types. On each bind the row's
 * previous watcher is taken from the EditText's tag and removed. The saved note is then restored,
 * and only after that is a new watcher added and tagged.
 */
package com.allen.haili.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.widget.EditText;

import com.allen.haili.R;
import com.allen.haili.bean.CreateOrderInfoBean;
import com.allen.haili.utils.GlidUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PlaceOrderGoodsAdapter extends BaseQuickAdapter<CreateOrderInfoBean.ObjBean.ShopCartOrdersBean.ShopCartItemDiscountsBean.ShopCartItemsBean, BaseViewHolder> {

    private IEditeChangeListener mIchangeListner;

    /**
     * Note text per layout position; positions never edited have no entry and read as "". Notes
     * follow the position, not the item.
     */
    private final SparseArray<String> mNotes = new SparseArray<>();

    public PlaceOrderGoodsAdapter() {
        super(R.layout.item_place_order_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, CreateOrderInfoBean.ObjBean.ShopCartOrdersBean.ShopCartItemDiscountsBean.ShopCartItemsBean item) {

        helper.setText(R.id.item_goods_name_tv,item.getProdName());
        helper.setText(R.id.item_sku_tv,item.getSkuName());
        helper.setText(R.id.item_price_tv,"￥"+item.getPrice());
        helper.setText(R.id.item_number_tv,"x"+item.getProdCount());
        GlidUtils.loadImage(mContext,item.getPic(),helper.getView(R.id.item_goods_img));

        EditText editText= helper.getView(R.id.item_place_order_et);

        // The watcher from an earlier bind is removed before the row's own text is restored,
        // so one edit fires onChange once for this position.
        TextWatcher oldWatcher = (TextWatcher) editText.getTag(R.id.item_place_order_et);
        if (oldWatcher != null) {
            editText.removeTextChangedListener(oldWatcher);
        }
        // Runs while no watcher is attached, so restoring the text reports nothing to the
        // listener.
        editText.setText(mNotes.get(helper.getLayoutPosition(), ""));
        TextWatcher watcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The position is read when the edit happens, not captured at bind time; typing
                // "ab" in the third row stores "ab" under key 2 and calls onChange("ab", 2).
                mNotes.put(helper.getLayoutPosition(), editText.getText().toString());
                mIchangeListner.onChange(editText.getText().toString(),helper.getLayoutPosition());
            }
        };
        editText.addTextChangedListener(watcher);
        // The tag is keyed by the EditText's own resource id, as setTag(int, Object) requires, and
        // lets the next bind find and remove this watcher.
        editText.setTag(R.id.item_place_order_et, watcher);

    }

    public interface IEditeChangeListener{

        void onChange(String words,int position);
    }

    public void setIeditChangeListe(IEditeChangeListener ieditChangeListner){

        mIchangeListner=ieditChangeListner;

    }

}
