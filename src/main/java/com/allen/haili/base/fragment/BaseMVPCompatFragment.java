package com.allen.haili.base.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.allen.haili.R;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseFragment;
import com.allen.haili.bean.EventMessage;
import com.allen.haili.utils.EventBusUtils;
import com.allen.haili.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * MVP模式的Fragment基类：presenter在onCreate中创建并绑定（早于initData/initUI），onDestroy时解绑
 */
public abstract class BaseMVPCompatFragment<P extends BasePresenter> extends BaseCompatFragment implements IBaseFragment {

    protected P mPresenter;

    /**
     * token失效的请求步骤，刷新token后据此重试
     */
    protected int step;

    /**
     * 创建presenter，无需presenter的页面返回null
     */
    public abstract BasePresenter initPresenter();

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = (P) initPresenter();
        if (mPresenter != null) {
            mPresenter.attachMV(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 控件绑定后再注册，粘性事件到达时界面已就绪
        if (isRegisteredEventBus()) {
            EventBusUtils.register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (isRegisteredEventBus()) {
            EventBusUtils.unregister(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachMV();
        }
    }

    /**
     * 是否注册事件分发
     *
     * @return true绑定eventbus
     */
    protected boolean isRegisteredEventBus() {
        return false;
    }

    /**
     * 接收到分发的事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {
    }

    /**
     * 接收到分发的粘性事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReceiveStickyEvent(EventMessage event) {
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void noToken(int step) {
        this.step = step;
    }

    /**
     * token已刷新，子类按step重试
     */
    @Override
    public void refreshToken() {
    }

    public void startNewActivity(Class<?> className) {
        startNewActivity(className, null);
    }

    public void startNewActivity(Class<?> className, Bundle bundle) {
        Intent intent = new Intent(mActivity, className);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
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
