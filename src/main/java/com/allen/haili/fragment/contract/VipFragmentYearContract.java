/*
 * Yearly VIP screen contract whose model, presenter and view have the same names as in
 * VipFgContractTwo but are separate nested types. The presenter's methods match the model's one
 * for one. Every request except the two reads sends an okhttp RequestBody, and each has a success
 * and an error callback on the view. The types cover binding a recommender, checking that binding,
 * and creating, submitting and paying for a VIP order.
 */
package com.allen.haili.fragment.contract;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.BindRecommendBean;
import com.allen.haili.bean.NewPersonBean;
import com.allen.haili.bean.PayVipBean;
import com.allen.haili.bean.SubmitVipOrderBean;
import com.allen.haili.bean.VipOrderBean;
import com.allen.haili.bean.VipProductTypeBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface VipFragmentYearContract {
    /**
     * Shares its simple name with VipFgContractTwo.VipFgModel, so code that uses both must qualify
     * each with its outer interface.
     */
    interface VipFgModel extends IBaseModel {
        Observable<BaseJson> postBindRecommendInfo(RequestBody recommendPhoneBody);

        Observable<BindRecommendBean> postCheckBindInfo(RequestBody requestBody);

        Observable<VipOrderBean> postCreateVipOrderInfo(RequestBody goodsSbMap);

        Observable<PayVipBean> postPayVipOrderInfo(RequestBody payVipOrderMap);

        Observable<VipProductTypeBean> getVipProduct();

        Observable<SubmitVipOrderBean> postSubmitVipOrderInfo(RequestBody submitVipOrderMap);

        /**
         * Names the token parameter tokenStr, while the presenter's matching method names it
         * token.
         */
        Observable<NewPersonBean> getNewMembershipExclusiveData(String tokenStr);
    }

    abstract class VipFgPresenter extends BasePresenter<VipFgModel, VipFgView> {
        public abstract void postBindRecommendInfo(RequestBody recommendPhoneBody);

        public abstract void postCheckBindInfo(RequestBody requestBody);

        public abstract void postCreateVipOrderInfo(RequestBody goodsSbMap);

        public abstract void postPayVipOrderInfo(RequestBody payVipOrderMap);

        public abstract void getVipProduct();

        public abstract void postSubmitVipOrderInfo(RequestBody submitVipOrderMap);

        public abstract void getNewMembershipExclusiveData(String token);
    }

    /**
     * showNetworkError takes no argument, unlike the per-request error callbacks, which each carry
     * a message.
     */
    interface VipFgView extends IBaseActivity {
        void showNetworkError();

        /**
         * Receives a BaseJson even though the parameter is named bindRecommendBody.
         */
        void showpostBindRecommendInfo(BaseJson bindRecommendBody);

        void showpostBindRecommendInfoError(String msg);

        void showpostCheckBindInfo(BindRecommendBean bindRecommendBean);

        void showpostCheckBindInfoError(String msg);

        void showpostCreateVipOrderInfo(VipOrderBean vipOrderBean);

        void showpostCreateVipOrderInfoError(String msg);

        void showpostPayVipOrderInfo(PayVipBean payVipBean);

        void showpostPayVipOrderInfoError(String msg);

        void showgetVipProduct(VipProductTypeBean vipProductTypeBean);

        void showgetVipProductError(String msg);

        void showpostSubmitVipOrderInfo(SubmitVipOrderBean submitVipOrderBean);

        void showpostSubmitVipOrderInfoError(String msg);

        void showgetNewMembershipExclusiveData(NewPersonBean newPersonBean);

        void showgetNewMembershipExclusiveDataError(String msg);
    }
}
