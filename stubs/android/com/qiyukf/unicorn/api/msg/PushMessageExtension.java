/* Stand-in for the Qiyu customer service SDK (com.qiyukf.unicorn, vendor SDK not served by any registry): only the members this app calls. */
package com.qiyukf.unicorn.api.msg;

/** Extra data of a pushed message; the app does not read it. */
public interface PushMessageExtension {
}
