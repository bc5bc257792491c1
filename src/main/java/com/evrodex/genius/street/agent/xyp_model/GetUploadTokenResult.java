package com.evrodex.genius.street.agent.xyp_model;

import com.evrodex.genius.street.base.BaseResult;

/**
 * Answer of /?s=Common_UploadImg.GetUpToken/ (http/APIService).
 */
public class GetUploadTokenResult extends BaseResult {
}
