/*
 * Binds a ranked product list. Rows at positions 0 to 9 each get a rank badge image, and the first
 * three also get their own background shapes. Every row shows an out-of-stock mark, the product
 * image and name, and a price pair chosen from the user level stored through SpUtils. Non-members
 * see the price with the original price struck through; members see the VIP price with the regular
 * price struck through, plus a VIP badge.
 */
package com.allen.haili.adapter;

import android.view.View;
import android.widget.ImageView;

import com.allen.haili.R;
import com.allen.haili.bean.BeautyGrassBean;
import com.allen.haili.utils.GlidUtils;
import com.allen.haili.utils.SpUtils;
import com.allen.haili.utils.SpannableStringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BeautyGrassAdapter extends BaseQuickAdapter<BeautyGrassBean.ObjBean, BaseViewHolder> {

    /**
     * Holds the user_level last read; it is reloaded on every bind and is used only by the check
     * that follows that read.
     */
    private String isVip;

    public BeautyGrassAdapter() {
        super(R.layout.item_beauty_grass);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeautyGrassBean.ObjBean item) {
        // Rank styling follows the layout position rather than anything in the item, so the badge
        // matches where the row sits now; for example the row at position 2 gets grass_3 and
        // shape_grass_item_three.
        int position = helper.getLayoutPosition();
        // Only the "0" string counts as out of stock; a null stock value would throw.
        if (item.getTotalStocks().equals("0")) {
            helper.setGone(R.id.goods_shortage_img, true);
        } else {
            helper.setGone(R.id.goods_shortage_img, false);
        }
        switch (position) {
            case 0:
                helper.getView(R.id.item_beauty_grass_rl).setBackgroundResource(R.drawable.shape_grass_item_8);
                helper.setImageResource(R.id.item_beauty_grass_position_img, R.mipmap.grass_1);
                break;
            case 1:
                helper.getView(R.id.item_beauty_grass_rl).setBackgroundResource(R.drawable.shape_grass_item_two);
                helper.setImageResource(R.id.item_beauty_grass_position_img, R.mipmap.grass_2);
                break;
            case 2:
                helper.getView(R.id.item_beauty_grass_rl).setBackgroundResource(R.drawable.shape_grass_item_three);
                helper.setImageResource(R.id.item_beauty_grass_position_img, R.mipmap.grass_3);
                break;
            // Positions 3 through 9 share shape_grass_item_normal and differ only in their badge,
            // grass_4 through grass_10.
            case 3:
                helper.getView(R.id.item_beauty_grass_rl).setBackgroundResource(R.drawable.shape_grass_item_normal);
                helper.setImageResource(R.id.item_beauty_grass_position_img, R.mipmap.grass_4);
                break;
            case 4:
                helper.getView(R.id.item_beauty_grass_rl).setBackgroundResource(R.drawable.shape_grass_item_normal);
                helper.setImageResource(R.id.item_beauty_grass_position_img, R.mipmap.grass_5);
                break;
            case 5:
                helper.getView(R.id.item_beauty_grass_rl).setBackgroundResource(R.drawable.shape_grass_item_normal);
                helper.setImageResource(R.id.item_beauty_grass_position_img, R.mipmap.grass_6);
                break;
            case 6:
                helper.getView(R.id.item_beauty_grass_rl).setBackgroundResource(R.drawable.shape_grass_item_normal);
                helper.setImageResource(R.id.item_beauty_grass_position_img, R.mipmap.grass_7);
                break;
            case 7:
                helper.getView(R.id.item_beauty_grass_rl).setBackgroundResource(R.drawable.shape_grass_item_normal);
                helper.setImageResource(R.id.item_beauty_grass_position_img, R.mipmap.grass_8);
                break;
            case 8:
                helper.getView(R.id.item_beauty_grass_rl).setBackgroundResource(R.drawable.shape_grass_item_normal);
                helper.setImageResource(R.id.item_beauty_grass_position_img, R.mipmap.grass_9);
                break;
            case 9:
                helper.getView(R.id.item_beauty_grass_rl).setBackgroundResource(R.drawable.shape_grass_item_normal);
                helper.setImageResource(R.id.item_beauty_grass_position_img, R.mipmap.grass_10);
                break;
            // Rows past position 9 get no badge and the normal background.
            default:
                helper.getView(R.id.item_beauty_grass_rl).setBackgroundResource(R.drawable.shape_grass_item_normal);
                // The badge must be cleared here because a recycled row that once held a top-ten
                // badge would otherwise keep showing it.
                helper.setImageDrawable(R.id.item_beauty_grass_position_img, null);
                break;
        }
        GlidUtils.loadImage(mContext, item.getPic(), (ImageView) helper.getView(R.id.item_grass_img));
        helper.setText(R.id.item_grass_goods_name_tv, item.getProdName());
        // When nothing is stored the level defaults to "0", which takes the non-member branch; any
        // other stored value is treated as a member.
        isVip = (String) SpUtils.getParam(mContext, "user_level", "0");
        if (isVip.equals("0")) {
            //不是vip
            helper.setText(R.id.item_grass_goods_red_price_tv, "¥" + item.getPrice());
            // SpannableStringUtils builds a strikethrough span so that the original price reads as
            // crossed out next to the selling price.
            helper.setText(R.id.item_grass_goods_line_price_tv,
                    new SpannableStringUtils.Builder()
                            .setStrikethrough()
                            .append("¥" + item.getOriPrice())
                            .create());
            helper.getView(R.id.item_grass_goods_vip_img).setVisibility(View.GONE);
        } else {
            // For members the regular price becomes the crossed-out reference, and the VIP price
            // takes the red slot.
            helper.setText(R.id.item_grass_goods_red_price_tv, "¥" + item.getVipPrice());
            helper.setText(R.id.item_grass_goods_line_price_tv,
                    new SpannableStringUtils.Builder()
                            .setStrikethrough()
                            .append("￥" + item.getPrice())
                            .create());
            helper.getView(R.id.item_grass_goods_vip_img).setVisibility(View.VISIBLE);

        }
    }
}
