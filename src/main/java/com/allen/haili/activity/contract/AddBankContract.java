/*
 * Lays out the view, model and presenter for three bank card requests: a BankCardInfoBean looked
 * up by card number, an add-or-update sent as a RequestBody with a Context, and a delete by id.
 * The last two both return BaseResBean.
 */
package com.allen.haili.activity.contract;

import android.content.Context;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.BankCardInfoBean;
import com.allen.haili.bean.BaseResBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface AddBankContract {
    interface AddBankView extends IBaseActivity {
        void getBankName(BankCardInfoBean bankCardInfoBean);
        void getBankNameError(String errorMsg);

        /**
         * Receives a BaseResBean, the same type the model's addOrUppBank emits.
         */
        void addOrUppAddressResult(BaseResBean baseResBean);

        void addOrUppAddressError(String errorMsg);

        void deleteAddressResult(BaseResBean baseResBean);

        void deleteAddressError(String errorMsg);
        void showNetworkError();
    }

    interface AddBankModel extends IBaseModel {
        Observable<BankCardInfoBean> getBankName(String cardNo);

        Observable<BaseResBean> addOrUppBank(RequestBody body,Context context);

        /**
         * Takes only the id string, unlike addOrUppBank, which sends a full RequestBody.
         */
        Observable<BaseResBean> deleteBank(String id);
    }

    abstract class AddBankPresenter extends BasePresenter<AddBankModel, AddBankView> {
        public abstract void getBankName(String cardNo);

        public abstract void addOrUppBank(RequestBody body,Context context);

        public abstract void deleteBank(String id);
    }
}
