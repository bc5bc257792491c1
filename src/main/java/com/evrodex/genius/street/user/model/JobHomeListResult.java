/*
 * Holds one combined reply: banners, hot topics, intention entries, a nested page of postings, a
 * list of part_jobs, a share image and two ints. Postings come in two shapes. DataBean.JobBean
 * wraps ListBean rows with its own total, while part_jobs holds PartJobBean rows directly with
 * fewer fields. Only ListBean has setters, for area, company name, salary text and title, so those
 * rows can be edited in place.
 */
package com.evrodex.genius.street.user.model;

import com.evrodex.genius.street.base.BaseResult;

import java.util.List;

/**
 * Answer of user/index/index (http/APIService).
 */
public class JobHomeListResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<DataBean.BannerBean> banner;
        /**
         * hot_topic is typed by TopicBean.TopicListBean rather than a type declared in this file,
         * so changing that class changes this field's shape.
         */
        private List<TopicBean.TopicListBean> hot_topic;
        private List<DataBean.Intention_jobBean> intention_job;
        /**
         * job is an object, not a list. Its rows are read through getJob().getList(), and it
         * carries its own total apart from DataBean.total.
         */
        private DataBean.JobBean job;
        /**
         * part_jobs is a direct list of the outer-level PartJobBean, and it reads null, not empty,
         * when absent.
         */
        private List<PartJobBean> part_jobs;
        private String share_image;
        /**
         * topic_open_status is an int code that reads 0 when absent, and its values take their
         * meaning from the response.
         */
        private int topic_open_status;
        /**
         * DataBean.total and JobBean.total are separate ints that can hold different values, so
         * paging code must choose which one it reads.
         */
        private int total;

        public List<DataBean.BannerBean> getBanner() {
            return banner;
        }

        public List<TopicBean.TopicListBean> getHot_topic() {
            return hot_topic;
        }

        public List<DataBean.Intention_jobBean> getIntention_job() {
            return intention_job;
        }

        public DataBean.JobBean getJob() {
            return job;
        }

        public List<PartJobBean> getPart_jobs() {
            return part_jobs;
        }

        public String getShare_image() {
            return share_image;
        }

        public int getTopic_open_status() {
            return topic_open_status;
        }

        public int getTotal() {
            return total;
        }

        public static class BannerBean {

            private String image;

            public String getImage() {
                return image;
            }
        }

        public static class Intention_jobBean {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class JobBean {

            private List<DataBean.ListBean> list;
            private int total;

            public List<DataBean.ListBean> getList() {
                return list;
            }

            public int getTotal() {
                return total;
            }
        }

        /**
         * ListBean is nested in DataBean but is reached here only through JobBean.list. It is
         * richer than PartJobBean, adding avatar, financing, tag, update time and a welfare list.
         */
        public static class ListBean {

            private String area;
            private String avatar;
            private String city;
            private String company_name;
            private String create_time;
            private String education;
            private String financing_type_str;
            private int id;
            private String major_id;
            private String salary_str;
            private String tag_str;
            private String title;
            /**
             * type is a String here, while JobCompanyListResult and JobGuideListResult declare
             * type as int.
             */
            private String type;
            private String update_time;
            private List<String> welfare_arr;
            private String work_age;

            public String getArea() {
                return area;
            }

            /**
             * The four setters overwrite area, company name, salary text and title without checks,
             * so a row can be reshaped in place after filling.
             */
            public void setArea(String area) {
                this.area = area;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getCity() {
                return city;
            }

            public String getCompany_name() {
                return company_name;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getEducation() {
                return education;
            }

            public String getFinancing_type_str() {
                return financing_type_str;
            }

            public int getId() {
                return id;
            }

            public String getMajor_id() {
                return major_id;
            }

            public String getSalary_str() {
                return salary_str;
            }

            public void setSalary_str(String salary_str) {
                this.salary_str = salary_str;
            }

            public String getTag_str() {
                return tag_str;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getType() {
                return type;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public List<String> getWelfare_arr() {
                return welfare_arr;
            }

            public String getWork_age() {
                return work_age;
            }
        }
    }

    /**
     * PartJobBean keeps salary as a String with an int salary_type and has no salary_str, unlike
     * ListBean.
     */
    public static class PartJobBean {

        /**
         * area_name and company_avatar stand where ListBean has area and avatar, so code handling
         * both row types must read different getters for each.
         */
        private String area_name;
        private String company_avatar;
        private String company_name;
        private String education;
        private int id;
        private String major_id;
        private String salary;
        private int salary_type;
        private String title;
        private String work_age;

        public String getArea_name() {
            return area_name;
        }

        public String getCompany_avatar() {
            return company_avatar;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getEducation() {
            return education;
        }

        public int getId() {
            return id;
        }

        public String getMajor_id() {
            return major_id;
        }

        public String getSalary() {
            return salary;
        }

        public int getSalary_type() {
            return salary_type;
        }

        public String getTitle() {
            return title;
        }

        public String getWork_age() {
            return work_age;
        }
    }
}
