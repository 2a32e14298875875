/*
 * Plain record for a city: its name, its own id, and its province's id.
 */
package com.allen.haili.view.City.model;

/**
 * 市的实体
 */
public class City {

    public String name;

    public long id;

    public long province_id;
}
