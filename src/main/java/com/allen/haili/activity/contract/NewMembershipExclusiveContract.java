/*
 * Declares a contract for a new-member exclusive page that makes two independent requests: data
 * looked up by a name string, and a topic banner looked up by an int id. Each request has a model
 * method returning an RxJava Observable and its own pair of view data and error callbacks. A
 * network-error callback is shared by both.
 */
package com.allen.haili.activity.contract;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.NewPersonBean;
import com.allen.haili.bean.TopicBannerBean;

import io.reactivex.Observable;

public interface NewMembershipExclusiveContract {
    abstract class Presenter extends BasePresenter<IModel, IView> {
        public abstract void getNewMembershipExclusiveData(String name);

        public abstract void getTopicBanner(int id);
    }

    interface IModel extends IBaseModel {
        Observable<NewPersonBean> getNewMembershipExclusiveData(String name);

        Observable<TopicBannerBean> getTopicBanner(int id);
    }

    interface IView extends IBaseActivity {
        void showgetNewMembershipExclusiveData(NewPersonBean data);

        void showgetNewMembershipExclusiveDataError(String error);

        void showgetTopicBannerData(TopicBannerBean data);

        void showgetTopicBannerError(String error);

        void showNetworkError();

    }
}
