/*
 * Shows a vertical list of seckill items in a fragment whose presenter is supplied to an MVP base
 * class. initUI sets up the RecyclerView with a linear layout, a divider decoration and a freshly
 * created adapter. When onLazyInitView runs, the fragment asks the presenter to load the data
 * using a request built from an empty map. The two overridden view callbacks then receive either
 * the data or an error message.
 */
package com.allen.haili.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.allen.haili.R;
import com.allen.haili.adapter.HomeSeckilAdapter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.fragment.BaseMVPCompatFragment;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.fragment.contract.HomeSeckillContract;
import com.allen.haili.fragment.presenter.HomeSeckillPresenter;
import com.allen.haili.ui.DividerViewDivider;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeSeckillFragment extends BaseMVPCompatFragment<HomeSeckillContract.HomeSeckillPresenter> implements HomeSeckillContract.IHomeSeckillView {
    @BindView(R.id.home_seckill_rv)
    RecyclerView homeSeckillRv;
    private HomeSeckilAdapter homeSeckilAdapter;
    /**
     * This factory attaches an empty argument bundle, so no parameters reach the fragment this
     * way.
     */
    public static HomeSeckillFragment newInstance() {

        Bundle args = new Bundle();

        HomeSeckillFragment fragment = new HomeSeckillFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Supplies the presenter to the MVP base class through HomeSeckillPresenter's own factory.
     */
    @Override
    public BasePresenter initPresenter() {
        return HomeSeckillPresenter.newInstance();
    }

    @Override
    public void initUI(View view, Bundle savedInstanceState) {
        new ArrayList<>();

        // The list is vertical and not reversed. The adapter is created here with no data passed
        // in.
        homeSeckillRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        homeSeckillRv.addItemDecoration(getLayoutDivider());
        homeSeckilAdapter=new HomeSeckilAdapter();
        homeSeckillRv.setAdapter(homeSeckilAdapter);
    }
    private DividerViewDivider getLayoutDivider() {
        // Takes its colour from the f2f2f2 colour resource and sets the first-divider flag before
        // returning the decoration that initUI attaches.
        DividerViewDivider dividerViewDivider = new DividerViewDivider(mContext, 1, 3, ContextCompat.getColor(mContext, R.color.color_f2f2f2));
        dividerViewDivider.setHideFirstDrivider(true);
        return dividerViewDivider;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Runs after the base class's lazy hook. The request body is built from an empty HashMap
        // through map2RequestBody.
        mPresenter.loadHomeSeckillData(map2RequestBody(new HashMap<>()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_seckill;
    }

    @Override
    public void showHomeSeckillData(BaseJson data) {

    }

    @Override
    public void showNetError(String msg) {

    }
}
