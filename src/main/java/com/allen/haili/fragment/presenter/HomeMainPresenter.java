/*
 * Drives the home screen's network requests. Each public method asks the model for an RxJava
 * stream and subscribes with a success consumer and an error consumer. It then registers the
 * returned subscription with mRxManager. Results go back to the view through mIView, and every
 * callback checks mIView for null first, because the response can arrive after the view is gone.
 * Most responses carry a string code where "1" means success; in four methods "-2" calls the
 * view's noToken and then refreshToken with the same model and view. Transport failures end in
 * showNetError, a toast, or a method-specific error callback, depending on the method.
 */
package com.allen.haili.fragment.presenter;

import com.allen.haili.bean.BaokuanBean;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.CouponHomeDialgoBean;
import com.allen.haili.bean.HomeBannerBean;
import com.allen.haili.bean.HomeCategoryBean;
import com.allen.haili.bean.HomeCategorysBean;
import com.allen.haili.bean.LimitedSeckillBean;
import com.allen.haili.bean.MessageNumberBean;
import com.allen.haili.bean.NewPersonNewMemberBean;
import com.allen.haili.bean.ReceiveCouponBean;
import com.allen.haili.bean.RecommendBean;
import com.allen.haili.bean.TuanyouBean;
import com.allen.haili.fragment.contract.HomeMainContract;
import com.allen.haili.fragment.model.HomeMainModel;
import com.allen.haili.utils.BasTypeTransformationUtil;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * Presenter side of HomeMainContract; mIView, mIModel and mRxManager are not declared here and
 * come from the base class.
 */
public class HomeMainPresenter extends HomeMainContract.HomeMainPresenter {
    /**
     * Returns a new presenter on every call; no instance is shared.
     */
    public static HomeMainPresenter newInstance() {
        return new HomeMainPresenter();
    }

    @Override
    public void loadHomeMainData(RequestBody body) {
        // Both are needed: the model issues the request and the view receives the result, so with
        // either one null the call returns and no request is sent.
        if (mIView == null || mIModel == null)
            return;
        // The Disposable returned by subscribe is handed to mRxManager, so the request's
        // subscription is tracked there rather than left loose.
        mRxManager.register(mIModel.postHomeMain(body).subscribe(new Consumer<BaseJson>() {
            @Override
            public void accept(BaseJson baseJson) throws Exception {
                // Checked again because this runs later, when the response arrives, and the view
                // may have been cleared in between.
                if (mIView == null)
                    return;
                // The raw BaseJson is passed on with no code check; reading its code is left to
                // showHomeMainData.
                mIView.showHomeMainData(baseJson);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null)
                    return;
                // On failure the view gets both a toast with the network-error text and
                // showNetError with an empty message.
                mIView.showToast("网络异常");
                mIView.showNetError("");
            }
        }));

    }

    @Override
    public void getAdImages(int position) {
        if (mIView == null || mIModel == null)
            return;
        // The result goes to the same showHomeMainData as loadHomeMainData, so that callback alone
        // does not say which request produced it; position is forwarded to the model unchanged.
        mRxManager.register(mIModel.getAdImages(position).subscribe(new Consumer<BaseJson>() {
            @Override
            public void accept(BaseJson baseJson) throws Exception {
                if (mIView == null)
                    return;
                mIView.showHomeMainData(baseJson);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null)
                    return;
                mIView.showToast("网络异常");
                mIView.showNetError("");
            }
        }));
    }

    @Override
    public void getcategoryInfo(int catId, int pageNum) {
        if (mIView == null || mIModel == null)
            return;
        mRxManager.register(mIModel.getcategoryInfo(catId, pageNum).subscribe(new Consumer<HomeCategoryBean>() {
            @Override
            public void accept(HomeCategoryBean homeCategoryBeans) throws Exception {
                if (mIView == null)
                    return;
                // Here the code is turned into an int instead of being compared as a string.
                // Example: if stringToInt yields -2, noToken(1) runs and refreshToken starts; if
                // it yields 1, the data is shown; any other value reaches no view method.
                int code = BasTypeTransformationUtil.stringToInt(homeCategoryBeans.getCode());
                if (code == 1) {
                    mIView.showCateGoryData(homeCategoryBeans);
                } else if (code == -2) {
                    mIView.noToken(1);
                    // The category request is not repeated after refreshToken; the view is only
                    // told through noToken(1) first.
                    refreshToken(mIModel, mIView, "");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null)
                    return;
                // Unlike loadHomeMainData, a failure here shows no toast, only showNetError.
                mIView.showNetError("");
            }
        }));
    }

    @Override
    public void getBannerInfo() {
        if (mIView == null || mIModel == null)
            return;
        mRxManager.register(mIModel.getBannerInfo().subscribe(new Consumer<HomeBannerBean>() {
            @Override
            public void accept(HomeBannerBean homeBannerBean) throws Exception {
                if (mIView == null)
                    return;
                // No code check: every response that arrives is shown as banner data.
                mIView.showBannerData(homeBannerBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null)
                    return;
                mIView.showNetError("");
            }
        }));
    }

    @Override
    public void getRecommendInfo(int pageNum, int pageSize) {
        if (mIView == null || mIModel == null)
            return;
        // pageNum and pageSize go to the model as given; this method checks no range.
        mRxManager.register(mIModel.getRecommendInfo(pageNum, pageSize).subscribe(new Consumer<RecommendBean>() {
            @Override
            public void accept(RecommendBean recommendBean) throws Exception {
                if (mIView == null)
                    return;
                mIView.showRecommendData(recommendBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null)
                    return;
                mIView.showNetError("");
            }
        }));

    }

    @Override
    public void getTopic() {
        if (mIView == null || mIModel == null) {
            return;
        }

        mRxManager.register(mIModel.getTopic().subscribe(new Consumer<HomeCategorysBean>() {
            @Override
            public void accept(HomeCategorysBean homeCategorysBean) throws Exception {
                if (mIView == null)
                    return;
                // Codes are compared as exact strings, so "1" matches but " 1" or "01" does not; a
                // code other than "1" or "-2" leaves the view unchanged.
                if (homeCategorysBean.getCode().equals("1")) {
                    mIView.showgetTopicData(homeCategorysBean);
                } else if (homeCategorysBean.getCode().equals("-2")) {
                    // Passes 2 to noToken; getcategoryInfo passes 1, while getlimitSnapUp and
                    // getBaokuanInfo both pass 3.
                    mIView.noToken(2);
                    refreshToken(mIModel, mIView, "");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null)
                    return;
                mIView.showNetError("");
            }
        }));
    }

//获取限时抢购
    @Override
    public void getlimitSnapUp() {
        mRxManager.register(mIModel.getlimitSnapUp().subscribe(new Consumer<LimitedSeckillBean>() {
            @Override
            public void accept(LimitedSeckillBean homeMainBean) throws Exception {
                if (mIView == null)
                    return;
                if (homeMainBean.getCode().equals("1")) {
                    mIView.showgetlimitSnapUp(homeMainBean);
                }else if (homeMainBean.getCode().equals("-2")){
                    mIView.noToken(3);
                    refreshToken(mIModel, mIView, "");
                }else {
                    // Unlike getTopic and getBaokuanInfo, any code other than "1" or "-2" is
                    // reported with the server's msg through showgetlimitSnapUpError.
                    mIView.showgetlimitSnapUpError(homeMainBean.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null)
                    return;
                // Transport errors here go to showNetError, not to showgetlimitSnapUpError.
                mIView.showNetError("");
            }
        }));
    }

//爆款
    @Override
    public void getBaokuanInfo() {
        if (mIView == null || mIModel == null) {
            return;
        }

        mRxManager.register(mIModel.getBaokuanInfo().subscribe(new Consumer<BaokuanBean>() {
            @Override
            public void accept(BaokuanBean homeBannerBean) throws Exception {
                if (mIView == null)
                    return;
                // Same "1"/"-2" routing as getTopic; other codes are dropped without any view
                // call.
                if (homeBannerBean.getCode().equals("1")) {
                    mIView.showgetBaokuanInfo(homeBannerBean);
                }else if (homeBannerBean.getCode().equals("-2")){
                    // Uses 3, the same noToken argument as getlimitSnapUp.
                    mIView.noToken(3);
                    refreshToken(mIModel, mIView, "");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null)
                    return;
                mIView.showNetError("");
            }
        }));
    }

    @Override
    public void getMsgNum() {
        if (mIView == null || mIModel == null) {
            return;
        }
        mRxManager.register(mIModel.getMsgNum().subscribe(new Consumer<MessageNumberBean>() {
            @Override
            public void accept(MessageNumberBean msgNumBeanBean) throws Exception {
                if (mIView == null) {
                    return;
                }
                // Any code except "1" is reported with an empty message, so the server's msg is
                // never shown for this request.
                if (msgNumBeanBean.getCode().equals("1")) {
                    mIView.showgetMsgNumResult(msgNumBeanBean);
                } else {
                    mIView.showgetMsgNumError("");
                }
            }

        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null) {
                    return;
                }
                // A transport failure makes the same empty-message call as a bad code, so the view
                // sees both the same way.
                mIView.showgetMsgNumError("");
            }
        }));
    }


    @Override
    public void postRemindMe(RequestBody body) {
        if (mIView == null || mIModel == null) {
            return;
        }
        mRxManager.register(mIModel.postRemindMe(body).subscribe(new Consumer<BaseJson>() {
            @Override
            public void accept(BaseJson msgNumBeanBean) throws Exception {
                if (mIView == null) {
                    return;
                }
                // A non-"1" code forwards the server's msg to showpostRemindMeError, the same
                // callback the error consumer below uses.
                if (msgNumBeanBean.getCode().equals("1")) {
                    mIView.showpostRemindMe(msgNumBeanBean);
                } else {
                    mIView.showpostRemindMeError(msgNumBeanBean.getMsg());
                }
            }

        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null) {
                    return;
                }
                // A transport error in postRemindMe is reported through showpostRemindMeError
                // with the network-error text.
                mIView.showpostRemindMeError("网络异常");
            }
        }));
    }


    @Override
    public void getNewPersonOrNewMembership() {
        if (mIView == null || mIModel == null) {
            return;
        }
        mRxManager.register(mIModel.getNewPersonOrNewMembership().subscribe(new Consumer<NewPersonNewMemberBean>() {
            @Override
            public void accept(NewPersonNewMemberBean msgNumBeanBean) throws Exception {
                if (mIView == null) {
                    return;
                }
                // A bad code passes the server's msg, while a transport error below passes an
                // empty string; both land in showgetNewPersonOrNewMembershipError.
                if (msgNumBeanBean.getCode().equals("1")) {
                    mIView.showgetNewPersonOrNewMembership(msgNumBeanBean);
                } else {
                    mIView.showgetNewPersonOrNewMembershipError(msgNumBeanBean.getMsg());
                }
            }

        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null) {
                    return;
                }
                mIView.showgetNewPersonOrNewMembershipError("");
            }
        }));
    }


    @Override
    public void getCouponDialogInfo(HashMap map) {
        if (mIView == null || mIModel == null) {
            return;
        }
        mRxManager.register(mIModel.getCouponDialogInfo(map).subscribe(new Consumer<CouponHomeDialgoBean>() {
            @Override
            public void accept(CouponHomeDialgoBean msgNumBeanBean) throws Exception {
                if (mIView == null) {
                    return;
                }
                if (msgNumBeanBean.getCode().equals("1")) {
                    mIView.showgetCouponDialogInfo(msgNumBeanBean);
                } else {
                    mIView.showgetCouponDialogInfoError(msgNumBeanBean.getMsg());
                }
            }

        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null) {
                    return;
                }
                // As in getNewPersonOrNewMembership, a transport error reports an empty message
                // while a bad code carries the server's msg.
                mIView.showgetCouponDialogInfoError("");
            }
        }));
    }

    @Override
    public void postReceiveCouponList(RequestBody body) {
        if (mIView == null || mIModel == null) {
            return;
        }
        mRxManager.register(mIModel.postReceiveCouponList(body).subscribe(new Consumer<ReceiveCouponBean>() {
            @Override
            public void accept(ReceiveCouponBean msgNumBeanBean) throws Exception {
                if (mIView == null) {
                    return;
                }
                // A non-"1" code sends the server's msg to showpostReceiveCouponListError, the
                // same callback the transport error uses.
                if (msgNumBeanBean.getCode().equals("1")) {
                    mIView.showpostReceiveCouponList(msgNumBeanBean);
                } else {
                    mIView.showpostReceiveCouponListError(msgNumBeanBean.getMsg());
                }
            }

        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null) {
                    return;
                }
                // A transport error here is reported through showpostReceiveCouponListError with
                // the network-error text.
                mIView.showpostReceiveCouponListError("网络异常");
            }
        }));
    }

    @Override
    public void getTuanyouUrl(String aUrl) {
        if (mIView == null || mIModel == null)
            return;
        // aUrl goes to the model as given, with no check for null or empty.
        mRxManager.register(mIModel.getTuanyouUrl(aUrl).subscribe(new Consumer<TuanyouBean>() {
            @Override
            public void accept(TuanyouBean tuanyouBean) throws Exception {
                if (mIView == null)
                    return;
                if (tuanyouBean.getCode().equals("1")) {
                    mIView.showgetTuanyouUrl(tuanyouBean);
                }else {
                    // Only a response with a non-"1" code reaches showgetTuanyouUrlError; a
                    // network failure takes the path below instead.
                    mIView.showgetTuanyouUrlError(tuanyouBean.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null)
                    return;
                // Failure handling matches loadHomeMainData: a network-error toast plus
                // showNetError with an empty message.
                mIView.showToast("网络异常");
                mIView.showNetError("");
            }
        }));
    }

    /**
     * Returns a new HomeMainModel on each call; the request methods above read mIModel rather than
     * calling this.
     */
    @Override
    protected HomeMainContract.IHomeMainModle getModel() {
        return HomeMainModel.newInstance();
    }
}
