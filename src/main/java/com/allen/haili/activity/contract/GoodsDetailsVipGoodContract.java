/*
 * Defines the MVP contract for a VIP goods detail screen. It covers loading ShopeDetailsBean
 * details and a VIP share link, checking and posting a recommend binding, and confirming a VIP
 * goods order. Each presenter request has a model method returning an RxJava Observable. The view
 * receives each result or error message through its own callback pair.
 */
package com.allen.haili.activity.contract;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.BindRecommendBean;
import com.allen.haili.bean.NewPersonConfirmOrderBean;
import com.allen.haili.bean.ShareBean;
import com.allen.haili.bean.ShopeDetailsBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface GoodsDetailsVipGoodContract {
    interface IView extends IBaseActivity {

        void showShopDetails(ShopeDetailsBean shopDetailsVipGood);

        void showShopDetailsError(String msg);
        void showNetworkError();

        void showgetSharevipGoodsUrl(ShareBean bean);
        void showgetSharevipGoodsUrlError(String msg);

        /**
         * Receives the BindRecommendBean from the check call, separate from the BaseJson result of
         * the bind call below.
         */
        void showpostCheckBindInfo(BindRecommendBean bean);
        void showpostCheckBindInfoError(String msg);

        void showpostBindRecommendInfo(BaseJson bean);
        void showpostBindRecommendInfoError(String msg);

        /**
         * Reuses NewPersonConfirmOrderBean, the same confirm result type as the new-person
         * contract.
         */
        void showpostVipGoodsConfirmInfo(NewPersonConfirmOrderBean code);
        void showpostVipGoodsConfirmInfoError(String msg);

    }


    abstract class Presenter extends BasePresenter<IModel, IView> {

        public abstract void getShopDetailsVipGoogdData(int vid);
        public abstract void getSharevipGoodsUrl(int id);
        public abstract void postCheckBindInfo(RequestBody body);
        public abstract void postBindRecommendInfo(RequestBody body);
        public abstract void postVipGoodsConfirmInfo(RequestBody body);
    }

    interface IModel extends IBaseModel {
        Observable<ShopeDetailsBean>  getShopDetailsVipGoogdData(int vid);
        Observable<ShareBean>  getSharevipGoodsUrl(int vid);
        Observable<BindRecommendBean> postCheckBindInfo(RequestBody body);
        Observable<BaseJson> postBindRecommendInfo(RequestBody body);
        Observable<NewPersonConfirmOrderBean> postVipGoodsConfirmInfo(RequestBody body);
    }

}
