/*
 * Four-page ranking pager: the last position builds a MeritoriousRankFragment and the one before
 * it a GroupRankFragment. Positions 0 and 1 build a RankDetailFragment given the position index.
 */
package com.zero.tingba.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zero.tingba.fragment.GroupRankFragment;
import com.zero.tingba.fragment.MeritoriousRankFragment;
import com.zero.tingba.fragment.RankDetailFragment;

public class RankAdapter extends FragmentPagerAdapter {
    private String[] mTitles = {"全国榜","贵州榜","群组榜","功勋榜"};

    public RankAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // The special pages are counted from the end of mTitles, so with 4 titles 3 is
        // meritorious, 2 is group, and 0 and 1 go to RankDetailFragment.
        return position == mTitles.length - 1  ? MeritoriousRankFragment.newInstance() :
                     position == mTitles.length - 2  ? new GroupRankFragment() :
                        RankDetailFragment.newInstance(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }
}
