package com.evrodex.genius.street.report;

import com.evrodex.genius.street.user.activity.FeedbackActivity;

/**
 * The report screen. FeedbackActivity already is the report form (its report mode, chosen by the
 * "job_id" / "title" extras), so this name kept by the Dagger component is that screen.
 */
public class ReportActivity extends FeedbackActivity {
}
