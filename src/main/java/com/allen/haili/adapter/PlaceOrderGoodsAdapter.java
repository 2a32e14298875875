package com.allen.haili.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.allen.haili.R;
import com.allen.haili.bean.CreateOrderInfoBean;
import com.allen.haili.utils.GlidUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Lists cart items on the place-order screen, each with an EditText whose text is reported to the
 * listener along with the row position.
 */
public class PlaceOrderGoodsAdapter extends BaseQuickAdapter<CreateOrderInfoBean.ObjBean.ShopCartOrdersBean.ShopCartItemDiscountsBean.ShopCartItemsBean, BaseViewHolder> {

    private IEditeChangeListener mIchangeListner;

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

        // A new watcher is added on every bind and recycled EditTexts keep the earlier ones, so
        // one edit can fire onChange several times for different positions.
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Throws NullPointerException on the first edit unless setIeditChangeListe was
                // called beforehand.
                mIchangeListner.onChange(editText.getText().toString(),helper.getLayoutPosition());
            }
        });

    }

    public interface IEditeChangeListener{

        void onChange(String words,int position);
    }

    public void setIeditChangeListe(IEditeChangeListener ieditChangeListner){

        mIchangeListner=ieditChangeListner;

    }

}
