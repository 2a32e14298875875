package com.allen.haili.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Seckill (flash sale) product details; obj is Serializable because it is handed to the sku
 * dialog in a Bundle, and the tax explanation reuses the ShopeDetailsBean type.
 */
public class SeckillDetailsBean extends BaseJson {

    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public static class ObjBean implements Serializable {
        /**
         * activityStatus : "1" not started, "2" started
         * activityTime : end of the activity in epoch milliseconds
         * remindStatus : "0" no reminder set
         */

        private String prodId;
        private String prodName;
        private String pic;
        private String imgs;
        private String content;
        private String categoryId;
        private String price;
        private String oriPrice;
        private String economyPrice;
        private String seckillPrice;
        private String seckillVipPrice;
        private String seckillOriginStocks;
        private String salePercent;
        private String activityStatus;
        private String remindStatus;
        private String startTime;
        private String activityTime;
        private String imports;
        private String importsAddr;
        private String importsIcon;
        private ShopeDetailsBean.ObjBean.ProdImportsExplainBean prodImportsExplain;
        private List<ProdExplainBean> prodExplain;
        private List<SkuListBean> skuList;

        public String getProdId() {
            return prodId;
        }

        public void setProdId(String prodId) {
            this.prodId = prodId;
        }

        public String getProdName() {
            return prodName;
        }

        public void setProdName(String prodName) {
            this.prodName = prodName;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getImgs() {
            return imgs;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getOriPrice() {
            return oriPrice;
        }

        public void setOriPrice(String oriPrice) {
            this.oriPrice = oriPrice;
        }

        public String getEconomyPrice() {
            return economyPrice;
        }

        public void setEconomyPrice(String economyPrice) {
            this.economyPrice = economyPrice;
        }

        public String getSeckillPrice() {
            return seckillPrice;
        }

        public void setSeckillPrice(String seckillPrice) {
            this.seckillPrice = seckillPrice;
        }

        public String getSeckillVipPrice() {
            return seckillVipPrice;
        }

        public void setSeckillVipPrice(String seckillVipPrice) {
            this.seckillVipPrice = seckillVipPrice;
        }

        public String getSeckillOriginStocks() {
            return seckillOriginStocks;
        }

        public void setSeckillOriginStocks(String seckillOriginStocks) {
            this.seckillOriginStocks = seckillOriginStocks;
        }

        public String getSalePercent() {
            return salePercent;
        }

        public void setSalePercent(String salePercent) {
            this.salePercent = salePercent;
        }

        public String getActivityStatus() {
            return activityStatus;
        }

        public void setActivityStatus(String activityStatus) {
            this.activityStatus = activityStatus;
        }

        public String getRemindStatus() {
            return remindStatus;
        }

        public void setRemindStatus(String remindStatus) {
            this.remindStatus = remindStatus;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getActivityTime() {
            return activityTime;
        }

        public void setActivityTime(String activityTime) {
            this.activityTime = activityTime;
        }

        public String getImports() {
            return imports;
        }

        public void setImports(String imports) {
            this.imports = imports;
        }

        public String getImportsAddr() {
            return importsAddr;
        }

        public void setImportsAddr(String importsAddr) {
            this.importsAddr = importsAddr;
        }

        public String getImportsIcon() {
            return importsIcon;
        }

        public void setImportsIcon(String importsIcon) {
            this.importsIcon = importsIcon;
        }

        public ShopeDetailsBean.ObjBean.ProdImportsExplainBean getProdImportsExplain() {
            return prodImportsExplain;
        }

        public void setProdImportsExplain(ShopeDetailsBean.ObjBean.ProdImportsExplainBean prodImportsExplain) {
            this.prodImportsExplain = prodImportsExplain;
        }

        public List<ProdExplainBean> getProdExplain() {
            return prodExplain;
        }

        public void setProdExplain(List<ProdExplainBean> prodExplain) {
            this.prodExplain = prodExplain;
        }

        public List<SkuListBean> getSkuList() {
            return skuList;
        }

        public void setSkuList(List<SkuListBean> skuList) {
            this.skuList = skuList;
        }

        public static class SkuListBean implements Serializable {
            /**
             * properties : "key:value" pairs separated by ';', parsed into attributes on the client
             */

            private String seckillSkuId;
            private String pic;
            private String properties;
            private String seckillStocks;
            private String seckillPrice;
            private String seckillVipPrice;
            private List<SkuAttribute> attributes;

            public String getSeckillSkuId() {
                return seckillSkuId;
            }

            public void setSeckillSkuId(String seckillSkuId) {
                this.seckillSkuId = seckillSkuId;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getProperties() {
                return properties;
            }

            public void setProperties(String properties) {
                this.properties = properties;
            }

            public String getSeckillStocks() {
                return seckillStocks;
            }

            public void setSeckillStocks(String seckillStocks) {
                this.seckillStocks = seckillStocks;
            }

            public String getSeckillPrice() {
                return seckillPrice;
            }

            public void setSeckillPrice(String seckillPrice) {
                this.seckillPrice = seckillPrice;
            }

            public String getSeckillVipPrice() {
                return seckillVipPrice;
            }

            public void setSeckillVipPrice(String seckillVipPrice) {
                this.seckillVipPrice = seckillVipPrice;
            }

            public List<SkuAttribute> getAttributes() {
                return attributes;
            }

            public void setAttributes(List<SkuAttribute> attributes) {
                this.attributes = attributes;
            }
        }

        public static class ProdExplainBean implements Serializable {

            private String valName;
            private String valCode;
            private String valOrder;
            private String remark;

            public String getValName() {
                return valName;
            }

            public void setValName(String valName) {
                this.valName = valName;
            }

            public String getValCode() {
                return valCode;
            }

            public void setValCode(String valCode) {
                this.valCode = valCode;
            }

            public String getValOrder() {
                return valOrder;
            }

            public void setValOrder(String valOrder) {
                this.valOrder = valOrder;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
