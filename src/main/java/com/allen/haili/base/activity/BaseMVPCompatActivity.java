package com.allen.haili.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.allen.haili.R;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * MVP模式的Activity基类：presenter由initPresenter()创建，在initData/initView之前绑定，onDestroy时解绑
 */
public abstract class BaseMVPCompatActivity<P extends BasePresenter> extends BaseCompatActivity implements IBaseActivity {

    protected P mPresenter;

    /**
     * 创建presenter，无需presenter的页面返回null
     */
    public abstract BasePresenter initPresenter();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 须在super.onCreate之前，父类在其中调用initData/initView
        mPresenter = (P) initPresenter();
        if (mPresenter != null) {
            mPresenter.attachMV(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachMV();
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showToast(msg);
    }

    public void startNewActivity(Class<?> className) {
        startActivity(className);
    }

    public void startNewActivity(Class<?> className, Bundle bundle) {
        startActivity(className, bundle);
    }

    /**
     * 直接跳转（不做防抖、不加动画）
     */
    public void startNActivity(Class<?> className) {
        startNActivity(className, null);
    }

    public void startNActivity(Class<?> className, Bundle bundle) {
        Intent intent = new Intent(this, className);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void closeActivity(Activity activity) {
        activity.finish();
    }

    /**
     * 与showProgressDialog/hideProgressDialog共用同一个加载框
     */
    protected void showWaitDialog(String label, boolean cancelable) {
        showProgressDialog(label, cancelable);
    }

    protected void hideWaitDialog() {
        hideProgressDialog();
    }

    /**
     * 将Map类型的数据转成RequestBody类型
     */
    protected RequestBody map2RequestBody(Map map) {
        return map2RequestBody(new HashMap(map));
    }

    /**
     * BRVAH自带加载更多的列表：刷新替换、加载追加，不足一页时结束加载更多
     */
    public void setRvData(boolean isRefresh, List list, BaseQuickAdapter adapter, int pageSize) {
        int size = list == null ? 0 : list.size();
        if (isRefresh) {
            adapter.setNewData(list);
        } else if (size > 0) {
            adapter.addData(list);
        }
        if (size < pageSize) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * SmartRefreshLayout列表：刷新替换、加载追加，不足一页时加"没有更多"脚布局并关闭上拉加载
     */
    public void setRvAdapterData(boolean isRefresh, RecyclerView recyclerView, BaseQuickAdapter adapter,
                                 List list, SmartRefreshLayout refreshLayout, int pageSize) {
        int size = list == null ? 0 : list.size();
        if (isRefresh) {
            adapter.removeAllFooterView();
            adapter.setNewData(list);
            refreshLayout.finishRefresh();
        } else {
            if (size > 0) {
                adapter.addData(list);
            }
            refreshLayout.finishLoadMore();
        }
        if (size < pageSize) {
            adapter.addFooterView(getNoMoreDataView(recyclerView));
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    /**
     * "没有更多"脚布局
     */
    public View getNoMoreDataView(RecyclerView recyclerView) {
        return getLayoutInflater().inflate(R.layout.foot_no_more, (ViewGroup) recyclerView.getParent(), false);
    }
}
