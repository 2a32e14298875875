/*
 * Shows a two-pane category browser: a left list of categories and a right list with the contents
 * of the selected one. initData opens a progress dialog and asks the presenter for the left data.
 * showCateGoryData preselects the first entry and requests its right-side data, and a left click
 * moves the selection and requests the clicked category's right data. Each presenter callback
 * hides the progress dialog, whether it reports success or error. Page start and page end are
 * reported to MobclickAgent in onResume and onPause.
 */
package com.allen.haili.activity.ui.main;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.contract.AllCategoriesContract;
import com.allen.haili.activity.presenter.AllCategoriesPresenter;
import com.allen.haili.adapter.AllCategoryLeftAdapter;
import com.allen.haili.adapter.holder.AllCategoryRightAdapter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.AllCategoryRightBean;
import com.allen.haili.bean.HomeCategoryBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 分类
 */
public class AllCategoriesActivity extends BaseMVPCompatActivity<AllCategoriesContract.Presenter> implements AllCategoriesContract.IView {
    @BindView(R.id.left_rv)
    RecyclerView leftRv;
    @BindView(R.id.right_rv)
    RecyclerView rightRv;

    /**
     * Left items from the last showCateGoryData call, and null until it arrives. The same list is
     * handed to the adapter, so selection flags set on it change what the left pane draws.
     */
    private List<HomeCategoryBean.ObjBean> leftData;
    private AllCategoryLeftAdapter allCategoryLeftAdapter;
    private AllCategoryRightAdapter allCategoryRightAdapter;
    /**
     * Starts at 0 to match the entry that showCateGoryData preselects, so tapping the first row
     * right after loading does nothing.
     */
    private int     leftCurPosition   = 0;//左边点击的位置
    /**
     * The left index passed to the right adapter along with each right-side result; it starts at 0
     * for the first, preselected row.
     */
    private int     leftPostionSelect = 0;//左边点击点击点的位置
    private int category_id;

    @Override
    public BasePresenter initPresenter() {
        return AllCategoriesPresenter.newInstance();
    }

    @Override
    protected void initImmbar() {
        super.initImmbar();
        ImmersionBar.with(this).titleBar(R.id.all_category_tb).init();
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle extras = getIntent().getExtras();
        if (extras!=null){
            // getInt returns 0 when the key is absent.
            category_id = extras.getInt("category_id");
        }

        showProgressDialog("正在加载", true);
        mPresenter.getAllcategoryInfo(0, 1, 0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initAdapter();
    }


    private void initAdapter() {
        leftRv.setLayoutManager(new LinearLayoutManager(this));
        allCategoryLeftAdapter = new AllCategoryLeftAdapter();
        leftRv.setAdapter(allCategoryLeftAdapter);
        allCategoryLeftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position1) {
                // Re-tapping the selected row returns here, so no request is sent and no progress
                // dialog appears.
                if (leftCurPosition == position1) {
                    return;
                }
                leftCurPosition = position1;//记录暂时点击的位置
                // Leaves exactly one item selected. For example, tapping row 2 of 5 clears rows 0,
                // 1, 3 and 4 and sets row 2.
                for ( int i = 0; i < leftData.size(); i++) {
                    leftData.get(i).setSelected(i==leftCurPosition);
                }
                allCategoryLeftAdapter.notifyDataSetChanged();
                showProgressDialog("正在加载", false);
                // The right data is requested by the clicked item's category id, not by its row
                // index.
                mPresenter.getcategoryRightInfo(leftData.get(position1).getCategoryId());
                leftPostionSelect = position1;//保存选中的位置


            }
        });

        rightRv.setLayoutManager(new LinearLayoutManager(this));
        allCategoryRightAdapter = new AllCategoryRightAdapter();
        rightRv.setAdapter(allCategoryRightAdapter);
    }

    @Override
    public void showCateGoryData(HomeCategoryBean data) {
        hideProgressDialog();
        leftData = data.getObj();
        // An empty or null obj list leaves both sides empty, since there is no first item to select.
        if (leftData == null || leftData.isEmpty()) {
            return;
        }
        // The flag is set before the list reaches the adapter, so the first row is drawn as
        // selected from the start.
        leftData.get(0).setSelected(true);
        allCategoryLeftAdapter.setNewData(leftData);
        mPresenter.getcategoryRightInfo(data.getObj().get(0).getCategoryId());
    }

    @Override
    public void showCateGoryDataError(String msg) {
        hideProgressDialog();

    }

    @Override
    public void showCategoryRightData(AllCategoryRightBean minfo) {
        hideProgressDialog();
        // The adapter gets the left index before it receives the new items.
        allCategoryRightAdapter.setLeftPosition(leftPostionSelect);
        allCategoryRightAdapter.setNewData(minfo.getObj());
    }

    @Override
    public void showCategoryRightError(String msg) {
        hideProgressDialog();
    }

    @Override
    public void showNetworkError() {
        hideProgressDialog();
    }

    /**
     * Both the back and the search icons arrive here, and the switch tells them apart by view id.
     */
    @OnClick({R.id.all_category_back_img, R.id.all_category_search_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all_category_back_img:
                finish();
                break;
            case R.id.all_category_search_img:
                startActivity(SearchActivity.class);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This page name must match the one passed to onPageEnd in onPause so the two calls pair
        // up.
        MobclickAgent.onPageStart("全部分类"); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("全部分类");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_category;
    }


}
