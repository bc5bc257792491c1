/*
 * Callback that receives an unread count with a type and a center-message count.
 */
package com.evrodex.genius.street.user.model;

public interface MessageUnreadCountCallBack {
    void onGetUnreadCount(int count, int type,int centerMsgCount);
}
