/*
 * Declares an empty class with no fields, constructors or methods of its own.
 */
package com.allen.haili.activity.ui.vip;

public class VipMainActivity {
}
