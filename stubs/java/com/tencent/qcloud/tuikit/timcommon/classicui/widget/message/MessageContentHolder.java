// Stand-in for Tencent TUIKit timcommon (not served): one row of the message list: the other
// party's avatar on the left, the bubble (msgArea) holding the message's own views
// (msgContentFrame, filled from getVariableLayout()), the user's avatar on the right. Own messages
// sit on the right.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.config.classicui.TUIConfigClassic;

public abstract class MessageContentHolder extends RecyclerView.ViewHolder {
    public ImageView leftUserIcon;
    public ImageView rightUserIcon;
    public MaxWidthFrameLayout msgArea;
    public MaxWidthFrameLayout msgContentFrame;

    /**
     * itemView is the empty row (a horizontal LinearLayout) the message list made for this holder.
     */
    public MessageContentHolder(View itemView) {
        super(itemView);
        Context context = itemView.getContext();
        LinearLayout row = (LinearLayout) itemView;
        int pad = dp(context, 8);
        row.setPadding(pad, pad, pad, pad);
        leftUserIcon = avatar(context);
        rightUserIcon = avatar(context);
        msgArea = new MaxWidthFrameLayout(context);
        msgContentFrame = new MaxWidthFrameLayout(context);
        msgArea.addView(msgContentFrame);
        LinearLayout.LayoutParams areaParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        areaParams.setMargins(pad, 0, pad, 0);
        row.addView(leftUserIcon);
        row.addView(msgArea, areaParams);
        row.addView(rightUserIcon);
        if (getVariableLayout() != 0) {
            LayoutInflater.from(context).inflate(getVariableLayout(), msgContentFrame, true);
        }
    }

    /**
     * The layout of the message's own views, 0 when the holder adds them itself.
     */
    public abstract int getVariableLayout();

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);

    /**
     * Lays out the row for msg, then the message's own views.
     */
    public void layoutViews(TUIMessageBean msg, int position) {
        boolean self = msg.isSelf();
        ((LinearLayout) itemView).setGravity(self ? Gravity.END : Gravity.START);
        leftUserIcon.setVisibility(self ? View.GONE : View.VISIBLE);
        rightUserIcon.setVisibility(self ? View.VISIBLE : View.GONE);
        setMessageBubbleBackground(TUIConfigClassic.getBubbleBackground(self));
        layoutVariableViews(msg, position);
    }

    public void setMessageBubbleBackground(Drawable drawable) {
        msgArea.setBackground(drawable);
    }

    public void setVisibility(boolean visible) {
        itemView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private static ImageView avatar(Context context) {
        ImageView view = new ImageView(context);
        int size = TUIConfigClassic.getMessageListAvatarSize() > 0 ? TUIConfigClassic.getMessageListAvatarSize() : dp(context, 40);
        view.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        view.setImageDrawable(new ColorDrawable(Color.LTGRAY));
        return view;
    }

    private static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * A FrameLayout no wider than setMaxWidthPx.
     */
    public static class MaxWidthFrameLayout extends FrameLayout {
        private int maxWidthPx;

        public MaxWidthFrameLayout(Context context) {
            super(context);
        }

        public void setMaxWidthPx(int maxWidthPx) {
            this.maxWidthPx = maxWidthPx;
            requestLayout();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            if (maxWidthPx > 0 && MeasureSpec.getSize(widthMeasureSpec) > maxWidthPx) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidthPx, MeasureSpec.getMode(widthMeasureSpec));
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
