package com.allen.haili;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.allen.haili.activity.ui.main.PhotoViewPagerActivity;
import com.allen.haili.activity.ui.main.ShareImageActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Goods photos full screen and the share poster. */
@RunWith(RobolectricTestRunner.class)
public class GoodsPhotosPosterTest {

    private final AppDriver app = new AppDriver();

    @Before
    public void setUp() throws Exception {
        app.start();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void photosOpenAtTheTappedOne() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PhotoViewPagerActivity.class);
        i.putStringArrayListExtra("urls", new ArrayList<>(Arrays.asList("https://img.shop.example/prod/1001/1.jpg",
                "https://img.shop.example/prod/1001/2.jpg")));
        i.putExtra("position", 1);
        PhotoViewPagerActivity a = app.open(PhotoViewPagerActivity.class, i);
        ViewPager pager = a.findViewById(R.id.vp_viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals(2, ((RadioGroup) a.findViewById(R.id.radioGroup)).getChildCount());
    }

    @Test
    public void posterShowsGoodsAndQrCodeOfTheShareLink() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ShareImageActivity.class);
        i.putExtra("imgUrl", "https://img.shop.example/prod/1001/main.jpg");
        i.putExtra("shareUrl", app.server.url() + "/h5/share/prod?prodId=1001");
        i.putExtra("redPrice", "89.00");
        i.putExtra("linePrice", "129.00");
        i.putExtra("productName", "玻尿酸补水保湿面膜 10片装");
        ShareImageActivity a = app.open(ShareImageActivity.class, i);
        assertEquals("玻尿酸补水保湿面膜 10片装", ((TextView) a.findViewById(R.id.share_name_tv)).getText().toString());
        assertEquals("￥89.00", ((TextView) a.findViewById(R.id.share_price_tv)).getText().toString());
        assertNotNull(((ImageView) a.findViewById(R.id.share_er_code_img)).getDrawable());

        // without a link there is no QR code, only the screen's message
        i.putExtra("shareUrl", "");
        app.open(ShareImageActivity.class, i);
        assertEquals("你没有输入二维码内容哟！", ShadowToast.getTextOfLatestToast());
    }
}
