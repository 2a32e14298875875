/*
 * Defines the MVP contract for a limited-time goods detail screen. It covers loading a
 * SeckillDetailsBean, fetching recommendations, and confirming and creating orders. It also covers
 * a remind request, an order URL and a share link. Each presenter method has a model method that
 * returns an RxJava Observable, and each result type has a show and show...Error callback pair in
 * IView.
 */
package com.allen.haili.activity.contract;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.CreateOrderInfoBean;
import com.allen.haili.bean.GoodDetailsRecommdBean;
import com.allen.haili.bean.GoodsSeckillConfirmOrderBean;
import com.allen.haili.bean.SeckillDetailsBean;
import com.allen.haili.bean.SeckillOrderUrlBean;
import com.allen.haili.bean.ShareBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface GoodsDetailsLimitedTiemContract {
    interface IView extends IBaseActivity {

        /**
         * This screen's details arrive as SeckillDetailsBean, while the other goods detail
         * contracts use ShopeDetailsBean.
         */
        void showgetShopDetailsLimitedTimeData(SeckillDetailsBean shopDetailsLimitedTime);

        void showgetShopDetailsLimitedTimeDataError(String msg);


        void showShopDetailsRecommend(GoodDetailsRecommdBean goods);

        void showShopDetailsRecommendError(String msg);

        void showCreateOrderInfo(CreateOrderInfoBean goods);
        void showCreateOrderInfoError(String msg);

        void showNetworkError();


        void showpostSeckillConfirmOrder(GoodsSeckillConfirmOrderBean shopDetailsLimitedTime);

        void showpostSeckillConfirmOrderError(String msg);

        void showpostRemindMe(BaseJson shopDetailsLimitedTime);

        void showpostRemindMeError(String msg);

        void showgetSeckillOrderUrl(SeckillOrderUrlBean bean);
        void showgetSeckillOrderUrlError(String msg);

        void showgetShareUrl(ShareBean bean);
        void showgetShareUrlError(String msg);
    }


    abstract class Presenter extends BasePresenter<IModel, IView> {
        public abstract void getShopDetailsLimitedTimeData(int vid);

        /**
         * The presenter's parameter is named goodId, while the model counterpart is
         * getShopDetailsRecommend(int vid); both carry the same int.
         */
        public abstract void getGoodsDetailsRecommend(int goodId);

        /**
         * This is the only call here that takes a String id alongside its RequestBody, and the
         * model method keeps the same two-argument order.
         */
        public abstract void postSeckillConfirmOrder(String id,RequestBody body);

        public abstract void postCreateOrderInfo(RequestBody body);

        public abstract void postRemindMe(RequestBody body);

        /**
         * Takes no argument, and its model Observable<SeckillOrderUrlBean> takes none either.
         */
        public abstract void getSeckillOrderUrl();

        public abstract void getShareUrl(int id);
    }

    interface IModel extends IBaseModel {
        Observable<SeckillDetailsBean>  getShopDetailsLimitedTimeData(int vid);

        Observable<GoodDetailsRecommdBean>  getShopDetailsRecommend(int vid);

        Observable<BaseJson>  postRemindMe(RequestBody body);

        Observable<GoodsSeckillConfirmOrderBean>  postSeckillConfirmOrder( String id,RequestBody body);

        Observable<CreateOrderInfoBean> postCreateOrderInfo(RequestBody body);
        Observable<SeckillOrderUrlBean>  getSeckillOrderUrl();

        Observable<ShareBean>  getShareUrl(int id);

    }

}
