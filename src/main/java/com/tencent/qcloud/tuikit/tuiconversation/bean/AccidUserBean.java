package com.tencent.qcloud.tuikit.tuiconversation.bean;

import com.tencent.qcloud.tuikit.tuichat.model.AccidBean;

/**
 * The conversation list's name for the reply of company/resume/accidUsers.
 */
public class AccidUserBean extends AccidBean {
}
