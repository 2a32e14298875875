/*
 * Binds one team member per row: a masked phone number, a round avatar with a fallback picture, a
 * label for the member's relation and the date part of the VIP time.
 */
package com.allen.haili.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.allen.haili.R;
import com.allen.haili.bean.MyTeamBean;
import com.allen.haili.utils.GlideUtils;
import com.allen.haili.utils.NotNull;
import com.allen.haili.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyTeamRvAdapter extends BaseQuickAdapter<MyTeamBean.ObjBean.RecordsBean, BaseViewHolder> {
    public MyTeamRvAdapter() {
        super(R.layout.my_team_rv_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTeamBean.ObjBean.RecordsBean item) {
        //手机号脱敏
        String mobile = item.getUserMobile();
        // An empty phone number clears the text, so a recycled row does not keep the previous
        // member's number.
        if (!TextUtils.isEmpty(mobile)) {
            helper.setText(R.id.my_team_rv_tv, "" + StringUtils.getPHoneByPwd(mobile));
        } else {
            helper.setText(R.id.my_team_rv_tv, "");
        }
        ImageView headimg = helper.getView(R.id.my_team_rv_img);
        GlideUtils.loadCricleByUrl(mContext, headimg, item.getPic(), R.mipmap.hiali_error_pic1);
        // A value other than 1 or 2 leaves the label text unchanged.
        int childrenType = item.getChildrenType();
        //1 直属  2子成员
        if (childrenType == 1) {
            helper.setText(R.id.my_team_rv_tv2, "直属");
        } else if (childrenType == 2) {
            helper.setText(R.id.my_team_rv_tv2, "子成员");
        }
        //时间添加
        if (NotNull.isNotNull(item.getVipTime()) && item.getVipTime().length() > 10) {
            helper.setText(R.id.my_team_rv_time, item.getVipTime().substring(0, 10));
        }else {
            helper.setText(R.id.my_team_rv_time, item.getVipTime());
        }

    }

}
