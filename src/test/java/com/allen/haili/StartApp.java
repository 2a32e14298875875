package com.allen.haili;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.allen.haili.activity.LaunchActivity;
import com.allen.haili.bean.AdImageBean;
import com.allen.haili.ui.GlideViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): starts stubs/server, launches the app from LaunchActivity and follows
 * it to the main screen as a device would, first run (agreement, guide) then a later run (server
 * ad, then the main screen with the server's coupon pop-up for a signed-in user, claimed, then the
 * four tabs Home, VIP, cart and Mine as the user taps them), saving a screenshot of each screen to
 * target/screens/ and printing the texts shown.
 * Run with: mvn -B -ntp test -Dtest=StartApp (the normal test run leaves it out).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    private final AppDriver app = new AppDriver();
    private final File dir = new File("target/screens");
    private int shot;

    @Test
    public void start() throws Exception {
        dir.mkdirs();
        app.start();
        System.out.println("API server: " + app.server.url());
        try {
            firstRun();
            laterRun();
        } finally {
            app.stop();
        }
    }

    private void firstRun() throws Exception {
        System.out.println("\n#### first run");
        LaunchActivity launch = app.open(LaunchActivity.class, null);
        app.waitFor("agreement dialog", () -> dialogOf(launch) != null);
        screen("launch-agreement", launch);
        dialogOf(launch).getDialog().findViewById(R.id.confirm_tv).performClick();

        Activity guide = app.open(app.nextStarted(launch));
        GlideViewPager pager = guide.findViewById(R.id.splase_viewpager);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            pager.setCurrentItem(i, false);
            app.waitFor("guide page " + (i + 1), () -> true);
            screen("guide-" + (i + 1), guide);
        }
        guide.findViewById(R.id.splase_start_btn).performClick();
        Activity main = app.open(app.nextStarted(guide));
        screen("main", main);
        app.closeAll();
    }

    private void laterRun() throws Exception {
        System.out.println("\n#### later run (signed in as 13800138000)");
        app.signIn("13800138000", "abc123456");

        LaunchActivity launch = app.open(LaunchActivity.class, null);
        screen("launch", launch);
        Activity ad = app.open(app.nextStarted(launch));
        AdImageBean.ObjBean bean = (AdImageBean.ObjBean) ad.getIntent().getSerializableExtra("ADbean");
        System.out.println("   ad from the server: " + bean.getImgPath() + " (link " + bean.getImgUrl() + ")");
        screen("advertisement", ad);
        Activity main = app.open(app.nextStarted(ad));
        app.waitFor("coupon pop-up", () -> dialogOf((FragmentActivity) main) != null);
        screen("main-coupons", main);
        dialogOf((FragmentActivity) main).getDialog().findViewById(R.id.coupon_dialog_get_tv).performClick();
        app.waitFor("coupons claimed", () -> dialogOf((FragmentActivity) main) == null);

        // the four tabs, as the user taps them
        tab(main, R.id.main_home_rb, "home");
        tab(main, R.id.main_vip_rb, "vip");
        tab(main, R.id.main_car_rb, "cart");
        tab(main, R.id.main_my_rb, "mine");
        app.closeAll();
    }

    /** Taps a tab, lets its answers from the server arrive and saves the screen. */
    private void tab(Activity main, int id, String name) throws Exception {
        main.findViewById(id).performClick();
        int[] rounds = {0};
        app.waitFor(name + " tab settled", () -> ++rounds[0] > 30);
        screen("tab-" + name, main);
    }

    private static DialogFragment dialogOf(FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    /** Saves target/screens/NN-name.png (the activity and a dialog on top) and prints its texts. */
    private void screen(String name, Activity a) throws Exception {
        View root = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        root.draw(canvas);
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        DialogFragment df = a instanceof FragmentActivity ? dialogOf((FragmentActivity) a) : null;
        if (df != null) {
            Dialog d = df.getDialog();
            View dv = d.getWindow().getDecorView();
            canvas.drawColor(Color.argb(128, 0, 0, 0));
            canvas.save();
            canvas.translate((root.getWidth() - dv.getWidth()) / 2f, (root.getHeight() - dv.getHeight()) / 2f);
            dv.draw(canvas);
            canvas.restore();
            texts.add("[dialog " + df.getClass().getSimpleName() + "]");
            collect(dv, texts);
        }
        File f = new File(dir, String.format("%02d-%s.png", ++shot, name));
        try (OutputStream os = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("\n== " + a.getClass().getSimpleName() + " (" + f.getPath() + ")");
        for (String t : texts) System.out.println("   " + t);
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }
}
