// Stand-in for Tencent TUIKit timcommon (not served): the message list's look: avatar size and the
// bubble backgrounds of sent and received messages. Avatars here are plain squares and there are no
// group avatars, so the radius and grid settings change nothing.
package com.tencent.qcloud.tuikit.timcommon.config.classicui;

import android.graphics.drawable.Drawable;

public class TUIConfigClassic {
    private static int messageListAvatarSize;
    private static boolean enableMessageBubbleStyle;
    private static Drawable sendBubbleBackground;
    private static Drawable receiveBubbleBackground;

    public static void setMessageListAvatarSize(int size) {
        messageListAvatarSize = size;
    }

    public static int getMessageListAvatarSize() {
        return messageListAvatarSize;
    }

    public static void setMessageListAvatarRadius(int radius) {
    }

    public static void setEnableGroupGridAvatar(boolean enable) {
    }

    public static void setEnableMessageBubbleStyle(boolean enable) {
        enableMessageBubbleStyle = enable;
    }

    public static void setSendBubbleBackground(Drawable drawable) {
        sendBubbleBackground = drawable;
    }

    public static void setReceiveBubbleBackground(Drawable drawable) {
        receiveBubbleBackground = drawable;
    }

    /**
     * The background of a sent or received bubble, null while bubbles are off or none is set.
     */
    public static Drawable getBubbleBackground(boolean self) {
        if (!enableMessageBubbleStyle) {
            return null;
        }
        Drawable drawable = self ? sendBubbleBackground : receiveBubbleBackground;
        if (drawable == null || drawable.getConstantState() == null) {
            return drawable;
        }
        return drawable.getConstantState().newDrawable();
    }
}
