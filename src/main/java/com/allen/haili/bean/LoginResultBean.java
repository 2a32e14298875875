package com.allen.haili.bean;

/**
 * Login result: the access token and the signed-in user.
 */
public class LoginResultBean extends BaseJson {

    private String access_token;
    private ObjBean obj;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public static class ObjBean {

        private String userId;
        private String userMobile;
        private String level;
        private String askCode;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getAskCode() {
            return askCode;
        }

        public void setAskCode(String askCode) {
            this.askCode = askCode;
        }
    }
}
