/*
 * Fetches one data set for a beauty sub-page. getBeautySecondData passes the caller's HashMap of
 * parameters straight to the model, subscribes, and registers the subscription with mRxManager.
 * Replies go to the view whatever their code, and failures become an error call with an empty
 * string.
 */
package com.allen.haili.activity.presenter;

import com.allen.haili.activity.contract.BeautySecondContract;
import com.allen.haili.activity.model.BeautySecondModel;
import com.allen.haili.bean.BeautySecondBean;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class BeautySecondPresenter extends BeautySecondContract.Presenter {
    public BeautySecondPresenter() {

    }

    public static BeautySecondPresenter newInstance() {
        return new BeautySecondPresenter();
    }

    @Override
    protected BeautySecondContract.IModel getModel() {
        return BeautySecondModel.newInstance();
    }

    @Override
    public void getBeautySecondData(HashMap map) {
        // Returns silently when the view or the model is absent; the map is neither inspected nor
        // copied here.
        if (mIView == null) return;
        if (mIModel == null) return;
        mRxManager.register(mIModel.getBeautySecondData(map).subscribe(new Consumer<BeautySecondBean>() {
            @Override
            public void accept(BeautySecondBean beautySecondBean) throws Exception {
                // Rechecked because the view may have detached before the reply arrived.
                if (mIView == null) return;
                mIView.showgetBeautySecondDatas(beautySecondBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null) return;
                mIView.showgetBeautySecondDatasError("");
            }
        }));
    }

    /**
     * Empty start hook; it triggers no load.
     */
    @Override
    public void onStart() {

    }
}
