package com.allen.haili.bean;

import java.util.List;

/**
 * Delivery stages of an order; a stage with status "1" has been reached.
 */
public class WuLiuOneBean extends BaseJson {

    private List<ObjBean> obj;

    public List<ObjBean> getObj() {
        return obj;
    }

    public void setObj(List<ObjBean> obj) {
        this.obj = obj;
    }

    public static class ObjBean {

        private String status;
        private String name;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
