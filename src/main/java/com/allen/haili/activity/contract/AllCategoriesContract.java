/*
 * Lays out the view, model and presenter for two category requests: a paged HomeCategoryBean list
 * selected by id, page number and page size, and an AllCategoryRightBean selected by id alone.
 * Each request has its own success and String error callback, with one shared network error
 * callback.
 */
package com.allen.haili.activity.contract;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.AllCategoryRightBean;
import com.allen.haili.bean.HomeCategoryBean;

import io.reactivex.Observable;

public interface AllCategoriesContract {

    interface IView extends IBaseActivity{
        void showCateGoryData(HomeCategoryBean homeCategoryBean);
        void showCateGoryDataError(String error);

        void showCategoryRightData(AllCategoryRightBean allCategoryRightBean);
        void showCategoryRightError(String error);

        void showNetworkError();
    }

    interface IModel extends IBaseModel{
        /**
         * All three parameters are ints, so the compiler cannot catch a caller that swaps id, page
         * number and page size.
         */
        Observable<HomeCategoryBean> getAllcategoryInfo(int id, int pageNum, int pageSize);
        Observable<AllCategoryRightBean> getcategoryRightInfo(int id);
    }

    abstract class Presenter extends BasePresenter<IModel,IView>{
        public abstract void getAllcategoryInfo(int id, int pageNum, int pageSize);
        public abstract void getcategoryRightInfo(int id);
    }
}
