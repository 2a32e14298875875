package com.allen.haili.bean;

/**
 * Topic of the new member area shown after a VIP payment; obj.id is the topic id.
 */
public class VipOrderResultTopidBean extends BaseJson {

    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public static class ObjBean {

        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
