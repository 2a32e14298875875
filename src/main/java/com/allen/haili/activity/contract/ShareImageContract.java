/*
 * Binds a view to an empty model and presenter through BasePresenter; the view's only callback
 * reports a network error message.
 */
package com.allen.haili.activity.contract;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;

public interface ShareImageContract {
    interface IView extends IBaseActivity {

        void showNetError(String msg);
    }

    interface IModle extends IBaseModel {
    }

    abstract class Presenter extends BasePresenter<IModle, IView> {
    }
}
