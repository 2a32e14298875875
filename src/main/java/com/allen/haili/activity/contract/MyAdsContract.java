/*
 * Defines the MVP contract for an address list screen: loading the AddressListBean, deleting an
 * address, and adding or updating one. The presenter passes request bodies, and for the two write
 * calls also a Context, to the model, which returns RxJava Observables. The view has its own
 * result and error callbacks for each.
 */
package com.allen.haili.activity.contract;

import android.content.Context;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.AddressListBean;
import com.allen.haili.bean.BaseResBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface MyAdsContract {
    interface MyAdsView extends IBaseActivity {
        void showAdsListInfoResult(AddressListBean mResponse);

        void showAdsListInfoError(String msg);

        void deleteAddressResult(BaseResBean baseResBean);

        void deleteAddressError(String msg);

        void addOrUppAddressResult(BaseResBean baseResBean);

        void addOrUppAddressError(String msg);

        void showNetworkError();
    }


    abstract class MyAdsPresenter extends BasePresenter<MyAdsModel, MyAdsView> {

        /**
         * Takes no argument, and neither does the model's Observable<AddressListBean> counterpart.
         */
        public abstract void getAdsListInfo();

        /**
         * Delete and add-or-update both yield BaseResBean, but each has its own result and error
         * callbacks, so the view can tell which write finished.
         */
        public abstract void deleteAddress(RequestBody body, Context context);

        public abstract void addOrUppAddress(RequestBody body, Context context);
    }

    interface MyAdsModel extends IBaseModel {
        Observable<AddressListBean> getAdsListInfo();
        Observable<BaseResBean> deleteAddress(RequestBody body, Context context);
        Observable<BaseResBean> addOrUppAddress(RequestBody body, Context context);
    }

}
