/*
 * Lays out the view, model and presenter for three requests: submitting a RequestBody that returns
 * an AddLogisiticsBean, fetching a WuLiuCompanyBean from a parameter map, and uploading images
 * that return a VerifiedBean. Every model call also takes a Context. The presenter repeats the
 * model signatures, so each result type lines up with a view success callback and a String error
 * counterpart.
 */
package com.allen.haili.activity.contract;

import android.content.Context;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.AddLogisiticsBean;
import com.allen.haili.bean.VerifiedBean;
import com.allen.haili.bean.WuLiuCompanyBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.PartMap;

public interface AddLogisiticsContract {
    interface AddLogisiticsView extends IBaseActivity {
        void showAddLogisiticsResult(AddLogisiticsBean addLogisiticsBean);

        void showAddLogisiticsError(String error);

        void showNetworkError();

        void uploadImgResult(VerifiedBean idCardBackBean);

        void uploadImgError(String errorMsg);

        void WuLiuCompanyResult(WuLiuCompanyBean idCardBackBean);

        void WuLiuCompanyError(String errorMsg);
    }

    interface AddLogisiticsModel extends IBaseModel {
        Observable<AddLogisiticsBean> getAddLogisitics(RequestBody requestBody, Context mContext);

        Observable<WuLiuCompanyBean> getWuLiuCompany(@PartMap HashMap<String, Object> map, Context mContext);

        /**
         * Each map entry pairs a part name with an okhttp RequestBody.
         */
        Observable<VerifiedBean> upLoadImg(@PartMap Map<String, RequestBody> map, Context context);
    }

    abstract class AddLogisiticsPresenter extends BasePresenter<AddLogisiticsModel, AddLogisiticsView> {
        public abstract void getAddLogisitics(RequestBody requestBody, Context mContext);

        public abstract void getWuLiuCompany(@PartMap HashMap<String, Object> map, Context mContext);

        public abstract void upLoadImg(@PartMap Map<String, RequestBody> map, Context context);
    }
}
