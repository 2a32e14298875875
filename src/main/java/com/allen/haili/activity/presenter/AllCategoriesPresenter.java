/*
 * Fetches category data for a category browser: a paged list under a parent id, and the detail for
 * one selected category. Both calls check mIView and mIModel, register their subscriptions with
 * mRxManager, and report through the view. The paged list is passed on as received, while the
 * selected-category reply is checked for code "1" first.
 */
package com.allen.haili.activity.presenter;

import com.allen.haili.activity.contract.AllCategoriesContract;
import com.allen.haili.activity.model.AllCategoriesModel;
import com.allen.haili.bean.AllCategoryRightBean;
import com.allen.haili.bean.HomeCategoryBean;

import io.reactivex.functions.Consumer;

public class AllCategoriesPresenter extends AllCategoriesContract.Presenter{

    public static AllCategoriesPresenter newInstance(){
        return new AllCategoriesPresenter();
    }


    @Override
    protected AllCategoriesContract.IModel getModel() {
        return AllCategoriesModel.newInstance();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getAllcategoryInfo(int parentId,int page,int pageSize) {
        if (mIView != null && mIModel != null) {
            // parentId, page and pageSize go to the model unchanged, with no range check here.
            mRxManager.register(mIModel.getAllcategoryInfo(parentId,page,pageSize).subscribe(new Consumer<HomeCategoryBean>() {
                @Override
                public void accept(HomeCategoryBean baseBean) throws Exception {
                    if (mIView == null) return;
                    mIView.showCateGoryData(baseBean);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    if (mIView == null) return;
                    mIView.showCateGoryDataError("");
                }
            }));
        }
    }


    @Override
    public void getcategoryRightInfo(int categoryId) {
        if (mIView != null && mIModel != null) {
            mRxManager.register(mIModel.getcategoryRightInfo(categoryId).subscribe(new Consumer<AllCategoryRightBean>() {
                @Override
                public void accept(AllCategoryRightBean baseBean) throws Exception {
                    if (mIView == null) return;
                    // Any code other than "1" goes to showCateGoryDataError, the same error method
                    // the paged list uses, so the view cannot tell which request failed. A null
                    // code throws, and RxJava routes that exception to the error consumer below.
                    if(baseBean.getCode().equals("1")){
                        mIView.showCategoryRightData(baseBean);
                    }else{
                        mIView.showCateGoryDataError("");
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    if (mIView == null) return;
                    mIView.showCateGoryDataError("");
                }
            }));
        }
    }
}
