/*
 * Response model for an upload: a list of pictures, each giving its stored relative path and its
 * full address.
 */
package com.evrodex.genius.street.user.model;

import com.evrodex.genius.street.base.BaseResult;

import java.util.List;

public class FileUploadModle extends BaseResult {

    /**
     * data : [{"path_url":"upload/images/20191009/5d9d25d78c616.jpg","all_path_url":"<full url of path_url>"}]
     */


    public List<PictureBean> data;

    public List<PictureBean> getData() {
        return data;
    }

    public void setData(List<PictureBean> data) {
        this.data = data;
    }

    /**
     * One uploaded file, made of a relative path and the complete address built from it.
     */
    public static class PictureBean {
        /**
         * path_url : upload/images/20191009/5d9d25d78c616.jpg
         * all_path_url : full url of path_url
         */

        private String path_url;
        private String all_path_url;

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
}
