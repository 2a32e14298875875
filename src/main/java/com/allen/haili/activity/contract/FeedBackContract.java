/*
 * Lays out the view, model and presenter for feedback: fetching FeedBackOptionBean options with no
 * arguments, uploading images as a map of multipart RequestBody parts that returns a VerifiedBean,
 * and posting the feedback as a RequestBody that returns a BaseResBean. Each request has its own
 * success and String error callback on the view, plus a shared network error callback.
 */
package com.allen.haili.activity.contract;

import android.content.Context;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.bean.FeedBackOptionBean;
import com.allen.haili.bean.VerifiedBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.PartMap;

public interface FeedBackContract {

    interface FeedBackView extends IBaseActivity {

        void showFeedBackResult(BaseResBean baseResBean);

        void showFeedBackError(String error);

        void showNetworkError();

        void feedBackOptionResult(FeedBackOptionBean baseResBean);

        void feedBackOptionError(String error);

        void uploadImgResult(VerifiedBean verifiedBean);

        void uploadImgError(String msg);
    }

    interface FeedBackModel extends IBaseModel {
        Observable<BaseResBean> postFeedBackInfo(RequestBody body, Context mContext);
        Observable<FeedBackOptionBean> getFeedBackOption();
        /**
         * Only the upload and post calls take a Context; the option fetch does not.
         */
        Observable<VerifiedBean> upLoadImg(@PartMap Map<String, RequestBody> map, Context context);
    }

    abstract class FeedBackPresenter extends BasePresenter<FeedBackModel, FeedBackView> {
        public abstract void postFeedBackInfo(RequestBody body, Context mContext);
        public abstract void getFeedBackOption();
        public abstract void upLoadImg(@PartMap Map<String, RequestBody> map, Context context);
    }
}
