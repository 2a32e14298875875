package com.allen.haili.bean;

import java.util.List;

/**
 * VIP privileges; each entry has an image and a value text.
 */
public class VipPrivilegeBean extends BaseJson {

    private List<ObjBean> obj;

    public List<ObjBean> getObj() {
        return obj;
    }

    public void setObj(List<ObjBean> obj) {
        this.obj = obj;
    }

    public static class ObjBean {

        private String memberImg;
        private String memberValue;

        public String getMemberImg() {
            return memberImg;
        }

        public void setMemberImg(String memberImg) {
            this.memberImg = memberImg;
        }

        public String getMemberValue() {
            return memberValue;
        }

        public void setMemberValue(String memberValue) {
            this.memberValue = memberValue;
        }
    }
}
