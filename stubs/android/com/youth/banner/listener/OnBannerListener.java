/* Stand-in for banner 1.4.x (com.youth.banner, not served by any registry): only the members this app calls. */
package com.youth.banner.listener;

public interface OnBannerListener {
    /** position: index in the list given to setImages. */
    void OnBannerClick(int position);
}
