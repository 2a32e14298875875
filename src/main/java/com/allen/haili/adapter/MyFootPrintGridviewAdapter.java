/*
 * Feeds a grid of viewed products for one date group, reusing cell views through a tagged holder.
 * Each cell shows the product picture, a price chosen by VIP status, an overlay when the product
 * status is "0", and a selection icon whose visibility follows the bean's show flag and whose
 * picture follows its select flag. Tapping the icon flips the select flag in the shared bean and
 * redraws the whole grid.
 */
package com.allen.haili.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.haili.R;
import com.allen.haili.bean.ZuJiBean;
import com.allen.haili.utils.AppUtils;
import com.allen.haili.utils.GlideUtils;

import java.util.List;

public class MyFootPrintGridviewAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Held by reference, so the caller and this adapter see the same beans and select flags; it
     * must not be null because getCount reads its size.
     */
    private List<ZuJiBean.ObjBean.ProductsBean> mCategoryDto;

    public MyFootPrintGridviewAdapter(Context context, List<ZuJiBean.ObjBean.ProductsBean> mCategoryDto) {
        this.context = context;
        this.mCategoryDto = mCategoryDto;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mCategoryDto.size();
    }

    @Override
    public Object getItem(int position) {
        return mCategoryDto.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not stay attached to a product when the list changes.
        return position;
    }

    private int leftPosition;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no cell is free to reuse, so one is inflated and its child
        // views are looked up once and stored in its tag; later calls get the holder back from the
        // tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.my_footprint_gv_item, parent, false);
            holder = new ViewHolder();
            holder.browse_footprint_rv3_img = convertView.findViewById(R.id.browse_footprint_rv3_img);
            holder.item_zuji_select_img = convertView.findViewById(R.id.item_zuji_select_img);
            holder.browse_footprint_rv3_img2 = convertView.findViewById(R.id.browse_footprint_rv3_img2);

            holder.browse_footprint_rv3_vip_img = convertView.findViewById(R.id.browse_footprint_rv3_vip_img);
            holder.browse_footprint_rv3_pic_tv1 = convertView.findViewById(R.id.browse_footprint_rv3_pic_tv1);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // 显示编辑图片
        if (mCategoryDto.get(position).isShow()) {
            holder.item_zuji_select_img.setVisibility(View.VISIBLE);
        } else {
            holder.item_zuji_select_img.setVisibility(View.GONE);
        }

        if (mCategoryDto.get(position).isSelect()) {
            holder.item_zuji_select_img.setBackgroundResource(R.mipmap.select_bank_pic1);

        } else {
            holder.item_zuji_select_img.setBackgroundResource(R.mipmap.select_bank_pic2);

        }

        /*如果是会员*/
        if (AppUtils.isVip(context)) {
            //显示 vip图片
            holder.browse_footprint_rv3_pic_tv1.setText("" + mCategoryDto.get(position).getVipPrice());
            holder.browse_footprint_rv3_vip_img.setVisibility(View.VISIBLE);
        } else {
            //不显示
            holder.browse_footprint_rv3_pic_tv1.setText("" + mCategoryDto.get(position).getPrice());
            holder.browse_footprint_rv3_vip_img.setVisibility(View.GONE);
        }
        //设置加载商品的图片
        GlideUtils.loadImgByUrl(context, holder.browse_footprint_rv3_img, "" + mCategoryDto.get(position).getPic(), 0);

        // Both "-1" and any other value hide the overlay, so only "0" marks a product visually.
        String status = "" + mCategoryDto.get(position).getStatus();
        //0下架  1正常 -1删除

        if ("0".equals(status)) {
            //商品已下架
            holder.browse_footprint_rv3_img2.setVisibility(View.VISIBLE);
        } else if ("-1".equals(status)) {
            //商品已删除
            holder.browse_footprint_rv3_img2.setVisibility(View.GONE);

        } else {
            holder.browse_footprint_rv3_img2.setVisibility(View.GONE);

        }


        //点击商品编辑按钮事件
        holder.item_zuji_select_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCategoryDto.get(position).isSelect()) {
                    mCategoryDto.get(position).setSelect(false);
                } else {
                    mCategoryDto.get(position).setSelect(true);
                }
                // Redrawing the grid runs getView again, which swaps the icon picture to match the
                // new flag.
                notifyDataSetChanged();
            }
        });

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });

        return convertView;
    }

    class ViewHolder {
        private ImageView browse_footprint_rv3_img;
        private ImageView item_zuji_select_img;

        private ImageView browse_footprint_rv3_img2;
        private ImageView browse_footprint_rv3_vip_img;


        private TextView browse_footprint_rv3_pic_tv1;
    }

}
