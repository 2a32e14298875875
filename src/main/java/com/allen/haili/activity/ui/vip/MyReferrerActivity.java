/*
 * Shows one referrer record (avatar, nickname and askCode value) and lets the user copy the
 * displayed code. initView sets the title and asks the presenter for a team list with type "2",
 * page 1 and size 10. The presenter replies through showTeamListInfoResult, which fills the views
 * from the first record. The error and network callbacks leave the views unchanged.
 */
package com.allen.haili.activity.ui.vip;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.contract.MyTeamContract;
import com.allen.haili.activity.presenter.MyTeamPresenter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.MyTeamBean;
import com.allen.haili.utils.GlideUtils;
import com.allen.haili.utils.StringUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyReferrerActivity extends BaseMVPCompatActivity<MyTeamContract.MyTeamPresenter> implements MyTeamContract.MyTeamView {
        @BindView(R.id.unified_head_back_layout)
        LinearLayout unifiedHeadBackLayout;
        @BindView(R.id.unified_head_title_tx)
        TextView unifiedHeadTitleTx;
        @BindView(R.id.unified_head_title_right_tx)
        TextView unifiedHeadTitleRightTx;
        @BindView(R.id.unified_head_bar_layout)
        RelativeLayout unifiedHeadBarLayout;
        @BindView(R.id.unified_head_bar_top_layout)
        LinearLayout unifiedHeadBarTopLayout;
        @BindView(R.id.my_fg_top_jt_img)
        ImageView myFgTopJtImg;
        @BindView(R.id.my_fg_top_yqm_layout)
        LinearLayout myFgTopYqmLayout;
        @BindView(R.id.my_refer_img)
        ImageView myReferImg;
        @BindView(R.id.my_refer_name)
        TextView myReferName;
        @BindView(R.id.my_refer_yqm_tv)
        TextView myReferYqmTv;

        @Override
        protected int getLayoutId() {
            return R.layout.activity_my_referrer;
        }

        @Override
        protected void initImmbar() {
            super.initImmbar();
            ImmersionBar.with(this)
                    .titleBar(unifiedHeadBarTopLayout)
                    .statusBarDarkFont(true)
                    .init();
        }

        @Override
        public BasePresenter  initPresenter() {
            return MyTeamPresenter.newInstance();
        }

        @Override
        protected void initView(@Nullable Bundle savedInstanceState) {
            unifiedHeadTitleTx.setText("我的推荐人");
            HashMap<String, String> stringStringMap = new HashMap<>();
            stringStringMap.put("type", "2");
            stringStringMap.put("current", "1");
            stringStringMap.put("size", "10");
            // mContext is passed along with the parameters. The same presenter and view contract
            // serve MyTeamActivity, which sends different type and size values.
            mPresenter.getMyTeamListInfo(stringStringMap, mContext);
        }

        @Override
        public void showTeamListInfoResult(MyTeamBean teamBean) {
            // Only a response with code 1 updates the screen. A null bean or any other code leaves
            // the views as the layout set them.
            if (teamBean != null && teamBean.getCode() == 1) {
                List<MyTeamBean.ObjBean.RecordsBean> records = teamBean.getObj().getRecords();
                // no referrer yet: the list comes back empty
                if (records == null || records.isEmpty()) {
                    return;
                }
                // Only the first record is shown, and any further records in the page are ignored.
                MyTeamBean.ObjBean.RecordsBean recordsBean = records.get(0);
                if (recordsBean != null) {
                    // Appending an empty string turns null values into the text "null", so a
                    // missing picture or name is passed on as that text. The error image resource
                    // is handed to GlideUtils.loadCricle along with the URL.
                    GlideUtils.loadCricle(mContext, myReferImg, recordsBean.getPic() + "", R.mipmap.hiali_error_pic1);
                    myReferName.setText(recordsBean.getNickName() + "");
                    myReferYqmTv.setText(recordsBean.getAskCode() + "");
                }
            }
        }

        @Override
        public void showTeamListInfoError(String error) {

        }

        @Override
        public void showNetworkError() {

        }

        @OnClick({R.id.unified_head_back_layout, R.id.my_fg_top_yqm_layout})
        public void onViewClicked(View view) {
            // Both the back area and the code area route here, and the switch on the clicked
            // view's id picks the action.
            switch (view.getId()) {
                case R.id.unified_head_back_layout:
                    closeActivity(this);
                    break;
                case R.id.my_fg_top_yqm_layout: {
                    // The code is read back from the TextView, not from the record, so the copy
                    // matches whatever was last displayed. Empty text copies nothing.
                    String yqm = myReferYqmTv.getText().toString();
                    if (!TextUtils.isEmpty(yqm)) {
                        StringUtils.setStringToClipboardManager(mContext, yqm + "");
                    }
                }
                break;
            }
        }
    }
