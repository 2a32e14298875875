/*
 * Binds NullModel to NullContract and issues no requests. Its onStart is empty, so the class only
 * satisfies getModel.
 */
package com.allen.haili.activity.presenter;

import com.allen.haili.activity.contract.NullContract;
import com.allen.haili.activity.model.NullModel;

public class NullPresenter extends NullContract.Presenter {
    public static NullPresenter newInstance() {
        return new NullPresenter();
    }

    @Override
    protected NullContract.IModel getModel() {
        return NullModel.newInstance();
    }

    @Override
    public void onStart() {

    }
}
