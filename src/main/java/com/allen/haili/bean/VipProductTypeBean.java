package com.allen.haili.bean;

import java.util.List;

/**
 * Virtual VIP products on sale; entry 0 is the VIP type (with topId), entry 1 the yearly plan.
 */
public class VipProductTypeBean extends BaseJson {

    private List<ObjBean> obj;

    public List<ObjBean> getObj() {
        return obj;
    }

    public void setObj(List<ObjBean> obj) {
        this.obj = obj;
    }

    public static class ObjBean {

        private String virtualProdCode;
        private String virtualProdName;
        private String validDesc;
        private String virtualProdId;
        private String validEndTimeDesc;
        private String price;
        private String topId;

        public String getVirtualProdCode() {
            return virtualProdCode;
        }

        public void setVirtualProdCode(String virtualProdCode) {
            this.virtualProdCode = virtualProdCode;
        }

        public String getVirtualProdName() {
            return virtualProdName;
        }

        public void setVirtualProdName(String virtualProdName) {
            this.virtualProdName = virtualProdName;
        }

        public String getValidDesc() {
            return validDesc;
        }

        public void setValidDesc(String validDesc) {
            this.validDesc = validDesc;
        }

        public String getVirtualProdId() {
            return virtualProdId;
        }

        public void setVirtualProdId(String virtualProdId) {
            this.virtualProdId = virtualProdId;
        }

        public String getValidEndTimeDesc() {
            return validEndTimeDesc;
        }

        public void setValidEndTimeDesc(String validEndTimeDesc) {
            this.validEndTimeDesc = validEndTimeDesc;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getTopId() {
            return topId;
        }

        public void setTopId(String topId) {
            this.topId = topId;
        }
    }
}
