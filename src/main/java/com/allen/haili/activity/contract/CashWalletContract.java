/*
 * Lays out the view, model and presenter for two requests: cash wallet data fetched from a raw
 * HashMap of parameters, and a bank binding check that needs only a Context. They emit a
 * CashWalletBean and a UserIsBindBankBean, each routed to its own success and String error view
 * callback.
 */
package com.allen.haili.activity.contract;

import android.content.Context;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.CashWalletBean;
import com.allen.haili.bean.UserIsBindBankBean;

import io.reactivex.Observable;

import java.util.HashMap;

public interface CashWalletContract {
    interface CashWalletView extends IBaseActivity {

        void showCashWalletResult(CashWalletBean cashWalletBean);

        void showCashWalletError(String error);

        void showNetworkError();

        void showUserIsBindBankResult(UserIsBindBankBean cashWalletBean);

        void showUserIsBindBankError(String error);
    }

    interface CashWalletModel extends IBaseModel {
        Observable<CashWalletBean> getCashWalletInfo(HashMap hashMap, Context mContext);

        /**
         * Takes no parameter map, only the Context.
         */
        Observable<UserIsBindBankBean> getUserBindBank(Context mContext);
    }

    abstract class CashWalletPresenter extends BasePresenter<CashWalletModel, CashWalletView> {
        public abstract void getCashWalletInfo(HashMap hashMap, Context mContext);

        public abstract void getUserBindBank(Context mContext);
    }

}
