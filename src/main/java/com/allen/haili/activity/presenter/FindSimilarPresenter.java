/*
 * Loads items similar to a given product id and sends them to the view, choosing the callback from
 * the response's code field. A code of "1" counts as success; any other code sends the server's
 * message to the error callback. A thrown error calls the view's generic network-error method
 * instead.
 */
package com.allen.haili.activity.presenter;

import com.allen.haili.activity.contract.FindSimilarContract;
import com.allen.haili.activity.model.FindSimilarModel;
import com.allen.haili.bean.FindSimilarRecoBean;

import io.reactivex.functions.Consumer;

public class FindSimilarPresenter extends FindSimilarContract.Presenter {

    public static FindSimilarPresenter newInstance() {
        return new FindSimilarPresenter();
    }

    @Override
    protected FindSimilarContract.IModel getModel() {
        return FindSimilarModel.newInstance();
    }

    /**
     * Empty, so nothing loads until getFindSimilarInfo is called.
     */
    @Override
    public void onStart() {
        
    }

    @Override
    public void getFindSimilarInfo(String product_id) {
        if ((mIView == null) || (mIModel == null)) return;


        mRxManager.register(mIModel.getFindSimilarInfo(product_id).subscribe(new Consumer<FindSimilarRecoBean>() {
            @Override
            public void accept(FindSimilarRecoBean bean) throws Exception {

                if (mIView == null) return;

                // Only the exact string "1" counts as success; for example, a code of "0" routes
                // bean.getMsg() to showgetFindSimilarInfoError.
                if (bean.getCode().equals("1")) {
                    mIView.showgetFindSimilarInfo(bean);
                } else {
                    mIView.showgetFindSimilarInfoError(bean.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null) return;
                mIView.showNetworkError();
            }
        }));


    }
}
