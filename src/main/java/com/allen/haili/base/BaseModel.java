package com.allen.haili.base;

/**
 * Model基类
 */
public class BaseModel implements IBaseModel {
}
