package com.allen.haili.base;

/**
 * Fragment视图的公共接口
 */
public interface IBaseFragment {

    void showToast(String msg);

    /**
     * token失效，step记下是哪一步请求失败
     */
    void noToken(int step);

    /**
     * token刷新成功后回调，重试失败的请求
     */
    void refreshToken();
}
