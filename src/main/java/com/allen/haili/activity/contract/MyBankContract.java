/*
 * Defines the MVP contract for a bank-card list screen with two requests: loading the
 * MyBankListBean with no argument, and deleting a card from a RequestBody. The model returns
 * RxJava Observables, and the view has a result and error callback pair for each plus a
 * network-error callback.
 */
package com.allen.haili.activity.contract;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.bean.MyBankListBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface MyBankContract {
    interface MyBankView extends IBaseActivity {
        void showBankListInfoResult(MyBankListBean mResponse);

        void showBankListInfoError(String msg);

        void showNetworkError();

        void deleteBankResult(BaseResBean baseResBean);

        void deleteBankError(String msg);
    }


    abstract class MyBankPresenter extends BasePresenter<MyBankModel, MyBankView> {

        public abstract void getBankListInfo();

        /**
         * Unlike MyAdsContract's deleteAddress, this delete takes no Context, and the model method
         * takes none either.
         */
        public abstract void deleteBank(RequestBody body);
    }

    interface MyBankModel extends IBaseModel {
        Observable<MyBankListBean> getBankListInfo();

        Observable<BaseResBean> deleteBank(RequestBody body);

    }

}
