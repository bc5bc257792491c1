// Stand-in for net.lucode.hackware:MagicIndicator (not served on Maven Central): a title that
// tells where its text lies inside itself, so the indicator can match the text width.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    /** Text bounds in the title's own coordinates. */
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
