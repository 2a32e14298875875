/*
 * Loads wallet information and checks whether the user has a bound bank card. Each of the two
 * methods guards on the view and the model, shows a MyDialogLoading on the caller's Context,
 * subscribes to the model and registers the subscription with mRxManager. Both callbacks dismiss
 * the dialog first and only then check the view, so the dialog closes even if the view is gone.
 * Replies go to the view unchecked, and failures arrive as an empty-string error.
 */
package com.allen.haili.activity.presenter;

import android.content.Context;

import com.allen.haili.activity.contract.CashWalletContract;
import com.allen.haili.activity.model.CashWalletModel;
import com.allen.haili.bean.CashWalletBean;
import com.allen.haili.bean.UserIsBindBankBean;
import com.allen.haili.view.MyDialogLoading;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class CashWalletPresenter extends CashWalletContract.CashWalletPresenter {
    public CashWalletPresenter() {

    }

    public static CashWalletPresenter newInstance() {
        return new CashWalletPresenter();
    }

    @Override
    protected CashWalletContract.CashWalletModel getModel() {
        return CashWalletModel.newInstance();
    }

    @Override
    public void getCashWalletInfo(HashMap map,Context context) {
        if (mIView == null) return;
        if (mIModel == null) return;
        // Created only once both guards pass; declared final because the callbacks below capture
        // it.
        final MyDialogLoading dialog = new MyDialogLoading(context);
        dialog.show();
        // The HashMap and the Context go to the model exactly as given.
        mRxManager.register(mIModel.getCashWalletInfo(map,context).subscribe(new Consumer<CashWalletBean>() {
            @Override
            public void accept(CashWalletBean obj) throws Exception {
                if (dialog!=null){
                    dialog.dismiss();
                }
                if (mIView == null) return;
                mIView.showCashWalletResult(obj);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (dialog!=null){
                    dialog.dismiss();
                }
                if (mIView == null) return;
                // The throwable is discarded, so the view learns only that the wallet call failed.
                mIView.showCashWalletError("");
            }
        }));
    }

    @Override
    public void getUserBindBank(Context context) {
        if (mIView == null) return;
        if (mIModel == null) return;
        final MyDialogLoading dialog = new MyDialogLoading(context);
        dialog.show();
        // Only the Context is passed; this query takes no parameters of its own.
        mRxManager.register(mIModel.getUserBindBank(context).subscribe(new Consumer<UserIsBindBankBean>() {
            @Override
            public void accept(UserIsBindBankBean obj) throws Exception {
                if (dialog!=null){
                    dialog.dismiss();
                }
                if (mIView == null) return;
                mIView.showUserIsBindBankResult(obj);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (dialog!=null){
                    dialog.dismiss();
                }
                if (mIView == null) return;
                // Uses a different error method from the wallet query, so the view can tell which
                // of the two requests failed.
                mIView.showUserIsBindBankError("");
            }
        }));
    }
}
