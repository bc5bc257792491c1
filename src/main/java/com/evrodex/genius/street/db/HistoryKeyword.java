/*
 * Entity for one stored search keyword, read and written by HistoryKeywordDao. id is the row key
 * and stays null until the row is inserted; the no-arg constructor leaves both fields null.
 */
package com.evrodex.genius.street.db;

public class HistoryKeyword {
    private Long id;
    private String historyKey;

    public HistoryKeyword(Long id, String historyKey) {
        this.id = id;
        this.historyKey = historyKey;
    }

    public HistoryKeyword() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getHistoryKey() {
        return this.historyKey;
    }

    public void setHistoryKey(String historyKey) {
        this.historyKey = historyKey;
    }
}
