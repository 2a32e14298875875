/*
 * Its only code supplies ShareImageModel as the model; it adds no request methods beyond what its
 * contract base provides.
 */
package com.allen.haili.activity.presenter;

import com.allen.haili.activity.contract.ShareImageContract;
import com.allen.haili.activity.model.ShareImageModel;

public class ShareImagePresenter extends ShareImageContract.Presenter {
    public static ShareImagePresenter newInstance() {
        return new ShareImagePresenter();
    }

    @Override
    protected ShareImageContract.IModle getModel() {
        return ShareImageModel.newInstance();
    }
}
