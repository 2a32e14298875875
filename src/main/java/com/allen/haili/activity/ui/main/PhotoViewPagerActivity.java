/*
 * Shows a full-screen, swipeable gallery of images passed in the launching Intent as local paths
 * or URLs, with a row of dots marking the current page. initView reads the list and the start
 * position, builds the pager adapter and one disabled RadioButton dot per image, then keeps the
 * checked dot and currentItem in step with the pager. Pages are inflated on demand: existing local
 * files go straight into a PhotoView, while other entries are downloaded to a file by Glide and
 * shown either in the PhotoView or, when more than three times taller than wide, in a
 * SubsamplingScaleImageView scaled to screen width. A progress view stays up until loading ends,
 * and a failure image appears if the download fails.
 */
package com.allen.haili.activity.ui.main;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.haili.R;
import com.allen.haili.activity.contract.NullContract;
import com.allen.haili.activity.presenter.NullPresenter;
import com.allen.haili.base.BasePresenter;
import com.allen.haili.base.activity.BaseMVPCompatActivity;
import com.allen.haili.ui.HackyViewPager;
import com.allen.haili.ui.photoview.ImageProgressView;
import com.allen.haili.ui.photoview.PhotoView;
import com.allen.haili.utils.DisplayUtil;
import com.allen.haili.utils.FileUtil;
import com.allen.haili.utils.NotNull;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;
import java.util.List;

/**
 *图片滚动显示
 *
 */

public class PhotoViewPagerActivity extends BaseMVPCompatActivity<NullContract.Presenter> implements NullContract.IView {


    @BindView(R.id.vp_viewPager)
    HackyViewPager vpViewPager;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    /**
     * Index of the page to show first, then updated on every page selection; also used to pick the
     * initially checked dot.
     */
    private int currentItem;
    /**
     * Image sources, one per page and one per dot; each entry is either an existing file path or
     * something Glide can load, such as a URL.
     */
    private List<String> mUrls;
    /**
     * Reassigned for every dot created, so after setup it only refers to the last dot.
     */
    private RadioButton radioBtn;

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.photo_save_tv)
    TextView photoSaveTv;
    private boolean isSave = false;
    private int type;

    /**
     * Overwritten each time a remote page is instantiated, so it holds the most recently requested
     * source, which can be a neighbouring page rather than the visible one.
     */
    String loadUrl;

    @Override
    public BasePresenter initPresenter() {
        // The screen needs no presenter logic, so it uses the no-op presenter.
        return NullPresenter.newInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // On a device reporting exactly release 4.4.4 the window keeps its title and is not made
        // fullscreen.
        if (Build.VERSION.RELEASE.equals("4.4.4")) {

        } else {
            // Window features must be requested before any content is added, which is why this
            // runs ahead of super.onCreate.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Defaults to the first page when the caller passes no position.
        currentItem = intent.getIntExtra("position", 0);

        mUrls = intent.getStringArrayListExtra("urls");

        // -1 means the caller gave no type.
        type = intent.getIntExtra("type", -1);

        // With a null or empty list no adapter or dots are set up, so the pager stays blank.
        if (mUrls != null && mUrls.size() > 0) {
            setAdapter();
            initCirclePoint();
        }

        vpViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {

                // Dots are created one per URL, so any valid page index has a matching child here.
                radioGroup.check(radioGroup.getChildAt(position).getId());

                currentItem = position;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void initCirclePoint() {

        // Each dot is 10dp square with 5dp on either side, so dot centres sit 20dp apart; three
        // images give a row 60dp wide.
        int pointSize = DisplayUtil.dip2px(mContext, 10);
        int pointMargin = DisplayUtil.dip2px(mContext, 5);

        // Clears dots left from any earlier setup so the count always equals the list size.
        radioGroup.removeAllViews();

        // One LayoutParams instance is shared by all dots, since every dot has the same size and
        // margins.
        RadioGroup.LayoutParams mParamsCircle = new RadioGroup.LayoutParams(pointSize, pointSize);

        mParamsCircle.setMargins(pointMargin, 0, pointMargin, 0);

        for (int i = 0; i < mUrls.size(); i++) {
            radioBtn = new RadioButton(mContext);
            radioBtn.setBackgroundResource(R.drawable.main_home_selector_pager_rb);//设置RadioButton的背景图片
            radioBtn.setButtonDrawable(android.R.color.transparent);//设置按钮的样式
            // Disabled dots ignore taps, so the checked dot changes only when the pager changes
            // page.
            radioBtn.setEnabled(false);
            // RadioGroup gives a child with no id a generated one on addView, which lets check()
            // select dots by getId().
            radioGroup.addView(radioBtn, mParamsCircle);
        }

        // Only checks a dot when one exists at currentItem; a start position past the end leaves
        // none checked.
        if (NotNull.isNotNull(radioGroup.getChildAt(currentItem) != null)) {
            radioGroup.check(radioGroup.getChildAt(currentItem).getId());//默认选中当前图片
        }


    }

    private void setAdapter() {
        vpViewPager.setAdapter(new MyPagerAdapter());
        // Scrolls to the requested start page after the adapter is attached.
        vpViewPager.setCurrentItem(currentItem, true);
    }

    private void showImage(ImageProgressView imgProgress, String loadUrl, PhotoView photoView, SubsamplingScaleImageView subsamplingView, ImageView account_img_load_failure) {

        // downloadOnly fetches the source into Glide's cache and hands back the file, so its
        // dimensions can be read before choosing a view.
        Glide.with(PhotoViewPagerActivity.this)
                .load(loadUrl)
                .downloadOnly(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // Bounds-only decoding fills outWidth and outHeight without allocating
                        // pixel memory.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(resource.getAbsolutePath(), options);

                        boolean isLongPic = false;
                        // A picture is long only when height exceeds three times width: 1000x3001
                        // is long, 1000x3000 is not.
                        if (options.outHeight > options.outWidth * 3) {
                            isLongPic = true;
                        }
                        if (isLongPic) {
                            photoView.setVisibility(View.GONE);
                            // 设置图片
                            subsamplingView.setImage(ImageSource.uri(resource.getAbsolutePath()));
                            // Scale that makes the image width fill the screen; a 540px wide image
                            // on a 1080px screen gets 2.0.
                            float scale = (float) DisplayUtil.getScreenWidthPx(PhotoViewPagerActivity.this) / options.outWidth;
                            subsamplingView.setScaleAndCenter(scale, new PointF(0, 0));
                        } else {
                            // Normal images go into the PhotoView, loaded again from the
                            // downloaded file.
                            subsamplingView.setVisibility(View.GONE);
                            Glide.with(PhotoViewPagerActivity.this)
                                    .load(resource)
                                    .into(photoView);

                        }

                        // Hides the progress view for both long and normal images once the file is
                        // ready.
                        imgProgress.setVisibility(View.GONE);

                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);

                        // On failure the progress view is replaced by the failure image; neither
                        // image view is given content.
                        imgProgress.setVisibility(View.GONE);

                        account_img_load_failure.setVisibility(View.VISIBLE);
                    }
                });

    }

    /**
     * Builds one page per entry in mUrls; it is only attached when that list is non-empty.
     */
    private class MyPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so identity comparison is
            // enough.
            return view == object;
        }

        //插入
        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // Inflated without a parent; sizing comes from the MATCH_PARENT params used when the
            // page is added below.
            View inflate = LayoutInflater.from(PhotoViewPagerActivity.this).inflate(R.layout.photoview_layout, null);

            PhotoView photoView = inflate.findViewById(R.id.photoview);
            SubsamplingScaleImageView subsamplingView = inflate.findViewById(R.id.subsampling_imageview);
            ImageProgressView imgProgress = inflate.findViewById(R.id.progressBar_imageView);

            ImageView account_img_load_failure = inflate.findViewById(R.id.img_load_failure);


            // Local files skip the download and the long-picture check and always use the
            // PhotoView.
            boolean isFileExists = FileUtil.fileExists(mUrls.get(position));
            if (isFileExists) {
                Glide.with(PhotoViewPagerActivity.this)
                        .load(new File(mUrls.get(position)))
                        .error(R.mipmap.icon_pic_failure)
                        .into(photoView);

                // The progress view is hidden at once, without waiting for the local load to
                // finish.
                subsamplingView.setVisibility(View.GONE);

                imgProgress.setVisibility(View.GONE);

            } else {
                // Anything that is not an existing file goes through the download path, which
                // decides between the two image views.
                loadUrl = mUrls.get(position);
                showImage(imgProgress, loadUrl, photoView, subsamplingView,account_img_load_failure);
            }

            // The page must be added to the container here, since the pager only shows views its
            // adapter has added.
            container.addView(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            return inflate;
        }

        //删除
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem returned for this page, so off-screen pages do
            // not pile up.
            container.removeView((View) object);
        }

    }


    @OnClick({R.id.back_img, R.id.photo_save_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:

                // Closes the gallery and returns to the previous screen.
                finish();

                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout must hold every view bound by id, including the pager, dot group, back image
        // and save text.
        return R.layout.activity_phont_page;
    }


}
