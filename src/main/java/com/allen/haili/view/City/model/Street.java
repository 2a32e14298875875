/*
 * Plain record for a street: its name, its own id, and its county's id.
 */
package com.allen.haili.view.City.model;

/**
 * 街道
 */
public class Street {
    public String name;
    public long id;
    public long county_id;
}
