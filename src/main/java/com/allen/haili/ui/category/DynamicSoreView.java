package com.allen.haili.ui.category;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类入口：数据按每页 sortNumber 个分页，每页一个 GridView（由 IDynamicSore 填充），左右翻页
 */
public class DynamicSoreView extends FrameLayout {

    /** 默认每页 2 行 */
    private static final int DEFAULT_LINES = 2;
    /** 默认每页个数（2 行 x 4 列） */
    private static final int DEFAULT_SORT_NUMBER = 8;

    private final ViewPager mViewPager;
    private IDynamicSore mIDynamicSore;
    private int mGridLayout;
    private int mSortNumber = DEFAULT_SORT_NUMBER;

    public DynamicSoreView(Context context) {
        this(context, null);
    }

    public DynamicSoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setiDynamicSore(IDynamicSore iDynamicSore) {
        mIDynamicSore = iDynamicSore;
    }

    /**
     * 每页的布局（需含 id 为 gridView 的 GridView）
     */
    public DynamicSoreView setGridView(int gridLayout) {
        mGridLayout = gridLayout;
        return this;
    }

    /**
     * 每页显示的个数
     */
    public void setSortNumber(int sortNumber) {
        mSortNumber = sortNumber;
    }

    /**
     * 按默认行数设置列数
     */
    public void setNumColumns(GridView gridView) {
        mSortNumber = DEFAULT_SORT_NUMBER;
        setNumColumns(gridView, DEFAULT_LINES);
    }

    /**
     * 按行数设置列数：每页个数 / 行数
     */
    public void setNumColumns(GridView gridView, int lines) {
        gridView.setNumColumns(Math.max(1, mSortNumber / lines));
    }

    /**
     * 分页生成 GridView
     */
    public void init(List datas) {
        final List<View> pages = new ArrayList<>();
        int size = datas == null ? 0 : datas.size();
        for (int start = 0; start < size; start += mSortNumber) {
            View page = LayoutInflater.from(getContext()).inflate(mGridLayout, mViewPager, false);
            if (mIDynamicSore != null) {
                mIDynamicSore.setGridView(page, pages.size(), new ArrayList<>(datas.subList(start, Math.min(size, start + mSortNumber))));
            }
            pages.add(page);
        }
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }
}
