/*
 * Declares search-history storage operations: add an entry, load every entry, clear all.
 */
package com.allen.haili.bean.dao;

import java.util.List;

/**
 * 数据库 数据层
 *
 */

public interface DbHelper {

    List<SearchHistoryData> addSearchHistoryData(String data);

    List<SearchHistoryData> loadAllSearchHistoryData();

    void clearAllSearchHistoryData();
}
