// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator), not served: a title that shows whether its page is selected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /**
     * The pager is moving onto this title's page; percent runs from 0 to 1.
     */
    void onEnter(int index, int totalCount, float percent);

    /**
     * The pager is moving off this title's page; percent runs from 0 to 1.
     */
    void onLeave(int index, int totalCount, float percent);
}
