/*
 * Declares a contract for loading the message list. The presenter's argument-free request matches
 * the model's Observable<MyMessageBean>, and the view receives either the bean or an error string,
 * with network errors also reported with a message.
 */
package com.allen.haili.activity.contract;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.MyMessageBean;

import io.reactivex.Observable;

public interface MyMessageContract {
   abstract class Presenter extends BasePresenter<IModel,IView>{
      public abstract void getMyMessageInfo();
   }
   interface IModel extends IBaseModel{
       Observable<MyMessageBean> getMyMessageInfo();
   }
   interface IView extends IBaseActivity{
       void showNetworkError(String msg);
       void showgetMyMessageInfo(MyMessageBean data);
       void showgetMyMessageInfoError(String msg);
   }
}
