/*
 * Supplies empty presenter, model and view types so a screen that makes no requests can still use
 * BasePresenter's model-and-view typing.
 */
package com.allen.haili.activity.contract;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;

public interface NullContract {
   abstract class Presenter extends BasePresenter<IModel,IView>{}
   interface IModel extends IBaseModel{}
   interface IView extends IBaseActivity{}
}
