package com.evrodex.genius.street.utils;

import java.math.BigDecimal;

/**
 * Exact decimal arithmetic on the number strings the server sends (prices, salaries, rates).
 * Results are rounded half up to the given scale.
 */
public class BigDecimalUtils {

    /**
     * v1 × v2 without trailing zeros: "0.85" × "100" gives "85", "2.0" × "1" gives "2",
     * "12.345" × "1" gives "12.35".
     */
    public static String mul(String v1, String v2, int scale) {
        return new BigDecimal(v1).multiply(new BigDecimal(v2))
                .setScale(scale, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }

    /**
     * v1 − v2 with exactly scale decimals: "500.00" − "120.50" gives "379.50".
     */
    public static String sub(String v1, String v2, int scale) {
        return new BigDecimal(v1).subtract(new BigDecimal(v2))
                .setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * v1 ÷ v2 to scale decimals; with stripZeros the trailing zeros are dropped ("5000" ÷ "1000"
     * gives "5", "50" ÷ "20" at scale 1 gives "2.5").
     */
    public static String div(String v1, String v2, int scale, boolean stripZeros) {
        BigDecimal result = new BigDecimal(v1).divide(new BigDecimal(v2), scale, BigDecimal.ROUND_HALF_UP);
        return stripZeros ? result.stripTrailingZeros().toPlainString() : result.toPlainString();
    }
}
