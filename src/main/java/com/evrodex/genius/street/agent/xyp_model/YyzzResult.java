/*
 * Reply model whose data holds seven string fields as the reply sends them: business, credit_code,
 * legal, name, register_date, register_money and type. None is parsed, so register_money and
 * register_date stay text, and any field is null when its key is missing.
 */
package com.evrodex.genius.street.agent.xyp_model;

import com.evrodex.genius.street.base.BaseResult;

/**
 * Answer of /common/Baidu/license (http/APIService).
 */
public class YyzzResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String business;
        private String credit_code;
        private String legal;
        private String name;
        private String register_date;
        private String register_money;
        private String type;

        public String getBusiness() {
            return business;
        }

        public String getCredit_code() {
            return credit_code;
        }

        public String getLegal() {
            return legal;
        }

        public String getName() {
            return name;
        }

        public String getRegister_date() {
            return register_date;
        }

        public String getRegister_money() {
            return register_money;
        }

        public String getType() {
            return type;
        }
    }
}
