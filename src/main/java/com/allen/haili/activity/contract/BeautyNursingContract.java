/*
 * Lays out the view, model and presenter for five requests that each take a single int type:
 * category banners, GrassTop data, topic banners, topic categories and StarDisscont data, each
 * emitted as its own bean type. The presenter has one method per model call with the same int
 * argument. The view pairs each bean with a success callback and a String error callback, plus one
 * shared network error callback.
 */
package com.allen.haili.activity.contract;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.BeautyCategoryBean;
import com.allen.haili.bean.BeautyGrassBean;
import com.allen.haili.bean.BeautyStartDisscountBean;
import com.allen.haili.bean.CategoryBannerBean;
import com.allen.haili.bean.TopicBannerBean;

import io.reactivex.Observable;

public interface BeautyNursingContract {
    interface IView extends IBaseActivity {
        void showgetCateGoryBannerDatasData(CategoryBannerBean categoryBannerBean);

        void showgetCateGoryBannerDatasError(String error);

        void showGrassTopData(BeautyGrassBean beautyGrassBean);

        void showGrassTopError(String error);

        void showNetworkError();

        void showgetTopicBannerData(TopicBannerBean topicBannerBean);

        void showgetTopicBannerError(String error);

        void showgetTopicCategoryData(BeautyCategoryBean beautyCategoryBean);

        void showgetTopicCategoryError(String error);

        void showStarDisscountData(BeautyStartDisscountBean beautyStartDisscountBean);

        void showStarDisscountError(String error);
    }

    interface IModel extends IBaseModel {

        /**
         * The same int type parameter selects the data for each of these five calls; its allowed
         * values are not defined in this interface.
         */
        Observable<CategoryBannerBean> getCateGoryBannerDatas(int type);

        Observable<BeautyGrassBean> getGrassTopDatas(int type);

        Observable<TopicBannerBean> getTopicBanner(int type);

        Observable<BeautyCategoryBean> getTopicCategory(int type);

        Observable<BeautyStartDisscountBean> getStarDisscontDatas(int type);
    }

    abstract class Presenter extends BasePresenter<IModel, IView> {
        public abstract void getCateGoryBannerDatas(int type);

        public abstract void getGrassTopDatas(int type);

        public abstract void getTopicBanner(int type);

        public abstract void getTopicCategory(int type);

        public abstract void getStarDisscontDatas(int type);
    }

}
