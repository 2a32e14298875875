/*
 * Declares one generic hook receiving a view, a position and a typed list.
 */
package com.allen.haili.ui.category;

import android.view.View;

import java.util.List;

public interface IDynamicSore<T>{

    void setGridView(View view, int Position, List<T> dynamicLabelBeans);
}
