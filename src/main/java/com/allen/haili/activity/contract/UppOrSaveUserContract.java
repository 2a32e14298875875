/*
 * Saves user information and uploads images. The save sends a single RequestBody, while the upload
 * takes a map from part names to RequestBody values marked with Retrofit's @PartMap, the form a
 * multipart request uses. Both model calls return Observables, and each result reaches the view
 * through its own success or error callback.
 */
package com.allen.haili.activity.contract;

import android.content.Context;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.bean.VerifiedBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.PartMap;

/** 上传或保存用户信息接口
 */

public interface UppOrSaveUserContract {
    interface UppOrSaveUserModel extends IBaseModel {
        Observable<BaseResBean> UppOrSaveUser(RequestBody body, Context context);//上传保存用户信息

        Observable<VerifiedBean> upLoadImg(@PartMap Map<String, RequestBody> params, Context context);//上传图片
    }

    interface UppOrSaveUserView extends IBaseActivity {
        void showUppOrSaveUserResult(BaseResBean result);//上传保存用户信息回调

        void showUppOrSaveUserError(String msg);

        /**
         * The image upload answers with VerifiedBean, the same type that VerifiedContract uses for
         * its upload.
         */
        void uploadImgResult(VerifiedBean result);//上传图片回调

        void uploadImgError(String msg);

        void showNetworkError();
    }

    abstract class UppOrSaveUserPresenter extends BasePresenter<UppOrSaveUserModel, UppOrSaveUserView> {
        public abstract void UppOrSaveUser(RequestBody body, Context context);

        public abstract void upLoadImg(@PartMap Map<String, RequestBody> params, Context context);
    }
}
