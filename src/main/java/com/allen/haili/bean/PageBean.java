package com.allen.haili.bean;

import android.view.View;

import java.util.List;

/**
 * Settings for GlideViewPager, built with Builder: the page data and the indicator view; read
 * back through getParams().
 */
public class PageBean {

    private Builder mBuilder;

    private PageBean(Builder builder) {
        mBuilder = builder;
    }

    public Builder getParams() {
        return mBuilder;
    }

    public static class Builder<T> {
        private View indicator;
        private List<T> datas;

        public Builder<T> indicator(View indicator) {
            this.indicator = indicator;
            return this;
        }

        public Builder<T> data(List<T> datas) {
            this.datas = datas;
            return this;
        }

        public PageBean builder() {
            return new PageBean(this);
        }

        public View getIndicator() {
            return indicator;
        }

        public List<T> getDatas() {
            return datas;
        }
    }
}
