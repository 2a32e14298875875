/*
 * Models a product-detail result: a code and message inherited from BaseJson, plus an ObjBean
 * carrying shop, price, stock, import, activity and member fields, all held as Strings. ObjBean
 * nests a list of SkuListBean variants, a list of ProdExplainBean entries and a single
 * ProdImportsExplainBean. All four nested types can be sent through an Android Parcel or through
 * Java serialization. Parceling is written by hand: each writeToParcel emits values in a fixed
 * order, and the matching Parcel constructor, reached through that class's CREATOR, reads them
 * back in the same order, so the two sides must always change together. SkuListBean hands its
 * attributes list to SkuAttribute's own parceling.
 */
package com.allen.haili.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * describe :商品详情实体类
 */
public class ShopeDetailsBean extends BaseJson {

    /**
     * Holds the whole detail payload and stays null until setObj is called, so callers of getObj
     * must allow for null.
     */
    private ObjBean obj;

    /**
     * These four overrides read and write the inherited code and msg fields directly, so those
     * fields must stay visible to this subclass.
     */
    @Override
    public String getCode() {
        return code;
    }

    @Override
    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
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
     * Parcelable and Serializable at once: both cover all fields, but a parcel round trip gives a
     * null skuList or prodExplain back as an empty list, so the two round trips do not always
     * give equal objects.
     */
    public static class ObjBean implements Parcelable,Serializable {

        /**
         * No serialVersionUID is declared, so Java computes one from the class shape, and adding
         * or removing any field here changes it. Every value field is a String, so prices, stock
         * counts and flags such as hasMaxNum reach callers unparsed. Any number conversion, and
         * its failure on empty or malformed text, happens at the call site.
         */
        private String shopId;
        private String shopName;
        private String prodId;
        private String prodName;
        /**
         * The price fields are separate text values. Nothing here derives economyPrice from
         * oriPrice and price, so any such relation has to hold in whatever data sets them.
         */
        private String vipPrice;
        private String price;
        private String content;
        private String oriPrice;
        private String economyPrice;
        /**
         * Kept apart from each SkuListBean.stocks. No code here sums the variants, so the total
         * and the per-variant figures can disagree if they are set separately.
         */
        private String totalStocks;
        private String brief;
        private String pic;
        /**
         * A single String rather than a list, so how several images are packed into it is left to
         * whoever reads it.
         */
        private String imgs;
        private String categoryId;
        private String transport;
        private String groupActivityId;
        private String imports;
        private String importsAddr;
        private String taxPrice;
        private String importsIcon;
        private String memberProductId;
        private String memberMoney;
        private String tempSkuDto;

        public String getMemberProductId() {
            return memberProductId;
        }

        public void setMemberProductId(String memberProductId) {
            this.memberProductId = memberProductId;
        }


        public String getImportsIcon() {
            return importsIcon;
        }

        public void setImportsIcon(String importsIcon) {
            this.importsIcon = importsIcon;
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

        public String getVipPrice() {
            return vipPrice;
        }

        public void setVipPrice(String vipPrice) {
            this.vipPrice = vipPrice;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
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

        public String getTotalStocks() {
            return totalStocks;
        }

        public void setTotalStocks(String totalStocks) {
            this.totalStocks = totalStocks;
        }

        public String getBrief() {
            return brief;
        }

        public void setBrief(String brief) {
            this.brief = brief;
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

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getTransport() {
            return transport;
        }

        public void setTransport(String transport) {
            this.transport = transport;
        }

        public String getGroupActivityId() {
            return groupActivityId;
        }

        public void setGroupActivityId(String groupActivityId) {
            this.groupActivityId = groupActivityId;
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

        public String getTaxPrice() {
            return taxPrice;
        }

        public void setTaxPrice(String taxPrice) {
            this.taxPrice = taxPrice;
        }

        public ProdImportsExplainBean getProdImportsExplain() {
            return prodImportsExplain;
        }

        public void setProdImportsExplain(ProdImportsExplainBean prodImportsExplain) {
            this.prodImportsExplain = prodImportsExplain;
        }

        /**
         * Where a field is declared has no effect on the parcel. Only writeToParcel and
         * ObjBean(Parcel) fix the layout, and they put these three fields right after taxPrice.
         */
        private ProdImportsExplainBean prodImportsExplain;
        /**
         * setSkuList stores the caller's list itself and getSkuList hands back that same list, so
         * changes made through either reference show up in this bean.
         */
        private List<SkuListBean> skuList;
        private List<ProdExplainBean> prodExplain;

        public List<SkuListBean> getSkuList() {
            return skuList;
        }

        public void setSkuList(List<SkuListBean> skuList) {
            this.skuList = skuList;
        }

        public List<ProdExplainBean> getProdExplain() {
            return prodExplain;
        }

        public void setProdExplain(List<ProdExplainBean> prodExplain) {
            this.prodExplain = prodExplain;
        }

        public String getMemberMoney() {
            return memberMoney;
        }

        public void setMemberMoney(String memberMoney) {
            this.memberMoney = memberMoney;
        }

        public String getTempSkuDto() {
            return tempSkuDto;
        }

        public void setTempSkuDto(String tempSkuDto) {
            this.tempSkuDto = tempSkuDto;
        }

        /**
         * These activity fields sit beside the SKU-level newPeopleSkuId, activityPrice and
         * activityStocks in SkuListBean. The two levels are stored independently, and nothing here
         * keeps them consistent.
         */
        private String newPeopleId;
        private String activityName;
        private String activityPrice;
        private String hasMaxNum;
        private String maxNum;

        public String getNewPeopleId() {
            return newPeopleId;
        }

        public void setNewPeopleId(String newPeopleId) {
            this.newPeopleId = newPeopleId;
        }

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public String getActivityPrice() {
            return activityPrice;
        }

        public void setActivityPrice(String activityPrice) {
            this.activityPrice = activityPrice;
        }

        public String getHasMaxNum() {
            return hasMaxNum;
        }

        public void setHasMaxNum(String hasMaxNum) {
            this.hasMaxNum = hasMaxNum;
        }

        public String getMaxNum() {
            return maxNum;
        }

        public void setMaxNum(String maxNum) {
            this.maxNum = maxNum;
        }

        /**
         * The fields up to taxPrice, then prodImportsExplain, skuList and prodExplain, then
         * memberProductId, memberMoney, importsIcon, tempSkuDto, newPeopleId, activityName,
         * activityPrice, hasMaxNum and maxNum are parceled in that order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeString stores a null marker for a null field, and readString turns that marker
            // back into null rather than an empty string.
            dest.writeString(this.shopId);
            dest.writeString(this.shopName);
            dest.writeString(this.prodId);
            dest.writeString(this.prodName);
            dest.writeString(this.vipPrice);
            dest.writeString(this.price);
            dest.writeString(this.content);
            dest.writeString(this.oriPrice);
            dest.writeString(this.economyPrice);
            dest.writeString(this.totalStocks);
            dest.writeString(this.brief);
            dest.writeString(this.pic);
            dest.writeString(this.imgs);
            dest.writeString(this.categoryId);
            dest.writeString(this.transport);
            dest.writeString(this.groupActivityId);
            dest.writeString(this.imports);
            dest.writeString(this.importsAddr);
            dest.writeString(this.taxPrice);
            // writeParcelable records the class name before the object's own fields, which lets
            // readParcelable find the right CREATOR. A null prodImportsExplain is stored as a null
            // marker.
            dest.writeParcelable(this.prodImportsExplain, flags);
            // writeList writes the size and then each element through writeValue, which tags it
            // with its type so readList can rebuild each SkuListBean through its CREATOR.
            dest.writeList(this.skuList);
            dest.writeList(this.prodExplain);
            dest.writeString(this.memberProductId);
            dest.writeString(this.memberMoney);
            dest.writeString(this.importsIcon);
            dest.writeString(this.tempSkuDto);
            dest.writeString(this.newPeopleId);
            dest.writeString(this.activityName);
            dest.writeString(this.activityPrice);
            dest.writeString(this.hasMaxNum);
            // The reader must consume exactly as many values as are written here. If this ObjBean
            // sits inside a larger parcel, one missing or extra read shifts every value read after
            // it.
            dest.writeString(this.maxNum);
        }

        /**
         * No-argument constructor; every field starts null until a setter fills it.
         */
        public ObjBean() {
        }

        /**
         * Each read takes the next value in the parcel, which carries no field names, so the reads
         * must follow writeToParcel step for step. For example, if memberMoney were read before
         * memberProductId, each field would silently receive the other's value.
         */
        protected ObjBean(Parcel in) {
            this.shopId = in.readString();
            this.shopName = in.readString();
            this.prodId = in.readString();
            this.prodName = in.readString();
            this.vipPrice = in.readString();
            this.price = in.readString();
            this.content = in.readString();
            this.oriPrice = in.readString();
            this.economyPrice = in.readString();
            this.totalStocks = in.readString();
            this.brief = in.readString();
            this.pic = in.readString();
            this.imgs = in.readString();
            this.categoryId = in.readString();
            this.transport = in.readString();
            this.groupActivityId = in.readString();
            this.imports = in.readString();
            this.importsAddr = in.readString();
            this.taxPrice = in.readString();
            // The class loader lets the class name stored by writeParcelable resolve to
            // ProdImportsExplainBean. A null that was written comes back here as null.
            this.prodImportsExplain = in.readParcelable(ProdImportsExplainBean.class.getClassLoader());
            // readList adds into the list it is handed rather than returning a new one, so each
            // list is created just before its read.
            this.skuList = new ArrayList<SkuListBean>();
            in.readList(this.skuList, SkuListBean.class.getClassLoader());
            this.prodExplain = new ArrayList<ProdExplainBean>();
            in.readList(this.prodExplain, ProdExplainBean.class.getClassLoader());
            this.memberProductId = in.readString();
            this.memberMoney = in.readString();
            this.importsIcon = in.readString();
            this.tempSkuDto = in.readString();
            this.newPeopleId = in.readString();
            this.activityName = in.readString();
            this.activityPrice = in.readString();
            this.hasMaxNum = in.readString();
            this.maxNum = in.readString();
        }

        /**
         * Android finds this field by the name CREATOR to rebuild an ObjBean. createFromParcel
         * delegates to ObjBean(Parcel), and newArray only allocates an array of the requested size
         * for bulk reads.
         */
        public static final Creator<ObjBean> CREATOR = new Creator<ObjBean>() {
            @Override
            public ObjBean createFromParcel(Parcel source) {
                return new ObjBean(source);
            }

            @Override
            public ObjBean[] newArray(int size) {
                return new ObjBean[size];
            }
        };

        /**
         * 0 means none of the written values is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * One variant of the product, with its own prices, stock, picture and attribute list, plus
         * memberProductSkuId, newPeopleSkuId, activityPrice and activityStocks. It parcels
         * independently so that ObjBean can carry it inside a list.
         */
        public static class SkuListBean implements Parcelable, Serializable {
            private String memberProductSkuId;

            public List<SkuAttribute> getAttributes() {
                return attributes;
            }

            /**
             * Stores the caller's list itself. The elements are SkuAttribute objects, and
             * writeToParcel depends on their own parceling.
             */
            public void setAttributes(List<SkuAttribute> attributes) {
                this.attributes = attributes;
            }

            public String getMemberProductSkuId() {
                return memberProductSkuId;
            }

            public void setMemberProductSkuId(String memberProductSkuId) {
                this.memberProductSkuId = memberProductSkuId;
            }

            public String getNewPeopleSkuId() {
                return newPeopleSkuId;
            }

            public void setNewPeopleSkuId(String newPeopleSkuId) {
                this.newPeopleSkuId = newPeopleSkuId;
            }

            public String getActivityPrice() {
                return activityPrice;
            }

            public void setActivityPrice(String activityPrice) {
                this.activityPrice = activityPrice;
            }

            public String getActivityStocks() {
                return activityStocks;
            }

            public void setActivityStocks(String activityStocks) {
                this.activityStocks = activityStocks;
            }

            /**
             * Declared after their accessors. In the parcel these three come right after taxPrice
             * and just before memberProductSkuId.
             */
            private String newPeopleSkuId;
            private String activityPrice;
            private String activityStocks;

            /**
             * skuId : 商品SKU ID
             * oriPrice : 原价
             * price : 售价
             * stocks : 库存
             * skuName : 商品SKU名称（以、隔开）
             * pic : 商品SKU图片
             * properties : 商品SKU 属性
             * vipPrice : 会员价
             */

            private String skuId;
            private String oriPrice;
            private String price;
            private String stocks;
            private String skuName;
            private String pic;
            /**
             * properties and attributes are independent: one is a String and the other a
             * SkuAttribute list, each parceled on its own, and nothing keeps them in step.
             */
            private String properties;
            private List<SkuAttribute> attributes;
            private String vipPrice;
            private String taxPrice;

            public String getSkuId() {
                return skuId;
            }

            public void setSkuId(String skuId) {
                this.skuId = skuId;
            }

            public String getOriPrice() {
                return oriPrice;
            }

            public void setOriPrice(String oriPrice) {
                this.oriPrice = oriPrice;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getStocks() {
                return stocks;
            }

            public void setStocks(String stocks) {
                this.stocks = stocks;
            }

            public String getSkuName() {
                return skuName;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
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

            public String getVipPrice() {
                return vipPrice;
            }

            public void setVipPrice(String vipPrice) {
                this.vipPrice = vipPrice;
            }

            public String getTaxPrice() {
                return taxPrice;
            }

            public void setTaxPrice(String taxPrice) {
                this.taxPrice = taxPrice;
            }

            /**
             * 0 means no file descriptors are written.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Order here must mirror SkuListBean(Parcel): attributes sit between properties and
             * vipPrice, and memberProductSkuId is written last.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.skuId);
                dest.writeString(this.oriPrice);
                dest.writeString(this.price);
                dest.writeString(this.stocks);
                dest.writeString(this.skuName);
                dest.writeString(this.pic);
                dest.writeString(this.properties);
                // writeTypedList writes a count and then each element's own fields without a class
                // name, so the reader must know the element type in advance. A null list is
                // written as a count of -1.
                dest.writeTypedList(this.attributes);
                dest.writeString(this.vipPrice);
                dest.writeString(this.taxPrice);
                dest.writeString(this.newPeopleSkuId);
                dest.writeString(this.activityPrice);
                dest.writeString(this.activityStocks);
                dest.writeString(this.memberProductSkuId);
            }

            public SkuListBean() {
            }

            /**
             * Mirrors writeToParcel read for read. For instance, reading taxPrice before vipPrice
             * would swap the two values with no error, since the parcel stores no field names.
             */
            protected SkuListBean(Parcel in) {
                this.skuId = in.readString();
                this.oriPrice = in.readString();
                this.price = in.readString();
                this.stocks = in.readString();
                this.skuName = in.readString();
                this.pic = in.readString();
                this.properties = in.readString();
                // createTypedArrayList uses SkuAttribute.CREATOR for every element and returns
                // null for a count of -1. So unlike ObjBean.skuList, a null attributes list comes
                // back as null.
                this.attributes = in.createTypedArrayList(SkuAttribute.CREATOR);
                this.vipPrice = in.readString();
                this.taxPrice = in.readString();
                this.newPeopleSkuId = in.readString();
                this.activityPrice = in.readString();
                this.activityStocks = in.readString();
                this.memberProductSkuId = in.readString();
            }

            /**
             * Found by name when readList in ObjBean(Parcel) meets the SkuListBean class name
             * stored with each element.
             */
            public static final Parcelable.Creator<SkuListBean> CREATOR = new Parcelable.Creator<SkuListBean>() {
                @Override
                public SkuListBean createFromParcel(Parcel source) {
                    return new SkuListBean(source);
                }

                @Override
                public SkuListBean[] newArray(int size) {
                    return new SkuListBean[size];
                }
            };
        }

        /**
         * A single descriptive entry about the product. Its four Strings are parceled in
         * declaration order, and ObjBean keeps a list of these.
         */
        public static class ProdExplainBean implements Parcelable, Serializable {
            /**
             * valName : 商品说明名称
             * valCode : 商品说明code
             * valOrder : 商品说明排序
             * remark : 商品说明内容
             */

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

            /**
             * 0 means no file descriptors are written.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.valName);
                dest.writeString(this.valCode);
                dest.writeString(this.valOrder);
                dest.writeString(this.remark);
            }

            public ProdExplainBean() {
            }

            /**
             * Reads valName, valCode, valOrder and remark in write order. Moving a read on one
             * side without the matching write on the other shifts values with no error.
             */
            protected ProdExplainBean(Parcel in) {
                this.valName = in.readString();
                this.valCode = in.readString();
                this.valOrder = in.readString();
                this.remark = in.readString();
            }

            /**
             * Lets readList in ObjBean(Parcel) rebuild each ProdExplainBean from the class name
             * stored with it.
             */
            public static final Parcelable.Creator<ProdExplainBean> CREATOR = new Parcelable.Creator<ProdExplainBean>() {
                @Override
                public ProdExplainBean createFromParcel(Parcel source) {
                    return new ProdExplainBean(source);
                }

                @Override
                public ProdExplainBean[] newArray(int size) {
                    return new ProdExplainBean[size];
                }
            };
        }

        /**
         * Has the same four Strings and the same parcel order as ProdExplainBean, yet is a
         * separate class. ObjBean holds at most one of these, and because the class name is stored
         * with it, parceled data comes back only as this type.
         */
        public static class ProdImportsExplainBean implements Parcelable, Serializable {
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

            /**
             * 0 means no file descriptors are written.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.valName);
                dest.writeString(this.valCode);
                dest.writeString(this.valOrder);
                dest.writeString(this.remark);
            }

            public ProdImportsExplainBean() {
            }

            /**
             * Reads in the same order writeToParcel writes. Reordering either side alone swaps
             * values silently.
             */
            protected ProdImportsExplainBean(Parcel in) {
                this.valName = in.readString();
                this.valCode = in.readString();
                this.valOrder = in.readString();
                this.remark = in.readString();
            }

            /**
             * Used by readParcelable in ObjBean(Parcel), together with ProdImportsExplainBean's
             * class loader, to rebuild prodImportsExplain.
             */
            public static final Creator<ProdImportsExplainBean> CREATOR = new Creator<ProdImportsExplainBean>() {
                @Override
                public ProdImportsExplainBean createFromParcel(Parcel source) {
                    return new ProdImportsExplainBean(source);
                }

                @Override
                public ProdImportsExplainBean[] newArray(int size) {
                    return new ProdImportsExplainBean[size];
                }
            };
        }
    }
}
