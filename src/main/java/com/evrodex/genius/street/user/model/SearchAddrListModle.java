/*
 * Wrapper that holds a list of address search results.
 */
package com.evrodex.genius.street.user.model;

import java.util.List;

public class SearchAddrListModle {
    private List<SearchAddrModle> list;

    public List<SearchAddrModle> getList() {
        return list;
    }

    public void setList(List<SearchAddrModle> list) {
        this.list = list;
    }
}
