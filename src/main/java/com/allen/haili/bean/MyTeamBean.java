package com.allen.haili.bean;

import java.util.List;

/**
 * Team member page; code is an int here, and obj holds the total and one page of members.
 */
public class MyTeamBean {

    private int code;
    private ObjBean obj;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public static class ObjBean {

        private int total;
        private List<RecordsBean> records;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {
            /**
             * childrenType : 1 direct member, 2 sub-member
             */

            private String pic;
            private String nickName;
            private String askCode;
            private String userMobile;
            private String vipTime;
            private int childrenType;

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getAskCode() {
                return askCode;
            }

            public void setAskCode(String askCode) {
                this.askCode = askCode;
            }

            public String getUserMobile() {
                return userMobile;
            }

            public void setUserMobile(String userMobile) {
                this.userMobile = userMobile;
            }

            public String getVipTime() {
                return vipTime;
            }

            public void setVipTime(String vipTime) {
                this.vipTime = vipTime;
            }

            public int getChildrenType() {
                return childrenType;
            }

            public void setChildrenType(int childrenType) {
                this.childrenType = childrenType;
            }
        }
    }
}
