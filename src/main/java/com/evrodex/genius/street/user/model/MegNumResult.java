/*
 * Response model whose data holds four integer counters named count, index, message and center,
 * each with a plain getter and setter.
 */
package com.evrodex.genius.street.user.model;

import com.evrodex.genius.street.base.BaseResult;

public class MegNumResult extends BaseResult {


    /**
     * data : {"count":null,"message":null,"center":null}
     */

    private MeesageNumBean data;

    public MeesageNumBean getData() {
        return data;
    }

    public void setData(MeesageNumBean data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so every instance is tied to an enclosing MegNumResult.
     */
    public class MeesageNumBean {
        /**
         * count : null
         * message : null
         * center : null
         */

        private int count;
        /**
         * Not listed in the sample above, but read and written like the other three counters.
         */
        private int index;
        private int message;
        private int center;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public int getMessage() {
            return message;
        }

        public void setMessage(int message) {
            this.message = message;
        }

        public int getCenter() {
            return center;
        }

        public void setCenter(int center) {
            this.center = center;
        }
    }
}
