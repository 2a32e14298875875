/*
 * Ties the phone-check contract to a model built by the CheckingPhoneModel factory, and declares
 * no actions beyond supplying that model to its parent.
 */
package com.allen.haili.activity.presenter;

import com.allen.haili.activity.contract.CheckingPhoneContract;
import com.allen.haili.activity.model.CheckingPhoneModel;

public class CheckingPhonePresenter extends CheckingPhoneContract.CheckingPhonePresenter {
    public CheckingPhonePresenter() {

    }

    public static CheckingPhonePresenter newInstance() {
        return new CheckingPhonePresenter();
    }

    @Override
    protected CheckingPhoneContract.CheckingPhoneModel getModel() {
        return CheckingPhoneModel.newInstance();
    }
}
