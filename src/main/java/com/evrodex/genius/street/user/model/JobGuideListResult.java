/*
 * Holds one page of entries: data wraps a list and a total count. Each ListBean carries a title,
 * two descriptions, cover and video strings, a duration and int codes. ListBean sits at the outer
 * level so that JobDetailResult can reuse it for a single entry.
 */
package com.evrodex.genius.street.user.model;

import com.evrodex.genius.street.base.BaseResult;

import java.util.List;

/**
 * Answer of user/index/articleList (http/APIService).
 */
public class JobGuideListResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;
        private int total;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }
    }

    public static class ListBean {

        private int category;
        private String cover;
        private String desc;
        /**
         * duration is the only long in this file, and it reads 0 when absent. Its unit is not
         * fixed by this class.
         */
        private long duration;
        private int id;
        private String simple_desc;
        private String title;
        private int type;
        private String video;

        public int getCategory() {
            return category;
        }

        public String getCover() {
            return cover;
        }

        public String getDesc() {
            return desc;
        }

        public long getDuration() {
            return duration;
        }

        /**
         * setDuration is the only setter, so duration is the one field that can be replaced after
         * the entry is filled, and it accepts any long unchecked.
         */
        public void setDuration(long duration) {
            this.duration = duration;
        }

        public int getId() {
            return id;
        }

        public String getSimple_desc() {
            return simple_desc;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getVideo() {
            return video;
        }
    }
}
