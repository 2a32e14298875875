/*
 * Lays out a view with only a network error callback, a model with no methods of its own, and a
 * presenter whose one abstract method, postSendVC, takes a phone number and a type string.
 */
package com.allen.haili.activity.contract;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;

public interface BindPhoneContract {

    interface BindPhoneView extends IBaseActivity {

        void showNetworkError();

    }

    interface BindPhoneModel extends IBaseModel {
    }

    abstract class BindPhonePresenter extends BasePresenter<BindPhoneModel, BindPhoneView> {
        public abstract void postSendVC(String phoneNum, String type);
    }
}
