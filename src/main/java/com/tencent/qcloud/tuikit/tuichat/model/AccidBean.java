/*
 * Adds to BaseResult a list of rows, each pairing an IM account id (accid) with a nickname; every
 * field has only a getter, so nothing in this class sets them.
 */
package com.tencent.qcloud.tuikit.tuichat.model;

import com.evrodex.genius.street.base.BaseResult;

import java.util.List;

/**
 * Reply of company/resume/accidUsers: the people behind IM account ids.
 */
public class AccidBean extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String accid;
        private String nickname;

        public String getAccid() {
            return accid;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
