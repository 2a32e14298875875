package com.allen.haili.ui.category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.haili.R;
import com.allen.haili.bean.BeautyCategoryBean;
import com.allen.haili.utils.GlidUtils;

import java.util.List;

/**
 * 专题页二级分类入口（图标 + 名称）
 */
public class BeautySortButtonAdapter extends BaseAdapter {

    private final Context context;
    private final List<BeautyCategoryBean.ObjBean> datas;

    public BeautySortButtonAdapter(Context context, List<BeautyCategoryBean.ObjBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sort_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.item_sort_name_tv)).setText(datas.get(position).getCategoryName());
        GlidUtils.loadImage(context, datas.get(position).getIcon(), (ImageView) convertView.findViewById(R.id.item_sort_img));
        return convertView;
    }
}
