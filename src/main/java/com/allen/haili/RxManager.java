package com.allen.haili;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 统一管理RxJava订阅，页面销毁时一并取消
 */
public class RxManager {

    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * 登记一个订阅
     */
    public void register(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    /**
     * 取消全部订阅（之后仍可继续登记）
     */
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }
}
