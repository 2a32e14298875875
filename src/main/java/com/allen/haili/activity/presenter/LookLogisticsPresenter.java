/*
 * Runs two independent logistics requests, one yielding a WuLiuOneBean and one a WuLiuTwoBean,
 * each with its own parameter map and Context. Both follow one pattern: skip unless view and model
 * exist, show a MyDialogLoading, subscribe through mRxManager, dismiss the dialog on either
 * outcome, then forward the bean or an empty error string. Each call builds its own dialog, so
 * calling both at once shows two dialogs that close separately.
 */
package com.allen.haili.activity.presenter;

import android.content.Context;

import com.allen.haili.activity.contract.LookLogisticsContract;
import com.allen.haili.activity.model.LookLogisticsModel;
import com.allen.haili.bean.WuLiuOneBean;
import com.allen.haili.bean.WuLiuTwoBean;
import com.allen.haili.view.MyDialogLoading;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class LookLogisticsPresenter extends LookLogisticsContract.LookLogisticsPresenter {

    public static LookLogisticsPresenter newInstance() {
        return new LookLogisticsPresenter();
    }

    @Override
    protected LookLogisticsContract.LookLogisticsModel getModel() {
        return LookLogisticsModel.newInstance();
    }

    @Override
    public void getWuLiuListInfo(HashMap map, Context context) {
        if ((mIView == null) || (mIModel == null)) return;

        // The dialog is shown before subscribing, so it is visible for the whole request.
        MyDialogLoading mg = new MyDialogLoading(context);
        mg.show();

        mRxManager.register(mIModel.getWuLiuListInfo(map, context).subscribe(new Consumer<WuLiuOneBean>() {
            @Override
            public void accept(WuLiuOneBean bean) throws Exception {
                // Closing before the view check means the dialog never stays up, even if the view
                // has gone.
                if (mg != null)
                    mg.dismiss();

                if (mIView == null) return;
                mIView.showWuLiuListResult(bean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mg != null)
                    mg.dismiss();

                if (mIView == null) return;
                // The Throwable is discarded; the view only learns that the list request failed.
                mIView.showWuLiuListError("");
            }
        }));
    }

    @Override
    public void getWuLiuBotListInfo(HashMap map, Context context) {
        if ((mIView == null) || (mIModel == null)) return;

        // A separate dialog from the one in getWuLiuListInfo, captured only by this method's
        // consumers.
        MyDialogLoading mg = new MyDialogLoading(context);
        mg.show();

        mRxManager.register(mIModel.getWuLiuBotListInfo(map, context).subscribe(new Consumer<WuLiuTwoBean>() {
            @Override
            public void accept(WuLiuTwoBean bean) throws Exception {
                if (mg != null)
                    mg.dismiss();

                if (mIView == null) return;
                mIView.showWuLiuBotListResult(bean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Dismissed on failure too, so an error cannot leave this dialog showing.
                if (mg != null)
                    mg.dismiss();

                if (mIView == null) return;
                mIView.showWuLiuBotListError("");
            }
        }));
    }
}
