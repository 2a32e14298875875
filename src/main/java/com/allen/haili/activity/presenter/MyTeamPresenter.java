/*
 * Loads the team list by passing a parameter map to the model. A loading dialog is shown on the
 * given Context while the request runs and is dismissed on success or failure before the view is
 * notified.
 */
package com.allen.haili.activity.presenter;

import android.content.Context;

import com.allen.haili.activity.contract.MyTeamContract;
import com.allen.haili.activity.model.MyTeamModel;
import com.allen.haili.bean.MyTeamBean;
import com.allen.haili.view.MyDialogLoading;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class MyTeamPresenter extends MyTeamContract.MyTeamPresenter {

    /**
     * Each call makes a new presenter.
     */
    public static MyTeamPresenter newInstance() {
        return new MyTeamPresenter();
    }

    @Override
    protected MyTeamContract.MyTeamModel getModel() {
        return MyTeamModel.newInstance();
    }

    @Override
    public void getMyTeamListInfo(HashMap params, Context mContext) {
        // When mIView or mIModel is null, neither the dialog nor the request starts.
        if (mIView != null && mIModel != null) {
            MyDialogLoading dialog = new MyDialogLoading(mContext);
            dialog.show();
            mRxManager.register(mIModel.getMyTeamListInfo(params, mContext)
                    .subscribe(new Consumer<MyTeamBean>() {
                        @Override
                        public void accept(MyTeamBean myTeamBean) throws Exception {
                            // Dismissing before the view check means the dialog closes even if the
                            // view is gone when the team list arrives.
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            if (mIView == null) {
                                return;
                            }
                            mIView.showTeamListInfoResult(myTeamBean);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // The error path also closes the dialog, then reports the failure
                            // without the Throwable's detail.
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            if (mIView == null) {
                                return;
                            }
                            mIView.showTeamListInfoError("");
                        }
                    }));
        }
    }
}
