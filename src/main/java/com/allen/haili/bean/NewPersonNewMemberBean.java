package com.allen.haili.bean;

/**
 * New-member purchase check; obj.commonBuy tells which exclusive screen to open.
 */
public class NewPersonNewMemberBean extends BaseJson {

    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public static class ObjBean {

        private boolean commonBuy;

        public boolean isCommonBuy() {
            return commonBuy;
        }

        public void setCommonBuy(boolean commonBuy) {
            this.commonBuy = commonBuy;
        }
    }
}
