/*
 * Reuses JobGuideListResult.ListBean as its data, so a single detail reply has exactly the fields
 * of one list entry.
 */
package com.evrodex.genius.street.user.model;

import com.evrodex.genius.street.base.BaseResult;

/**
 * Answer of user/index/article (http/APIService).
 */
public class JobDetailResult extends BaseResult {

    private JobGuideListResult.ListBean data;

    public JobGuideListResult.ListBean getData() {
        return data;
    }
}
