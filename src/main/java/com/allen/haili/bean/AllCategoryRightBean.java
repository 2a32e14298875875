package com.allen.haili.bean;

import java.util.List;

/**
 * Right-hand side of all categories: one row per sub category, each holding its grid of child categories.
 */
public class AllCategoryRightBean extends BaseJson {

    /**
     * obj : [{"categoryName":"","categoryDto":[{"categoryId":"","categoryName":"","icon":""}]}]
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
         * categoryName : 分类名称
         * categoryDto : [{"categoryId":"","categoryName":"","icon":""}]
         */

        private String categoryName;
        private List<CategoryDtoBean> categoryDto;

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public List<CategoryDtoBean> getCategoryDto() {
            return categoryDto;
        }

        public void setCategoryDto(List<CategoryDtoBean> categoryDto) {
            this.categoryDto = categoryDto;
        }

        public static class CategoryDtoBean {
            /**
             * categoryId : 分类id
             * categoryName : 分类名称
             * icon : 图标
             */

            private String categoryId;
            private String categoryName;
            private String icon;

            public String getCategoryId() {
                return categoryId;
            }

            public void setCategoryId(String categoryId) {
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
}
