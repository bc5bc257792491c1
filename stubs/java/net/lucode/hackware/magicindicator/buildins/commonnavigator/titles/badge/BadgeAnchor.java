// Stand-in for net.lucode.hackware:MagicIndicator (not served on Maven Central): the edge of the
// title's text that a badge is placed against.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

public enum BadgeAnchor {
    /** x: the right end of the text. */
    CONTENT_RIGHT,
    /** y: the top of the text. */
    CONTENT_TOP
}
