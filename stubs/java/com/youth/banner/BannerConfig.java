// Stand-in for com.youth.banner:banner 1.x (not served on Maven Central): the style and gravity
// constants of Banner.
package com.youth.banner;

public class BannerConfig {
    /** Indicator style: one dot per image. */
    public static final int CIRCLE_INDICATOR = 1;
    /** Indicator gravity: centred at the bottom. */
    public static final int CENTER = 6;
}
