/*
 * Supplies a URL and an optional title from the launching Intent to BaseWebViewActivity through
 * its three overrides, and offers static starters that build that Intent with the matching "URL"
 * and "title" extras.
 */
package com.allen.haili.activity.ui.web;

import android.content.Context;
import android.content.Intent;

import com.allen.haili.base.activity.BaseWebViewActivity;

public class ZxWebViewActivity  extends BaseWebViewActivity {

    private
    String url;

    private String title;

    @Override
    protected void getIntentValues() {

        // Each extra stays null when its key was not put, as happens for the title with the two
        // starters that take only a URL.
        url = getIntent().getStringExtra("URL");

        title = getIntent().getStringExtra("title");
    }



    @Override
    protected String getWebTitle() {

        return title;
    }

    @Override
    protected String getWebUrl() {
        return url;
    }

    /**
     * Puts only the URL, so getWebTitle later returns null.
     */
    public static void startWebViewActivity(Context context, String url) {
        Intent intent = new Intent(context, ZxWebViewActivity.class);
        intent.putExtra("URL", url);
        context.startActivity(intent);
    }

    /**
     * 新任务栈中打开一个页面
     */
    public static void startWebViewActivityNewTask(Context context, String url) {
        Intent intent = new Intent(context, ZxWebViewActivity.class);
        intent.putExtra("URL", url);
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity, such as the application
        // context, start this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startWebViewActivity(Context context, String url, String title) {
        Intent intent = new Intent(context, ZxWebViewActivity.class);
        intent.putExtra("URL", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
}
