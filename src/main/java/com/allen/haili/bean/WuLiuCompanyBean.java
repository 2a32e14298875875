package com.allen.haili.bean;

import java.util.List;

/**
 * Paged list of delivery companies to choose from when sending goods back.
 */
public class WuLiuCompanyBean extends BaseJson {

    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public static class ObjBean {

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            private String dvyId;
            private String dvyName;

            public String getDvyId() {
                return dvyId;
            }

            public void setDvyId(String dvyId) {
                this.dvyId = dvyId;
            }

            public String getDvyName() {
                return dvyName;
            }

            public void setDvyName(String dvyName) {
                this.dvyName = dvyName;
            }
        }
    }
}
