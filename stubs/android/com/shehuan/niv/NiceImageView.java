/* Stand-in for NiceImageView (com.shehuan.niv, not served by any registry): only the members this app calls. */
package com.shehuan.niv;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The app only binds it and loads images into it, so it is a plain image view. */
public class NiceImageView extends AppCompatImageView {
    public NiceImageView(Context context) {
        super(context);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NiceImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
