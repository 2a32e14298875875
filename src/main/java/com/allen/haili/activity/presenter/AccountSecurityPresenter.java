/*
 * Forwards two account requests, a review-status lookup and a logout, from the view to the model,
 * and sends each reply or failure back to the view. Each call runs only while both mIView and
 * mIModel are set. It subscribes to the model's stream and registers the subscription with
 * mRxManager. The success and error consumers re-check mIView because they run later, after the
 * request completes.
 */
package com.allen.haili.activity.presenter;

import com.allen.haili.activity.contract.AccountSecurityContract;
import com.allen.haili.activity.model.AccountSecurityModel;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.ShenheBean;

import io.reactivex.functions.Consumer;

public class AccountSecurityPresenter extends AccountSecurityContract.Presenter {


    /**
     * Static factory; each call builds a new presenter.
     */
    public static AccountSecurityPresenter newInstance(){
        return new AccountSecurityPresenter();
    }

    @Override
    protected AccountSecurityContract.IModel getModel() {
        return AccountSecurityModel.newInstance();
    }

    @Override
    public void onStart() {

    }


    @Override
    public void getIsShenheInfo(String userId, String token,String type) {
        // Without a view and a model the call does nothing, so no request is sent and no callback
        // ever fires.
        if (mIView != null && mIModel != null) {
            mRxManager.register(mIModel.getIsShenheInfo(userId, token,type).subscribe(new Consumer<ShenheBean>() {
                @Override
                public void accept(ShenheBean baseBean) throws Exception {
                    if (mIView == null) return;
                    mIView.showgetIsShenheInfo(baseBean);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    if (mIView == null) return;
                    // Any error from the stream, from the network or elsewhere, reaches the view
                    // as the same fixed message.
                    mIView.showgetIsShenheInfoError("Network error.");
                }
            }));
        }
    }

    @Override
    public void postLoginout(){
        if (mIView != null && mIModel != null) {
            mRxManager.register(mIModel.postLoginout().subscribe(new Consumer<BaseJson>() {
                @Override
                public void accept(BaseJson baseBean) throws Exception {
                    if (mIView == null) return;
                    mIView.showpostLoginout(baseBean);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    if (mIView == null) return;
                    mIView.showpostLoginoutError("网络异常");
                }
            }));
        }
    }
}
