package com.allen.haili.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Expired (no longer buyable) cart entries; obj groups them, each with its item list.
 */
public class ShopCarShixiaoBean extends BaseJson {

    private List<ObjBean> obj;

    public List<ObjBean> getObj() {
        return obj;
    }

    public void setObj(List<ObjBean> obj) {
        this.obj = obj;
    }

    public static class ObjBean {

        private List<ShopCartItemDtoListBean> shopCartItemDtoList;

        public List<ShopCartItemDtoListBean> getShopCartItemDtoList() {
            return shopCartItemDtoList;
        }

        public void setShopCartItemDtoList(List<ShopCartItemDtoListBean> shopCartItemDtoList) {
            this.shopCartItemDtoList = shopCartItemDtoList;
        }

        /**
         * Serializable, because an item is passed to the find-similar screen in a Bundle.
         */
        public static class ShopCartItemDtoListBean implements Serializable {

            private String prodId;
            private String pic;
            private String prodName;
            private String skuName;
            private String invalidNotifi;

            public String getProdId() {
                return prodId;
            }

            public void setProdId(String prodId) {
                this.prodId = prodId;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getProdName() {
                return prodName;
            }

            public void setProdName(String prodName) {
                this.prodName = prodName;
            }

            public String getSkuName() {
                return skuName;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }

            public String getInvalidNotifi() {
                return invalidNotifi;
            }

            public void setInvalidNotifi(String invalidNotifi) {
                this.invalidNotifi = invalidNotifi;
            }
        }
    }
}
