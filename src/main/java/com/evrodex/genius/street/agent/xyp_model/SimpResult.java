package com.evrodex.genius.street.agent.xyp_model;

import com.evrodex.genius.street.base.BaseResult;

/**
 * Answer of common/param/category (http/APIService).
 */
public class SimpResult extends BaseResult {
}
