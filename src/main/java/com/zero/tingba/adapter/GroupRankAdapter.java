/*
 * Six-tab pager of group rankings. Each tab's index is passed straight to its page as the
 * category, so 0 is the "全部" tab. The order of mTitles must match what GroupRankDetailFragment
 * expects for each index.
 */
package com.zero.tingba.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zero.tingba.fragment.GroupRankDetailFragment;

public class GroupRankAdapter extends FragmentPagerAdapter {

    private String[] mTitles = {"全部","小学","中学","大学","社会","出国"};

    public GroupRankAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        return GroupRankDetailFragment.newInstance(i);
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
