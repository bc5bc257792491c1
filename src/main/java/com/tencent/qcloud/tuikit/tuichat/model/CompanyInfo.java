package com.tencent.qcloud.tuikit.tuichat.model;

import com.evrodex.genius.street.base.BaseResult;

/**
 * Reply of user/index/getCompanyId for a company's IM account id.
 */
public class CompanyInfo extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int is_apply;

        public int getIs_apply() {
            return is_apply;
        }
    }
}
