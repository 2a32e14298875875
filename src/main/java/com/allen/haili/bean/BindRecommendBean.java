package com.allen.haili.bean;

import java.io.Serializable;

/**
 * Whether a recommender is bound; code is numeric here, and obj is passed to the bound-info dialog in a Bundle.
 */
public class BindRecommendBean {

    /**
     * code : 1
     * msg : 成功
     * obj : {"status":"1","user":{"askCode":"","userMobile":"","pic":""}}
     */

    private int code;
    private String msg;
    private ObjBean obj;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public static class ObjBean implements Serializable {
        /**
         * status : 1已绑定
         * user : {"askCode":"","userMobile":"","pic":""}
         */

        private String status;
        private UserBean user;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public static class UserBean implements Serializable {
            /**
             * askCode : 推荐人邀请码
             * userMobile : 推荐人手机号
             * pic : 推荐人头像
             */

            private String askCode;
            private String userMobile;
            private String pic;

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

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }
        }
    }
}
