/*
 * Drives the network calls behind the verification-code screen: sending a code, checking a code
 * against a mobile number, logging in, and checking whether a user is registered. Each public
 * method asks the model from getModel for an observable and subscribes with a success consumer and
 * an error consumer. It then hands the resulting disposable to mRxManager. Replies are split on
 * their code field, so the view gets either the bean or the server's message, and thrown errors
 * become a fixed error text or a network-error callback.
 */
package com.allen.haili.activity.presenter;

import com.allen.haili.activity.contract.VerificationInputContract;
import com.allen.haili.activity.model.VerificationInputModel;
import com.allen.haili.bean.CheckUserBean;
import com.allen.haili.bean.CheckVcBean;
import com.allen.haili.bean.LoginResultBean;
import com.allen.haili.bean.SendVcBean;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class VerificationInputPresenter extends VerificationInputContract.VerificationInputPresenter {

    /**
     * Returns a new presenter on every call; nothing is cached or shared between instances.
     */
    public static VerificationInputPresenter newInstance(){
        return new VerificationInputPresenter();
    }

    @Override
    protected VerificationInputContract.VerificationInputModel getModel() {
        return VerificationInputModel.newInstance();
    }

    @Override
    public void postSendVc(RequestBody loginmap) {
        // The view and the model must both be present, otherwise the request is skipped and the
        // view gets no callback at all.
        if(mIView==null||mIModel==null) return;
        // The Disposable returned by subscribe is handed to mRxManager, so this subscription is
        // tracked with the presenter's others and not dropped.
        mRxManager.register(mIModel.postSendVc(loginmap)
                .subscribe(new Consumer<SendVcBean>() {
                    @Override
                    public void accept(SendVcBean persionReq) throws Exception {
                        // Checked again because the reply arrives later, and the view reference
                        // may have been cleared in the meantime.
                        if(mIView==null) return;
                        // Only the string "1" counts as success; a code of "0", for example,
                        // routes the server's msg to showSendVcResultError.
                        if(persionReq.getCode().equals("1")) {
                            mIView.showSendVcResult(persionReq);
                        }else{
                            mIView.showSendVcResultError(persionReq.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(mIView==null) return;
                        // A thrown error reports a fixed network-error text through the same error
                        // callback that a rejected code uses.
                        mIView.showSendVcResultError("网络异常");
                    }
                }));
    }

    @Override
    public void getCheckVcCode(String verificationCode, String mobile) {
        if(mIView==null||mIModel==null) return;
        // Takes the code and the mobile number as separate arguments, unlike the send and login
        // calls, which take a RequestBody built by the caller.
        mRxManager.register(mIModel.getCheckVcCode(verificationCode, mobile)
                .subscribe(new Consumer<CheckVcBean>() {
                    @Override
                    public void accept(CheckVcBean persionReq) throws Exception {
                        if(mIView==null) return;
                        if(persionReq.getCode().equals("1")) {
                            mIView.showCheckVcCodeResult(persionReq);
                        }else{
                            mIView.showCheckVcCodeResultError(persionReq.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(mIView==null) return;
                        // A thrown error reuses the check error callback with a fixed check-failed
                        // text, so the callback alone does not tell it apart from a server
                        // rejection.
                        mIView.showCheckVcCodeResultError("校验验证码失败");
                    }
                }));
    }

    @Override
    public void postLogin(RequestBody loginBody) {
        if(mIView==null||mIModel==null) return;
        mRxManager.register(mIModel.postLogin(loginBody)
                .subscribe(new Consumer<LoginResultBean>() {
                    @Override
                    public void accept(LoginResultBean persionReq) throws Exception {
                        if(mIView==null) return;
                        // "1" goes to the success callback; any other code, "-1" included, goes to
                        // the error callback so a loading state shown by the view is cleared.
                        if(persionReq.getCode().equals("1")) {
                            mIView.showLoginResult(persionReq);
                        }else{
                            mIView.showLoginError(persionReq.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(mIView==null) return;
                        // Any thrown error, not only a network one, ends in showLoginError with a
                        // fixed login-error text.
                        mIView.showLoginError("登录异常");

                    }
                }));
    }

    @Override
    public void getCheckUserRegister(String checkUser,int wrongType) {
        if(mIView==null||mIModel==null) return;

        mRxManager.register(mIModel.getCheckUserRegister(checkUser,wrongType)
                .subscribe(new Consumer<CheckUserBean>() {
                    @Override
                    public void accept(CheckUserBean persionReq) throws Exception {
                        if(mIView==null) return;
                        // Here the code is compared as an int with 1, not as the string "1" used
                        // by the other three calls.
                        if(persionReq.getCode()==1) {
                            mIView.showgetCheckUserRegister(persionReq);
                        }else{
                            mIView.showgetCheckUserRegisterError(persionReq.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(mIView==null) return;
                        // Unlike the other methods, a thrown error calls showNetworkError with no
                        // message instead of the error callback used for a rejected reply.
                        mIView.showNetworkError();
                    }
                }));


    }


}
