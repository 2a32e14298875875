package com.allen.haili.bean;

import java.util.List;

/**
 * Response of the feedback option list: obj is the list of feedback types.
 */
public class FeedBackOptionBean extends BaseJson {

    private List<ObjBean> obj;

    public List<ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean {
        /**
         * id : 1
         * name : 功能异常
         */

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
