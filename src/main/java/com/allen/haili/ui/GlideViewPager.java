package com.allen.haili.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.allen.haili.bean.PageBean;
import com.allen.haili.interfaces.PageHelperListener;

import java.util.List;

/**
 * 引导页 ViewPager：每页用同一个布局，由 PageHelperListener 填充，并带动底部指示器
 */
public class GlideViewPager extends ViewPager {

    public GlideViewPager(@NonNull Context context) {
        super(context);
    }

    public GlideViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param bean     数据源与指示器
     * @param layoutId 每一页的布局
     * @param listener 每一页创建时回调
     */
    public void setPageListener(PageBean bean, final int layoutId, final PageHelperListener listener) {
        final List datas = bean.getParams().getDatas();
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return datas == null ? 0 : datas.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = LayoutInflater.from(container.getContext()).inflate(layoutId, container, false);
                listener.getItemView(view, datas.get(position), position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        View indicator = bean.getParams().getIndicator();
        if (indicator instanceof NormalIndicator) {
            ((NormalIndicator) indicator).addPagerData(getAdapter().getCount(), this);
        }
    }
}
