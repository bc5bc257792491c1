// Stand-in for net.lucode.hackware:MagicIndicator (not served on Maven Central): one tab title.
// The navigator tells it when it is selected and, while the pager moves, how far it is entered
// (becoming selected) or left (becoming unselected), as a percent from 0 to 1.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
