package com.allen.haili.ui.sku;

import com.allen.haili.bean.SeckillDetailsBean;
import com.allen.haili.bean.SkuAttribute;

/**
 * 秒杀规格选择回调
 */
public interface OnSeckillSkuListener {

    /** 选中了一个属性值，但规格还没选全 */
    void onSelect(SkuAttribute skuAttribute);

    /** 取消了一个属性值 */
    void onUnselected(SkuAttribute skuAttribute);

    /** 所有属性都选了，对应的sku */
    void onSkuSelected(SeckillDetailsBean.ObjBean.SkuListBean sku);
}
