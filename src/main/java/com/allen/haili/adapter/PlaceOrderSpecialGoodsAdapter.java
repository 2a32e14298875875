/*
 * Lists special-offer order items in the same item_place_order_goods layout used by
 * PlaceOrderGoodsAdapter, with a fixed quantity of one and a note EditText. Edits go to
 * IEditeChangeListener.onChange with the row's current position. Nothing is stored here, so the
 * listener set through setIeditChangeListe keeps the notes. Each bind swaps the EditText's watcher
 * through a tag keyed by the field's id.
 */
package com.allen.haili.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.allen.haili.R;
import com.allen.haili.bean.NewPersonConfirmOrderBean;
import com.allen.haili.utils.GlidUtils;
import com.allen.haili.utils.NotNull;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PlaceOrderSpecialGoodsAdapter extends BaseQuickAdapter<NewPersonConfirmOrderBean.ObjBean.ShopCartItemBean, BaseViewHolder> {

    private IEditeChangeListener mIchangeListner;

    public PlaceOrderSpecialGoodsAdapter() {
        super(R.layout.item_place_order_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewPersonConfirmOrderBean.ObjBean.ShopCartItemBean item) {

        helper.setText(R.id.item_goods_name_tv,item.getProdName());
        helper.setText(R.id.item_sku_tv,item.getSkuName());
        // isNotNull is tested first, so equals is reached only when that check passes; isSeckill
        // "1" shows getPrice, and every other case shows getActivityPrice.
        if (NotNull.isNotNull(item.getIsSeckill())&&item.getIsSeckill().equals("1")){
            helper.setText(R.id.item_price_tv,"￥"+item.getPrice());
        }else {
            helper.setText(R.id.item_price_tv,"￥"+item.getActivityPrice());
        }
        helper.setText(R.id.item_number_tv,"x1");
        GlidUtils.loadImage(mContext,item.getPic(),helper.getView(R.id.item_goods_img));

        EditText editText= helper.getView(R.id.item_place_order_et);
        Object oldWatcher = editText.getTag(R.id.item_place_order_et);
        // instanceof is false for null, so an EditText that has never been tagged skips the
        // removal.
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }

        // Each bind replaces the watcher left on a recycled EditText by the previous bind.
        TextWatcher watcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The position is read at edit time, so a row moved since its bind reports where
                // it is now.
                mIchangeListner.onChange(editText.getText().toString(),helper.getLayoutPosition());
            }
        };
        editText.addTextChangedListener(watcher);
        editText.setTag(R.id.item_place_order_et, watcher);

    }

    public interface IEditeChangeListener{

        void onChange(String words,int position);
    }

    public void setIeditChangeListe(IEditeChangeListener ieditChangeListner){

        mIchangeListner=ieditChangeListner;

    }

}
