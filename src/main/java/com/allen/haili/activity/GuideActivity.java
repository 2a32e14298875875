package com.allen.haili.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.allen.haili.R;
import com.allen.haili.base.activity.BaseCompatActivity;
import com.allen.haili.bean.PageBean;
import com.allen.haili.interfaces.PageHelperListener;
import com.allen.haili.ui.GlideViewPager;
import com.allen.haili.ui.NormalIndicator;
import com.allen.haili.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseCompatActivity {

    @BindView(R.id.splase_viewpager)
    GlideViewPager splaseViewpager;
    @BindView(R.id.splase_start_btn)
    Button splaseStartBtn;
    @BindView(R.id.splase_bottom_layout)
    NormalIndicator splaseBottomLayout;
    @BindView(R.id.guide_skip_tv)
    TextView guide_skip_tv;

    /**
     * Guide pages in order; the last-page check on line 285 assumes exactly four entries.
     */
    private static final int[] RES = {R.mipmap.guide1,
            R.mipmap.guide2, R.mipmap.guide3, R.mipmap.guide4};

    /**
     * True only while the most recently built page is index 3, so a tap on the final image only
     * counts then.
     */
    private boolean isCanClick ;

    @Override
    protected void initView(Bundle savedInstanceState) {

        List<Integer> data = new ArrayList<>();
        for (int i = 0; i < RES.length; i++) {
            data.add(RES[i]);
        }

        PageBean pageBean = new PageBean.Builder<Integer>()
                .data(data) //数据源
                .indicator(splaseBottomLayout) //底部indicator
                .builder();

        splaseViewpager.setPageListener(pageBean, R.layout.guide_image_layout, new PageHelperListener() {
            @Override
            public void getItemView(View view, Object o, int index) {
                ImageView imageView = view.findViewById(R.id.icon);
                imageView.setImageResource(((int) o));
                // Index 3 is the last of the four images in RES; only that page finishes the guide
                // on tap.
                if (index == 3) {
                    isCanClick = true;
                    imageView.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if(isCanClick){
                                //设置是否第一次进入为false
                                SpUtils.put(getApplicationContext(),"isFirstEnter",false);
                                startActivity(new Intent(GuideActivity.this,MainActivity.class));
                                finish();
                            }

                        }
                    });
                }else{
                    // Building any other page turns the last-page tap off again.
                    isCanClick = false;
                }
            }
        });
        // All three exits store isFirstEnter as false, so the guide is not shown again at next
        // launch.
        splaseStartBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //设置是否第一次进入为false
                SpUtils.put(getApplicationContext(),"isFirstEnter",false);
                startActivity(new Intent(GuideActivity.this,MainActivity.class));
                finish();
            }
        });

        guide_skip_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SpUtils.put(getApplicationContext(),"isFirstEnter",false);
                startActivity(new Intent(GuideActivity.this,MainActivity.class));
                finish();
            }
        });
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide_normal;
    }
}
