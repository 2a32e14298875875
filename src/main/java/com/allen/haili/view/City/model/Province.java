/*
 * Plain record for a province: a name and an id.
 */
package com.allen.haili.view.City.model;

/**
 * 省
 */
public class Province  {
    public String name;
    public long id;
}
