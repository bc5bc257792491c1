/*
 * Holds the parsed answer of an address list request. data wraps a list of addresses, each with
 * province, city and area ids beside their names, coordinates and a street address. The file also
 * nests WalletAgentResult, a second response type with its own data and list beans, reached as
 * AddressListResult.WalletAgentResult. Each class here exposes only getters and nothing in the
 * file assigns a field, so values come from outside, and an unset field keeps its Java default of
 * null or 0.
 */
package com.evrodex.genius.street.agent.xyp_model;

import com.evrodex.genius.street.base.BaseResult;

import java.util.List;

/**
 * Answer of company/address/list (http/APIService).
 */
public class AddressListResult extends BaseResult {

    /**
     * Nothing here guarantees that data or its list is non-null, so check both before iterating.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }
    }

    public static class ListBean {

        private int accoun_id;
        private int area;
        private String area_name;
        private int city;
        private String city_name;
        private int id;
        /**
         * Coordinates are held as text and must be parsed, for example with Double.parseDouble,
         * before any numeric use. An empty or null value will not parse.
         */
        private String latitude;
        private String longitude;
        private int province;
        private String province_name;
        private String working_address;

        public int getAccoun_id() {
            return accoun_id;
        }

        public int getArea() {
            return area;
        }

        public String getArea_name() {
            return area_name;
        }

        public int getCity() {
            return city;
        }

        public String getCity_name() {
            return city_name;
        }

        public int getId() {
            return id;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public int getProvince() {
            return province;
        }

        public String getProvince_name() {
            return province_name;
        }

        public String getWorking_address() {
            return working_address;
        }
    }

    /**
     * Inside this class the qualified names WalletAgentResult.DataBean and
     * WalletAgentResult.ListBean refer to its own nested types, not to AddressListResult's
     * DataBean and ListBean of the same names.
     */
    public static class WalletAgentResult extends BaseResult {

        private WalletAgentResult.DataBean data;

        public WalletAgentResult.DataBean getData() {
            return data;
        }

        public static class DataBean {

            private String ali_account;
            private String ali_name;
            private int invite_unread;
            private List<WalletAgentResult.ListBean> list;
            /**
             * Reward amounts are strings, so sums or comparisons need a parse. total and the two
             * unread counts are ints and stay 0 when unset.
             */
            private String reward;
            private int reward_unread;
            private int total;
            private String total_reward;
            private String use_reward;

            public String getAli_account() {
                return ali_account;
            }

            public String getAli_name() {
                return ali_name;
            }

            public int getInvite_unread() {
                return invite_unread;
            }

            public List<WalletAgentResult.ListBean> getList() {
                return list;
            }

            public String getReward() {
                return reward;
            }

            public int getReward_unread() {
                return reward_unread;
            }

            public int getTotal() {
                return total;
            }

            public String getTotal_reward() {
                return total_reward;
            }

            public String getUse_reward() {
                return use_reward;
            }
        }

        public static class ListBean {

            private String amount;
            private String company_name;
            private String create_time;

            public String getAmount() {
                return amount;
            }

            public String getCompany_name() {
                return company_name;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
