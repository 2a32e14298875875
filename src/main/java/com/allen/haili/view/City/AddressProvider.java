package com.allen.haili.view.City;

import com.allen.haili.view.City.model.City;
import com.allen.haili.view.City.model.County;
import com.allen.haili.view.City.model.Province;
import com.allen.haili.view.City.model.Street;

import java.util.List;

/**
 * 地址数据来源：逐级提供省、市、区、街道
 */
public interface AddressProvider {
    void provideProvinces(AddressReceiver<Province> addressReceiver);

    void provideCitiesWith(long provinceId, AddressReceiver<City> addressReceiver);

    void provideCountiesWith(long cityId, AddressReceiver<County> addressReceiver);

    void provideStreetsWith(long countyId, AddressReceiver<Street> addressReceiver);

    /**
     * send可在任意线程调用；null或空列表表示没有这一级
     */
    interface AddressReceiver<T> {
        void send(List<T> data);
    }
}
