/*
 * Plain record for a county: its name, its own id, and its city's id.
 */
package com.allen.haili.view.City.model;

/**
 * 县
 */
public class County   {

    public String name;

    public long id;

    public long city_id;//市的id
}
