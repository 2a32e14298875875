/*
 * Base fragment that the app's screens extend. When its view is created it inflates the subclass
 * layout, binds views with ButterKnife, locks the host Activity to portrait and hands the title
 * bar view to ImmersionBar. It then calls getBundle, initData and initUI, in that order.
 * Subclasses must supply getLayoutId and initUI, and may override the other hooks. One
 * KProgressHUD field backs the show and hide progress helpers, and map2RequestBody turns a map
 * into a JSON request body.
 */
package com.allen.haili.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.allen.haili.R;
import com.allen.haili.utils.AppUtils;
import com.allen.haili.utils.NotNull;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.HashMap;

import me.yokeyword.fragmentation.SupportFragment;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public abstract class BaseCompatFragment extends SupportFragment {
    /**
     * Set in onAttach by casting the context, so the host must be an Activity or that cast throws
     * ClassCastException.
     */
    protected Activity mActivity;
    protected Context mContext;
    private Unbinder binder;

    private KProgressHUD hud;


    @Override
    public void onAttach(Context context) {
        mActivity = (Activity) context;
        // mContext starts as the attach context, but initData replaces it with
        // AppUtils.getContext().
        mContext = context;
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view returned by getLayoutView wins and getLayoutId is then ignored; it is called
        // twice here, so an override should return the same view both times.
        if (getLayoutView() != null) {
            return getLayoutView();
        } else {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            return inflater.inflate(getLayoutId(), container, false);
        }
    }

    public View getLayoutView() {
        return null;
    }

    public abstract int getLayoutId();

    public void getBundle(Bundle bundle) {
    }

    /**
     * 初始化UI交互
     */
    public abstract void initUI(View view, Bundle savedInstanceState);


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        /**
         * 设置强制竖屏
         */
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Binding comes first so bound view fields are set before setStatusBarView, initData and
        // initUI use them; onDestroyView releases it.
        binder = ButterKnife.bind(this, view);
        setStatusBarView(view);
        // getArguments() is null when no arguments were set, and getBundle receives that value as
        // it is.
        getBundle(getArguments());
        initData();
        initUI(view, savedInstanceState);
    }

    private void setStatusBarView(View view) {
        // 标题栏view，由子类通过setTitleBar()指定
        View viewTop = view.findViewById(setTitleBar());
        // The view found from the setTitleBar() id is handed to ImmersionBar, which adjusts that
        // title bar.
        ImmersionBar.setTitleBar(mActivity, viewTop);
    }

    /**
     * 设置标题栏（高度、颜色）
     */
    protected int setTitleBar() {
        // Default id for subclasses that do not override it; subclasses with a title bar return
        // its view id.
        return 0;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs every time the Fragmentation library reports this fragment visible, so immersion
        // settings are applied again on each return to it.
        initImmersionBar();
    }

    /**
     * 初始化沉浸式
     * Init immersion bar.
     */
    protected void initImmersionBar() {
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        /**
         * 解绑控件
         */
        if (binder != null) {
            // binder stays null if onViewCreated never ran, hence the check.
            binder.unbind();
        }
    }

    /**
     * 初始化数据
     */
    public void initData() {
        mContext = AppUtils.getContext();
    }


    @Override
    public boolean onBackPressedSupport() {
        // With two entries, for example, this fragment is popped and true consumes the press; with
        // one or none it returns false and the press goes on to the Activity.
        if (getFragmentManager().getBackStackEntryCount() > 1) {
            pop();
            return true;
        }
        return false;
    }


    /**
     * 显示弹框
     *
     * @param label:标题的内容
     * @param cancel：是否可取消
     */
    protected void showProgressDialog(String label, boolean cancel) {
        // Each call builds a new HUD and overwrites hud, so one still showing is dismissed first.
        if (NotNull.isNotNull(hud) && hud.isShowing()) {
            hud.dismiss();
        }
        // Style, speed and background colour are fixed; only the label and whether the user may
        // cancel it come from the caller.
        hud = KProgressHUD.create(mActivity).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(cancel).setAnimationSpeed(1).setBackgroundColor(getResources().getColor(R.color.color_FF808080))
                .setLabel(label);
        hud.show();
    }

    /**
     * 隐藏弹框
     */
    protected void hideProgressDialog() {
        // Does nothing when no HUD was ever built or the current one is already hidden.
        if (NotNull.isNotNull(hud) && hud.isShowing()) {
            hud.dismiss();
        }
    }

    /**
     * map==》RequestBody
     *
     * @param hashMap
     * @return
     */
    protected RequestBody map2RequestBody(HashMap hashMap) {
        // excludeFieldsWithoutExposeAnnotation keeps the map's keys, but object values contribute
        // only their @Expose fields.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        String json = gson.toJson(hashMap);
        // For a map holding phone -> "123" the body is {"phone":"123"} sent with type
        // application/json.
        return RequestBody.create(MediaType.parse("application/json"), json);
    }


}
