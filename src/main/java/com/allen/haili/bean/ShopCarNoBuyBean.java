package com.allen.haili.bean;

/**
 * Expired cart items (same endpoint as ShopCarShixiaoBean); its data is never shown, so only the
 * nested item type that ShopCarItemBean names is declared.
 */
public class ShopCarNoBuyBean extends BaseJson {

    public static class ObjBean {

        public static class ShopCartItemDtoListBean {
        }
    }
}
