/*
 * Builds a bottom dialog that shows either a list of goods explanation entries or a single tax
 * explanation entry, chosen by the int "dialog_where" in the inherited bundle. onCreate reads that
 * flag and unpacks only the matching serializable payload. initView then adds a title TextView and
 * a remark TextView per entry to the container LinearLayout. onStart restyles the window as a
 * full-width bottom panel with an animation style, and the close image dismisses it.
 */
package com.allen.haili.ui.dialog;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.haili.R;
import com.allen.haili.bean.ShopeDetailsBean;
import com.allen.haili.utils.DisplayUtil;

import java.util.ArrayList;

/**
 * 物品详情说明/税费说明
 */
public class GoodsDetailExplainDialog extends BaseDialogFragment {

    private LinearLayout goodsExplainLl;
    private TextView titleTv;
    private ImageView closeImg;
    private int dialog_where;//0:物品详情说明，1:税费说明

    /**
     * Loaded in onCreate only when dialog_where is not 1; initView walks it when dialog_where is
     * 0.
     */
    private ArrayList<ShopeDetailsBean.ObjBean.ProdExplainBean> goods_shuoming;
    /**
     * Loaded in onCreate only when dialog_where is 1, and read by the non-zero branch of initView.
     */
    private ShopeDetailsBean.ObjBean.ProdImportsExplainBean tax_explain;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_goods_explain;
    }

    @Override
    protected void setSubView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView branches on this flag and dereferences the payload loaded here, so both must be
        // set before the view is built.
        dialog_where = bundle.getInt("dialog_where");
        if (dialog_where == 1) {
            tax_explain = (ShopeDetailsBean.ObjBean.ProdImportsExplainBean) bundle.getSerializable("tax_explain");
        } else {
            goods_shuoming = (ArrayList<ShopeDetailsBean.ObjBean.ProdExplainBean>) bundle.getSerializable("goods_shuoming");
        }

    }

    @Override
    protected void initView(View view) {
        goodsExplainLl = view.findViewById(R.id.dialog_goods_explain_ll);
        titleTv = view.findViewById(R.id.dialog_goods_title_tv);
        closeImg = view.findViewById(R.id.dialog_close);

        if (dialog_where == 0) {
            titleTv.setText("商品说明");

            // Each entry adds two children in order, so N entries give 2N views: a 15sp title with
            // a top margin, then a 13sp remark directly beneath it.
            for (int i = 0; i < goods_shuoming.size(); i++) {
                TextView title = new TextView(activity);
                title.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

                title.setText(goods_shuoming.get(i).getValName());
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                title.setTextColor(getResources().getColor(R.color.color_333333));
                // The params set just above are fetched back so the top margin can be applied; the
                // cast holds because they were created as LinearLayout.LayoutParams.
                LinearLayout.LayoutParams m = (LinearLayout.LayoutParams) title.getLayoutParams();
                // dip2px turns 21 dp into pixels for the current screen density, so the gap above
                // each title scales with the device.
                m.setMargins(0, DisplayUtil.dip2px(activity, 21), 0, 0);//4个参数按顺序分别是左上右下
                title.setLayoutParams(m);
                goodsExplainLl.addView(title);

                TextView content = new TextView(activity);
                content.setText(goods_shuoming.get(i).getRemark());
                content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                content.setTextColor(getResources().getColor(R.color.color_333333));
                goodsExplainLl.addView(content);
            }
        } else {
            titleTv.setText("税费说明");

            TextView title = new TextView(activity);
            title.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            title.setText(tax_explain.getValName());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            title.setTextColor(getResources().getColor(R.color.color_333333));
            LinearLayout.LayoutParams m = (LinearLayout.LayoutParams) title.getLayoutParams();
            // Here 25 goes straight to setMargins, which takes pixels, so this gap does not scale
            // with density as the goods branch does.
            m.setMargins(0, 25, 0, 0);//4个参数按顺序分别是左上右下
            title.setLayoutParams(m);
            goodsExplainLl.addView(title);

            TextView content = new TextView(activity);
            content.setText(tax_explain.getRemark());
            content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            content.setTextColor(getResources().getColor(R.color.color_333333));
            goodsExplainLl.addView(content);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window is only available once the dialog exists, so sizing and placement are
        // done here rather than in initView.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(DisplayUtil.getScreenWidthPx(activity), getDialog().getWindow().getAttributes().height);
        // The attributes are then overwritten: MATCH_PARENT width and WRAP_CONTENT height replace
        // the size from setLayout, the panel is pinned to the bottom, and the animation style is
        // set before setAttributes applies them all at once.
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
    }

    @Override
    protected void onCancel() {

    }
}
