/*
 * Declares a contract for a new-products page that loads three things: a paged product list, a
 * topic banner and a category banner. Each presenter request matches a model method returning an
 * RxJava Observable of its own bean type. The view has a data and an error callback for each
 * request plus one network-error callback.
 */
package com.allen.haili.activity.contract;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.CategoryBannerBean;
import com.allen.haili.bean.NewProductsBean;
import com.allen.haili.bean.TopicBannerBean;

import io.reactivex.Observable;

public interface NewProductsContract {
    abstract class Presenter extends BasePresenter<IModel, IView> {
        /**
         * The page number and page size are passed as separate ints. This interface does not fix
         * which value the first page uses.
         */
        public abstract void getNewProductsDatas(int pages, int pageSize);
        /**
         * Both banners are keyed by an int id but arrive as different bean types, so each has its
         * own view callbacks.
         */
        public abstract void getTopicBanner(int id);
        public abstract void getCateGoryBannerDatas(int id);
    }

    interface IModel extends IBaseModel {
        Observable<NewProductsBean> getNewProductsDatas(int pages, int pageSize);
        Observable<TopicBannerBean> getTopicBanner(int id);
        Observable<CategoryBannerBean> getCateGoryBannerDatas(int id);
    }

    interface IView extends IBaseActivity {
        void showgetNewProductsDatasData(NewProductsBean data);
        void showgetNewProductsDatasError(String error);
        void showgetTopicBannerData(TopicBannerBean data);
        void showgetTopicBannerError(String error);
        void showgetCateGoryBannerDatasData(CategoryBannerBean data);
        void showgetCateGoryBannerDatasError(String error);
        void showNetworkError();

    }
}
