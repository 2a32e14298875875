/*
 * Sends the log-out request, which takes no arguments, and reports the returned BaseJson or a
 * failure to the view. The bean is forwarded without checking its code. On a thrown error the view
 * receives a fixed Chinese-text message instead of the Throwable.
 */
package com.allen.haili.activity.presenter;

import com.allen.haili.activity.contract.LogOffContract;
import com.allen.haili.activity.model.LogOffModel;
import com.allen.haili.bean.BaseJson;

import io.reactivex.functions.Consumer;

public class LogOffPresenter extends LogOffContract.Presenter {

    public static LogOffPresenter newInstance() {
        return new LogOffPresenter();
    }

    @Override
    protected LogOffContract.IModel getModel() {
        return LogOffModel.newInstance();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void postLoginout() {

        // Skipped entirely if either the view or the model is missing.
        if ((mIView == null) || (mIModel == null)) return;


        mRxManager.register(mIModel.postLoginout().subscribe(new Consumer<BaseJson>() {
            @Override
            public void accept(BaseJson bean) throws Exception {

                // The view is checked again because the response arrives after this method
                // returns.
                if (mIView == null) return;
                mIView.showpostLoginout(bean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null) return;
                mIView.showpostLoginoutError("网络异常");
            }
        }));
    }
}
