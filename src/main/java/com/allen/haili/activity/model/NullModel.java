/*
 * Gives NullContract a model with no methods of its own beyond the newInstance factory.
 */
package com.allen.haili.activity.model;

import com.allen.haili.activity.contract.NullContract;
import com.allen.haili.base.BaseModel;

public class NullModel extends BaseModel implements NullContract.IModel {
    public static NullModel newInstance(){
        return new NullModel();
    }
}
