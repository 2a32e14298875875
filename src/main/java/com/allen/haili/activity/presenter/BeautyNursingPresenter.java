/*
 * Turns five beauty-and-care page queries into view updates. Each query method checks that both
 * the view and the model are present, subscribes to what the model returns for that query, and
 * hands the resulting subscription to mRxManager. The success and error callbacks each recheck
 * mIView, because a reply can arrive after the view is gone. Four handlers accept a reply as data
 * only when its code equals "1" and otherwise send it to the matching error method; the
 * star-discount handler forwards every reply unchecked.
 */
package com.allen.haili.activity.presenter;

import com.allen.haili.activity.contract.BeautyNursingContract;
import com.allen.haili.activity.model.BeautyNursingModel;
import com.allen.haili.bean.BeautyCategoryBean;
import com.allen.haili.bean.BeautyGrassBean;
import com.allen.haili.bean.BeautyStartDisscountBean;
import com.allen.haili.bean.CategoryBannerBean;
import com.allen.haili.bean.TopicBannerBean;

import io.reactivex.functions.Consumer;

/**
 * Holds no fields of its own; the view, the model and the subscription holder all come from the
 * inherited mIView, mIModel and mRxManager.
 */
public class BeautyNursingPresenter extends BeautyNursingContract.Presenter {
    public BeautyNursingPresenter() {

    }

    public static BeautyNursingPresenter newInstance() {
        return new BeautyNursingPresenter();
    }

    @Override
    protected BeautyNursingContract.IModel getModel() {
        // Supplies the parent class with its model through the BeautyNursingModel factory.
        return BeautyNursingModel.newInstance();
    }

    @Override
    public void getStarDisscontDatas(int skin) {
        // Both guards return silently, so a call made before the view or the model is set does
        // nothing and gives the view no error callback either.
        if (mIView == null) return;
        if (mIModel == null) return;
        mRxManager.register(mIModel.getStarDisscontDatas(skin).subscribe(new Consumer<BeautyStartDisscountBean>() {
            @Override
            public void accept(BeautyStartDisscountBean beautyStartDisscountBean) throws Exception {
                // Rechecked inside the callback because the reply arrives later and the view may
                // have been detached in between.
                if (mIView == null) return;
                // Unlike the other handlers, this one has no code check: any reply object reaches
                // the view as data.
                mIView.showStarDisscountData(beautyStartDisscountBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null) return;
                // Errors reach the view as an empty string; the throwable itself is dropped.
                mIView.showStarDisscountError("");
            }
        }));
    }

    @Override
    public void getGrassTopDatas(int categoryId) {
        if (mIView == null) return;
        if (mIModel == null) return;
        mRxManager.register(mIModel.getGrassTopDatas(categoryId).subscribe(new Consumer<BeautyGrassBean>() {
            @Override
            public void accept(BeautyGrassBean beautyGrassBean) throws Exception {
                if (mIView == null) return;
                // Only the code "1" counts as success; for example, a reply with code "0" goes to
                // showGrassTopError.
                if (beautyGrassBean.getCode().equals("1")){
                    mIView.showGrassTopData(beautyGrassBean);
                }else {
                    mIView.showGrassTopError("");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null) return;
                mIView.showGrassTopError("");
            }
        }));
    }

    @Override
    public void getCateGoryBannerDatas(int categoryId) {
        if (mIView == null) return;
        if (mIModel == null) return;
        mRxManager.register(mIModel.getCateGoryBannerDatas(categoryId).subscribe(new Consumer<CategoryBannerBean>() {
            @Override
            public void accept(CategoryBannerBean categoryBannerBean) throws Exception {
                if (mIView == null) return;
                // Same success rule as the grass query: code "1" shows the banner data, and
                // anything else gives an empty-string error.
                if (categoryBannerBean.getCode().equals("1")){
                    mIView.showgetCateGoryBannerDatasData(categoryBannerBean);
                }else {
                    mIView.showgetCateGoryBannerDatasError("");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null) return;
                mIView.showgetCateGoryBannerDatasError("");
            }
        }));
    }

    /**
     * Overrides the parent's start hook with no work; in this class, loading starts only when one
     * of the query methods is called.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void getTopicBanner(int type) {
        if (mIView == null) return;
        if (mIModel == null) return;
        mRxManager.register(mIModel.getTopicBanner(type).subscribe(new Consumer<TopicBannerBean>() {
            @Override
            public void accept(TopicBannerBean topicBannerBean) throws Exception {
                if (mIView == null) return;
                // Unlike the earlier handlers, a reply whose code is not "1" passes the server's
                // own message from getMsg to the view.
                if (topicBannerBean.getCode().equals("1")){
                    mIView.showgetTopicBannerData(topicBannerBean);
                }else {
                    mIView.showgetTopicBannerError(topicBannerBean.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null) return;
                // Transport failures get a fixed literal instead of the throwable's message.
                mIView.showgetTopicBannerError("网络异常");
            }
        }));
    }

    @Override
    public void getTopicCategory(int type) {
        if (mIView == null) return;
        if (mIModel == null) return;
        mRxManager.register(mIModel.getTopicCategory(type).subscribe(new Consumer<BeautyCategoryBean>() {
            @Override
            public void accept(BeautyCategoryBean beautyCategoryBean) throws Exception {
                if (mIView == null) return;
                // Same pattern as getTopicBanner: code "1" delivers the categories, any other code
                // sends getMsg to showgetTopicCategoryError, and failures get the fixed literal.
                if (beautyCategoryBean.getCode().equals("1")){
                    mIView.showgetTopicCategoryData(beautyCategoryBean);
                }else {
                    mIView.showgetTopicCategoryError(beautyCategoryBean.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null) return;
                mIView.showgetTopicCategoryError("网络异常");
            }
        }));
    }
}
