/*
 * Gson response bean for a check request: BaseJson supplies the outer fields, and obj carries a
 * numeric code and a boolean status.
 */
package com.allen.haili.bean;

import com.google.gson.annotations.SerializedName;

public class CheckVcBean extends BaseJson {


    /**
     * obj : {"code":0,"status":true}
     */

    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    /**
     * The JSON key "code" fills codeX through SerializedName; {"code":0,"status":true} gives
     * getCodeX() 0 and isStatus() true.
     */
    public static class ObjBean {
        /**
         * code : 0
         * status : true
         */

        @SerializedName("code")
        private long codeX;
        private boolean status;

        public long getCodeX() {
            return codeX;
        }

        public void setCodeX(long codeX) {
            this.codeX = codeX;
        }

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }
    }
}
