package com.allen.haili.base;

/**
 * Activity视图的公共接口
 */
public interface IBaseActivity {

    void showToast(String msg);
}
