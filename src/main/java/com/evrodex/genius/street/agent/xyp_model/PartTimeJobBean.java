/*
 * Reply model that nests a list of PartTimeAmounts under data. Each entry pairs an amount string
 * with an int day count. The data object and the list are null when missing, and days reads 0.
 */
package com.evrodex.genius.street.agent.xyp_model;

import com.evrodex.genius.street.base.BaseResult;

import java.util.List;

/**
 * Answer of common/param/partTimeJob (http/APIService).
 */
public class PartTimeJobBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<PartTimeAmounts> part_time_amounts;

        public List<PartTimeAmounts> getPart_time_amounts() {
            return part_time_amounts;
        }
    }

    /**
     * Declared at the outer level rather than inside DataBean, so other code names it as
     * PartTimeJobBean.PartTimeAmounts.
     */
    public static class PartTimeAmounts {

        private String amount;
        private int days;

        public String getAmount() {
            return amount;
        }

        public int getDays() {
            return days;
        }
    }
}
