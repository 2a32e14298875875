/*
 * Binds bank cards into list rows showing the bank name, the card number passed through
 * StringUtils.hideCardNo, and the bank logo loaded by GlidUtils. Each row's background cycles
 * through four drawables by layout position.
 */
package com.allen.haili.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.allen.haili.R;
import com.allen.haili.bean.MyBankListBean;
import com.allen.haili.utils.GlidUtils;
import com.allen.haili.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyBankAdapter extends BaseQuickAdapter<MyBankListBean.ObjBean, BaseViewHolder> {
    public MyBankAdapter() {
        super(R.layout.my_bank_rv_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyBankListBean.ObjBean item) {
        helper.setText(R.id.my_bank_rv_name, "" + item.getBankName());
        helper.setText(R.id.my_bank_rv_card, "" + StringUtils.hideCardNo(item.getCardNum() + ""));

        GlidUtils.loadImage(mContext, item.getWhiteBankLogo(), (ImageView) helper.getView(R.id.my_bank_rv_img));

        LinearLayout mLayout1 = helper.getView(R.id.my_bank_bg_layout);
        // Positions 0 to 27 map by their remainder after division by four: position 9 leaves 1 and
        // gets shape_my141. Position 28 and above match no branch, so the row keeps whatever
        // background it had before, which for a recycled view is the one set for its earlier
        // position.
        int position = helper.getLayoutPosition();
        if (position == 0 || position == 4 || position == 8 || position == 12 || position == 16 || position == 20 || position == 24) {
            mLayout1.setBackgroundResource(R.drawable.shape_my14);
        } else if (position == 1 || position == 5 || position == 9 || position == 13 || position == 17 || position == 21 || position == 25) {
            mLayout1.setBackgroundResource(R.drawable.shape_my141);
        } else if (position == 2 || position == 6 || position == 10 || position == 14 || position == 18 || position == 22 || position == 26) {
            mLayout1.setBackgroundResource(R.drawable.shape_my142);
        } else if (position == 3 || position == 7 || position == 11 || position == 15 || position == 19 || position == 23 || position == 27) {
            mLayout1.setBackgroundResource(R.drawable.shape_my143);
        }
    }
}
