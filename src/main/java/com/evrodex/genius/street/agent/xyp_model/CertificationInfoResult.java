package com.evrodex.genius.street.agent.xyp_model;

import com.evrodex.genius.street.base.BaseResult;

/**
 * Answer of /?s=Server_CompanyNew.info/ (http/APIService).
 */
public class CertificationInfoResult extends BaseResult {
}
