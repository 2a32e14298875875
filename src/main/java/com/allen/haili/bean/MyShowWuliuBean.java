package com.allen.haili.bean;

import java.util.List;

/**
 * Shipped order items with their latest logistics entry.
 */
public class MyShowWuliuBean extends BaseJson {

    private List<ObjBean> obj;

    public List<ObjBean> getObj() {
        return obj;
    }

    public void setObj(List<ObjBean> obj) {
        this.obj = obj;
    }

    public static class ObjBean {

        private String dvyType;
        private String dvyFlowId;
        private String pic;
        private DeliveryDtoBean deliveryDto;

        public String getDvyType() {
            return dvyType;
        }

        public void setDvyType(String dvyType) {
            this.dvyType = dvyType;
        }

        public String getDvyFlowId() {
            return dvyFlowId;
        }

        public void setDvyFlowId(String dvyFlowId) {
            this.dvyFlowId = dvyFlowId;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public DeliveryDtoBean getDeliveryDto() {
            return deliveryDto;
        }

        public void setDeliveryDto(DeliveryDtoBean deliveryDto) {
            this.deliveryDto = deliveryDto;
        }

        public static class DeliveryDtoBean {

            /**
             * ftime : yyyy-MM-dd HH:mm:ss
             */

            private String ftime;
            private String title;
            private String context;

            public String getFtime() {
                return ftime;
            }

            public void setFtime(String ftime) {
                this.ftime = ftime;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContext() {
                return context;
            }

            public void setContext(String context) {
                this.context = context;
            }
        }
    }
}
