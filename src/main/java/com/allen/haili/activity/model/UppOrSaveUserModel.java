/*
 * Network model for a user-info screen. One call posts a saved or updated profile body, and the
 * other uploads images as a map of parts. Both reach the same base address through a newly created
 * Api proxy and apply the shared RxHelper transformer.
 */
package com.allen.haili.activity.model;

import android.content.Context;

import com.allen.haili.activity.contract.UppOrSaveUserContract;
import com.allen.haili.base.BaseModel;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.bean.VerifiedBean;
import com.allen.haili.net.RetrofitCreateHelper;
import com.allen.haili.net.RxHelper;
import com.allen.haili.net.api.Api;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public class UppOrSaveUserModel extends BaseModel implements UppOrSaveUserContract.UppOrSaveUserModel{

    public static UppOrSaveUserModel newInstance() {
        return new UppOrSaveUserModel();
    }
    @Override
    public Observable<BaseResBean> UppOrSaveUser(RequestBody body, Context context) {
        return RetrofitCreateHelper
                .createApi(Api.class,"http://mapi.shopapp.example/")
                .postSaveOrUppInfo(body).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Shares the postUpLoadImg endpoint with VerifiedModel.upLoadImg, so both screens receive a
     * VerifiedBean for an upload.
     */
    @Override
    public Observable<VerifiedBean> upLoadImg(Map<String, RequestBody> map, Context context) {
        return RetrofitCreateHelper
                .createApi(Api.class,"http://mapi.shopapp.example/")
                .postUpLoadImg(map).compose(RxHelper.rxSchedulerHelper());
    }
}
