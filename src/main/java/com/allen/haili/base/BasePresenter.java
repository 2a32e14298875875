package com.allen.haili.base;

import com.allen.haili.RxManager;
import com.allen.haili.bean.TokenBean;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.functions.Consumer;

/**
 * Presenter基类：持有Model与View，View销毁时解绑并取消全部订阅
 */
public abstract class BasePresenter<M extends IBaseModel, V> {

    protected M mIModel;
    protected V mIView;
    protected RxManager mRxManager = new RxManager();

    /**
     * 绑定View，同时创建Model
     */
    public void attachMV(V view) {
        mIModel = getModel();
        mIView = view;
        onStart();
    }

    /**
     * 解绑View并取消全部订阅
     */
    public void detachMV() {
        mRxManager.unSubscribe();
        mIView = null;
        mIModel = null;
    }

    /**
     * 创建Model
     */
    protected abstract M getModel();

    /**
     * 绑定View后调用
     */
    public void onStart() {
    }

    /**
     * 刷新token，成功后通知Fragment重试失败的请求
     */
    public void refreshToken(M model, V view, String refreshToken) {
        mRxManager.register(RetrofitCreateHelper.createApi(Api.class, "https://api.shop.example/")
                .refreshToken(refreshToken)
                .compose(RxHelper.<TokenBean>rxSchedulerHelper())
                .subscribe(new Consumer<TokenBean>() {
                    @Override
                    public void accept(TokenBean tokenBean) throws Exception {
                        if (mIView == null)
                            return;
                        if ("1".equals(tokenBean.getCode()) && view instanceof IBaseFragment) {
                            ((IBaseFragment) view).refreshToken();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                }));
    }
}
