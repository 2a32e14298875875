/*
 * Fetches the topic banner and the new-member exclusive data from NewMembershipExclusiveModel and
 * passes each result to the attached view. getModel supplies the model. The view, model and
 * subscription registry used by every request are the inherited mIView, mIModel and mRxManager
 * fields. Each request does nothing unless both view and model are set. Otherwise it subscribes to
 * the model's stream and registers that subscription with mRxManager. A response whose code is "1"
 * goes to the view's data callback, and any other code or a stream error goes to the matching
 * error callback.
 */
package com.allen.haili.activity.presenter;

import com.allen.haili.activity.contract.NewMembershipExclusiveContract;
import com.allen.haili.activity.model.NewMembershipExclusiveModel;
import com.allen.haili.bean.NewPersonBean;
import com.allen.haili.bean.TopicBannerBean;

import io.reactivex.functions.Consumer;

/**
 * desc 新人专享Presenter
 */
public class NewMembershipExclusivePresenter extends NewMembershipExclusiveContract.Presenter {
    public static NewMembershipExclusivePresenter newInstance() {
        return new NewMembershipExclusivePresenter();
    }

    @Override
    protected NewMembershipExclusiveContract.IModel getModel() {
        return NewMembershipExclusiveModel.newInstance();
    }

    @Override
    public void getTopicBanner(int cateGoryId) {
        if (mIView != null && mIModel != null) {
            mRxManager.register(mIModel.getTopicBanner(cateGoryId).subscribe(new Consumer<TopicBannerBean>() {
                @Override
                public void accept(TopicBannerBean bean) throws Exception {
                    // The view is checked again here because it may be detached between
                    // subscribing and the reply arriving. Without this check, a late reply would
                    // call into a null view.
                    if (mIView == null) {
                        return;
                    }

                    if (bean.getCode().equals("1")) {
                        mIView.showgetTopicBannerData(bean);
                    } else {
                        // Any code other than "1" counts as a business failure, and the server's
                        // own message is shown.
                        mIView.showgetTopicBannerError(bean.getMsg());
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable e) throws Exception {
                    if (mIView == null) {
                        return;
                    }

                    // A stream error has no server message, so a fixed network-error text is shown
                    // instead of the exception's message.
                    mIView.showgetTopicBannerError("网络异常");
                }
            }));
        }
    }

    @Override
    public void getNewMembershipExclusiveData(String userId) {
        // A null view or model skips the request silently, so the view gets no callback at all.
        if (mIView != null && mIModel != null) {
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
     * Nothing runs on start; requests run only when the view calls the two getters.
     */
    @Override
    public void onStart() {

    }
}
