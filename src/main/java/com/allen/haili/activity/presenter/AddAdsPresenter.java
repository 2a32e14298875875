/*
 * Drives the address-editing screen: loading the city list, saving or deleting an address, and
 * fetching address suggestions from a parameter map. Every method checks that mIView and mIModel
 * are set and subscribes to the matching model stream. It registers that subscription with
 * mRxManager, then passes the bean to a view result method or a failure to a view error method.
 * Only the save call shows a loading dialog, and only the suggestion lookup inspects the reply's
 * code before choosing the result path.
 */
package com.allen.haili.activity.presenter;

import android.content.Context;

import com.allen.haili.activity.contract.AddAdsContract;
import com.allen.haili.activity.model.AddAdsModel;
import com.allen.haili.bean.AssociationAddressBean;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.bean.CityListBean;
import com.allen.haili.view.MyDialogLoading;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

import okhttp3.RequestBody;

public class AddAdsPresenter extends AddAdsContract.AddAdsPresenter {


    public static AddAdsPresenter newInstance(){
        return new AddAdsPresenter();
    }

    @Override
    protected AddAdsContract.AddAdsModel getModel() {
        return AddAdsModel.newInstance();
    }


    @Override
    public void getCityListInfo() {
        if (mIView != null && mIModel != null) {
            // The city list goes to the view unchecked, so any reply code, success or not, lands
            // in showCityListInfoResult.
            mRxManager.register(mIModel.getCityListInfo().subscribe(new Consumer<CityListBean>() {
                @Override
                public void accept(CityListBean bean) throws Exception {
                    if (mIView == null) return;
                    mIView.showCityListInfoResult(bean);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    if (mIView == null) return;
                    mIView.showCityListInfoError("");
                }
            }));
        }
    }

    @Override
    public void addOrUppAddress(RequestBody body, Context mContext) {
        if (mIView != null && mIModel != null) {
            // The dialog is created per call from the passed Context and shown before the request
            // is subscribed, so it covers the whole round trip.
            MyDialogLoading dialog = new MyDialogLoading(mContext);
            dialog.show();
            mRxManager.register(mIModel.addOrUppAddress(body, mContext).subscribe(new Consumer<BaseResBean>() {
                @Override
                public void accept(BaseResBean bean) throws Exception {
                    // The dialog is dismissed before the view check so it closes even when mIView
                    // has been cleared in the meantime.
                    if (dialog != null) dialog.dismiss();
                    if (mIView == null) return;
                    mIView.addOrUppAddressResult(bean);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // The error path dismisses too; without it a failed save would leave the
                    // dialog on screen.
                    if (dialog != null) dialog.dismiss();
                    if (mIView == null) return;
                    mIView.addOrUppAddressError("");
                }
            }));
        }
    }

    @Override
    public void deleteAddress(RequestBody body) {
        if (mIView != null && mIModel != null) {
            mRxManager.register(mIModel.deleteAddress(body).subscribe(new Consumer<BaseResBean>() {
                @Override
                public void accept(BaseResBean bean) throws Exception {
                    if (mIView == null) return;
                    mIView.deleteAddressResult(bean);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    if (mIView == null) return;
                    mIView.deleteAddressError("");
                }
            }));
        }
    }

    @Override
    public void getAssociationAddresssInfo(HashMap map) {
        if (mIView != null && mIModel != null) {
            mRxManager.register(mIModel.getAssociationAddresssInfo(map).subscribe(new Consumer<AssociationAddressBean>() {
                @Override
                public void accept(AssociationAddressBean bean) throws Exception {
                    if (mIView == null) return;
                    // Only code "1" counts as success; any other code goes to the same error
                    // method as a failed request. A null code throws here, and RxJava passes that
                    // exception to the error consumer below rather than crashing.
                    if(bean.getCode().equals("1")){
                        mIView.showgetAssociationAddresssInfo(bean);
                    }else{
                        mIView.showgetAssociationAddresssInfoError("");
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    if (mIView == null) return;
                    mIView.showgetAssociationAddresssInfoError("");
                }
            }));
        }
    }
}
