package com.allen.haili.ui.sku;

import com.allen.haili.bean.ShopeDetailsBean;
import com.allen.haili.bean.SkuAttribute;

/**
 * 规格选择回调
 */
public interface OnSkuListener {

    /** 选中了一个属性值，但规格还没选全 */
    void onSelect(SkuAttribute skuAttribute);

    /** 取消了一个属性值 */
    void onUnselected(SkuAttribute skuAttribute);

    /** 所有属性都选了，对应的sku */
    void onSkuSelected(ShopeDetailsBean.ObjBean.SkuListBean sku);
}
