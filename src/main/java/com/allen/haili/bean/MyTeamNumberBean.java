/*
 * Gson bean for a team-count response: BaseJson supplies the outer fields, and obj holds three
 * counts.
 */
package com.allen.haili.bean;

public class MyTeamNumberBean extends BaseJson {


    /**
     * obj : {"count":"支持负数","honourCount":"俊采云霄","yearCount":"社群"}
     */

    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    /**
     * All three counts are Strings; a negative count such as -3 arrives as "-3" and callers parse
     * it before using it as a number.
     */
    public static class ObjBean {
        /**
         * count : 支持负数
         * honourCount : 俊采云霄
         * yearCount : 社群
         */

        private String count;
        private String honourCount;
        private String yearCount;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getHonourCount() {
            return honourCount;
        }

        public void setHonourCount(String honourCount) {
            this.honourCount = honourCount;
        }

        public String getYearCount() {
            return yearCount;
        }

        public void setYearCount(String yearCount) {
            this.yearCount = yearCount;
        }
    }
}
