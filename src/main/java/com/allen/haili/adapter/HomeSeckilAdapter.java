/*
 * Binds flash-sale products, choosing which price block, progress, stock text and action button to
 * show. The choice depends on whether the user is a VIP, the item's activity status and its sold
 * percentage. BaseQuickAdapter's setGone with true makes a view visible, and with false hides it.
 * Taps on the remind, look-similar and row views are routed to the adapter's child click listener
 * rather than handled here.
 */
package com.allen.haili.adapter;

import android.widget.ProgressBar;

import com.allen.haili.R;
import com.allen.haili.bean.LimitedSeckillBean;
import com.allen.haili.utils.AppUtils;
import com.allen.haili.utils.BasTypeTransformationUtil;
import com.allen.haili.utils.GlidUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 热门秒杀
 */
public class HomeSeckilAdapter extends BaseQuickAdapter<LimitedSeckillBean.ObjBean.ListBean, BaseViewHolder> {

    public HomeSeckilAdapter() {
        super(R.layout.item_home_seckill);
    }

    @Override
    protected void convert(BaseViewHolder helper, LimitedSeckillBean.ObjBean.ListBean item) {
        int position=helper.getLayoutPosition();
        helper.setText(R.id.item_home_seckill_des_tv,item.getProdName());
        // VIPs see the VIP flash price with the regular price and the self-purchase saving; others
        // see the regular flash price with the VIP flash price beside it.
        if(AppUtils.isVip(mContext)){
            helper.setGone(R.id.home_seckill_vip_price_rl,true);
            helper.setGone(R.id.home_seckill_novip_price_rl,false);
            helper.setText(R.id.item_home_seckill_vip_price_tv,"¥"+item.getSeckillVipPrice());
            helper.setText(R.id.item_home_seckill_novip_haili_price_tv,"海狸价¥"+item.getPrice());
            helper.setText(R.id.item_home_seckill_novip_zigou_price_tv,"自购省 ¥"+item.getEconomyPrice());
        }else {
            helper.setGone(R.id.home_seckill_vip_price_rl,false);
            helper.setGone(R.id.home_seckill_novip_price_rl,true);
            helper.setText(R.id.item_home_seckill_novip_price_tv,"¥"+item.getSeckillPrice());
            helper.setText(R.id.item_home_seckill_novip_gray_price_tv,"¥"+item.getSeckillVipPrice());
        }
        // equals is called on the status, so activityStatus must be non-null; the same holds for
        // remindStatus and salePercent below.
        if (item.getActivityStatus().equals("1")) {//活动未开始
            //秒杀进度
            ProgressBar seckill_sale_pb=helper.getView(R.id.seckill_sale_pb);
            seckill_sale_pb.setMax(100);
            // Before the sale starts, the bar is set from the fixed string 0 rather than the
            // item's sold percentage.
            seckill_sale_pb.setProgress(BasTypeTransformationUtil.stringToInt("0"));

            //显示限量
            helper.setText(R.id.item_home_seckill_have_sell_tv,"限量" + item.getSeckillOriginStocks() + "件");
            //提醒我，remindStatus 为 1 表示已设置提醒
            if (item.getRemindStatus().equals("1")) {
                helper.setText(R.id.item_home_seckill_remind_tv,"已设置提醒");
            } else {
                helper.setText(R.id.item_home_seckill_remind_tv,"提醒我");
            }
            // Before the start only the remind button shows; the rush and look-similar buttons
            // stay hidden.
            helper.setGone(R.id.item_home_seckill_remind_tv,true);
            helper.setGone(R.id.item_home_seckill_rush_tv,false);
            helper.setGone(R.id.item_home_seckill_look_similar_tv,false);
        } else {
            //秒杀进度
            ProgressBar seckill_sale_pb=helper.getView(R.id.seckill_sale_pb);
            seckill_sale_pb.setMax(100);
            seckill_sale_pb.setProgress(BasTypeTransformationUtil.stringToInt(item.getSalePercent()));

            //已售百分比
            if(item.getSalePercent().equals("100")){
                helper.setText(R.id.item_home_seckill_have_sell_tv,"已抢完");
                helper.setGone(R.id.item_home_seckill_rush_tv,false);
                helper.setGone(R.id.item_home_seckill_look_similar_tv,true);
            }else {
                helper.setText(R.id.item_home_seckill_have_sell_tv,"已售" + item.getSalePercent() + "%");
                helper.setGone(R.id.item_home_seckill_rush_tv,true);
                helper.setGone(R.id.item_home_seckill_look_similar_tv,false);
            }
            helper.setGone(R.id.item_home_seckill_remind_tv,false);
        }
        //item商品图片
        GlidUtils.loadImage(mContext,item.getPic(),helper.getView(R.id.item_home_seckill_img));

        //子控件点击事件
        helper.addOnClickListener(R.id.item_home_seckill_look_similar_tv)
                .addOnClickListener(R.id.item_home_seckill_remind_tv)
                .addOnClickListener(R.id.home_seckill_item_root_rl);
    }
}
