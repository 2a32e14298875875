/*
 * Customer service screen with no presenter and no setup logic; it only gives the base activity
 * its layout and leaves initView empty.
 */
package com.allen.haili.activity.ui.mine;

import android.os.Bundle;

import com.allen.haili.R;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;

public class CustomerServiceActivity extends BaseMVPCompatActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_service;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }
}
