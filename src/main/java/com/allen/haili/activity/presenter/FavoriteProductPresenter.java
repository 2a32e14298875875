/*
 * Fetches the ZuJi list, deletes entries and clears all entries, passing each model result or
 * failure on to the view. Every request method needs both mIView and mIModel, subscribes to the
 * model's stream and registers the subscription with mRxManager. The fetch and delete calls show a
 * MyDialogLoading built on the passed Context and dismiss it in both the success and the error
 * consumer. The clear call shows no dialog. Failures reach the view as an empty message string,
 * and the Throwable itself is never passed on.
 */
package com.allen.haili.activity.presenter;

import android.content.Context;

import com.allen.haili.activity.contract.FavoriteProductContract;
import com.allen.haili.activity.model.FavoriteProductModel;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.bean.ZuJiBean;
import com.allen.haili.view.MyDialogLoading;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

import okhttp3.RequestBody;

public class FavoriteProductPresenter extends FavoriteProductContract.FavoriteProductPresenter {

    public static FavoriteProductPresenter newInstance(){
        return new FavoriteProductPresenter();
    }

    @Override
    protected FavoriteProductContract.FavoriteProductModel getModel() {
        return FavoriteProductModel.newInstance();
    }

    @Override
    public void getZuJiListInfo(HashMap params, Context context) {
        // Without both a view and a model there is nothing to call or report to, so the request is
        // skipped before any dialog is shown.
        if ((mIView == null) || (mIModel == null)) return;

        MyDialogLoading mg = new MyDialogLoading(context);
        mg.show();

        mRxManager.register(mIModel.getZuJiListInfo(params, context).subscribe(new Consumer<ZuJiBean>() {
            @Override
            public void accept(ZuJiBean bean) throws Exception {
                // The dialog is closed before the view check, so it goes away even when the view
                // is gone by the time the response arrives.
                if (mg!=null)
                    mg.dismiss();

                // mIView is read again at callback time because the request outlives this method
                // call; if it is null by then, the result is dropped.
                if (mIView == null) return;
                mIView.showZuJiResult(bean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mg!=null)
                    mg.dismiss();

                if (mIView == null) return;
                mIView.showZuJiError("");
            }
        }));
    }

    @Override
    public void deleteZuJi(RequestBody body, Context context) {
        if ((mIView == null) || (mIModel == null)) return;

        // Each delete call creates its own dialog, captured only by the two consumers below, so
        // overlapping calls close their dialogs independently.
        MyDialogLoading mg = new MyDialogLoading(context);
        mg.show();

        mRxManager.register(mIModel.deleteZuJi(body, context).subscribe(new Consumer<BaseResBean>() {
            @Override
            public void accept(BaseResBean bean) throws Exception {
                if (mg!=null)
                    mg.dismiss();

                if (mIView == null) return;
                mIView.showDeleteZuJiResult(bean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Dismissing on failure too keeps a failed delete from leaving the dialog on
                // screen.
                if (mg!=null)
                    mg.dismiss();

                if (mIView == null) return;
                mIView.showDeleteZuJiError("");
            }
        }));
    }

    @Override
    public void postClearZuJi() {
        if ((mIView == null) || (mIModel == null)) return;


        // Unlike fetch and delete, clearing needs no Context and runs with no loading dialog, so
        // the view gets no progress indication.
        mRxManager.register(mIModel.postClearZuJi().subscribe(new Consumer<BaseJson>() {
            @Override
            public void accept(BaseJson bean) throws Exception {

                if (mIView == null) return;
                mIView.showpostClearZuJi(bean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

                if (mIView == null) return;
                mIView.showpostClearZuJiError("");
            }
        }));
    }
}
