package com.evrodex.genius.street.user.model;

import com.evrodex.genius.street.base.BaseResult;

/**
 * Answer of /api/job/index.php/ (http/APIService).
 */
public class KeywordHistoryResult extends BaseResult {
}
