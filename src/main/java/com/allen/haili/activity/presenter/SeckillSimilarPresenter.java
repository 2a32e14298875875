/*
 * Asks the model for items similar to a given product id and reports them to the view. It
 * subscribes to the model's stream, registers the subscription with mRxManager, and checks the
 * view again before each callback.
 */
package com.allen.haili.activity.presenter;

import com.allen.haili.activity.contract.SeckillSimilarContract;
import com.allen.haili.activity.model.SeckillSimilarModel;
import com.allen.haili.bean.FindSimilarRecoBean;

import io.reactivex.functions.Consumer;

public class SeckillSimilarPresenter extends SeckillSimilarContract.Presenter {

    public static SeckillSimilarPresenter newInstance() {
        return new SeckillSimilarPresenter();
    }

    @Override
    protected SeckillSimilarContract.IModel getModel() {
        return SeckillSimilarModel.newInstance();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getSeckillSimilarInfo(String prodId) {
        if (mIView == null || mIModel == null) {
            return;
        }
        mRxManager.register(mIModel.getSeckillSimilarInfo(prodId).subscribe(new Consumer<FindSimilarRecoBean>() {
            @Override
            public void accept(FindSimilarRecoBean basebean) throws Exception {
                if (mIView == null) {
                    return;
                }
                // A string code of "1" shows the data; any other code reports the server's
                // message.
                if (basebean.getCode().equals("1")){
                    mIView.showgetSeckillSimilarInfoInfo(basebean);
                }else  {
                    mIView.showgetSeckillSimilarInfoError(basebean.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null) {
                    return;
                }
                // Stream errors skip the message callback and switch the view to its network-error
                // state.
                mIView.showNetworkError();
            }

        }));
    }
}
