/* Stand-in for the Qiyu customer service SDK (com.qiyukf.unicorn, vendor SDK not served by any registry): only the members this app calls. */
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

/** Image loading the SDK delegates to the app. */
public interface UnicornImageLoader {
    Bitmap loadImageSync(String uri, int width, int height);

    void loadImage(String uri, int width, int height, ImageLoaderListener listener);
}
