/*
 * Submits identity-verification data and uploads images for it, showing a MyDialogLoading spinner
 * while each request runs. Both methods build the dialog from the caller's context and pass the
 * same context on to the model. They close the dialog in whichever callback fires, then report to
 * the view. Replies reach the view with no check of any code field, and failures report an empty
 * message.
 */
package com.allen.haili.activity.presenter;

import android.content.Context;

import com.allen.haili.activity.contract.VerifiedContract;
import com.allen.haili.activity.model.VerifiedModel;
import com.allen.haili.bean.VerifiedBean;
import com.allen.haili.view.MyDialogLoading;

import io.reactivex.functions.Consumer;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.PartMap;

public class VerifiedPresenter extends VerifiedContract.VerifiedPresenter {

    public static VerifiedPresenter newInstance(){
        return new VerifiedPresenter();
    }

    @Override
    protected VerifiedContract.VerifiedModel getModel() {
        return VerifiedModel.newInstance();
    }

    @Override
    public void reqVerified(RequestBody verifiedBean, final Context context) {
        // Checked before the dialog is built, so a missing view or model means no spinner and no
        // request.
        if(mIView == null || mIModel == null) return;

        // Each call builds its own dialog, so two overlapping requests each show and dismiss their
        // own spinner.
        final MyDialogLoading mg = new MyDialogLoading(context);
        mg.show();
        mRxManager.register(mIModel.reqVerified(verifiedBean,context)
                .subscribe(new Consumer<VerifiedBean>() {
                    @Override
                    public void accept(VerifiedBean verifiedBean) throws Exception {
                        // The dialog is dismissed before the view check, so it closes even when
                        // the view is gone by the time the reply arrives.
                        if(mg != null){
                            mg.dismiss();
                        }
                        if(mIView == null) return;
                        // The whole bean is forwarded, and the view decides from its contents
                        // whether verification succeeded.
                        mIView.showVerifiedResult(verifiedBean);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(mg != null){
                            mg.dismiss();
                        }
                        if(mIView == null) return;
                        // An empty string is passed, so any text the user sees must come from the
                        // view.
                        mIView.showVerifiedError("");

                    }
                }));
    }

    @Override
    public void upLoadImg(@PartMap Map<String, RequestBody> params, final Context context) {

        if(mIView == null || mIModel == null) return;

        final MyDialogLoading mg = new MyDialogLoading(context);
        mg.show();

        // params goes to the model unchanged, keyed however the caller built it, together with the
        // context.
        mRxManager.register(mIModel.upLoadImg(params,context)
                .subscribe(new Consumer<VerifiedBean>() {
                    @Override
                    public void accept(VerifiedBean verifiedBean) throws Exception {
                        if(mg != null){
                            mg.dismiss();
                        }
                        if(mIView == null) return;
                        mIView.uploadImgResult(verifiedBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(mg != null){
                            mg.dismiss();
                        }
                        if(mIView == null) return;
                        mIView.uploadImgError("");
                    }
                }));
    }
}
