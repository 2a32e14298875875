/*
 * Declares a contract for loading the team list. The presenter takes a raw HashMap query and an
 * Android Context, the model returns an Observable<MyTeamBean> for the same pair, and the view
 * gets the bean, an error string or a network-error signal.
 */
package com.allen.haili.activity.contract;

import android.content.Context;

import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.IBaseActivity;
import com.allen.haili.base.IBaseModel;
import com.allen.haili.bean.MyTeamBean;

import io.reactivex.Observable;

import java.util.HashMap;

public interface MyTeamContract {
    abstract class MyTeamPresenter extends BasePresenter<MyTeamModel,MyTeamView>{
        public abstract void getMyTeamListInfo(HashMap data,Context context);
    }
    interface MyTeamView extends IBaseActivity{
        void showNetworkError();
        void showTeamListInfoResult(MyTeamBean data);
        void showTeamListInfoError(String Msg);
    }
    interface MyTeamModel extends IBaseModel{
        Observable<MyTeamBean> getMyTeamListInfo(HashMap data,Context context);




    }
}
