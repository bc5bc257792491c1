// Stand-in for net.lucode.hackware:MagicIndicator (not served on Maven Central): what a
// MagicIndicator shows: it builds its views when attached and follows the pager.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
