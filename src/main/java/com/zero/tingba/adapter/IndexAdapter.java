/*
 * Supplies the main pager's pages, with the layout fixed by the flag given at construction. With
 * the flag on, position 0 is a SmallVideoFragment and the rank, course, achievement and mine pages
 * follow at 1 to 4. With it off, those four pages sit at 0 to 3, and getCount returns 5 or 4 to
 * match.
 */
package com.zero.tingba.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zero.tingba.fragment.AchieveFragment;
import com.zero.tingba.fragment.CourseFragment;
import com.zero.tingba.fragment.MineFragment;
import com.zero.tingba.fragment.RankFragment;
import com.zero.tingba.fragment.SmallVideoFragment;

public class IndexAdapter extends FragmentPagerAdapter {

    private boolean mShowSmallVideo;
    /**
     * The last SmallVideoFragment built by getItem; stays null with the flag off or before
     * position 0 is built.
     */
    private SmallVideoFragment smallVideoFragment;

    public IndexAdapter(boolean showSmallVideo, FragmentManager fm) {
        super(fm);
        mShowSmallVideo = showSmallVideo;
    }

    @Override
    public Fragment getItem(int position) {
        if (mShowSmallVideo) {
            if (position == 0) {
                smallVideoFragment = new SmallVideoFragment();
                return smallVideoFragment;
            } else if (position == 1) {
                return new RankFragment();
            } else if (position == 2) {
                return new CourseFragment();
            } else if (position == 3) {
                return new AchieveFragment();
            } else if (position == 4) {
                return new MineFragment();
            }
        } else {
            if (position == 0) {
                return new RankFragment();
            } else if (position == 1) {
                return new CourseFragment();
            } else if (position == 2) {
                return new AchieveFragment();
            } else if (position == 3) {
                return new MineFragment();
            }
        }
        // Reached only for positions outside the range getCount reports.
        return null;
    }

    @Override
    public int getCount() {
        return mShowSmallVideo ? 5 : 4;
    }

    /**
     * May return null, so callers need to check it before use.
     */
    public SmallVideoFragment getSmallVideoFragment() {
        return smallVideoFragment;
    }
}
