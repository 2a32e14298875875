/*
 * Declares the same requests as NewMembershipExclusiveContract: NewPersonBean data fetched by a
 * name string and a TopicBannerBean fetched by an int id, each returned by the model as an RxJava
 * Observable. The view has a data and an error callback for each request plus a shared
 * network-error callback, and the presenter is typed to this contract's model and view.
 */
package com.allen.haili.activity.contract;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.NewPersonBean;
import com.allen.haili.bean.TopicBannerBean;

import io.reactivex.Observable;

public interface NewPersonVipContract {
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
