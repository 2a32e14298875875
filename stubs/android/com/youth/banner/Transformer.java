/* Stand-in for banner 1.4.x (com.youth.banner, not served by any registry): only the members this app calls. */
package com.youth.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** Page transformers for Banner.setBannerAnimation. */
public class Transformer {
    /** Plain sliding pages. */
    public static Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;

    static class DefaultTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
        }
    }
}
