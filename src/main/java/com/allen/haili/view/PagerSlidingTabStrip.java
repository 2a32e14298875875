/*
 * Tab bar that inflates one text tab per title, taken from a ViewPager adapter's page titles or
 * from a plain array, and draws a rounded indicator and a shadowed base line itself in onDraw. The
 * indicator's place is the float mCurrentPosition, a tab index that pager scrolling updates
 * continuously and that tab clicks animate, and onDraw scales it by the first tab's width.
 * Selection changes, whether from a swipe or a click, go through one method that recolors the tab
 * texts, hides the selected tab's badge when auto-hide is on, calls the user listener and records
 * the last selected tab. setLayoutWeight and setDefaultIndex only shape tabs built after they are
 * called.
 */
package com.allen.haili.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.allen.haili.R;

public class PagerSlidingTabStrip extends LinearLayout {

    private ViewPager mViewPager = null;
    private ViewPager.OnPageChangeListener mPageChangeListener;
    private onTabClickListener mOnTabClickListener;
    private LinearLayout mTabsContainer;
    private Context mContext;
    private Paint mIndicatorPaint;
    private Paint mUnderLinePaint;
    /**
     * Index of the last selected tab, kept as a float but only ever set from whole numbers; badge
     * and recolor checks truncate it to int.
     */
    private float mLastPosition = 0;
    private boolean mSmoothScroll = false;
    /**
     * This height, mUnderLineWidth, mImageOffset and the under-line sizes below are dp values that
     * initView converts once to whole pixels; mTabTextSize goes to setTextSize, which reads it as
     * sp.
     */
    private int mIndicatorHeight = 2;
    private int mUnderLineWidth = 21;
    /**
     * Indicator position as a fractional tab index, e.g. 1.25 while the pager is a quarter of the
     * way from page 1 to page 2.
     */
    private float mCurrentPosition = 0;
    /**
     * Pulls only the indicator's left edge further left; it is truncated to whole pixels after
     * conversion.
     */
    private float mImageOffset = 2.5f;
    private boolean mAutoHideBadge = true;

    //可配置
    private int mSelectTabTextColor = 0xFFFF2F00;
    private int mUnSelectTabTextColor = 0xFF333333;
    private int mIndicatorColor = 0xFFFF2F00;
    private int mUnderIndicatorRound = 2;

    private int mUnderLineHeight = 2;
    private int mUnderLineColor = 0xFFEFEFEF; //底部阴影线条颜色
    private int mUnderShadowColor = 0xFFEFEFEF; //底部阴影颜色
    private int mUnderRadius = 5; //底部阴影大小
    private int mUnderDx = 0; //底部阴影x坐标
    private int mUnderDy = 2; //底部阴影y坐标

    private int mTabTextSize = 14; //默认字体大小


    /**
     * These hold this view's own height and width, read on a draw where either is still zero and
     * kept after that.
     */
    private int SCREEN_HEIGHT = 0;
    private int SCREEN_WIDTH = 0;

    /**
     * Width of the first tab, read in onDraw once layout has sized it; every tab is treated as
     * this wide.
     */
    private int mTabWidth = 0;
    /**
     * A value of 1 gives every tab an equal share of the width; any other value lets the tabs wrap
     * their content.
     */
    private int mLayoutWeight = 0; //是否均分布局

    /**
     * Tab whose text starts in the selected color when the tabs are built.
     */
    private int mPageIndex = 0;

    public PagerSlidingTabStrip(Context context) {
        super(context);
        initView(context);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Both constructors end here, so the container and the paints exist before any tab is added or
     * any draw happens.
     */
    private void initView(Context context) {
        //不屏蔽 onDraw
        setWillNotDraw(false);

        this.mContext = context;
        DisplayMetrics dm = getResources().getDisplayMetrics();

        // At density 2, the 21 dp underline width becomes 42 px and the 2.5 dp image offset
        // becomes 5 px.
        mUnderLineWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mUnderLineWidth, dm);
        mImageOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mImageOffset, dm);
        mIndicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mIndicatorHeight, dm);
        mUnderRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mUnderRadius, dm);
        mUnderDx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mUnderDx, dm);
        mUnderDy = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mUnderDy, dm);

        mUnderIndicatorRound = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mUnderIndicatorRound, dm);
        mUnderLineHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mUnderLineHeight, dm);

        //垂直方向
        this.setOrientation(LinearLayout.VERTICAL);

        mTabsContainer = new LinearLayout(this.mContext);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        mTabsContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        addView(mTabsContainer);

        mIndicatorPaint = new Paint();
        mIndicatorPaint.setColor(mIndicatorColor);
        mIndicatorPaint.setAntiAlias(true);
        mIndicatorPaint.setStyle(Paint.Style.FILL);

        mUnderLinePaint = new Paint();
        mUnderLinePaint.setColor(mUnderLineColor);
        //底部阴影
        mUnderLinePaint.setShadowLayer(mUnderRadius, mUnderDx, mUnderDy, mUnderShadowColor);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (SCREEN_HEIGHT == 0 || SCREEN_WIDTH == 0) {
            SCREEN_HEIGHT = this.getHeight();
            SCREEN_WIDTH = this.getWidth();
        }
        //初始默认布局后view.getWidth()为0
        if(mTabWidth <=0){
            // Measures the first tab only, so all tabs are assumed equally wide; nothing is drawn
            // until a tab exists.
            if (mTabsContainer.getChildCount() == 0) {
                return;
            }
            mTabWidth = mTabsContainer.getChildAt(0).getWidth();
        }
        // Integer halving of the tab width. At density 2 with 200 px tabs and mCurrentPosition
        // 1.5, left = 300 + 95 - 21 = 374 and right = 300 + 100 + 21 = 421, so the indicator spans
        // 47 px.
        float tabOffset = mTabWidth / 2 - mImageOffset; //调整偏移
        float tabW_2 = mTabWidth / 2; //取tab宽度一半

        float left = mTabWidth * mCurrentPosition + tabOffset - mUnderLineWidth / 2;
        // The indicator sits directly on the base line: a height of 96 with a 4 px indicator and a
        // 4 px line gives top 88 and bottom 92.
        float top = SCREEN_HEIGHT - mIndicatorHeight - mUnderLineHeight;
        float right = mTabWidth * mCurrentPosition + tabW_2 + mUnderLineWidth / 2;
        float bottom = SCREEN_HEIGHT - mUnderLineHeight;


        canvas.drawRoundRect(left, top, right, bottom, mUnderIndicatorRound, mUnderIndicatorRound, mIndicatorPaint);
        // The base line runs the full width along the bottom and is painted after the indicator,
        // using the paint's shadow layer.
        canvas.drawRect(0, SCREEN_HEIGHT - mUnderLineHeight, SCREEN_WIDTH, SCREEN_HEIGHT, mUnderLinePaint);

    }

    /**
     * 增加ViewPage，同时也添加对应的tab
     *
     * @param pager 与TabStrip配对的ViewPager
     */
    public void setViewPager(ViewPager pager) {
        // Detaches this strip's listener from the previous pager, so that pager stops moving this
        // indicator.
        if (this.mViewPager != null && mPageChangeListener != null) {
            this.mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        this.mViewPager = pager;
        // The new pager is stored before either check throws; a missing title throws partway
        // through, leaving the tabs added so far.
        if (this.mViewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        int tabCount = this.mViewPager.getAdapter().getCount();
        // Old tabs are removed, and the earlier page listener is unregistered above.
        mTabsContainer.removeAllViews();
        for (int i = 0; i < tabCount; i++) {
            CharSequence tabTitle = mViewPager.getAdapter().getPageTitle(i);
            if (tabTitle == null) {
                throw new IllegalStateException("ViewPager does not Override getPageTitle().");
            } else {
                addTextTab(i, tabTitle.toString());
            }
        }
        //ViewPager与Tab的滑动关联 使用addOnPageChangeListener 事件
        mPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Fires repeatedly during a swipe, so the indicator tracks the pages as they move.
                move(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // Selecting a page, by a swipe or by setCurrentItem after a tab click, runs the
                // same selection path that a click uses when no pager is attached.
                onTabClickListener(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        this.mViewPager.addOnPageChangeListener(mPageChangeListener);
    }
    public void setTabs(String[] tabTitle){
        setTabs(tabTitle, null);
    }
    /**
     * The container is emptied before the check, so a null or empty array leaves no tabs and then
     * throws; a null listener keeps the current one.
     */
    public void setTabs(String[] tabTitle, onTabClickListener listener) {
        mTabsContainer.removeAllViews();  //清空View
        if (tabTitle == null || tabTitle.length == 0) {
            throw new IllegalStateException("titles is null.");
        }
        if(listener != null){
            this.mOnTabClickListener = listener;
        }
        for (int i = 0; i < tabTitle.length; i++) {
            addTextTab(i, tabTitle[i]);
        }
    }

    public void addBadge(int position) {
        // With auto-hide on, the currently selected tab's badge stays hidden.
        if(mAutoHideBadge && position == (int) this.mLastPosition){ //已默认选中Tab 未选中才显示 Badge
            setBadge(position, false);
        }else {
            setBadge(position, true);
        }
    }

    public void hideBadge(int position) {
        setBadge(position, false);
    }

    public void hideAllBadge() {
        int size = mTabsContainer.getChildCount();
        for (int i = 0; i < size; i++) {
            setBadge(i, false);
        }
    }

    /**
     * getChildAt gives null for a position outside the tabs, so such calls do nothing; INVISIBLE
     * keeps the badge's space in the tab layout.
     */
    private void setBadge(int position, boolean visible) {
        View tabView = mTabsContainer.getChildAt(position);
        if (tabView != null) {
            if (visible) {
                tabView.findViewById(R.id.iv_msg).setVisibility(View.VISIBLE);
            } else {
                tabView.findViewById(R.id.iv_msg).setVisibility(View.INVISIBLE);
            }
        }
    }

    //可配合viewpager 左右滑动 动画 tab偏移
    private void move(int position, float positionOffset, int positionOffsetPixels) {
        // Position 1 with an offset of 0.25 places the indicator a quarter of the way from tab 1
        // to tab 2.
        mCurrentPosition = position + positionOffset; //当前current位置+偏移量
        invalidate(); //onDraw的方式画线更易实现灵活性
    }

    /**
     * 通过设定position得到参数position的位置
     *
     * @param position 当前页码
     */
    private void move(int position, boolean animate) {
        // With animate false the pager jumps, so this animator slides the indicator over 200 ms
        // from its current place to the tab; with animate true the pager's smooth scroll moves the
        // indicator through onPageScrolled.
        if (!animate) {
            //属性动画
            ValueAnimator animator = ValueAnimator.ofFloat(mCurrentPosition, position);
            animator.setDuration(200);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    //不断地改变 mCurrentPosition
                    mCurrentPosition = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            animator.start();
        }

        //tarbar 点击切换 viewpager 也切换
        if (mViewPager != null) {
            // When the page actually changes, the pager's onPageSelected then runs the selection
            // bookkeeping.
            mViewPager.setCurrentItem(position, animate);
        }
    }

    /**
     * The inflated layout must contain the views tv_content and iv_msg; the position is captured
     * for the click handler, so the tabs are added in index order to match their container index.
     */
    private void addTextTab(final int position, String text) {
        View tabView = View.inflate(getContext(), R.layout.foundation_sliding_tab_layout, null);
        tabView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                move(position, mSmoothScroll);
                //这里判断是为了解决tab与viewpager 关联后，点击事件被收与viewpager 上
                if(mViewPager == null){
                    //手动触发改变状态
                    onTabClickListener(position);
                }
            }
        });

        // Zero width with weight 1 splits the row evenly; otherwise each tab is as wide as its
        // text.
        if (mLayoutWeight == 1) { //均分
            tabView.setLayoutParams(new LinearLayout.LayoutParams(0, FrameLayout.LayoutParams.MATCH_PARENT, 1.0f));
        } else {
            tabView.setLayoutParams(new LinearLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }

        TextView tab_title = tabView.findViewById(R.id.tv_content);
        tab_title.setGravity(Gravity.CENTER);

        //split selected textview
        if (position == this.mPageIndex) {
            // Only the tab that matches mPageIndex starts selected, so setDefaultIndex must be
            // called before the tabs are built to take effect here.
            tab_title.setTextColor(this.mSelectTabTextColor);
        } else {
            tab_title.setTextColor(this.mUnSelectTabTextColor);
        }

        tab_title.setText(text);
        tab_title.setTextSize(mTabTextSize);
        tab_title.setSingleLine();

        this.mTabsContainer.addView(tabView);
    }

    /**
     * Also sets mLastPosition, so badge auto-hide treats this tab as selected and the next
     * selection recolors it; the indicator's mCurrentPosition does not move.
     */
    public void setDefaultIndex(int position) {
        this.mPageIndex = position;
        mLastPosition = position;
    }

    //手动触发改变状态和自动触发改变状态，此处可保持状态同步并触发用户自定义回调事件
    private void onTabClickListener(int position) {
        // Runs before mLastPosition is updated, because it needs the old value to find the tab to
        // turn back; both positions must be existing tab indices.
        changeTabTextStatus(position, (int) this.mLastPosition, this.mAutoHideBadge);

        // The listener fires only on a change, so reselecting the current tab does not call it
        // back.
        if (this.mOnTabClickListener != null && this.mLastPosition != position) {
            this.mOnTabClickListener.onTabClick(position);
        }

        this.mLastPosition = position;
    }

    private void changeTabTextStatus(int selectedPosition, int lastPosition, boolean autoHideBadge) {
        View selectedView = this.mTabsContainer.getChildAt(selectedPosition);
        View lastSelectedView = this.mTabsContainer.getChildAt(lastPosition);

        TextView selectedTv = selectedView.findViewById(R.id.tv_content);
        if (autoHideBadge) {
            //隐藏选中的角标
            View msgView = selectedView.findViewById(R.id.iv_msg);
            if (msgView != null) {
                msgView.findViewById(R.id.iv_msg).setVisibility(View.INVISIBLE);
            }
        }

        TextView lastSelectedTv = lastSelectedView.findViewById(R.id.tv_content);

        selectedTv.setTextColor(this.mSelectTabTextColor);
        lastSelectedTv.setTextColor(this.mUnSelectTabTextColor);
    }


    public onTabClickListener getOnTabClickListener() {
        return mOnTabClickListener;
    }

    /**
     * 设置TabStrip的TAB被点击时的监听接口
     *
     * @param onTabClickListener 实现对应方法 {@link onTabClickListener#onTabClick(int)}
     */
    public void setOnTabClickListener(onTabClickListener onTabClickListener) {
        this.mOnTabClickListener = onTabClickListener;
    }

    public boolean isSmoothScroll() {
        return mSmoothScroll;
    }

    /**
     * Read on each click, so a change also applies to tabs that already exist.
     */
    public void setSmoothScroll(boolean smoothScroll) {
        this.mSmoothScroll = smoothScroll;
    }


    public boolean isAutoHideBadge() {
        return mAutoHideBadge;
    }

    /**
     * Read whenever a badge is added or a tab is selected, so a change applies right away.
     */
    public void setAutoHideBadge(boolean autoHideBadge) {
        this.mAutoHideBadge = autoHideBadge;
    }

    public int getLayoutWeight() {
        return mLayoutWeight;
    }

    /**
     * Read only when a tab is built, so it has to be set before setTabs or setViewPager.
     */
    public void setLayoutWeight(int layoutWeight) {
        this.mLayoutWeight = layoutWeight;
    }

    public interface onTabClickListener {
        /**
         * Tab被点击的时候触发
         *
         * @param position 索引
         */
        void onTabClick(int position);
    }

}
