package com.evrodex.genius.street.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter for money amounts: digits and one decimal point, at most two decimals, no leading
 * zeros ("05"), a leading point becomes "0.", and the amount stays below MAX_VALUE.
 */
public class CashierInputFilter implements InputFilter {

    private static final int MAX_VALUE = Integer.MAX_VALUE;
    private static final int POINTER_LENGTH = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String input = source.subSequence(start, end).toString();
        String result = dest.subSequence(0, dstart) + input + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        if (!result.matches("\\d*(\\.\\d*)?")) {
            return "";
        }
        if (result.startsWith(".")) {
            return dstart == 0 && input.equals(".") ? "0." : "";
        }
        int point = result.indexOf('.');
        if (point >= 0 && result.length() - point - 1 > POINTER_LENGTH) {
            return "";
        }
        String integerPart = point >= 0 ? result.substring(0, point) : result;
        if (integerPart.length() > 1 && integerPart.startsWith("0")) {
            return "";
        }
        if (!integerPart.isEmpty() && Double.parseDouble(integerPart) >= MAX_VALUE) {
            return "";
        }
        return null;
    }
}
