/* Stand-in for AgentWeb 4.x (com.just.agentweb, not served by any registry): only the members this app calls. */
package com.just.agentweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URISyntaxException;

/**
 * Keeps http(s) pages in the WebView. Another scheme opens the app that handles it after asking
 * the user; a scheme no app handles is not loaded.
 */
public class DefaultWebClient extends WebViewClient {
    public enum OpenOtherPageWays {
        ASK
    }

    private final Activity activity;

    DefaultWebClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        final Intent intent;
        try {
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
        } catch (URISyntaxException e) {
            return true;
        }
        if (activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty()) {
            return true;
        }
        new AlertDialog.Builder(activity)
                .setMessage("是否离开当前页面，打开其他应用？")
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            activity.startActivity(intent);
                        } catch (ActivityNotFoundException ignored) {
                        }
                    }
                })
                .show();
        return true;
    }
}
