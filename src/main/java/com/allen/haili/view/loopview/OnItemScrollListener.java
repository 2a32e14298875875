package com.allen.haili.view.loopview;

/**
 * 滚轮滚动回调
 */
public interface OnItemScrollListener {

    /** 停止滚动：oldSelectedItem 滚动前选中的位置，selectedItem 现在选中的位置 */
    void onItemScrollStateChanged(LoopView loopView, int oldSelectedItem, int selectedItem, int delatY, int delatX);

    /** 滚动中 */
    void onItemScrolling(LoopView loopView, int rawY, int delatY, int delatX);
}
