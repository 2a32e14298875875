/*
 * Declares no network calls of its own, so newInstance only returns a fresh instance for the
 * share-image contract.
 */
package com.allen.haili.activity.model;

import com.allen.haili.activity.contract.ShareImageContract;
import com.allen.haili.base.BaseModel;

public class ShareImageModel extends BaseModel implements ShareImageContract.IModle {
    public static ShareImageModel newInstance() {
        return new ShareImageModel();
    }
}
