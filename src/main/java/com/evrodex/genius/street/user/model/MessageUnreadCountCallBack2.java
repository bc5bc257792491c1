/*
 * Same callback shape, plus a fourth integer for a center index.
 */
package com.evrodex.genius.street.user.model;

public interface MessageUnreadCountCallBack2 {
    void onGetUnreadCount(int count,int type,int centerMsgCount,int centerIndex);
}
