package com.allen.haili.bean;

import java.util.List;

/**
 * Place suggestions for the typed detail address.
 */
public class AssociationAddressBean extends BaseJson {

    /**
     * obj : [{"name":"","district":""}]
     */

    private List<ObjBean> obj;

    public List<ObjBean> getObj() {
        return obj;
    }

    public void setObj(List<ObjBean> obj) {
        this.obj = obj;
    }

    public static class ObjBean {
        /**
         * name : 地点名称
         * district : 所在区县
         */

        private String name;
        private String district;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }
    }
}
