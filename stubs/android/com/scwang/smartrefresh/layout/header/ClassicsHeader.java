/* Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh, not served by any registry): only the members this app calls. */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The pull-down header. The stand-in layout has no pull gesture, so the header never shows and
 * takes no space.
 */
public class ClassicsHeader extends RelativeLayout {
    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }
}
