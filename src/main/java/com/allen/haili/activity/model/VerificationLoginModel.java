/*
 * Model with no requests of its own; it only satisfies the contract and offers a factory.
 */
package com.allen.haili.activity.model;

import com.allen.haili.activity.contract.VerificationLoginContract;
import com.allen.haili.base.BaseModel;

public class VerificationLoginModel extends BaseModel implements VerificationLoginContract.IVerificationLoginModel{

    public static VerificationLoginModel newInstance() {
        return new VerificationLoginModel();
    }
}
