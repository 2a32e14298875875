package com.allen.haili.bean;

import java.io.Serializable;
import java.util.List;

/**
 * List of shipping addresses; each address is passed between screens as a Serializable extra.
 */
public class AddressListBean extends BaseJson {

    /**
     * obj : [{"addrId":"","receiver":"","mobile":"","province":"","provinceId":"","city":"","cityId":"","area":"","areaId":"","addr":"","commonAddr":"1"}]
     */

    private List<ObjBean> obj;

    public List<ObjBean> getObj() {
        return obj;
    }

    public void setObj(List<ObjBean> obj) {
        this.obj = obj;
    }

    public static class ObjBean implements Serializable {
        /**
         * addrId : 地址id
         * receiver : 收货人
         * mobile : 手机号
         * province : 省
         * provinceId : 省id
         * city : 市
         * cityId : 市id
         * area : 区
         * areaId : 区id
         * addr : 详细地址
         * commonAddr : 1为默认地址
         */

        private String addrId;
        private String receiver;
        private String mobile;
        private String province;
        private String provinceId;
        private String city;
        private String cityId;
        private String area;
        private String areaId;
        private String addr;
        private String commonAddr;

        public String getAddrId() {
            return addrId;
        }

        public void setAddrId(String addrId) {
            this.addrId = addrId;
        }

        public String getReceiver() {
            return receiver;
        }

        public void setReceiver(String receiver) {
            this.receiver = receiver;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getCommonAddr() {
            return commonAddr;
        }

        public void setCommonAddr(String commonAddr) {
            this.commonAddr = commonAddr;
        }
    }
}
