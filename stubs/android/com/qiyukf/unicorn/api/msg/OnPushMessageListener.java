/* Stand-in for the Qiyu customer service SDK (com.qiyukf.unicorn, vendor SDK not served by any registry): only the members this app calls. */
package com.qiyukf.unicorn.api.msg;

public interface OnPushMessageListener {
    void onReceive(UnicornMessage message, PushMessageExtension extension);
}
