package com.allen.haili;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allen.haili.activity.ui.mine.AboutUsActivity;
import com.allen.haili.activity.ui.mine.ChangeUserNameActivity;
import com.allen.haili.activity.ui.mine.FeedBackActivity;
import com.allen.haili.activity.ui.mine.PersonalCenterActivity;
import com.allen.haili.activity.ui.mine.VerifiedActivity;
import com.allen.haili.activity.ui.mine.VerifiedShowActivity;
import com.allen.haili.utils.SpUtils;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.User;

/** Profile: avatar, nickname, sex, birth date, real-name verification, feedback, about us. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private final AppDriver app = new AppDriver();
    private String token;
    private User user;

    @Before
    public void setUp() throws Exception {
        app.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true); // a tap left pending by an earlier test would drop the first one here
        token = app.signIn("13800138000", "abc123456");
        user = app.server.store().userByMobile("13800138000");
        // what the Mine tab keeps from /my/userOrderInfo
        SpUtils.putValue("MY_USER_IDS", user.userId);
        SpUtils.putValue("MY_NICK_NAME", user.nickName);
        SpUtils.putValue("MY_USER_SEX", user.sex);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void editAvatarNicknameSexAndBirthDate() throws Exception {
        PersonalCenterActivity center = app.open(PersonalCenterActivity.class, null);
        assertEquals("海狸小鹿", text(center, R.id.personal_center_tv2));
        assertEquals("女", text(center, R.id.personal_center_tv3));

        // avatar: picked, uploaded, saved; the stored address serves the file back
        openPicker(center.findViewById(R.id.touxiang_layout));
        byte[] png = pick(center);
        app.waitFor("avatar saved", () -> !SpUtils.getValue("MY_USER_IMG").isEmpty());
        assertEquals(user.pic, SpUtils.getValue("MY_USER_IMG"));
        assertArrayEquals(png, download(user.pic));

        // nickname: refused when empty, then saved and sent back to the profile screen
        click(center.findViewById(R.id.personal_center_relayout1));
        ChangeUserNameActivity change = app.open(app.nextStarted(center));
        EditText name = change.findViewById(R.id.change_user_name_edit);
        assertEquals("海狸小鹿", name.getText().toString());
        name.setText(" ");
        click(change.findViewById(R.id.unified_head_title_right_tx));
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        name.setText("小海狸");
        click(change.findViewById(R.id.unified_head_title_right_tx));
        app.waitFor("nickname saved", change::isFinishing);
        assertEquals("小海狸", user.nickName);
        assertEquals("小海狸", text(center, R.id.personal_center_tv2));
        assertEquals("小海狸", SpUtils.getValue("MY_NICK_NAME"));

        // sex from the sheet
        click(center.findViewById(R.id.personal_center_relayout2));
        ViewGroup items = ShadowDialog.getLatestDialog().findViewById(R.id.action_sheet_items);
        assertEquals("男", ((TextView) items.getChildAt(0)).getText().toString());
        click(items.getChildAt(0));
        app.waitFor("sex saved", () -> "男".equals(text(center, R.id.personal_center_tv3)));
        assertEquals("M", user.sex);
        assertEquals("M", SpUtils.getValue("MY_USER_SEX"));

        // birth date from the picker
        click(center.findViewById(R.id.personal_center_relayout3));
        Dialog picker = ShadowDialog.getLatestDialog();
        find(picker.getWindow().getDecorView(), NumberPicker.class).setValue(1992);
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, 1992);
        String birth = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
        click(findText(picker.getWindow().getDecorView(), "确定"));
        app.waitFor("birth date saved", () -> birth.equals(text(center, R.id.personal_center_tv4)));
        assertEquals(birth, user.birthDate);
        assertEquals(birth, SpUtils.getValue("MY_USER_Birth_Date"));

        // the profile comes back from the Mine tab's call
        JsonObject info = get("/mapi/v1/my/userOrderInfo?type=1&current=1&size=10").getAsJsonObject("obj");
        assertEquals("小海狸", info.get("nickName").getAsString());
        assertEquals("M", info.get("sex").getAsString());
        assertEquals(birth, info.get("birthDate").getAsString());
        assertEquals(user.pic, info.get("pic").getAsString());
    }

    @Test
    public void realNameVerificationThenMaskedView() throws Exception {
        VerifiedActivity verified = app.open(VerifiedActivity.class, null);
        EditText name = verified.findViewById(R.id.verified_name_edit);
        EditText idCard = verified.findViewById(R.id.verified_phone_edit);
        View save = verified.findViewById(R.id.unified_head_title_right_tx);
        click(save);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        name.setText("张小明");
        click(save);
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());

        for (int id : new int[]{R.id.verified_card_img1, R.id.verified_card_img2}) {
            openPicker(verified.findViewById(id));
            pick(verified);
            app.waitFor("photo uploaded", () -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
            ShadowToast.reset();
        }
        idCard.setText("11010519491231002X");
        click(save);
        app.waitFor("verification sent", verified::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", user.userStatus);
        assertEquals("张小明", user.realName);
        assertEquals(user.idCardFront, SpUtils.getValue("MY_USER_CARD_IMG1"));
        assertTrue(download(user.idCardContrary).length > 0);

        // the Mine tab then stores status "1": the masked view, and "re-verify" opens the form
        SpUtils.putValue("MY_USER_STATUS", "1");
        VerifiedShowActivity show = app.open(VerifiedShowActivity.class, null);
        assertEquals("张**", text(show, R.id.verified_name_edit));
        assertTrue(text(show, R.id.verified_phone_edit).startsWith("1****************"));
        click(show.findViewById(R.id.unified_head_title_right_tx));
        assertEquals(VerifiedActivity.class.getName(), app.nextStarted(show).getComponent().getClassName());
        assertTrue(show.isFinishing());
    }

    @Test
    public void feedbackWithTypeCounterAndImage() throws Exception {
        FeedBackActivity feedBack = app.open(FeedBackActivity.class, null);
        EditText content = feedBack.findViewById(R.id.feed_back_content_edit);
        View submit = feedBack.findViewById(R.id.feed_back_submit_tv);
        click(submit);
        assertEquals("请选择反馈类型", ShadowToast.getTextOfLatestToast());

        click(feedBack.findViewById(R.id.feed_back_type_relayout));
        ViewGroup items = ShadowDialog.getLatestDialog().findViewById(R.id.action_sheet_items);
        assertEquals(5, items.getChildCount());
        click(items.getChildAt(1));
        assertEquals("体验问题", text(feedBack, R.id.feed_back_top_leixing));
        click(submit);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());

        // an empty image that the server refuses goes before the real one, and is deleted
        openPicker(feedBack.findViewById(R.id.feed_back_add_img));
        byte[] image = pick(feedBack, new byte[0]);
        assertEquals(View.VISIBLE, feedBack.findViewById(R.id.feed_back_rv).getVisibility());
        content.setText("页面加载慢");
        assertEquals("5/200", text(feedBack, R.id.feed_back_num_tv));
        ((EditText) feedBack.findViewById(R.id.feed_back_qq_wx_edit)).setText("12345");
        app.waitFor("image uploaded", () -> !String.join("", uploaded(feedBack)).isEmpty());
        RecyclerView photos = feedBack.findViewById(R.id.feed_back_rv);
        app.tap(photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_del));
        click(submit);
        app.waitFor("feedback sent", feedBack::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        Map<String, String> sent = user.opinions.get(0);
        assertEquals("2", sent.get("type"));
        assertEquals("页面加载慢", sent.get("content"));
        assertEquals("12345", sent.get("contact"));
        assertArrayEquals(image, download(sent.get("imgs")));
    }

    @Test
    public void aboutUs() {
        AboutUsActivity about = app.open(AboutUsActivity.class, null);
        assertEquals("关于我们", text(about, R.id.unified_head_title_tx));
        assertEquals("V1.0.0", text(about, R.id.about_us_version_tv));   // the manifest's versionName
        click(about.findViewById(R.id.unified_head_back_layout));
        assertTrue(about.isFinishing());
    }

    /** A tap, then the main looper runs (ButterKnife lets the next tap through only after that). */
    private void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the picture selector by tapping v (its 0.8 s double-tap guard reads the clock). */
    private void openPicker(View v) throws Exception {
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        click(v);
    }

    /**
     * Answers the picture selector that a opened with image files holding the bytes given, then
     * one new image file; returns that one's bytes.
     */
    private byte[] pick(Activity a, byte[]... before) throws Exception {
        Intent selector = app.nextStarted(a);
        assertEquals(PictureSelectorActivity.class.getName(), selector.getComponent().getClassName());
        List<LocalMedia> list = new ArrayList<>();
        byte[] bytes = null;
        for (int i = 0; i <= before.length; i++) {
            File f = File.createTempFile("pick", ".png");
            bytes = i < before.length ? before[i] : ("image " + f.getName()).getBytes("UTF-8");
            Files.write(f.toPath(), bytes);
            LocalMedia media = new LocalMedia();
            media.setPath(f.getPath());
            media.setMimeType("image/png");
            list.add(media);
        }
        shadowOf(a).receiveResult(selector, Activity.RESULT_OK, PictureSelector.putIntentResult(list));
        return bytes;
    }

    @SuppressWarnings("unchecked")
    private static List<String> uploaded(FeedBackActivity a) {
        try {
            Field f = FeedBackActivity.class.getDeclaredField("upLoadList");
            f.setAccessible(true);
            return (List<String>) f.get(a);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private JsonObject get(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(app.server.url() + path).openConnection();
        c.setRequestProperty("Authorization", "bearer" + token);
        return AppDriver.read(c);
    }

    private static byte[] download(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }
}
