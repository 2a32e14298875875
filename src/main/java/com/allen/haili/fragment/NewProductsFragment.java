/*
 * Shows a two-column grid of new products inside a refresh container that has pull-to-refresh
 * turned off and only load-more on. The fragment is an MVP view over NewProductsFragmentContract,
 * with its presenter supplied by initPresenter. Its two views are injected through ButterKnife,
 * and initUI then configures them.
 */
package com.allen.haili.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.allen.haili.R;
import com.allen.haili.adapter.NewProductsFragmentAdapter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.fragment.BaseMVPCompatFragment;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.fragment.contract.NewProductsFragmentContract;
import com.allen.haili.fragment.presenter.NewProductsFragmentPresenter;
import com.allen.haili.ui.ListSpacingDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class NewProductsFragment extends BaseMVPCompatFragment<NewProductsFragmentContract.Presenter> implements NewProductsFragmentContract.IView {

    @BindView(R.id.fragment_new_products_rv)
    RecyclerView fragmentNewProductsRv;
    @BindView(R.id.fragment_new_products_sf)
    SmartRefreshLayout fragmentNewProductsSf;

    private NewProductsFragmentAdapter newProductsFragmentAdapter;

    /**
     * Attaches an empty Bundle, so getArguments() is non-null for fragments built here; a fragment
     * constructed directly would have no arguments.
     */
    public static NewProductsFragment newInstance() {
        Bundle args = new Bundle();

        NewProductsFragment fragment = new NewProductsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BasePresenter initPresenter() {
        return NewProductsFragmentPresenter.newInstance();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_products;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        getArguments().getString("NewsClassId");
    }

    @Override
    public void initUI(View mRootView, Bundle savedInstanceState) {

        // Only load-more is active, and each load-more callback ends with finishLoadMore, which
        // takes the footer out of its loading state so another load can start.
        fragmentNewProductsSf.setEnableRefresh(false);
        fragmentNewProductsSf.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                List<String> list = new ArrayList<>();
                for (int i = 0; i < 10; i++) {
                    list.add("1");
                }
                fragmentNewProductsSf.finishLoadMore();
            }
        });

        newProductsFragmentAdapter = new NewProductsFragmentAdapter();
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            list.add("1");
        }
        // Two spans per row; ListSpacingDecoration is given the pixel_10 dimension resource id,
        // not a pixel count, for the gaps between items.
        fragmentNewProductsRv.setLayoutManager(new GridLayoutManager(mContext ,2));
        fragmentNewProductsRv.addItemDecoration(new ListSpacingDecoration(mContext, R.dimen.pixel_10));
        // setHasFixedSize tells RecyclerView that changes to the adapter's content do not change
        // its own size, so it can skip a full relayout on item updates.
        fragmentNewProductsRv.setHasFixedSize(true);
        fragmentNewProductsRv.setAdapter(newProductsFragmentAdapter);

    }

    @Override
    public void showHomeSeckillData(BaseJson baseJson) {

    }

    @Override
    public void showNetError(String error) {

    }
}
