package com.allen.haili.bean;

import java.util.List;

/**
 * Tracking entries of a parcel, newest first, with the carrier and tracking number.
 */
public class WuLiuTwoBean extends BaseJson {

    private List<ObjBean> obj;

    public List<ObjBean> getObj() {
        return obj;
    }

    public void setObj(List<ObjBean> obj) {
        this.obj = obj;
    }

    public static class ObjBean {

        private String context;
        private String ftime;
        private String time;
        private String dvyName;
        private String dvyFlowId;

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public String getFtime() {
            return ftime;
        }

        public void setFtime(String ftime) {
            this.ftime = ftime;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getDvyName() {
            return dvyName;
        }

        public void setDvyName(String dvyName) {
            this.dvyName = dvyName;
        }

        public String getDvyFlowId() {
            return dvyFlowId;
        }

        public void setDvyFlowId(String dvyFlowId) {
            this.dvyFlowId = dvyFlowId;
        }
    }
}
