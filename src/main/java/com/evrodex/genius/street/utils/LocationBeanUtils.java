/*
 * Holds a three-level area tree parsed from a response. The top object carries a status code and
 * message, data wraps the province list, and each province and city nests its children down to
 * districts, which are leaves. Every class is a plain mutable holder with a getter and setter per
 * field.
 */
package com.evrodex.genius.street.utils;

import java.util.List;

/**
 * Answer of common/district/search: the province / city / district tree used by the city pickers.
 * Each node has the area code (value), its name (label) and its children.
 */
public class LocationBeanUtils {

    /**
     * Status of the answer as sent; nothing here checks it, so callers read it before using data.
     */
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Provinces in the order received; null when never set, so callers should check before
         * iterating.
         */
        private List<DistrictBeanX> list;

        public List<DistrictBeanX> getList() {
            return list;
        }

        public void setList(List<DistrictBeanX> list) {
            this.list = list;
        }
    }

    /** A province. */
    public static class DistrictBeanX {
        /**
         * Numeric area code identifying the province; label is its display name.
         */
        private int value;
        private String label;
        private List<DistrictsBeanXX> children;

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public List<DistrictsBeanXX> getChildren() {
            return children;
        }

        public void setChildren(List<DistrictsBeanXX> children) {
            this.children = children;
        }

        /** A city. */
        public static class DistrictsBeanXX {
            private int value;
            private String label;
            /**
             * Districts of this city; the same value and label pair repeats at every level.
             */
            private List<DistrictsBeanXXX> children;

            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public List<DistrictsBeanXXX> getChildren() {
                return children;
            }

            public void setChildren(List<DistrictsBeanXXX> children) {
                this.children = children;
            }

            /** A district. */
            public static class DistrictsBeanXXX {
                /**
                 * Districts end the tree: they have no children field.
                 */
                private int value;
                private String label;

                public int getValue() {
                    return value;
                }

                public void setValue(int value) {
                    this.value = value;
                }

                public String getLabel() {
                    return label;
                }

                public void setLabel(String label) {
                    this.label = label;
                }
            }
        }
    }
}
