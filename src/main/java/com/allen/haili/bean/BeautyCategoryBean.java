package com.allen.haili.bean;

import java.util.List;

/**
 * Categories of a beauty topic, shown as buttons in the paged grid.
 */
public class BeautyCategoryBean extends BaseJson {

    /**
     * obj : [{"categoryId":0,"categoryName":"","icon":""}]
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
         * categoryId : 分类id
         * categoryName : 分类名称
         * icon : 分类图标
         */

        private int categoryId;
        private String categoryName;
        private String icon;

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }
}
