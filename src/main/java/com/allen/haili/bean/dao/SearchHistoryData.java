package com.allen.haili.bean.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 搜索历史记录（表 SEARCH_HISTORY_DATA）
 */
@Entity
public class SearchHistoryData {

    @Id(autoincrement = true)
    private Long id;
    /** 搜索的关键字 */
    private String data;
    /** 搜索时间 */
    private long date;

    @Generated(hash = 1437281386)
    public SearchHistoryData(Long id, String data, long date) {
        this.id = id;
        this.data = data;
        this.date = date;
    }

    @Generated(hash = 1626796935)
    public SearchHistoryData() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getData() {
        return this.data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public long getDate() {
        return this.date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
