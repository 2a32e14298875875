package com.allen.haili.base;

/**
 * Model层标记接口
 */
public interface IBaseModel {
}
