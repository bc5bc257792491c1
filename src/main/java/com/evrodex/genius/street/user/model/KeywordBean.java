package com.evrodex.genius.street.user.model;

/**
 * A searched keyword with the time of the search.
 */
public class KeywordBean {

    private String time;
    private String keyword;

    public KeywordBean(String time, String keyword) {
        this.time = time;
        this.keyword = keyword;
    }
}
