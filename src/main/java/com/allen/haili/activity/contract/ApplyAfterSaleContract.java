/*
 * Lays out the view, model and presenter for an after-sale application and an image upload. The
 * application is sent as a RequestBody and returns an ApplyAfterSaleBean. The upload is sent as a
 * map of multipart RequestBody parts and returns a VerifiedBean. Both model calls take a Context,
 * and the presenter methods take the same arguments.
 */
package com.allen.haili.activity.contract;

import android.content.Context;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.ApplyAfterSaleBean;
import com.allen.haili.bean.VerifiedBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.PartMap;

public interface ApplyAfterSaleContract {
    interface ApplyAfterSaleView extends IBaseActivity {
        void showApplyAfterSaleResult(ApplyAfterSaleBean applyAfterSaleBean);

        void showApplyAfterSaleError(String errorMsg);

        void showNetworkError();

        /**
         * Upload results come through their own pair of callbacks, separate from the application
         * result.
         */
        void uploadImgResult(VerifiedBean verifiedBean);

        void uploadImgError(String msg);
    }

    interface ApplyAfterSaleModel extends IBaseModel {
        Observable<ApplyAfterSaleBean> reqApplyAfterSale(RequestBody body, Context mContext);

        Observable<VerifiedBean> upLoadImg(@PartMap Map<String, RequestBody> map, Context context);
    }

    abstract class ApplyAfterSalePresenter extends BasePresenter<ApplyAfterSaleModel, ApplyAfterSaleView> {
        public abstract void reqApplyAfterSale(RequestBody body, Context mContext);

        public abstract void upLoadImg(@PartMap Map<String, RequestBody> map, Context context);

    }

}
