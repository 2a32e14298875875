package com.allen.haili.activity.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.haili.R;
import com.allen.haili.activity.contract.UppOrSaveUserContract;
import com.allen.haili.activity.presenter.UppOrSaveUserPresenter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.bean.EventMessage;
import com.allen.haili.bean.VerifiedBean;
import com.allen.haili.utils.AppUtils;
import com.allen.haili.utils.EventBusUtils;
import com.allen.haili.utils.SpUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改昵称：保存成功后发送upNickName事件（个人中心据此更新）并关闭
 */
public class ChangeUserNameActivity extends BaseMVPCompatActivity<UppOrSaveUserContract.UppOrSaveUserPresenter>
        implements UppOrSaveUserContract.UppOrSaveUserView {

    private EditText nameEdit;
    private String name;

    @Override
    public BasePresenter initPresenter() {
        return UppOrSaveUserPresenter.newInstance();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_user_name;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.unified_head_title_tx)).setText("修改昵称");
        TextView save = findViewById(R.id.unified_head_title_right_tx);
        AppUtils.setMyViewIsVisibity(save);
        save.setText("保存");
        nameEdit = findViewById(R.id.change_user_name_edit);
        nameEdit.setText(SpUtils.getValue("MY_NICK_NAME"));
        nameEdit.setSelection(nameEdit.length());
        findViewById(R.id.unified_head_back_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeActivity(ChangeUserNameActivity.this);
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                name = nameEdit.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showToast("请输入昵称");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("nickName", name);
                map.put("userId", "" + SpUtils.getValue("MY_USER_IDS"));
                mPresenter.UppOrSaveUser(map2RequestBody(map), mContext);
            }
        });
    }

    @Override
    protected void initImmbar() {
        super.initImmbar();
        ImmersionBar.with(this)
                .titleBar(findViewById(R.id.unified_head_bar_top_layout))
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void showUppOrSaveUserResult(BaseResBean result) {
        if (result != null && result.success()) {
            EventBusUtils.post(new EventMessage<>("upNickName", name));
            closeActivity(this);
        } else if (result != null) {
            showToast("" + result.getMsg());
        }
    }

    @Override
    public void showUppOrSaveUserError(String msg) {
        showToast("网络异常");
    }

    @Override
    public void uploadImgResult(VerifiedBean result) {
    }

    @Override
    public void uploadImgError(String msg) {
    }

    @Override
    public void showNetworkError() {
    }
}
