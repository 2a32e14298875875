/*
 * Model for phone checking that adds no requests; newInstance only returns a new
 * CheckingPhoneModel.
 */
package com.allen.haili.activity.model;

import com.allen.haili.activity.contract.CheckingPhoneContract;
import com.allen.haili.base.BaseModel;

public class CheckingPhoneModel extends BaseModel implements CheckingPhoneContract.CheckingPhoneModel{
    public static CheckingPhoneModel newInstance(){
        return new CheckingPhoneModel();
    }
}
