/*
 * BaseResult response whose data is one bean of four int counters (count, index, message, center).
 * Each counter is 0 until its setter runs.
 */
package com.evrodex.genius.street.model;

import com.evrodex.genius.street.base.BaseResult;

public class MegNumResult extends BaseResult {

    /**
     * Null until setData runs, so callers must check it before reading any counter.
     */
    private MeesageNumBean data;

    /**
     * A non-static inner class, so every instance is bound to an enclosing MegNumResult.
     */
    public class MeesageNumBean {

        private int count;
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


    public MeesageNumBean getData() {
        return data;
    }

    public void setData(MeesageNumBean data) {
        this.data = data;
    }
}
