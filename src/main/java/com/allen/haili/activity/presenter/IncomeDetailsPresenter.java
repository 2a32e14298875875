/*
 * Fetches order income details using a caller-supplied parameter map and passes the bean, or an
 * empty error message, to the view. The request is skipped unless both view and model exist. The
 * bean's code is never checked here, so the view must tell a server-side failure from success
 * itself.
 */
package com.allen.haili.activity.presenter;

import com.allen.haili.activity.contract.IncomeDetailsContract;
import com.allen.haili.activity.model.IncomeDetailsModel;
import com.allen.haili.bean.OrderIncomeBean;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class IncomeDetailsPresenter extends IncomeDetailsContract.Presenter {

    public static IncomeDetailsPresenter newInstance() {
        return new IncomeDetailsPresenter();
    }

    @Override
    protected IncomeDetailsContract.IModel getModel() {
        return IncomeDetailsModel.newInstance();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getOrderIncomeInfo(HashMap params) {
        if ((mIView == null) || (mIModel == null)) return;


        // The map is passed to the model as given, and the response bean goes to the view
        // unchecked.
        mRxManager.register(mIModel.getOrderIncomeInfo(params).subscribe(new Consumer<OrderIncomeBean>() {
            @Override
            public void accept(OrderIncomeBean bean) throws Exception {

                // The view is re-read at callback time; a null view drops the response.
                if (mIView == null) return;
                mIView.showOrderIncomeResult(bean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mIView == null) return;
                mIView.showOrderIncomeError("");
            }
        }));
    }
}
