/*
 * An empty public class that holds no state and defines no behavior.
 */
package com.allen.haili.activity.ui.shop;

public class ShopMainActivity {
}
