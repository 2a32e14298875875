/*
 * Model for phone binding that adds no requests of its own; newInstance just returns a new
 * instance.
 */
package com.allen.haili.activity.model;

import com.allen.haili.activity.contract.BindPhoneContract;
import com.allen.haili.base.BaseModel;

public class BindPhoneModel extends BaseModel implements BindPhoneContract.BindPhoneModel {
    public static BindPhoneModel newInstance() {
        return new BindPhoneModel();
    }
}
