/*
 * Connects the phone-binding contract to a model from the BindPhoneModel factory, with a single
 * action method that takes a phone number and a code.
 */
package com.allen.haili.activity.presenter;

import com.allen.haili.activity.contract.BindPhoneContract;
import com.allen.haili.activity.model.BindPhoneModel;

public class BindPhonePresenter extends BindPhoneContract.BindPhonePresenter {
    public BindPhonePresenter() {

    }

    public static BindPhonePresenter newInstance() {
        return new BindPhonePresenter();
    }

    @Override
    protected BindPhoneContract.BindPhoneModel getModel() {
        return BindPhoneModel.newInstance();
    }

    /**
     * The body is empty, so a call sends nothing and the view receives no callback.
     */
    @Override
    public void postSendVC(String phone, String vc) {

    }
}
