/*
 * Supplies grid cells for a category list. Each cell shows a category name and an icon loaded
 * through GlidUtils. Tapping a cell opens BeautySecondActivity with that category's id and name.
 * Cells reuse inflated views through a ViewHolder kept as the view's tag. The leftPosition given
 * at construction decides whether the launch bundle also carries the hot-brand flag.
 */
package com.allen.haili.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.haili.R;
import com.allen.haili.activity.ui.main.BeautySecondActivity;
import com.allen.haili.bean.AllCategoryRightBean;
import com.allen.haili.utils.BasTypeTransformationUtil;
import com.allen.haili.utils.GlidUtils;

import java.util.List;

public class AllCategoryGridviewAdapter extends BaseAdapter {
    private List<AllCategoryRightBean.ObjBean.CategoryDtoBean> mCategoryDto;
    private LayoutInflater inflater;
    private Context context;

    /**
     * Index of the selected entry in the left list; only the value 0 changes behaviour, by adding
     * isHotBrand=1 to the launch extras.
     */
    private int leftPosition;

    public AllCategoryGridviewAdapter(Context context,
                                      List<AllCategoryRightBean.ObjBean.CategoryDtoBean> mCategoryDto, int leftPosition) {
        this.context = context;
        this.mCategoryDto = mCategoryDto;
        this.inflater = LayoutInflater.from(context);
        this.leftPosition = leftPosition;
    }

    @Override
    public int getCount() {
        return mCategoryDto.size();
    }

    @Override
    public Object getItem(int i) {
        return mCategoryDto.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null view means there is no recycled cell, so the layout is inflated against the
        // parent without attaching, and its found views are cached in a holder tag; a recycled
        // view gets its holder back from the tag instead.
        if (view == null) {
            view = inflater.inflate(R.layout.item_all_category_right_gv, viewGroup, false);
            holder = new ViewHolder();
            holder.itemRightGvImg = view.findViewById(R.id.item_right_gv_img);
            holder.itemRightGvNameTv = view.findViewById(R.id.item_right_gv_name_tv);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.itemRightGvNameTv.setText(mCategoryDto.get(i).getCategoryName());
        //图片
        GlidUtils.loadImage(context, mCategoryDto.get(i).getIcon(), holder.itemRightGvImg);

        // A new listener is set on every bind, so a recycled view opens the category at its
        // current position rather than the one it first showed.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, BeautySecondActivity.class);
                Bundle bundle = new Bundle();
                if (leftPosition == 0) {
                    bundle.putInt("isHotBrand", 1);
                }
                // The bean holds the id as text, which BasTypeTransformationUtil.stringToInt
                // converts before it goes into the bundle.
                bundle.putInt("category_id_beauty_second", BasTypeTransformationUtil.stringToInt(mCategoryDto.get(i).getCategoryId()));
                bundle.putString("category_name_beauty_second", mCategoryDto.get(i).getCategoryName());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

        return view;
    }

    class ViewHolder {
        private ImageView itemRightGvImg;
        private TextView itemRightGvNameTv;
    }

}
