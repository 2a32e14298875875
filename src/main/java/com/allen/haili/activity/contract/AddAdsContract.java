/*
 * Lays out the view, model and presenter for four requests: a city list, an AssociationAddressBean
 * looked up from a map of parameters, and an add-or-update and a delete that both send an okhttp
 * RequestBody and come back as BaseResBean. Each presenter method takes the same arguments as its
 * model method, and the view has one success and one String error callback per request, plus a
 * separate showNetworkError.
 */
package com.allen.haili.activity.contract;

import android.content.Context;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.AssociationAddressBean;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.bean.CityListBean;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.RequestBody;

public interface AddAdsContract {
    interface AddAdsView extends IBaseActivity {
        void showCityListInfoResult(CityListBean cityListBean);

        void showCityListInfoError(String error);

        /**
         * Takes no message, unlike the per-request error callbacks.
         */
        void showNetworkError();

        void showgetAssociationAddresssInfo(AssociationAddressBean associationAddressBean);

        void showgetAssociationAddresssInfoError(String error);

        void addOrUppAddressResult(BaseResBean baseResBean);

        void addOrUppAddressError(String errorMsg);

        void deleteAddressResult(BaseResBean baseResBean);

        void deleteAddressError(String errorMsg);
    }

    interface AddAdsModel extends IBaseModel {
        Observable<CityListBean> getCityListInfo();

        /**
         * The map is a raw HashMap, so its key and value types are not checked at compile time.
         */
        Observable<AssociationAddressBean> getAssociationAddresssInfo(HashMap map);

        Observable<BaseResBean> addOrUppAddress(RequestBody body, Context context);

        Observable<BaseResBean> deleteAddress(RequestBody body);
    }

    abstract class AddAdsPresenter extends BasePresenter<AddAdsModel, AddAdsView> {
        public abstract void getCityListInfo();

        public abstract void getAssociationAddresssInfo(HashMap map);

        public abstract void addOrUppAddress(RequestBody body, Context context);

        public abstract void deleteAddress(RequestBody body);
    }
}
