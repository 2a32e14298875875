/*
 * Loads three things for the new-products screen through NewProductsModel: the category banner,
 * the product list and the topic banner. Each is delivered to its own pair of view callbacks.
 * Every request skips itself unless the inherited mIView and mIModel are set, subscribes to the
 * model's stream, and registers the subscription with mRxManager so the registry holds it. Code
 * "1" is the only success value. The category-banner and product requests report failures with an
 * empty message. The topic banner forwards the server message, or a fixed network-error text when
 * the stream errors.
 */
package com.allen.haili.activity.presenter;

import com.allen.haili.activity.contract.NewProductsContract;
import com.allen.haili.activity.model.NewProductsModel;
import com.allen.haili.bean.CategoryBannerBean;
import com.allen.haili.bean.NewProductsBean;
import com.allen.haili.bean.TopicBannerBean;

import io.reactivex.functions.Consumer;

public class NewProductsPresenter extends NewProductsContract.Presenter {
    public static NewProductsPresenter newInstance() {
        return new NewProductsPresenter();
    }

    @Override
    protected NewProductsContract.IModel getModel() {
        return NewProductsModel.newInstance();
    }

    @Override
    public void getCateGoryBannerDatas(int cateGoryId) {
        // If the view or model is missing, the request is not sent and neither callback fires.
        if (mIView != null && mIModel != null) {
            mRxManager.register(mIModel.getCateGoryBannerDatas(cateGoryId).subscribe(new Consumer<CategoryBannerBean>() {
                @Override
                public void accept(CategoryBannerBean bean) throws Exception {
                    // The view may have gone away while the request was in flight, so the reply is
                    // discarded in that case.
                    if (mIView == null) {
                        return;
                    }
                    if (bean.getCode().equals("1")) {
                        mIView.showgetCateGoryBannerDatasData(bean);
                    } else {
                        // The server's message is discarded here; the view receives an empty
                        // string and must supply its own text.
                        mIView.showgetCateGoryBannerDatasError("");
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable e) throws Exception {
                    if (mIView == null) {
                        return;
                    }
                    // Stream errors are reported the same way as business failures, with an empty
                    // string, so the view cannot tell the two apart.
                    mIView.showgetCateGoryBannerDatasError("");
                }
            }));
        }
    }

    @Override
    public void getNewProductsDatas(int orderType, int cateGoryId) {
        if (mIView != null && mIModel != null) {
            mRxManager.register(mIModel.getNewProductsDatas(orderType, cateGoryId).subscribe(new Consumer<NewProductsBean>() {
                @Override
                public void accept(NewProductsBean bean) throws Exception {
                    if (mIView == null) {
                        return;
                    }
                    if (bean.getCode().equals("1")) {
                        mIView.showgetNewProductsDatasData(bean);
                    } else {
                        // As with the category banner, a code other than "1" yields an empty
                        // message, not the server's.
                        mIView.showgetNewProductsDatasError("");
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable e) throws Exception {
                    if (mIView == null) {
                        return;
                    }
                    // A stream error also sends an empty message, so the product list's error
                    // callback always receives an empty string.
                    mIView.showgetNewProductsDatasError("");
                }
            }));
        }
    }

    @Override
    public void getTopicBanner(int cateGoryId) {
        if (mIView != null && mIModel != null) {
            mRxManager.register(mIModel.getTopicBanner(cateGoryId).subscribe(new Consumer<TopicBannerBean>() {
                @Override
                public void accept(TopicBannerBean bean) throws Exception {
                    if (mIView == null) {
                        return;
                    }

                    if (bean.getCode().equals("1")) {
                        mIView.showgetTopicBannerData(bean);
                    } else {
                        // Unlike the other two requests, the topic banner forwards the server's
                        // message on a non-"1" code.
                        mIView.showgetTopicBannerError(bean.getMsg());
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable e) throws Exception {
                    if (mIView == null) {
                        return;
                    }
                    // The fixed network-error text is used only for stream errors on the topic
                    // banner.
                    mIView.showgetTopicBannerError("网络异常");
                }
            }));
        }
    }

    /**
     * Start does nothing; each load must be triggered explicitly by the view.
     */
    @Override
    public void onStart() {

    }
}
