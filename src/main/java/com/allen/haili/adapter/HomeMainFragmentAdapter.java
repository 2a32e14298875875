/*
 * Home page adapter for four card kinds: banner, category shortcuts, flash sale and
 * recommendations, each with its own layout and holder class. getItemViewType returns the stored
 * currentType for every position. onCreateViewHolder inflates the card for that type, and
 * onBindViewHolder switches on the same value to cast the holder back. The category card is the
 * only one that receives data at bind time.
 */
package com.allen.haili.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.haili.R;
import com.allen.haili.adapter.holder.BannerViewHolder;
import com.allen.haili.adapter.holder.RecommendViewHolder;
import com.allen.haili.adapter.holder.SeckillViewHolder;
import com.allen.haili.adapter.holder.SortViewHolder;
import com.allen.haili.bean.HomeSortBean;
import com.allen.haili.fragment.HomeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner
 * 分类
 * 秒杀
 * 推荐
 */
public class HomeMainFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * View type codes shared by getItemViewType, onCreateViewHolder and onBindViewHolder; each
     * must map to a case in both switches.
     */
    public static final int BannerItem = 1;
    public static final int SortItem = 2;
    public static final int SeckillItem = 3;
    public static final int RecommendItem = 4;

    private int currentType;
    private List<String> cardList;
    private LayoutInflater inflater;
    private Context mContext;
    private HomeFragment mHomeFragment;

    /**
     * The fragment is cast to HomeFragment, so passing any other Fragment subclass throws
     * ClassCastException here.
     */
    public HomeMainFragmentAdapter(Context context, Fragment fragment){
        mContext=context;
        mHomeFragment= (HomeFragment) fragment;
        inflater=LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        return currentType;
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder=null;
        View view;
        // A type outside the four constants leaves holder null and returns it, so only these codes
        // may reach here.
        switch (viewType){
            case BannerItem:
                view = inflater.inflate(R.layout.card_home_banner, viewGroup, false);
                holder=new BannerViewHolder(mContext,view);
                break;
            case SortItem:
                view = inflater.inflate(R.layout.card_home_sort, viewGroup, false);
                holder=new SortViewHolder(mContext,view);
                break;
            case SeckillItem:
                 view = inflater.inflate(R.layout.card_home_seckill, viewGroup, false);
                 // Only the flash-sale holder gets the fragment as well as the context.
                 holder=new SeckillViewHolder(mContext,view,mHomeFragment);
                break;
            case RecommendItem:
                 view = inflater.inflate(R.layout.card_home_recommend, viewGroup, false);
                 holder=new RecommendViewHolder(mContext,view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Each cast relies on onCreateViewHolder having built the holder class that matches the
        // same type code.
        switch (getItemViewType(position)) {
            case BannerItem:
                //Banner
                BannerViewHolder bannerViewHolder = (BannerViewHolder) viewHolder;
                break;
            case SortItem:
                //排序列表
                SortViewHolder sortViewHolder = (SortViewHolder) viewHolder;
                // The loop builds eight beans and adds them to the list passed to setSortData.
                ArrayList<HomeSortBean> list=new ArrayList<>();
                // Each bean has only its name set, so all eight category cells show the same text.
                for(int i=0;i<8;i++){
                    HomeSortBean bean=new HomeSortBean();
                    bean.setSortName("促销");
                    list.add(bean);
                }
                sortViewHolder.setSortData(list);
                break;
            case SeckillItem:
                //限时秒杀
                SeckillViewHolder seckillViewHolder = (SeckillViewHolder) viewHolder;
                 break;
             case RecommendItem:
                 //推荐好货
                  RecommendViewHolder recommendViewHolder = (RecommendViewHolder) viewHolder;
                  break;
        }

    }

}
