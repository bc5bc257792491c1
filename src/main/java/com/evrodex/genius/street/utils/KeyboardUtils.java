/*
 * Shows or hides the soft keyboard for one input field through the system InputMethodManager. Each
 * method does nothing when the field or the context is null, or when the service cannot be
 * obtained.
 */
package com.evrodex.genius.street.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘工具类
 */
public class KeyboardUtils {
    /**
     * 打开软键盘
     *
     * @param mEditText 输入框
     * @param mContext  上下文
     */
    public static void showSoftKeyboard(EditText mEditText, Context mContext) {
        if (mEditText != null && mContext != null) {
            InputMethodManager imm = (InputMethodManager) mContext
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm == null) {
                return;
            }
            // SHOW_FORCED asks for the keyboard to appear even though the user did not explicitly
            // request it.
            imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);
        }

    }

    /**
     * 关闭软键盘
     *
     * @param mEditText 输入框
     * @param mContext  上下文
     */
    public static void hideSoftKeyboard(EditText mEditText, Context mContext) {
        if (mEditText != null && mContext != null) {
            // 隐藏软键盘
            InputMethodManager imm = (InputMethodManager) mContext
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm == null) {
                return;
            }
            // Hiding is keyed by the field's window token, so the field must be attached to a
            // window. The flag 0 requests no special hide behaviour.
            imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        }

    }
}
