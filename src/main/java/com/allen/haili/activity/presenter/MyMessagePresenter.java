/*
 * Fetches the message list from the model and shows it on the view, treating only response code
 * "1" as success.
 */
package com.allen.haili.activity.presenter;

import com.allen.haili.activity.contract.MyMessageContract;
import com.allen.haili.activity.model.MyMessageModel;
import com.allen.haili.bean.MyMessageBean;

import io.reactivex.functions.Consumer;

public class MyMessagePresenter  extends MyMessageContract.Presenter {

    public static MyMessagePresenter newInstance() {
        return new MyMessagePresenter();
    }

    @Override
    protected MyMessageContract.IModel getModel() {
        return MyMessageModel.newInstance();
    }

    /**
     * Left empty, so nothing is loaded when the presenter starts; loading happens only through
     * getMyMessageInfo.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void getMyMessageInfo() {
        // No request is made when either the view or the model is missing.
        if (mIView != null && mIModel != null) {
            mRxManager.register(mIModel.getMyMessageInfo()
                    .subscribe(new Consumer<MyMessageBean>() {
                        @Override
                        public void accept(MyMessageBean myMessageBean) throws Exception {
                            if (mIView == null) {
                                return;
                            }
                            // A code other than "1" sends the server's getMsg text to
                            // showgetMyMessageInfoError, which keeps server-side failures apart
                            // from thrown errors.
                            if(myMessageBean.getCode().equals("1")){
                                mIView.showgetMyMessageInfo(myMessageBean);
                            }else {
                                mIView.showgetMyMessageInfoError(myMessageBean.getMsg());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (mIView == null) {
                                return;
                            }
                            // A thrown error calls a different method, showNetworkError, with a
                            // fixed Chinese message, unlike the presenters above, which pass an
                            // empty string.
                            mIView.showNetworkError("网络异常");
                        }
                    }));
        }
    }
}
