package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.activity.releaseJob.act.SelectWelfareActivity;

/**
 * The welfare picker under the name the activity component also knows. It is the job form's
 * picker (releaseJob.act.SelectWelfareActivity) unchanged: same extras, same result.
 */
public class SelWelfareActivity extends SelectWelfareActivity {
}
