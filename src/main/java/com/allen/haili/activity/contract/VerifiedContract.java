/*
 * Submits verification data and uploads images for it. Submission sends a RequestBody, while the
 * upload sends a map from part names to RequestBody values marked with Retrofit's @PartMap for
 * multipart sending, and both pass a Context. Both calls return VerifiedBean, so the view uses
 * separate callbacks to tell a submit result from an upload result.
 */
package com.allen.haili.activity.contract;

import android.content.Context;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.VerifiedBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.PartMap;

public interface VerifiedContract {
    interface VerifiedModel extends IBaseModel {
        Observable<VerifiedBean> reqVerified(RequestBody body, Context context);//提交认证

        Observable<VerifiedBean> upLoadImg(@PartMap Map<String, RequestBody> params, Context context);//上传图片
    }

    interface VerifiedView extends IBaseActivity {
        void showVerifiedResult(VerifiedBean result);//提交认证回调

        void showVerifiedError(String msg);

        void uploadImgResult(VerifiedBean result);//上传图片回调

        void uploadImgError(String msg);

        void showNetworkError();
    }

    abstract class VerifiedPresenter extends BasePresenter<VerifiedModel, VerifiedView> {
        public abstract void reqVerified(RequestBody body, Context context);

        public abstract void upLoadImg(@PartMap Map<String, RequestBody> params, Context context);
    }
}
