/*
 * Declares the view, model and presenter types for verification login with no request methods; the
 * view can be told only about a network error.
 */
package com.allen.haili.activity.contract;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;

public interface VerificationLoginContract {
    interface IVerificationLoginModel extends IBaseModel {
    }

    interface IVerificationLoginView extends IBaseActivity {
        void showNetworkError();
    }

    abstract class VerificationLoginPresenter extends BasePresenter<IVerificationLoginModel, IVerificationLoginView> {
    }
}
