/*
 * Declares a screen that returns layout id 0, supplies no presenter and does nothing in initView.
 */
package com.allen.haili.activity.ui.mine;

import android.os.Bundle;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;

/**
 * 协议
 */
public class ProtocolActivity extends BaseMVPCompatActivity {

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }
}
