/*
 * Home screen contract made of three parts: a view interface whose callbacks come in success and
 * error pairs, a model interface whose calls each return an RxJava Observable of a bean, and an
 * abstract presenter typed over both through BasePresenter. The presenter's methods have the same
 * names and arguments as the model's calls, except that loadHomeMainData stands for postHomeMain.
 * They return nothing, so results can reach the screen only through the view's show methods.
 * Requests carry an okhttp RequestBody, plain ints, a token string or a raw HashMap.
 */
package com.allen.haili.fragment.contract;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseFragment;
import com.allen.haili.base.IBaseModel;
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

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.RequestBody;

public interface HomeMainContract {
    /**
     * Each data callback has a matching error callback that takes only a message string;
     * showNetError is separate from these per-request error callbacks.
     */
    interface IHomeMainView extends IBaseFragment {

        void showHomeMainData(BaseJson json);

        void showNetError(String msg);

        void showBannerData(HomeBannerBean bannerBean);

        void showCateGoryData(HomeCategoryBean homeCategoryBean);

        void showpostReceiveCouponList(BaseJson baseJson);

        //推荐商品列表
        void showRecommendData(RecommendBean recommendBean);

        //基础频道错误
        void showCateGoryDataError(String msg);

        //横幅错误
        void showBannerDataError(String msg);

        //热销推荐错误
        void showRecommendError(String msg);

        void showpostReceiveCouponListError(String msg);

        void showgetMsgNumResult(MessageNumberBean messageNumberBean);

        void showgetMsgNumError(String msg);

        void showgetBaokuanInfo(BaokuanBean baokuanBean);

        void showgetBaokuanInfoError(String msg);

        void showgetNewPersonOrNewMembership(NewPersonNewMemberBean newPersonNewMemberBean);

        void showgetNewPersonOrNewMembershipError(String msg);

        void showpostRemindMe(BaseJson baseJson);

        void showpostRemindMeError(String msg);

        void showgetlimitSnapUp(LimitedSeckillBean limitedSeckillBean);

        void showgetlimitSnapUpError(String msg);

        void showgetCouponDialogInfo(CouponHomeDialgoBean couponHomeDialgoBean);

        void showgetCouponDialogInfoError(String msg);

        void showgetTuanyouUrl(TuanyouBean tuanyouBean);

        void showgetTuanyouUrlError(String msg);

        void showgetTopicData(HomeCategorysBean categorysBean);

        void showgetTopicDataError(String msg);

    }

    /**
     * Every call returns an Observable of a response bean rather than the bean itself, which
     * leaves subscription and threading to the caller.
     */
    interface IHomeMainModle extends IBaseModel {

        Observable<BaseJson> postHomeMain(RequestBody body);

        //获取基础频道
        Observable<HomeCategoryBean> getcategoryInfo(int page, int random);


        //获取推荐商品列表
        Observable<RecommendBean> getRecommendInfo(int page, int random);

        //获取banner横幅
        Observable<HomeBannerBean> getBannerInfo();

        /**
         * Yields a ReceiveCouponBean, while the matching view callback showpostReceiveCouponList
         * takes a BaseJson.
         */
        Observable<ReceiveCouponBean> postReceiveCouponList(RequestBody body);

        Observable<MessageNumberBean> getMsgNum();

        /**
         * getAdImages has no matching success or error callback in the view interface.
         */
        Observable<BaseJson> getAdImages(int type);

        Observable<BaokuanBean> getBaokuanInfo();

        Observable<NewPersonNewMemberBean> getNewPersonOrNewMembership();

        Observable<BaseJson> postRemindMe(RequestBody body);

        Observable<LimitedSeckillBean> getlimitSnapUp();

        /**
         * Takes a raw HashMap, so the key and value types are not checked at compile time.
         */
        Observable<CouponHomeDialgoBean> getCouponDialogInfo(HashMap hashMap);

        Observable<TuanyouBean> getTuanyouUrl(String token);

        Observable<HomeCategorysBean> getTopic();
    }

    /**
     * Concrete presenters extend this class; the type arguments to BasePresenter fix which model
     * and view it works with.
     */
    abstract class HomeMainPresenter extends BasePresenter<IHomeMainModle, IHomeMainView> {
        public abstract void loadHomeMainData(RequestBody body);

        /**
         * The parameters are named CHour and CCategory here, while the model's getcategoryInfo
         * names its two ints page and random; both methods take two ints in the same positions.
         */
        public abstract void getcategoryInfo(int CHour, int CCategory);

        public abstract void getRecommendInfo(int page, int random);

        public abstract void getBannerInfo();

        public abstract void postReceiveCouponList(RequestBody body);

        public abstract void getMsgNum();

        public abstract void getAdImages(int type);

        public abstract void getBaokuanInfo();

        public abstract void getNewPersonOrNewMembership();

        public abstract void postRemindMe(RequestBody body);

        public abstract void getlimitSnapUp();

        public abstract void getCouponDialogInfo(HashMap hashMap);

        public abstract void getTuanyouUrl(String token);

        public abstract void getTopic();
    }
}
