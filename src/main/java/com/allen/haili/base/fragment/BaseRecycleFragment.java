/*
 * Adds loading, empty and error view fields to the MVP base fragment, and calls the subclass's
 * showLoading as soon as lazy initialisation runs. onCreateView only delegates to the parent.
 */
package com.allen.haili.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.allen.haili.base.BasePresenter;

public abstract class BaseRecycleFragment<P extends BasePresenter> extends BaseMVPCompatFragment<P> {

    protected View loadingView;
    protected View emptyView;
    protected View errorView;

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Runs after the parent's lazy init, so the loading state appears before any data arrives.
        showLoading();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    protected abstract void showLoading();

}
