package com.evrodex.genius.street.agent.xyp_adapter;

import android.content.Context;

/**
 * Category tabs of the job-guide list (JobGuildListActivity). They look and select exactly like the
 * home job tabs, so this is HomeTitleAdapter under the name that screen uses.
 */
public class JobGuideTitleAdapter extends HomeTitleAdapter {

    public JobGuideTitleAdapter(Context context) {
        super(context);
    }
}
