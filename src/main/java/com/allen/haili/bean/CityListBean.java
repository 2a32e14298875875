package com.allen.haili.bean;

import java.util.List;

/**
 * Provinces, each with its cities, each with its counties.
 */
public class CityListBean extends BaseJson {

    /**
     * obj : [{"areaId":"","areaName":"","areas":[{"parentId":"","areaId":"","areaName":"","areas":[{"parentId":"","areaId":"","areaName":""}]}]}]
     */

    private List<ObjBean> obj;

    public List<ObjBean> getObj() {
        return obj;
    }

    public void setObj(List<ObjBean> obj) {
        this.obj = obj;
    }

    public static class ObjBean {
        /**
         * areaId : 省id
         * areaName : 省名称
         * areas : 市列表
         */

        private String areaId;
        private String areaName;
        private List<AreasBeanX> areas;

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public List<AreasBeanX> getAreas() {
            return areas;
        }

        public void setAreas(List<AreasBeanX> areas) {
            this.areas = areas;
        }

        public static class AreasBeanX {
            /**
             * parentId : 所属省id
             * areaId : 市id
             * areaName : 市名称
             * areas : 区县列表
             */

            private String parentId;
            private String areaId;
            private String areaName;
            private List<AreasBean> areas;

            public String getParentId() {
                return parentId;
            }

            public void setParentId(String parentId) {
                this.parentId = parentId;
            }

            public String getAreaId() {
                return areaId;
            }

            public void setAreaId(String areaId) {
                this.areaId = areaId;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public List<AreasBean> getAreas() {
                return areas;
            }

            public void setAreas(List<AreasBean> areas) {
                this.areas = areas;
            }

            public static class AreasBean {
                /**
                 * parentId : 所属市id
                 * areaId : 区县id
                 * areaName : 区县名称
                 */

                private String parentId;
                private String areaId;
                private String areaName;

                public String getParentId() {
                    return parentId;
                }

                public void setParentId(String parentId) {
                    this.parentId = parentId;
                }

                public String getAreaId() {
                    return areaId;
                }

                public void setAreaId(String areaId) {
                    this.areaId = areaId;
                }

                public String getAreaName() {
                    return areaName;
                }

                public void setAreaName(String areaName) {
                    this.areaName = areaName;
                }
            }
        }
    }
}
