/* Stand-in for the Qiyu customer service SDK (com.qiyukf.unicorn, vendor SDK not served by any registry): only the members this app calls. */
package com.qiyukf.unicorn.api;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The session screen: the title and, when given, the goods description and link. */
public class ServiceActivity extends Activity {
    static final String EXTRA_TITLE = "com.qiyukf.unicorn.title";
    static final String EXTRA_PRODUCT_DESC = "com.qiyukf.unicorn.product_desc";
    static final String EXTRA_PRODUCT_URL = "com.qiyukf.unicorn.product_url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        String desc = getIntent().getStringExtra(EXTRA_PRODUCT_DESC);
        String url = getIntent().getStringExtra(EXTRA_PRODUCT_URL);
        setTitle(title);

        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        TextView titleView = new TextView(this);
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        root.addView(titleView);

        if (!TextUtils.isEmpty(desc) || !TextUtils.isEmpty(url)) {
            TextView productView = new TextView(this);
            productView.setText(TextUtils.isEmpty(url) ? desc : TextUtils.isEmpty(desc) ? url : desc + "\n" + url);
            productView.setPadding(0, padding, 0, 0);
            root.addView(productView);
        }
        setContentView(root);
    }
}
