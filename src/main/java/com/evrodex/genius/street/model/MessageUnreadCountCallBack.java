package com.evrodex.genius.street.model;

/**
 * Receives three int unread counts in one call: jobs, resumes and votes.
 */
public interface MessageUnreadCountCallBack {
    void onGetUnreadCount(int jobcountnew, int resumecountnew, int vote_count);
}
