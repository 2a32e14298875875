/*
 * Requests advertisement images for a given version code on the launch screen and forwards them to
 * the view. The response bean is passed on unchecked. On any thrown error the view gets a fixed
 * English "Network error." message rather than the empty string used elsewhere.
 */
package com.allen.haili.activity.presenter;

import com.allen.haili.activity.contract.LaunchContract;
import com.allen.haili.activity.model.LaunModel;
import com.allen.haili.bean.AdImageBean;

import io.reactivex.functions.Consumer;

public class LaunchPresenter extends LaunchContract.LaunchPresenter {

    public static LaunchPresenter newInstance() {
        return new LaunchPresenter();
    }

    @Override
    public void getAdvDatas(int versionCode) {
        // versionCode goes straight to the model; nothing is requested if the view or model is
        // missing.
        if ((mIView == null) || (mIModel == null)) return;

        mRxManager.register(mIModel.getAdImages(versionCode).
            subscribe(new Consumer<AdImageBean>() {
                @Override
                public void accept(AdImageBean adImageBean) throws Exception {
                    if (mIView == null) return;
                    mIView.showAdv(adImageBean);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    if (mIView == null) return;
                    mIView.showAdvError("Network error.");
                }
            })
        );
    }

    @Override
    protected LaunchContract.ILaunchModel getModel() {
        return LaunModel.newInstance();
    }

    /**
     * Empty, so the ads load only through getAdvDatas.
     */
    @Override
    public void onStart() {

    }
}
