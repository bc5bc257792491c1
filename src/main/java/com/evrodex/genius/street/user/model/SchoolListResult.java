/*
 * Wraps a plain list of strings as the answer's data, with no id per item; data is null until
 * filled.
 */
package com.evrodex.genius.street.user.model;

import com.evrodex.genius.street.base.BaseResult;

import java.util.List;

/**
 * Answer of /api/other/index.php/ (http/APIService).
 */
public class SchoolListResult extends BaseResult {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
