/*
 * Bottom-sheet picker that shows a list of strings on a non-looping LoopView wheel. onCreate reads
 * the list, the title and the starting index from the bundle. setSubView loads the wheel,
 * positions it at the starting index and keeps pos in step with each scroll. The OK button
 * dismisses the dialog and reports pos to the yes listener; the cancel text only dismisses.
 */
package com.allen.haili.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.haili.R;
import com.allen.haili.adapter.MyRvAdapter;
import com.allen.haili.ui.dialog.BaseDialogFragment;
import com.allen.haili.utils.ScreenUtil;
import com.allen.haili.view.loopview.LoopView;
import com.allen.haili.view.loopview.OnItemScrollListener;

import java.util.ArrayList;

public class GeneralDialog extends BaseDialogFragment {

    /**
     * Replaced in onCreate by the "termList" list from the bundle. getStringArrayList returns null
     * when that key is absent.
     */
    private ArrayList<String> mList = new ArrayList<>();
    private Context mcontext;
    private TextView closeImg;
    private TextView okTv;
    private RecyclerView recyclerView;
    private MyRvAdapter rvAdapter;
    /**
     * Last index reported by the wheel; it starts at intSelPos, so confirming without scrolling
     * reports the item initially shown.
     */
    private int pos = 0;

    private TextView titleTv;
    private String titleTvVal = "";

    private LoopView LpView;

    /**
     * Index the wheel starts at. It defaults to 0 when "intSelPos" is absent from the bundle.
     */
    private int intSelPos = 0;

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(ScreenUtil.getScreenWidth(activity), getDialog().getWindow()
                .getAttributes().height);

        // Bottom gravity, full width, wrapped height and the slide animation style, applied in one
        // step by setAttributes.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes(); //获取dialog布局params
        //设置窗口宽度为充满全屏
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置窗口高度为包裹内容
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //设置窗口显示于底部
        params.gravity = Gravity.BOTTOM;
        //设置窗口动画
        params.windowAnimations = R.style.FragmentDialogAnimation;
        getDialog().getWindow().setAttributes(params); //设置生效
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mList = bundle.getStringArrayList("termList");
        titleTvVal = bundle.getString("titleTv");
        intSelPos = bundle.getInt("intSelPos", 0);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.qixian_listview_layout2;
    }

    @Override
    protected void initView(View view) {
        recyclerView = view.findViewById(R.id.general_rv);
        closeImg = view.findViewById(R.id.general_cancel_tv);
        okTv = view.findViewById(R.id.general_ok_tv);
        LpView = view.findViewById(R.id.qx_loop_view);
        titleTv = view.findViewById(R.id.general_title_tv);
        // The title text is replaced only when the bundle supplied a non-empty title. Otherwise
        // the layout's own text stays.
        if (!TextUtils.isEmpty(titleTvVal)) {
            titleTv.setText("" + titleTvVal);

        }
    }

    @Override
    protected void setSubView() {
        // Layout manager whose measured height grows with the item count but is capped at five
        // rows. Predictive item animations are switched off.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean supportsPredictiveItemAnimations() {
                return false;
            }

            @Override
            public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
                // Measures the view for position 0 and uses it as the height of every row. The
                // recycler needs at least one item to supply that position.
                View view = recycler.getViewForPosition(0);
                if (view != null) {
                    measureChild(view, widthSpec, heightSpec);
                    int measuredHeight = view.getMeasuredHeight();
                    int totalHeight = measuredHeight * state.getItemCount();
                    //重新计算内容物高
                    totalHeight = state.getItemCount() >= 5 ? (measuredHeight * 5) : totalHeight;
                    setMeasuredDimension(widthSpec, totalHeight);
                }
            }
        };

        // The items are set before the position, so that the index points into the loaded list.
        LpView.setItems(mList);
        LpView.setCurrentPosition(intSelPos);
        // Syncs pos with the starting position before any scroll happens.
        pos = intSelPos;
        LpView.setNotLoop();
        LpView.setOnItemScrollListener(new OnItemScrollListener() {
            @Override
            public void onItemScrollStateChanged(LoopView loopview, int oldSelectedItem, int selectedItem, int delatY, int delatX) {
                // Stores the item the wheel now shows as the position to report on confirm.
                pos = selectedItem;
            }

            @Override
            public void onItemScrolling(LoopView loopview, int rawY, int delatY, int delatX) {
            }
        });

        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then reports the index, which is relative to the list from the
                // bundle.
                dismiss();
                if (null != yesOnclickListener) {
                    yesOnclickListener.onYesClick(pos);
                }
            }
        });

    }

    @Override
    protected void initEvent() {
        // Cancel only dismisses, so the yes listener is never called on this path.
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

    public onYesOnclickListener yesOnclickListener;

    public void setYesOnclickListener(onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    public interface onYesOnclickListener {
        /**
         * Receives the index of the item the wheel showed when OK was pressed.
         */
        void onYesClick(int pos);
    }

}
