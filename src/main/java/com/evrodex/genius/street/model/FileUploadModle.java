/*
 * Response of a file upload: the BaseResult status plus a list of uploaded pictures, each pairing
 * a relative path with a full path.
 */
package com.evrodex.genius.street.model;

import com.evrodex.genius.street.base.BaseResult;

import java.util.List;

public class FileUploadModle extends BaseResult {

    /**
     * Readable both directly and through getData and setData; it stays null until one of them
     * assigns it.
     */
    public List<PictureBean> data;

    public class PictureBean {
        private String path_url;//相对路径
        private String all_path_url;//全路径

        public String getPath_url() {
            return path_url;
        }

        public void setPath_url(String path_url) {
            this.path_url = path_url;
        }

        public String getAll_path_url() {
            return all_path_url;
        }

        public void setAll_path_url(String all_path_url) {
            this.all_path_url = all_path_url;
        }
    }

    public List<PictureBean> getData() {
        return data;
    }

    public void setData(List<PictureBean> data) {
        this.data = data;
    }
}
