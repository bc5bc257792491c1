package com.evrodex.genius.street.model;

import java.util.List;

/**
 * Wraps one list of SearchAddrModle entries; the list stays null until setList assigns it.
 */
public class SearchAddrListModle {

    private List<SearchAddrModle> list;

    public List<SearchAddrModle> getList() {
        return list;
    }

    public void setList(List<SearchAddrModle> list) {
        this.list = list;
    }
}
