package com.allen.haili.bean.dao;

import com.allen.haili.MyApplication;

import java.util.List;

/**
 * 数据库 数据层实现：搜索历史存在 greenDAO 的 SEARCH_HISTORY_DATA 表
 */
public class DbHelperImpl implements DbHelper {

    private final SearchHistoryDataDao dao = MyApplication.getDaoSession().getSearchHistoryDataDao();

    /**
     * 保存一条搜索记录；同一关键字只留一条，时间更新为本次
     */
    @Override
    public List<SearchHistoryData> addSearchHistoryData(String data) {
        dao.queryBuilder().where(SearchHistoryDataDao.Properties.Data.eq(data))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        dao.detachAll();
        dao.insert(new SearchHistoryData(null, data, System.currentTimeMillis()));
        return loadAllSearchHistoryData();
    }

    /**
     * 全部搜索记录，按时间从旧到新
     */
    @Override
    public List<SearchHistoryData> loadAllSearchHistoryData() {
        return dao.queryBuilder().orderAsc(SearchHistoryDataDao.Properties.Date, SearchHistoryDataDao.Properties.Id).list();
    }

    @Override
    public void clearAllSearchHistoryData() {
        dao.deleteAll();
    }
}
