/*
 * Requests the topic banner and the new-member exclusive data from NewPersonModel on behalf of the
 * new-person VIP screen, and routes each outcome to the view. Both requests follow the same steps.
 * They skip the call unless the inherited mIView and mIModel are set, subscribe to the model's
 * stream, and register the subscription with mRxManager. Code "1" selects the view's data
 * callback. Any other code forwards the server message, and a stream error forwards a fixed
 * network-error text.
 */
package com.allen.haili.activity.presenter;

import com.allen.haili.activity.contract.NewPersonVipContract;
import com.allen.haili.activity.model.NewPersonModel;
import com.allen.haili.bean.NewPersonBean;
import com.allen.haili.bean.TopicBannerBean;

import io.reactivex.functions.Consumer;

/**
 * 新人VIPpresenter
 */
public class NewPersonVipPresenter extends NewPersonVipContract.Presenter {
    public static NewPersonVipPresenter newInstance(){
        return new NewPersonVipPresenter();
    }

    @Override
    protected NewPersonVipContract.IModel getModel() {
        // This presenter differs from the membership-exclusive one mainly in this model choice;
        // its callback handling matches.
        return NewPersonModel.newInstance();
    }

    @Override
    public void getTopicBanner(int cateGoryId) {
        if (mIView != null && mIModel != null) {
            mRxManager.register(mIModel.getTopicBanner(cateGoryId).subscribe(new Consumer<TopicBannerBean>() {
                @Override
                public void accept(TopicBannerBean bean) throws Exception {
                    // The reply can arrive after the view is detached, so it is dropped rather
                    // than delivered to a null view.
                    if (mIView == null) {
                        return;
                    }

                    if (bean.getCode().equals("1")) {
                        mIView.showgetTopicBannerData(bean);
                    } else {
                        // The message comes from the response bean, so what the user sees on
                        // failure is whatever the server sent.
                        mIView.showgetTopicBannerError(bean.getMsg());
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable e) throws Exception {
                    if (mIView == null) {
                        return;
                    }
                    // Errors raised by the stream show the fixed network-error text, whatever the
                    // exception was.
                    mIView.showgetTopicBannerError("网络异常");
                }
            }));
        }
    }

    @Override
    public void getNewMembershipExclusiveData(String userId) {
        if (mIView != null && mIModel != null) {
            // userId is passed to the model unchanged; this method does not check it.
            mRxManager.register(mIModel.getNewMembershipExclusiveData(userId).subscribe(new Consumer<NewPersonBean>() {
                @Override
                public void accept(NewPersonBean bean) throws Exception {
                    if (mIView == null) {
                        return;
                    }
                    if (bean.getCode().equals("1")) {
                        mIView.showgetNewMembershipExclusiveData(bean);
                    } else {
                        mIView.showgetNewMembershipExclusiveDataError(bean.getMsg());
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable e) throws Exception {
                    if (mIView == null) {
                        return;
                    }
                    mIView.showgetNewMembershipExclusiveDataError("网络异常");
                }
            }));
        }
    }

    /**
     * No start-up work; nothing is fetched until a getter is called.
     */
    @Override
    public void onStart() {

    }
}
