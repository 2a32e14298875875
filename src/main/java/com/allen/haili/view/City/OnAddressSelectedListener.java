package com.allen.haili.view.City;

import com.allen.haili.view.City.model.City;
import com.allen.haili.view.City.model.County;
import com.allen.haili.view.City.model.Province;
import com.allen.haili.view.City.model.Street;

/**
 * 地址选择完成的回调；没有下一级时，未选到的级别为null
 */
public interface OnAddressSelectedListener {
    void onAddressSelected(Province province, City city, County county, Street street);
}
