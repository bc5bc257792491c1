/*
 * Carries the answer's data as a list of SimpModle options, which stays null until filled from
 * outside.
 */
package com.evrodex.genius.street.user.model;

import com.evrodex.genius.street.base.BaseResult;

import java.util.List;

/**
 * Answer of common/param/industry (http/APIService).
 */
public class SelComTypeResult extends BaseResult {

    private List<SimpModle> data;

    public List<SimpModle> getData() {
        return data;
    }
}
