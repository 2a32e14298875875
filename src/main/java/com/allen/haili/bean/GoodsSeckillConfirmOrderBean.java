/*
 * Gson bean for the confirm-order response of a seckill purchase. It nests the outer code, msg and
 * obj, the order totals and user fields in ObjBean, and one cart line in ShopCartItemBean. Every
 * scalar is a String, so Gson stores numbers as text, and callers parse amounts and counts
 * themselves.
 */
package com.allen.haili.bean;

import java.util.List;

/**
 * Does not extend BaseJson, so it declares its own code, msg and obj fields.
 */
public class GoodsSeckillConfirmOrderBean {

    /**
     * code : 1
     * msg : 返回的消息
     * obj : {"actualTotal":"实际总值","total":"总值","transfee":"运费","discountTotal":"折扣金额","totalCount":"总数","userAddr":{"bonvipUserNo":"卖家用户标识","bonvipUserType":"卖家用户类型0普通用户 1店铺用户","userId":"用户ID","userNuId":"","receiver":"收件人","mobile":"手机号","status":"地址状态","commonAddr":"地址","provinceId":"省","cityId":"市","areaId":"区","subsidiaryAddr":"详细地址","isDefault":"默认状态","post":"邮编","province":"省","city":"市","area":"区","parea":"省份区域编码","ids":"每一级地址的id","nids":"每一级的名字","defaultAddr":"是否是默认地址","isQualific":"是否是经过实名认证0是1否","idCardName":"姓名","idCardNo":"身份证号码"},"shopCartItem":{"prodName":"商品名称","prodCount":"商品数量","pic":"缩略图路径","price":"商品价格","productTotalAmount":"商品总值","prodId":"商品id ","skuId":"商品sku标识","skuName":"商品sku名称","basketId":"购物车id","actualTotal":"此sku总值","discountId":"折扣类型标识","shareReduce":"分享金额","prodType":"商品类型","shopId":"商家Id","shopName":"商家名字","oriPrice":"原价","basketDate":"加入购物车时间","taxPrice":"税费","vipPrice":"VIP价格","stocks":"显示的库存","actualStocks":"真实库存（防止没有显示库存得时候去做对比）","skuPrice":"商品sku价格 型号价格","skuVipPrice":"商品sku vip价钱   型号vip价钱","importNotifi":"进口产品主体","depreciateNotifi":"折旧商品提示","seckillSkuId":"秒杀商品的skuId","seckillId":"秒杀活动id","seckillPrice":"秒杀价格","discounts":[{"discountName":"组合营销名字","id":"组合营销id","discountType":"组合类型 1满减 2满折 3 多买优惠 4第二件优惠 5满M元件数打折 6满m元件数减价 7满赠","meetPrice":"满足减的金额","meetDiscount":"满足折扣的打折","maxReduce":"最高减免金额","maxDiscount":"最大折扣","fullStep":"满x元 或者 满x件的梯度值","fullStepAlgorithm":"1满x元从1开始 2满x元从0开始 3满x件从1开始 4满x件从0开始","useRange":"1全部商品可用 0限定商品可用","discountDetailId":"发布标识","meetProdCount":"满件","meetAmount":"满n元","productDiscountDetailId":"多买优惠满足的价格ID集合","productDiscountId":"多买优惠的id","gifts":[{"giftName":"赠品名字","pic":"图片路径","type":"类型  1 0","typeId":"skuid或者优惠卷id","giftCount":"赠品数量","lowestCount":"最低数量","lowestAmount":"最低金额","originalPrice":"原价（店铺）"}],"typeId":"优惠卷批次id","type":"优惠卷类型"}],"importsProd":"1是 2为否 代表进口","msgId":"留言id","userId":"用户ID","remarks":"备注"}
     */

    private String code;
    /**
     * Server message text, left null when the key is absent.
     */
    private String msg;
    /**
     * Null when the response has no obj key, so callers check it before reading the totals.
     */
    private ObjBean obj;

    /**
     * The code is a String, so a JSON value 1 arrives as "1" and must be compared as a string, not
     * as an int.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    /**
     * Order-level values: the totals here cover the whole order, while
     * ShopCartItemBean.actualTotal covers a single sku line.
     */
    public static class ObjBean {
        /**
         * actualTotal : 实际总值
         * total : 总值
         * transfee : 运费
         * discountTotal : 折扣金额
         * totalCount : 总数
         * userAddr : {"bonvipUserNo":"卖家用户标识","bonvipUserType":"卖家用户类型0普通用户 1店铺用户","userId":"用户ID","userNuId":"","receiver":"收件人","mobile":"手机号","status":"地址状态","commonAddr":"地址","provinceId":"省","cityId":"市","areaId":"区","subsidiaryAddr":"详细地址","isDefault":"默认状态","post":"邮编","province":"省","city":"市","area":"区","parea":"省份区域编码","ids":"每一级地址的id","nids":"每一级的名字","defaultAddr":"是否是默认地址","isQualific":"是否是经过实名认证0是1否","idCardName":"姓名","idCardNo":"身份证号码"}
         * shopCartItem : {"prodName":"商品名称","prodCount":"商品数量","pic":"缩略图路径","price":"商品价格","productTotalAmount":"商品总值","prodId":"商品id ","skuId":"商品sku标识","skuName":"商品sku名称","basketId":"购物车id","actualTotal":"此sku总值","discountId":"折扣类型标识","shareReduce":"分享金额","prodType":"商品类型","shopId":"商家Id","shopName":"商家名字","oriPrice":"原价","basketDate":"加入购物车时间","taxPrice":"税费","vipPrice":"VIP价格","stocks":"显示的库存","actualStocks":"真实库存（防止没有显示库存得时候去做对比）","skuPrice":"商品sku价格 型号价格","skuVipPrice":"商品sku vip价钱   型号vip价钱","importNotifi":"进口产品主体","depreciateNotifi":"折旧商品提示","seckillSkuId":"秒杀商品的skuId","seckillId":"秒杀活动id","seckillPrice":"秒杀价格","discounts":[{"discountName":"组合营销名字","id":"组合营销id","discountType":"组合类型 1满减 2满折 3 多买优惠 4第二件优惠 5满M元件数打折 6满m元件数减价 7满赠","meetPrice":"满足减的金额","meetDiscount":"满足折扣的打折","maxReduce":"最高减免金额","maxDiscount":"最大折扣","fullStep":"满x元 或者 满x件的梯度值","fullStepAlgorithm":"1满x元从1开始 2满x元从0开始 3满x件从1开始 4满x件从0开始","useRange":"1全部商品可用 0限定商品可用","discountDetailId":"发布标识","meetProdCount":"满件","meetAmount":"满n元","productDiscountDetailId":"多买优惠满足的价格ID集合","productDiscountId":"多买优惠的id","gifts":[{"giftName":"赠品名字","pic":"图片路径","type":"类型  1 0","typeId":"skuid或者优惠卷id","giftCount":"赠品数量","lowestCount":"最低数量","lowestAmount":"最低金额","originalPrice":"原价（店铺）"}],"typeId":"优惠卷批次id","type":"优惠卷类型"}],"importsProd":"1是 2为否 代表进口","msgId":"留言id","userId":"用户ID","remarks":"备注"}
         */

        private String actualTotal;
        /**
         * Kept as text; for JSON 99.5 Gson stores "99.5", and callers parse it before doing any
         * arithmetic.
         */
        private String total;
        /**
         * Freight is held as a String like the other totals.
         */
        private String transfee;
        /**
         * Item count is held as text, so "3" must be parsed before it is compared numerically.
         */
        private String totalCount;
        /**
         * The address is stored as one String value, not broken into fields.
         */
        private String userAddr;
        /**
         * A single cart line object, not a list, so this bean describes exactly one item.
         */
        private ShopCartItemBean shopCartItem;
        /**
         * Flag read as the raw text, so checks compare against "1" or "2" strings.
         */
        private String importsProd;
        /**
         * Identifiers below are passed through as strings without any conversion.
         */
        private String msgId;
        private String userId;
        /**
         * Null when the response omits remarks.
         */
        private String remarks;


        public String getActualTotal() {
            return actualTotal;
        }

        public void setActualTotal(String actualTotal) {
            this.actualTotal = actualTotal;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getTransfee() {
            return transfee;
        }

        public void setTransfee(String transfee) {
            this.transfee = transfee;
        }


        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public String getUserAddr() {
            return userAddr;
        }

        public void setUserAddr(String userAddr) {
            this.userAddr = userAddr;
        }

        public ShopCartItemBean getShopCartItem() {
            return shopCartItem;
        }

        public void setShopCartItem(ShopCartItemBean shopCartItem) {
            this.shopCartItem = shopCartItem;
        }

        public String getMsgId() {
            return msgId;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getImportsProd() {
            return importsProd;
        }

        public void setImportsProd(String importsProd) {
            this.importsProd = importsProd;
        }


        /**
         * The cart line being ordered: product, sku, shop, price variants, stock, seckill ids and
         * discounts, all held as Strings except the discount list.
         */
        public static class ShopCartItemBean {
            /**
             * prodName : 商品名称
             * prodCount : 商品数量
             * pic : 缩略图路径
             * price : 商品价格
             * productTotalAmount : 商品总值
             * prodId : 商品id
             * skuId : 商品sku标识
             * skuName : 商品sku名称
             * basketId : 购物车id
             * actualTotal : 此sku总值
             * discountId : 折扣类型标识
             * shareReduce : 分享金额
             * prodType : 商品类型
             * shopId : 商家Id
             * shopName : 商家名字
             * oriPrice : 原价
             * basketDate : 加入购物车时间
             * taxPrice : 税费
             * vipPrice : VIP价格
             * stocks : 显示的库存
             * actualStocks : 真实库存（防止没有显示库存得时候去做对比）
             * skuPrice : 商品sku价格 型号价格
             * skuVipPrice : 商品sku vip价钱   型号vip价钱
             * importNotifi : 进口产品主体
             * depreciateNotifi : 折旧商品提示
             * seckillSkuId : 秒杀商品的skuId
             * seckillId : 秒杀活动id
             * seckillPrice : 秒杀价格
             * discounts : [{"discountName":"组合营销名字","id":"组合营销id","discountType":"组合类型 1满减 2满折 3 多买优惠 4第二件优惠 5满M元件数打折 6满m元件数减价 7满赠","meetPrice":"满足减的金额","meetDiscount":"满足折扣的打折","maxReduce":"最高减免金额","maxDiscount":"最大折扣","fullStep":"满x元 或者 满x件的梯度值","fullStepAlgorithm":"1满x元从1开始 2满x元从0开始 3满x件从1开始 4满x件从0开始","useRange":"1全部商品可用 0限定商品可用","discountDetailId":"发布标识","meetProdCount":"满件","meetAmount":"满n元","productDiscountDetailId":"多买优惠满足的价格ID集合","productDiscountId":"多买优惠的id","gifts":[{"giftName":"赠品名字","pic":"图片路径","type":"类型  1 0","typeId":"skuid或者优惠卷id","giftCount":"赠品数量","lowestCount":"最低数量","lowestAmount":"最低金额","originalPrice":"原价（店铺）"}],"typeId":"优惠卷批次id","type":"优惠卷类型"}]
             */

            private String prodName;
            /**
             * A quantity held as text; "2" has to be parsed before it is used in a sum.
             */
            private String prodCount;
            private String pic;
            /**
             * The several price fields (price, oriPrice, vipPrice, skuPrice, skuVipPrice,
             * seckillPrice, taxPrice) are kept separately, and none is derived from another here.
             */
            private String price;
            private String productTotalAmount;
            private String prodId;
            private String skuId;
            private String skuName;
            private String basketId;
            /**
             * The total for this line alone, distinct from ObjBean.actualTotal for the order.
             */
            private String actualTotal;
            private String discountId;
            private String shareReduce;
            private String prodType;
            private String shopId;
            private String shopName;
            private String oriPrice;
            /**
             * The date is stored in whatever text form the server sends, with no parsing.
             */
            private String basketDate;
            private String taxPrice;
            private String vipPrice;
            /**
             * Shown stock and real stock are kept apart, so a caller can compare the two values.
             */
            private String stocks;
            private String actualStocks;
            private String skuPrice;
            private String skuVipPrice;
            private String importNotifi;
            private String depreciateNotifi;
            /**
             * Held separately from skuId; the seckill sku and the regular sku are two different
             * fields.
             */
            private String seckillSkuId;
            private String seckillId;
            /**
             * The seckill price is a String like the other prices and needs parsing before any
             * comparison.
             */
            private String seckillPrice;
            /**
             * The element type is a wildcard, so Gson reads each discount object as a generic map
             * rather than a typed bean.
             */
            private List<?> discounts;

            public String getProdName() {
                return prodName;
            }

            public void setProdName(String prodName) {
                this.prodName = prodName;
            }

            public String getProdCount() {
                return prodCount;
            }

            public void setProdCount(String prodCount) {
                this.prodCount = prodCount;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getProductTotalAmount() {
                return productTotalAmount;
            }

            public void setProductTotalAmount(String productTotalAmount) {
                this.productTotalAmount = productTotalAmount;
            }

            public String getProdId() {
                return prodId;
            }

            public void setProdId(String prodId) {
                this.prodId = prodId;
            }

            public String getSkuId() {
                return skuId;
            }

            public void setSkuId(String skuId) {
                this.skuId = skuId;
            }

            public String getSkuName() {
                return skuName;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }

            public String getBasketId() {
                return basketId;
            }

            public void setBasketId(String basketId) {
                this.basketId = basketId;
            }

            public String getActualTotal() {
                return actualTotal;
            }

            public void setActualTotal(String actualTotal) {
                this.actualTotal = actualTotal;
            }

            public String getDiscountId() {
                return discountId;
            }

            public void setDiscountId(String discountId) {
                this.discountId = discountId;
            }

            public String getShareReduce() {
                return shareReduce;
            }

            public void setShareReduce(String shareReduce) {
                this.shareReduce = shareReduce;
            }

            public String getProdType() {
                return prodType;
            }

            public void setProdType(String prodType) {
                this.prodType = prodType;
            }

            public String getShopId() {
                return shopId;
            }

            public void setShopId(String shopId) {
                this.shopId = shopId;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public String getOriPrice() {
                return oriPrice;
            }

            public void setOriPrice(String oriPrice) {
                this.oriPrice = oriPrice;
            }

            public String getBasketDate() {
                return basketDate;
            }

            public void setBasketDate(String basketDate) {
                this.basketDate = basketDate;
            }

            public String getTaxPrice() {
                return taxPrice;
            }

            public void setTaxPrice(String taxPrice) {
                this.taxPrice = taxPrice;
            }

            public String getVipPrice() {
                return vipPrice;
            }

            public void setVipPrice(String vipPrice) {
                this.vipPrice = vipPrice;
            }

            public String getStocks() {
                return stocks;
            }

            public void setStocks(String stocks) {
                this.stocks = stocks;
            }

            public String getActualStocks() {
                return actualStocks;
            }

            public void setActualStocks(String actualStocks) {
                this.actualStocks = actualStocks;
            }

            public String getSkuPrice() {
                return skuPrice;
            }

            public void setSkuPrice(String skuPrice) {
                this.skuPrice = skuPrice;
            }

            public String getSkuVipPrice() {
                return skuVipPrice;
            }

            public void setSkuVipPrice(String skuVipPrice) {
                this.skuVipPrice = skuVipPrice;
            }

            public String getImportNotifi() {
                return importNotifi;
            }

            public void setImportNotifi(String importNotifi) {
                this.importNotifi = importNotifi;
            }

            public String getDepreciateNotifi() {
                return depreciateNotifi;
            }

            public void setDepreciateNotifi(String depreciateNotifi) {
                this.depreciateNotifi = depreciateNotifi;
            }

            public String getSeckillSkuId() {
                return seckillSkuId;
            }

            public void setSeckillSkuId(String seckillSkuId) {
                this.seckillSkuId = seckillSkuId;
            }

            public String getSeckillId() {
                return seckillId;
            }

            public void setSeckillId(String seckillId) {
                this.seckillId = seckillId;
            }

            public String getSeckillPrice() {
                return seckillPrice;
            }

            public void setSeckillPrice(String seckillPrice) {
                this.seckillPrice = seckillPrice;
            }

            /**
             * Returns null when the response has no discounts key, and an empty list for [].
             */
            public List<?> getDiscounts() {
                return discounts;
            }

            public void setDiscounts(List<?> discounts) {
                this.discounts = discounts;
            }

        }
    }
}
