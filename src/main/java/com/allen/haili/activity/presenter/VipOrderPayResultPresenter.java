/*
 * Handles two requests for the page shown after a member order is paid: fetching new-member
 * exclusive data for a token, and posting a top-id body. Both skip when the view or model is null,
 * treat only a code of "1" as success, and otherwise send the server's msg. Any thrown error goes
 * through the same error callback with a fixed network-error text.
 */
package com.allen.haili.activity.presenter;

import com.allen.haili.activity.contract.VipOrderPayResultContract;
import com.allen.haili.activity.model.VipOrderPayResultModel;
import com.allen.haili.bean.NewPersonBean;
import com.allen.haili.bean.VipOrderResultTopidBean;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class VipOrderPayResultPresenter extends VipOrderPayResultContract.Presenter {
    public static VipOrderPayResultPresenter newInstance(){
        return new VipOrderPayResultPresenter();
    }
    @Override
    protected VipOrderPayResultContract.IModel getModel() {
        return VipOrderPayResultModel.newInstance();
    }

    /**
     * Does nothing, so no request starts here, and both calls must be made explicitly.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void getNewMembershipExclusiveData(String token) {

        if(mIView==null||mIModel==null) return;
        // The token is passed as is; a null or empty token is not checked here and is left to the
        // server's reply.
        mRxManager.register(mIModel.getNewMembershipExclusiveData(token)
                .subscribe(new Consumer<NewPersonBean>() {
                    @Override
                    public void accept(NewPersonBean persionReq) throws Exception {
                        if(mIView==null) return;
                        if(persionReq.getCode().equals("1")) {
                            mIView.showgetNewMembershipExclusiveData(persionReq);
                        }else{
                            mIView.showgetNewMembershipExclusiveDataError(persionReq.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(mIView==null) return;
                        // Thrown errors share the error callback with server rejections, so the
                        // view receives a text either way and shows one error path.
                        mIView.showgetNewMembershipExclusiveDataError("网络异常");
                    }
                }));
    }

    @Override
    public void postNewVipTopId(RequestBody bodyBody) {
        if(mIView==null||mIModel==null) return;
        // The RequestBody is built by the caller; this method only forwards it and routes the
        // reply by its code.
        mRxManager.register(mIModel.postNewVipTopId(bodyBody)
                .subscribe(new Consumer<VipOrderResultTopidBean>() {
                    @Override
                    public void accept(VipOrderResultTopidBean persionReq) throws Exception {
                        if(mIView==null) return;
                        if(persionReq.getCode().equals("1")) {
                            mIView.showpostNewVipTopId(persionReq);
                        }else{
                            mIView.showpostNewVipTopIdError(persionReq.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(mIView==null) return;
                        mIView.showpostNewVipTopIdError("网络异常");
                    }
                }));
    }
}
