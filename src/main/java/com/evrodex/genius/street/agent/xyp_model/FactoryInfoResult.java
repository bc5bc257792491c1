package com.evrodex.genius.street.agent.xyp_model;

/**
 * Company pictures; PictureBean is one picture of UpCompanyPicActivity.
 */
public class FactoryInfoResult {

    public static class PictureBean {

        private String path_name;

        public String getPath_name() {
            return path_name;
        }

        public void setPath_name(String path_name) {
            this.path_name = path_name;
        }
    }
}
