/*
 * Loads the home seckill data: loadHomeSeckillData posts the body through the model, registers the
 * subscription with mRxManager, and hands the raw BaseJson to the view without checking its code.
 * Both callbacks check mIView again, since they run after the response arrives.
 */
package com.allen.haili.fragment.presenter;

import com.allen.haili.bean.BaseJson;
import com.allen.haili.fragment.contract.HomeSeckillContract;
import com.allen.haili.fragment.model.HomeSeckillModel;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class HomeSeckillPresenter extends HomeSeckillContract.HomeSeckillPresenter{
    public static HomeSeckillPresenter newInstance(){
        return new HomeSeckillPresenter();
    }

    @Override
    public void loadHomeSeckillData(RequestBody body) {
        if(mIView==null || mIModel==null)
            return;
        mRxManager.register(mIModel.postHomeSeckill(body).subscribe(new Consumer<BaseJson>() {
            @Override
            public void accept(BaseJson baseJson) throws Exception {
                if(mIView==null)
                    return;
                mIView.showHomeSeckillData(baseJson);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if(mIView==null)
                    return;
                // A failure shows the network-error toast and then showNetError with an empty
                // message, as the home main load does.
                mIView.showToast("网络异常");
                mIView.showNetError("");
            }
        }));
    }


    @Override
    protected HomeSeckillContract.IHomeSeckillModle getModel() {
        return HomeSeckillModel.newInstance();
    }
}
