/*
 * Loads user info, recommended items, a message count, shipping info and non-VIP text. Each item
 * is fetched from the model and routed to a paired success or error callback on the view. Every
 * method runs only when mIView and mIModel are both set and registers its subscription with
 * mRxManager. Four of the five methods also read the response code: getMsgNum, getShippedInfo and
 * getNoVipInfo treat only code "1" as success, and getUserInfo turns code "-2" into a "noToken"
 * error. None of these requests shows a loading dialog.
 */
package com.allen.haili.activity.presenter;

import com.allen.haili.activity.contract.MyFgContract;
import com.allen.haili.activity.model.MyFgModel;
import com.allen.haili.bean.MessageNumberBean;
import com.allen.haili.bean.MyFgUserBean;
import com.allen.haili.bean.MyRecommendedBean;
import com.allen.haili.bean.MyShowWuliuBean;
import com.allen.haili.bean.NoVipTextBean;
import com.allen.haili.utils.NotNull;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class MyFgPresenter extends MyFgContract.MyFgPresenter {
    public static MyFgPresenter newInstance() {
        return new MyFgPresenter();
    }

    @Override
    public void getUserInfo(String token, int register, int open) {
        if (mIView != null && mIModel != null) {
            mRxManager.register(mIModel.getUserInfo(token, register, open)
                    .subscribe(new Consumer<MyFgUserBean>() {
                        @Override
                        public void accept(MyFgUserBean myFgUserBean) throws Exception {
                            if (mIView == null) {
                                return;
                            }
                            // Code "-2" is reported as an error with the marker "noToken", so the
                            // view can tell this case apart from a thrown error. Any other code,
                            // for example "0", goes to showGetUserInfoResult. If NotNull.isNotNull
                            // rejects the bean, the bean also goes to showGetUserInfoResult
                            // unchanged.
                            if (NotNull.isNotNull(myFgUserBean) && myFgUserBean.getCode().equals("-2")) {
                                mIView.showGetUserInfoError("noToken");
                            } else {
                                mIView.showGetUserInfoResult(myFgUserBean);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (mIView == null) {
                                return;
                            }
                            mIView.showGetUserInfoError("");
                        }
                    }));
        }
    }

    @Override
    public void getRecommendedInfo(HashMap params) {
        if (mIView != null && mIModel != null) {
            mRxManager.register(mIModel.getRecommendedInfo(params)
                    .subscribe(new Consumer<MyRecommendedBean>() {
                        @Override
                        public void accept(MyRecommendedBean myRecommendedBean) throws Exception {
                            if (mIView == null) {
                                return;
                            }
                            // The result is passed on whatever its code; the view decides how to
                            // handle it.
                            mIView.showRecommendedResult(myRecommendedBean);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (mIView == null) {
                                return;
                            }
                            mIView.showRecommendedError("");
                        }
                    }));
        }
    }

    @Override
    public void getMsgNum() {
        if (mIView != null && mIModel != null) {
            mRxManager.register(mIModel.getMsgNum()
                    .subscribe(new Consumer<MessageNumberBean>() {
                        @Override
                        public void accept(MessageNumberBean messageNumberBean) throws Exception {
                            if (mIView == null) {
                                return;
                            }
                            // Only code "1" counts as success. Any other code calls the same error
                            // callback, with the same empty string, as a thrown error, so the view
                            // cannot tell the two apart.
                            if(messageNumberBean.getCode().equals("1")){
                                mIView.showgetMsgNumResult(messageNumberBean);
                            }else {
                                mIView.showgetMsgNumError("");
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (mIView == null) {
                                return;
                            }
                            mIView.showgetMsgNumError("");
                        }
                    }));
        }
    }

    @Override
    public void getShippedInfo() {
        if (mIView != null && mIModel != null) {
            mRxManager.register(mIModel.getShippedInfo()
                    .subscribe(new Consumer<MyShowWuliuBean>() {
                        @Override
                        public void accept(MyShowWuliuBean myShowWuliuBean) throws Exception {
                            if (mIView == null) {
                                return;
                            }
                            // A code other than "1" sends the server's getMsg text to the error
                            // callback, while a thrown error sends an empty string.
                            if(myShowWuliuBean.getCode().equals("1")){
                                mIView.showgetShippedInfo(myShowWuliuBean);
                            }else {
                                mIView.showgetShippedInfoError(myShowWuliuBean.getMsg());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (mIView == null) {
                                return;
                            }
                            mIView.showgetShippedInfoError("");
                        }
                    }));
        }
    }

    @Override
    public void getNoVipInfo() {
        if (mIView != null && mIModel != null) {
            mRxManager.register(mIModel.getNoVipInfo()
                    .subscribe(new Consumer<NoVipTextBean>() {
                        @Override
                        public void accept(NoVipTextBean noVipTextBean) throws Exception {
                            if (mIView == null) {
                                return;
                            }
                            // Same rule as getShippedInfo: "1" succeeds, and any other code
                            // forwards getMsg.
                            if(noVipTextBean.getCode().equals("1")){
                                mIView.showgetNoVipInfo(noVipTextBean);
                            }else {
                                mIView.showgetNoVipInfoError(noVipTextBean.getMsg());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (mIView == null) {
                                return;
                            }
                            mIView.showgetNoVipInfoError("");
                        }
                    }));
        }
    }

    @Override
    protected MyFgContract.MyFgModel getModel() {
        return MyFgModel.newInstance();
    }
}
