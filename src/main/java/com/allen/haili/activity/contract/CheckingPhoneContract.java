/*
 * Declares a view, model and presenter with no methods beyond those inherited from IBaseActivity,
 * IBaseModel and BasePresenter.
 */
package com.allen.haili.activity.contract;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;

public interface CheckingPhoneContract {

    interface CheckingPhoneView extends IBaseActivity {

    }

    interface CheckingPhoneModel extends IBaseModel {
    }

    abstract class CheckingPhonePresenter extends BasePresenter<CheckingPhoneModel, CheckingPhoneView> {
    }
}
