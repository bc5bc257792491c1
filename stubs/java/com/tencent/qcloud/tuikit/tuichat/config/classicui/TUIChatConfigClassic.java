// Stand-in for Tencent TUIKit TUIChat (not served): the chat screen's look (background, text colour
// and size of sent and received text) and the app's entries of the input's "more" menu. This chat
// screen has no long-press menu, so there is nothing to hide in it.
package com.tencent.qcloud.tuikit.tuichat.config.classicui;

import android.graphics.drawable.Drawable;

import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.InputMoreItem;

import java.util.ArrayList;
import java.util.List;

public class TUIChatConfigClassic {
    private static Drawable background;
    private static int sendTextMessageColor;
    private static int sendTextMessageFontSize;
    private static int receiveTextMessageColor;
    private static int receiveTextMessageFontSize;
    private static ChatInputMoreDataSource chatInputMoreDataSource;

    public static void setBackground(Drawable drawable) {
        background = drawable;
    }

    public static Drawable getBackground() {
        return background;
    }

    public static void hideItemsWhenLongPressMessage(int... items) {
    }

    public static void setSendTextMessageColor(int color) {
        sendTextMessageColor = color;
    }

    public static void setSendTextMessageFontSize(int size) {
        sendTextMessageFontSize = size;
    }

    public static void setReceiveTextMessageColor(int color) {
        receiveTextMessageColor = color;
    }

    public static void setReceiveTextMessageFontSize(int size) {
        receiveTextMessageFontSize = size;
    }

    /**
     * 0 while not set.
     */
    public static int getTextMessageColor(boolean self) {
        return self ? sendTextMessageColor : receiveTextMessageColor;
    }

    /**
     * In sp, 0 while not set.
     */
    public static int getTextMessageFontSize(boolean self) {
        return self ? sendTextMessageFontSize : receiveTextMessageFontSize;
    }

    public static void setChatInputMoreDataSource(ChatInputMoreDataSource dataSource) {
        chatInputMoreDataSource = dataSource;
    }

    public static ChatInputMoreDataSource getChatInputMoreDataSource() {
        return chatInputMoreDataSource;
    }

    public interface ChatInputMoreDataSource {
        /**
         * Ids of built-in entries to hide; this chat screen has no built-in entries.
         */
        default List<Integer> inputBarShouldHideItemsInMoreMenuOfInfo(ChatInfo info) {
            return new ArrayList<>();
        }

        default List<InputMoreItem> inputBarShouldAddNewItemToMoreMenuOfInfo(ChatInfo info) {
            return new ArrayList<>();
        }
    }
}
