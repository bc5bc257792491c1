// Stand-in for com.github.chaychan:BottomBarLayout (not served on Maven Central): one tab of the
// bottom bar, an icon over a title with an unread-count badge, drawn selected or not.
//
// Attributes read from the layout file (the app declares them, e.g. in a
// <declare-styleable name="BottomBarItem"> of res/values/attrs.xml): iconNormal, iconSelected
// (references), itemText (string), textColorNormal, textColorSelected (colors), itemTextSize,
// iconWidth, iconHeight, itemMarginTop (dimensions).
package com.chaychan.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds an icon frame with an overlapping rounded badge above a text label, takes icon, colour
 * and size values from the layout attributes, and shows the normal state at once. setStatus swaps
 * the icon and text colour, and setUnreadNum fills or hides the badge. Unlike the library, which
 * ships these attributes in its own styleable, this stub finds each attribute by name among the
 * app's resources through getIdentifier. An attribute the app does not declare therefore gives id
 * 0, and its value falls back to the default here.
 */
public class BottomBarItem extends LinearLayout {
    private int mIconNormalResId;
    private int mIconSelectedResId;
    private int mTextColorNormal = 0xFF999999;
    private int mTextColorSelected = 0xFF46C01B;

    private final ImageView mImageView;
    private final TextView mTextView;
    private final TextView mUnreadView;

    public BottomBarItem(Context context) {
        this(context, null);
    }

    public BottomBarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;

        mIconNormalResId = resourceAttr(attrs, "iconNormal");
        mIconSelectedResId = resourceAttr(attrs, "iconSelected");
        CharSequence text = textAttr(attrs, "itemText");
        mTextColorNormal = colorAttr(attrs, "textColorNormal", mTextColorNormal);
        mTextColorSelected = colorAttr(attrs, "textColorSelected", mTextColorSelected);
        int textSize = dimensionAttr(attrs, "itemTextSize", (int) (12 * getResources().getDisplayMetrics().scaledDensity));
        int iconWidth = dimensionAttr(attrs, "iconWidth", LayoutParams.WRAP_CONTENT);
        int iconHeight = dimensionAttr(attrs, "iconHeight", LayoutParams.WRAP_CONTENT);
        int marginTop = dimensionAttr(attrs, "itemMarginTop", 0);

        // The icon sits in a frame so the badge can overlap its top-right corner.
        FrameLayout iconFrame = new FrameLayout(context);
        mImageView = new ImageView(context);
        iconFrame.addView(mImageView, new FrameLayout.LayoutParams(iconWidth, iconHeight, Gravity.CENTER));
        mUnreadView = new TextView(context);
        mUnreadView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        mUnreadView.setTextColor(Color.WHITE);
        mUnreadView.setGravity(Gravity.CENTER);
        int badgeSize = (int) (16 * density);
        mUnreadView.setMinWidth(badgeSize);
        mUnreadView.setPadding((int) (3 * density), 0, (int) (3 * density), 0);
        GradientDrawable badgeBg = new GradientDrawable();
        badgeBg.setColor(0xFFFF4444);
        badgeBg.setCornerRadius(badgeSize / 2f);
        mUnreadView.setBackground(badgeBg);
        mUnreadView.setVisibility(GONE);
        FrameLayout.LayoutParams badgeLp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, badgeSize,
                Gravity.TOP | Gravity.END);
        iconFrame.addView(mUnreadView, badgeLp);
        iconFrame.setPadding(badgeSize / 2, 0, badgeSize / 2, 0);
        addView(iconFrame, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mTextView = new TextView(context);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        mTextView.setText(text);
        LayoutParams textLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textLp.topMargin = marginTop;
        addView(mTextView, textLp);

        setStatus(false);
    }

    /** Shows the selected or the normal icon and text colour. */
    public void setStatus(boolean isSelected) {
        int icon = isSelected ? mIconSelectedResId : mIconNormalResId;
        if (icon != 0) {
            mImageView.setImageResource(icon);
        }
        mTextView.setTextColor(isSelected ? mTextColorSelected : mTextColorNormal);
        setSelected(isSelected);
    }

    /** Shows the count in the badge; 0 or less hides it, above 99 shows "99+". */
    public void setUnreadNum(int unreadNum) {
        if (unreadNum <= 0) {
            mUnreadView.setVisibility(GONE);
        } else {
            mUnreadView.setText(unreadNum > 99 ? "99+" : String.valueOf(unreadNum));
            mUnreadView.setVisibility(VISIBLE);
        }
    }

    // ---- attribute lookup by name, since this stand-in has no resources of its own

    private TypedArray obtain(AttributeSet attrs, String name) {
        if (attrs == null) {
            return null;
        }
        int id = getResources().getIdentifier(name, "attr", getContext().getPackageName());
        if (id == 0) {
            return null;
        }
        return getContext().obtainStyledAttributes(attrs, new int[]{id});
    }

    private int resourceAttr(AttributeSet attrs, String name) {
        TypedArray a = obtain(attrs, name);
        if (a == null) {
            return 0;
        }
        int value = a.getResourceId(0, 0);
        a.recycle();
        return value;
    }

    private CharSequence textAttr(AttributeSet attrs, String name) {
        TypedArray a = obtain(attrs, name);
        if (a == null) {
            return null;
        }
        CharSequence value = a.getText(0);
        a.recycle();
        return value;
    }

    private int colorAttr(AttributeSet attrs, String name, int defValue) {
        TypedArray a = obtain(attrs, name);
        if (a == null) {
            return defValue;
        }
        int value = a.getColor(0, defValue);
        a.recycle();
        return value;
    }

    private int dimensionAttr(AttributeSet attrs, String name, int defValue) {
        TypedArray a = obtain(attrs, name);
        if (a == null) {
            return defValue;
        }
        int value = a.getDimensionPixelSize(0, defValue);
        a.recycle();
        return value;
    }
}
