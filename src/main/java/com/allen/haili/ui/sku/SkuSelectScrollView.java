package com.allen.haili.ui.sku;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.haili.bean.ShopeDetailsBean;
import com.allen.haili.bean.SkuAttribute;
import com.allen.haili.ui.WarpLinearLayout;
import com.allen.haili.utils.BasTypeTransformationUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 规格选择：每个属性一行，属性值可点选；没有库存的组合不可点
 */
public class SkuSelectScrollView extends SkuMaxHeightScrollView {

    private final LinearLayout content;
    private List<ShopeDetailsBean.ObjBean.SkuListBean> skuList = new ArrayList<>();
    /** 属性名 -> 属性值（按出现顺序） */
    private final Map<String, List<String>> attributes = new LinkedHashMap<>();
    /** 属性名 -> 已选值 */
    private final Map<String, String> selected = new LinkedHashMap<>();
    private final Map<String, List<TextView>> valueViews = new LinkedHashMap<>();
    private OnSkuListener listener;

    public SkuSelectScrollView(Context context) {
        this(context, null);
    }

    public SkuSelectScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        addView(content);
    }

    public void setListener(OnSkuListener listener) {
        this.listener = listener;
    }

    public void setSkuList(List<ShopeDetailsBean.ObjBean.SkuListBean> skuList) {
        this.skuList = skuList;
        attributes.clear();
        selected.clear();
        valueViews.clear();
        content.removeAllViews();
        for (ShopeDetailsBean.ObjBean.SkuListBean sku : skuList) {
            for (SkuAttribute a : sku.getAttributes()) {
                List<String> values = attributes.get(a.getKey());
                if (values == null) {
                    values = new ArrayList<>();
                    attributes.put(a.getKey(), values);
                }
                if (!values.contains(a.getValue())) {
                    values.add(a.getValue());
                }
            }
        }
        for (Map.Entry<String, List<String>> e : attributes.entrySet()) {
            TextView title = new TextView(getContext());
            title.setText(e.getKey());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            title.setTextColor(Color.parseColor("#333333"));
            content.addView(title);
            WarpLinearLayout row = new WarpLinearLayout(getContext());
            List<TextView> views = new ArrayList<>();
            for (final String value : e.getValue()) {
                final String key = e.getKey();
                TextView tv = new TextView(getContext());
                tv.setText(value);
                tv.setGravity(Gravity.CENTER);
                tv.setPadding(24, 8, 24, 8);
                tv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onValueClick(key, value);
                    }
                });
                views.add(tv);
                row.addView(tv);
            }
            valueViews.put(e.getKey(), views);
            content.addView(row);
        }
        refresh();
    }

    /** 按sku的属性设为选中（不回调） */
    public void setSelectedSku(ShopeDetailsBean.ObjBean.SkuListBean sku) {
        selected.clear();
        if (sku != null) {
            for (SkuAttribute a : sku.getAttributes()) {
                selected.put(a.getKey(), a.getValue());
            }
        }
        refresh();
    }

    /** 第一个还没选的属性名，都选了返回空串 */
    public String getFirstUnelectedAttributeName() {
        for (String key : attributes.keySet()) {
            if (!selected.containsKey(key)) {
                return key;
            }
        }
        return "";
    }

    private void onValueClick(String key, String value) {
        SkuAttribute attribute = new SkuAttribute();
        attribute.setKey(key);
        attribute.setValue(value);
        if (value.equals(selected.get(key))) {
            selected.remove(key);
            refresh();
            if (listener != null) {
                listener.onUnselected(attribute);
            }
            return;
        }
        selected.put(key, value);
        refresh();
        if (listener == null) {
            return;
        }
        ShopeDetailsBean.ObjBean.SkuListBean sku = selected.size() == attributes.size() ? find(selected) : null;
        if (sku != null) {
            listener.onSkuSelected(sku);
        } else {
            listener.onSelect(attribute);
        }
    }

    /** 和已选属性全部一致的sku */
    private ShopeDetailsBean.ObjBean.SkuListBean find(Map<String, String> choice) {
        for (ShopeDetailsBean.ObjBean.SkuListBean sku : skuList) {
            if (matches(sku, choice, null) && sku.getAttributes().size() == choice.size()) {
                return sku;
            }
        }
        return null;
    }

    private static boolean matches(ShopeDetailsBean.ObjBean.SkuListBean sku, Map<String, String> choice, String skipKey) {
        for (Map.Entry<String, String> c : choice.entrySet()) {
            if (c.getKey().equals(skipKey)) {
                continue;
            }
            boolean found = false;
            for (SkuAttribute a : sku.getAttributes()) {
                if (a.getKey().equals(c.getKey()) && a.getValue().equals(c.getValue())) {
                    found = true;
                }
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    /** 选中的高亮；和其它已选属性组合后没有库存的值不可点 */
    private void refresh() {
        for (Map.Entry<String, List<TextView>> e : valueViews.entrySet()) {
            for (TextView tv : e.getValue()) {
                String value = tv.getText().toString();
                boolean inStock = false;
                for (ShopeDetailsBean.ObjBean.SkuListBean sku : skuList) {
                    if (BasTypeTransformationUtil.stringToInt(sku.getStocks()) > 0 && matches(sku, selected, e.getKey())) {
                        for (SkuAttribute a : sku.getAttributes()) {
                            if (a.getKey().equals(e.getKey()) && a.getValue().equals(value)) {
                                inStock = true;
                            }
                        }
                    }
                }
                boolean isSelected = value.equals(selected.get(e.getKey()));
                tv.setSelected(isSelected);
                tv.setEnabled(inStock || isSelected);
                tv.setTextColor(isSelected ? Color.parseColor("#FF2F00") : inStock ? Color.parseColor("#333333") : Color.parseColor("#C0C0C0"));
            }
        }
    }
}
