package com.tencent.qcloud.tuikit.tuichat.model;

import com.evrodex.genius.street.base.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of user/resume/attachList: the student's online resume (resume) and uploaded attachment
 * resumes (list).
 */
public class ResumeAttachResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private ResumeBean resume;
        public List<ListBean> list;

        public ResumeBean getResume() {
            return resume;
        }

        public List<ListBean> getList() {
            return list;
        }
    }

    /**
     * The online resume: perfect 1 when it is complete, down_type 1 when it is the default resume.
     */
    public static class ResumeBean {
        private int perfect;
        private String update_time;
        private String avatar;
        private int down_type;
        private List<ShareKeyBean> share_keys;

        public int getPerfect() {
            return perfect;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getDown_type() {
            return down_type;
        }

        public List<ShareKeyBean> getShare_keys() {
            return share_keys;
        }
    }

    /**
     * Share key of the online resume for one template.
     */
    public static class ShareKeyBean {
        private int tpl_id;
        private String key;

        public int getTpl_id() {
            return tpl_id;
        }

        public String getKey() {
            return key;
        }
    }

    /**
     * One resume row. type 1 is the online resume (built on the client), other types are attachments
     * with their id and file path; is_default 1 marks the default resume.
     */
    public static class ListBean implements Serializable {
        private int id;
        private String name;
        private String path;
        private String update_time;
        private String img;
        private int is_default;
        private int type;
        private String share_key;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPath() {
            return path;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getIs_default() {
            return is_default;
        }

        public void setIs_default(int is_default) {
            this.is_default = is_default;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getShare_key() {
            return share_key;
        }
    }
}
