/*
 * Shows the referrer the user is already bound to and lets the user either keep that binding or
 * switch to entering a new invitation code. onCreate takes the bound user's data from the
 * "binder_info" serializable in the inherited bundle. initView fills in the code, mobile number
 * and round avatar, and initEvent wires the buttons. Tapping the modify view swaps the same layout
 * from its display panel to its edit panel. Every outcome is reported through the listener set by
 * setOnModifyClcik as a type and a code string.
 */
package com.allen.haili.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.allen.haili.R;
import com.allen.haili.bean.BindRecommendBean;
import com.allen.haili.utils.DisplayUtil;
import com.allen.haili.utils.GlidUtils;
import com.allen.haili.utils.NotNull;
import com.shehuan.niv.NiceImageView;

//已绑定推荐人的dialog
public class HaveBindRecommdeDialog extends BaseDialogFragment {

    private ImageView closeImg;
    private TextView dialog_goods_title_tv;
    private TextView dialog_modify_bind_tv;
    private TextView phoneTv;
    private TextView recommendCodeTv;

    private LinearLayout have_bind_select_ll;
    private RelativeLayout dialgo_modify_rl;
    private NiceImageView personImg;

    private LinearLayout dialog_have_bind_select_ll;
    private TextView dialog_have_bind_concle_tv;
    private TextView dialog_have_confirm_tv;

    private EditText bind_recommend_et;
    private TextView recommendConfirmTv;

    /**
     * Must be set before any view other than the close image is tapped, since those listeners call
     * it directly.
     */
    private IonModifiyClick modifiyClick;
    /**
     * Read in onCreate; initView dereferences its user object, so the bundle must carry a non-null
     * value that has a user.
     */
    private BindRecommendBean.ObjBean binder_info;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_have_bind_recommend;
    }

    @Override
    protected void setSubView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binder_info = (BindRecommendBean.ObjBean) bundle.getSerializable("binder_info");
    }

    @Override
    protected void initView(View view) {
        closeImg = view.findViewById(R.id.dialog_close);
        dialog_goods_title_tv = view.findViewById(R.id.dialog_goods_title_tv);
        dialog_modify_bind_tv = view.findViewById(R.id.dialog_modify_bind_tv);
        personImg = view.findViewById(R.id.recommend_person_img);
        phoneTv = view.findViewById(R.id.recommend_phone_tv);
        recommendCodeTv = view.findViewById(R.id.recommend_code_tv);

        have_bind_select_ll = view.findViewById(R.id.have_bind_select_ll);
        dialog_have_bind_select_ll = view.findViewById(R.id.dialog_have_bind_select_ll);
        dialgo_modify_rl = view.findViewById(R.id.dialgo_modify_rl);
        dialog_have_bind_concle_tv = view.findViewById(R.id.dialog_have_bind_concle_tv);
        dialog_have_confirm_tv = view.findViewById(R.id.dialog_have_confirm_tv);

        bind_recommend_et = view.findViewById(R.id.bind_recommend_et);
        recommendConfirmTv = view.findViewById(R.id.dialog_have_recommend_confirm_tv);

        // The bound user's code, mobile number and avatar are shown once here and are not
        // refreshed later.
        recommendCodeTv.setText(binder_info.getUser().getAskCode());
        phoneTv.setText(binder_info.getUser().getUserMobile());
        GlidUtils.loadCircleHeadImage(activity, binder_info.getUser().getPic(), personImg);
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(DisplayUtil.getScreenWidthPx(activity), getDialog().getWindow().getAttributes().height);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        params.windowAnimations = R.style.FragmentDialogAnimation;
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    protected void initEvent() {
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Only visible after the modify view is tapped. A code that passes NotNull.isNotNull is
        // sent with type 1 and the dialog closes; otherwise a toast asks for the code and the
        // dialog stays open.
        recommendConfirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NotNull.isNotNull(bind_recommend_et.getText().toString())) {
                    modifiyClick.onModifyClick(1, bind_recommend_et.getText().toString());
                    dismiss();
                } else {
                    Toast.makeText(activity, "请填写邀请码", Toast.LENGTH_SHORT).show();
                }
            }
        });

        dialog_modify_bind_tv.setOnClickListener(new View.OnClickListener() {//修改绑定关系
            @Override
            public void onClick(View v) {
                // Switches to edit mode in place: the title changes, the display panels and the
                // modify link are hidden, and the input panel, its confirm view and the close
                // image are shown. No handler here switches back.
                dialog_goods_title_tv.setText("修改推荐人");

                have_bind_select_ll.setVisibility(View.GONE);
                dialog_have_bind_select_ll.setVisibility(View.GONE);
                dialog_modify_bind_tv.setVisibility(View.GONE);

                dialgo_modify_rl.setVisibility(View.VISIBLE);
                recommendConfirmTv.setVisibility(View.VISIBLE);
                closeImg.setVisibility(View.VISIBLE);
            }
        });

        // Both this view and the confirm view below send type 0 with an empty string and leave the
        // dialog open, so closing it is up to the listener.
        dialog_have_bind_concle_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //放弃修改
                modifiyClick.onModifyClick(0, "");
            }
        });

        dialog_have_confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modifiyClick.onModifyClick(0, "");
            }
        });
    }

    @Override
    protected void onCancel() {

    }

    public void setOnModifyClcik(IonModifiyClick ionModifiyClick) {
        modifiyClick = ionModifiyClick;
    }

    public interface IonModifiyClick {
        void onModifyClick(int type, String customId);//customId==""，不做修改，0保持绑定，1:修改绑定关系
    }
}
