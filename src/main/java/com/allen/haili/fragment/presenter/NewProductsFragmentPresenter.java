/*
 * Presenter with a single request: loadHomeSeckillData posts the given body through the model's
 * postHomeSeckill and passes the whole BaseJson to showHomeSeckillData without checking its code.
 * On failure it shows a network-error toast and calls showNetError, and the subscription's
 * Disposable is registered with the inherited mRxManager.
 */
package com.allen.haili.fragment.presenter;

import com.allen.haili.bean.BaseJson;
import com.allen.haili.fragment.contract.NewProductsFragmentContract;
import com.allen.haili.fragment.model.NewProductsFragmentModel;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class NewProductsFragmentPresenter extends NewProductsFragmentContract.Presenter{

    public static NewProductsFragmentPresenter newInstance(){
        return new NewProductsFragmentPresenter();
    }

    @Override
    public void loadHomeSeckillData(RequestBody params) {
        // When the view is detached or the model is missing, no request is made.
        if (mIView == null || mIModel == null)
            return;
        mRxManager.register(mIModel.postHomeSeckill(params)
                .subscribe(new Consumer<BaseJson>() {
                    @Override
                    public void accept( BaseJson homeSeckill) throws Exception {
                        // Checked again because the view may detach before the response arrives.
                        if(mIView == null) return;
                        mIView.showHomeSeckillData(homeSeckill);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept( Throwable throwable) throws Exception {
                        if(mIView == null) return;
                        mIView.showToast("网络异常");
                        mIView.showNetError("");
                    }
                })
        );
    }

    @Override
    protected NewProductsFragmentContract.IModle getModel() {
        return NewProductsFragmentModel.newInstance();
    }
}
