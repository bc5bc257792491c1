package com.evrodex.genius.street.model;

/**
 * Same as the three-count callback, with a video count added as the fourth argument.
 */
public interface MessageUnreadCountCallBack2 {
    void onGetUnreadCount(int jobcountnew, int resumecountnew, int vote_count, int video_count);
}
