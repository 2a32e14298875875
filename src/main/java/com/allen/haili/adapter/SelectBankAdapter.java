/*
 * Lists the user's bank cards with a logo, the bank name with the card's last four characters, and
 * a check box marking one selected card. The selection is a single index, mposition, which each
 * bind compares with the row's layout position.
 */
package com.allen.haili.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.allen.haili.R;
import com.allen.haili.bean.MyBankListBean;
import com.allen.haili.utils.GlidUtils;
import com.allen.haili.utils.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

//选择银行卡列表
public class SelectBankAdapter extends BaseQuickAdapter<MyBankListBean.ObjBean, BaseViewHolder> {

    /**
     * Defaults to 0, so the first card starts checked.
     */
    private int mposition = 0;
    public onMyOnclickListener myOnclickListener;

    public SelectBankAdapter() {
        super(R.layout.select_bank_rv_item);
    }

    /**
     * Only stores the index; the check boxes change when rows are rebound, so the list must be
     * refreshed after this call.
     */
    public void setSelectOK(int position) {
        LogUtils.logd("下标：" + position);
        mposition = position;
    }


    @Override
    protected void convert(BaseViewHolder helper, MyBankListBean.ObjBean item) {
        final int position = helper.getLayoutPosition();
        ImageView imageView1 = helper.getView(R.id.select_bank_rv_item_logo_img);
        GlidUtils.loadImage(mContext, item.getBankLogo(), imageView1);
        CheckBox checkBox = helper.getView(R.id.select_bank_rv_item_check_img);

        //尾号获取
        String cardNum = item.getCardNum() + "";
        // For "1234567890" (length 10), substring(6, 10) gives "7890"; a number of four or fewer
        // characters sets no title on this bind.
        if (!TextUtils.isEmpty(cardNum) && cardNum.length() > 4) {
            String substring = cardNum.substring(cardNum.length() - 4, cardNum.length());
            helper.setText(R.id.select_bank_rv_item_title_tv, item.getBankName() + "(" + substring + ")");
        }

        // Both outcomes are written, so a recycled check box never keeps the previous row's state.
        if (position == mposition) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
    }


    public interface onMyOnclickListener {
        void onYesClick(MyBankListBean.ObjBean item, int position);
    }

    public void setMyOnclickListener(onMyOnclickListener myOnclickListener) {
        this.myOnclickListener = myOnclickListener;
    }

}
