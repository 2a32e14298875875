/* Stand-in for the Qiyu customer service SDK (com.qiyukf.unicorn, vendor SDK not served by any registry): only the members this app calls. */
package com.qiyukf.unicorn.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.qiyukf.unicorn.api.msg.OnPushMessageListener;

/**
 * Entry point of the customer service. The stand-in has no service behind it: no message ever
 * arrives, so the unread count stays 0 and the listeners are never called, and the session
 * screen is the local ServiceActivity (declare it in the app manifest).
 */
public class Unicorn {
    private Unicorn() {
    }

    public static int getUnreadCount() {
        return 0;
    }

    public static void addUnreadCountChangeListener(UnreadCountChangeListener listener, boolean add) {
    }

    public static void addPushMessageListener(OnPushMessageListener listener) {
    }

    /** Opens the session screen with this title and, if the source carries one, the goods. */
    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        Intent intent = new Intent(context, ServiceActivity.class);
        intent.putExtra(ServiceActivity.EXTRA_TITLE, title);
        if (source != null && source.productDetail != null) {
            intent.putExtra(ServiceActivity.EXTRA_PRODUCT_DESC, source.productDetail.getDesc());
            intent.putExtra(ServiceActivity.EXTRA_PRODUCT_URL, source.productDetail.getUrl());
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
