/*
 * Response model that nests a list of ListBean entries, each holding one picture string, inside
 * DataBean. data and list are null until filled from outside.
 */
package com.evrodex.genius.street.user.model;

import com.evrodex.genius.street.base.BaseResult;

import java.util.List;

/**
 * Home banner pictures.
 */
public class BannerResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String picture;

            public String getPicture() {
                return picture;
            }
        }
    }
}
