/*
 * Holds the user center profile. getData gives a DataBean with account details, VIP and allowance
 * state, and counters. It also holds three nested objects, allowance, info and unread_total, plus
 * a vip_cards list of VipCardsBean. Counters are split between int and String fields:
 * company_view_count reads as a number while view_count needs parsing, and a missing String is
 * null where a missing int is 0. Nothing in the class sets any field, so every value comes from
 * filling the object from the answer, and nested getters return null until then.
 */
package com.evrodex.genius.street.user.model;

import com.evrodex.genius.street.base.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of user/center/info (http/APIService).
 */
public class UserInfo extends BaseResult {

    /**
     * Null until filled, so calling getData().getInfo() on an unfilled object throws a
     * NullPointerException.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Flat fields sit next to nested beans covering related data. For example, allowance_status
     * sits beside the allowance object, which has its own int status; these are separate fields
     * and nothing keeps them in step.
     */
    public static class DataBean {

        /**
         * account, user_name and name are three separate Strings; nothing here derives one from
         * another.
         */
        private String account;
        private String age;
        /**
         * Nested allowance record with its own id and status; it may be null even when data is
         * not.
         */
        private DataBean.AllowanceBean allowance;
        private String allowance_amount;
        private String allowance_days;
        private String allowance_status;
        private String avatar;
        private int base_perfect;
        private int can_get_gift_vip;
        private String can_get_vip;
        private String can_get_vip_card;
        /**
         * company_view_count is an int while view_count is a String, so comparing the two requires
         * parsing view_count.
         */
        private int company_view_count;
        /**
         * days and gift_vip_days are ints, while share_days and allowance_days are Strings, so
         * summing them requires parsing the String ones.
         */
        private int days;
        private String education;
        private String faculty;
        private int gift_vip_days;
        private int has_work_guide;
        private String honesty_earnest_amount;
        /**
         * identity is an int with no meanings defined in this class; an unset value reads as 0.
         */
        private int identity;
        /**
         * Nested InfoBean holding work preferences as Strings; null when the answer did not fill
         * it.
         */
        private DataBean.InfoBean info;
        private String invite_count;
        /**
         * The is_ fields here are ints, not booleans, so a check must compare against a number; an
         * unset one is 0.
         */
        private int is_create;
        private int is_honesty;
        private int is_open;
        private int is_resume;
        private int is_subscribe;
        /**
         * is_vip, vip_id, vip_end_time and vip_cards are independent fields; none is computed from
         * another, and nothing here checks that they agree.
         */
        private int is_vip;
        private int link_count;
        private int me_link_count;
        /**
         * month_vip_amount, quarter_vip_amount, year_vip_amount and vip_day_amount are Strings, so
         * any price arithmetic requires parsing first.
         */
        private String month_vip_amount;
        private String name;
        private int part_job_count;
        private int part_resume_wait_total;
        private String pass_count;
        private String quarter_vip_amount;
        private String rate;
        /**
         * refresh_count is an int and refuse_count a String; each counter's type follows its own
         * field, not a common rule.
         */
        private int refresh_count;
        private String refuse_count;
        private String send_count;
        private String sex;
        /**
         * share_days and user_share_days are two separate String fields; nothing here links one to
         * the other.
         */
        private String share_days;
        private int share_open_status;
        private int show_allowance;
        private int show_share_vip_tips;
        /**
         * unionid is read only through its getter; nothing here sets or changes it.
         */
        private String unionid;
        /**
         * Nested counters of unread items in four buckets; null until filled.
         */
        private DataBean.Unread_totalBean unread_total;
        private String user_name;
        private int user_send_count;
        private String user_share_days;
        private String view_count;
        private String vip_card_end;
        /**
         * The element type is the top-level VipCardsBean, not a type nested in DataBean, so code
         * outside refers to it as UserInfo.VipCardsBean.
         */
        private List<VipCardsBean> vip_cards;
        private String vip_day_amount;
        /**
         * vip_end_time and vip_card_end are Strings; no date parsing happens here.
         */
        private String vip_end_time;
        private String vip_id;
        private int vip_read;
        /**
         * vip_read and vip_refund are ints with no meanings defined in this class.
         */
        private int vip_refund;
        private String year_vip_amount;

        public String getAccount() {
            return account;
        }

        public String getAge() {
            return age;
        }

        public DataBean.AllowanceBean getAllowance() {
            return allowance;
        }

        public String getAllowance_amount() {
            return allowance_amount;
        }

        public String getAllowance_days() {
            return allowance_days;
        }

        public String getAllowance_status() {
            return allowance_status;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getBase_perfect() {
            return base_perfect;
        }

        public int getCan_get_gift_vip() {
            return can_get_gift_vip;
        }

        public String getCan_get_vip() {
            return can_get_vip;
        }

        public String getCan_get_vip_card() {
            return can_get_vip_card;
        }

        public int getCompany_view_count() {
            return company_view_count;
        }

        public int getDays() {
            return days;
        }

        public String getEducation() {
            return education;
        }

        public String getFaculty() {
            return faculty;
        }

        public int getGift_vip_days() {
            return gift_vip_days;
        }

        public int getHas_work_guide() {
            return has_work_guide;
        }

        public String getHonesty_earnest_amount() {
            return honesty_earnest_amount;
        }

        public int getIdentity() {
            return identity;
        }

        public DataBean.InfoBean getInfo() {
            return info;
        }

        public String getInvite_count() {
            return invite_count;
        }

        public int getIs_create() {
            return is_create;
        }

        public int getIs_honesty() {
            return is_honesty;
        }

        public int getIs_open() {
            return is_open;
        }

        public int getIs_resume() {
            return is_resume;
        }

        public int getIs_subscribe() {
            return is_subscribe;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public int getLink_count() {
            return link_count;
        }

        public int getMe_link_count() {
            return me_link_count;
        }

        public String getMonth_vip_amount() {
            return month_vip_amount;
        }

        public String getName() {
            return name;
        }

        public int getPart_job_count() {
            return part_job_count;
        }

        public int getPart_resume_wait_total() {
            return part_resume_wait_total;
        }

        public String getPass_count() {
            return pass_count;
        }

        public String getQuarter_vip_amount() {
            return quarter_vip_amount;
        }

        public String getRate() {
            return rate;
        }

        public int getRefresh_count() {
            return refresh_count;
        }

        public String getRefuse_count() {
            return refuse_count;
        }

        public String getSend_count() {
            return send_count;
        }

        public String getSex() {
            return sex;
        }

        public String getShare_days() {
            return share_days;
        }

        public int getShare_open_status() {
            return share_open_status;
        }

        public int getShow_allowance() {
            return show_allowance;
        }

        public int getShow_share_vip_tips() {
            return show_share_vip_tips;
        }

        public String getUnionid() {
            return unionid;
        }

        public DataBean.Unread_totalBean getUnread_total() {
            return unread_total;
        }

        public String getUser_name() {
            return user_name;
        }

        public int getUser_send_count() {
            return user_send_count;
        }

        public String getUser_share_days() {
            return user_share_days;
        }

        public String getView_count() {
            return view_count;
        }

        public String getVip_card_end() {
            return vip_card_end;
        }

        public List<VipCardsBean> getVip_cards() {
            return vip_cards;
        }

        public String getVip_day_amount() {
            return vip_day_amount;
        }

        public String getVip_end_time() {
            return vip_end_time;
        }

        public String getVip_id() {
            return vip_id;
        }

        public int getVip_read() {
            return vip_read;
        }

        public int getVip_refund() {
            return vip_refund;
        }

        public String getYear_vip_amount() {
            return year_vip_amount;
        }

        /**
         * Allowance id and status, both ints that read 0 when unset.
         */
        public static class AllowanceBean {

            private int id;
            private int status;

            public int getId() {
                return id;
            }

            public int getStatus() {
                return status;
            }
        }

        /**
         * Work preferences as Strings. The field names mix camelCase and snake_case, and the
         * getters follow each spelling, as in getWorkCity and getJob_type.
         */
        public static class InfoBean {

            private String profileStatus;
            private String workCity;
            private String workJob;
            private String salary;
            private String job_type;
            private String industry;

            public String getProfileStatus() {
                return profileStatus;
            }

            public String getWorkCity() {
                return workCity;
            }

            public String getWorkJob() {
                return workJob;
            }

            public String getSalary() {
                return salary;
            }

            public String getJob_type() {
                return job_type;
            }

            public String getIndustry() {
                return industry;
            }

            /**
             * One education entry. It implements Serializable, unlike InfoBean itself, so it can
             * be written with Java serialization on its own. All its fields, id included, are
             * Strings.
             */
            public static class EducationExpBean implements Serializable {

                private String degree;
                private String end;
                private String id;
                private String major;
                private String school;
                private String start;

                public String getDegree() {
                    return degree;
                }

                public String getEnd() {
                    return end;
                }

                public String getId() {
                    return id;
                }

                public String getMajor() {
                    return major;
                }

                public String getSchool() {
                    return school;
                }

                public String getStart() {
                    return start;
                }
            }

            /**
             * One work entry, also Serializable. Its salary, industry and job_type are separate
             * from the same-named fields of InfoBean.
             */
            public static class WorkExpBean implements Serializable {

                private String company;
                private String end;
                private String id;
                private String industry;
                private String jobDescription;
                private String job_name;
                private String job_type;
                private String salary;
                private String start;

                public String getCompany() {
                    return company;
                }

                public String getEnd() {
                    return end;
                }

                public String getId() {
                    return id;
                }

                public String getIndustry() {
                    return industry;
                }

                public String getJobDescription() {
                    return jobDescription;
                }

                public String getJob_name() {
                    return job_name;
                }

                public String getJob_type() {
                    return job_type;
                }

                public String getSalary() {
                    return salary;
                }

                public String getStart() {
                    return start;
                }
            }
        }

        /**
         * Four int counters. Each reads 0 when unset, so a zero cannot tell an empty bucket from a
         * missing field.
         */
        public static class Unread_totalBean {

            private int fail;
            private int invite;
            private int read;
            private int success;

            public int getFail() {
                return fail;
            }

            public int getInvite() {
                return invite;
            }

            public int getRead() {
                return read;
            }

            public int getSuccess() {
                return success;
            }
        }
    }

    /**
     * One VIP card: id is an int while days is a String, so a count of days requires parsing.
     */
    public static class VipCardsBean {

        private String days;
        private int id;

        public String getDays() {
            return days;
        }

        public int getId() {
            return id;
        }
    }
}
