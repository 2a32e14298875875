/*
 * Posts feedback, uploads images from a map of named request bodies and loads the selectable
 * feedback options, sending each result or failure to the view. Each call is skipped unless both
 * mIView and mIModel are set, and each subscription is registered with mRxManager. Only the
 * feedback post shows a loading dialog, while the image upload and the option load run without
 * one. Every failure reaches the view as an empty string.
 */
package com.allen.haili.activity.presenter;

import android.content.Context;

import com.allen.haili.activity.contract.FeedBackContract;
import com.allen.haili.activity.model.FeedBackModel;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.bean.FeedBackOptionBean;
import com.allen.haili.bean.VerifiedBean;
import com.allen.haili.view.MyDialogLoading;

import io.reactivex.functions.Consumer;

import java.util.Map;

import okhttp3.RequestBody;

public class FeedBackPresenter extends FeedBackContract.FeedBackPresenter {

    public static FeedBackPresenter newInstance() {
        return new FeedBackPresenter();
    }

    @Override
    protected FeedBackContract.FeedBackModel getModel() {
        return FeedBackModel.newInstance();
    }

    MyDialogLoading mg;

    @Override
    public void postFeedBackInfo(RequestBody body, Context context) {
        if ((mIView == null) || (mIModel == null)) return;

        // This local dialog hides the field of the same name, and the consumers below capture and
        // dismiss this local one.
        MyDialogLoading mg = new MyDialogLoading(context);
        mg.show();

        mRxManager.register(mIModel.postFeedBackInfo(body, context).subscribe(new Consumer<BaseResBean>() {
            @Override
            public void accept(BaseResBean bean) throws Exception {
                // Dismissed in both consumers so the dialog closes whether the post succeeds or
                // fails, and before the view check so it closes even after the view is gone.
                if (mg != null) {
                    mg.dismiss();
                }

                // The view is checked again at callback time because it may be null once the
                // request completes; the result is then dropped.
                if (mIView == null) return;
                mIView.showFeedBackResult(bean);

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mg != null) {
                    mg.dismiss();
                }

                if (mIView == null) return;
                mIView.showFeedBackError("");
            }
        }));
    }

    @Override
    public void upLoadImg(Map<String, RequestBody> params, Context context) {
        if ((mIView == null) || (mIModel == null)) return;

        // The parameter map goes to the model unchanged, and no dialog is shown, so a slow upload
        // gives no on-screen progress from here.
        mRxManager.register(mIModel.upLoadImg(params, context).subscribe(new Consumer<VerifiedBean>() {
            @Override
            public void accept(VerifiedBean bean) throws Exception {
                if (mIView == null) return;
                mIView.uploadImgResult(bean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null) return;
                mIView.uploadImgError("");
            }
        }));
    }

    @Override
    public void getFeedBackOption() {
        if ((mIView == null) || (mIModel == null)) return;


        // Option loading takes no arguments and no Context, since it shows no dialog.
        mRxManager.register(mIModel.getFeedBackOption().subscribe(new Consumer<FeedBackOptionBean>() {
            @Override
            public void accept(FeedBackOptionBean bean) throws Exception {
                if (mIView == null) return;
                mIView.feedBackOptionResult(bean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null) return;
                mIView.feedBackOptionError("");
            }
        }));
    }
}
