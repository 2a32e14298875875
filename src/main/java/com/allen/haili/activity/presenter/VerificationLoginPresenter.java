/*
 * Binds the verification-login contract to VerificationLoginModel through getModel and adds no
 * request methods of its own; newInstance returns a new presenter each call.
 */
package com.allen.haili.activity.presenter;

import com.allen.haili.activity.contract.VerificationLoginContract;
import com.allen.haili.activity.model.VerificationLoginModel;

public class VerificationLoginPresenter extends VerificationLoginContract.VerificationLoginPresenter{

    public static VerificationLoginPresenter newInstance(){
        return new VerificationLoginPresenter();
    }

    @Override
    protected VerificationLoginContract.IVerificationLoginModel getModel() {
        return VerificationLoginModel.newInstance();
    }
}
