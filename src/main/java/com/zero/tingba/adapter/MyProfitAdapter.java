/*
 * Two-page earnings pager: position 0 creates the coin-earnings fragment, any other position the
 * cash-earnings fragment, and titles come from mTitles by index.
 */
package com.zero.tingba.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zero.tingba.fragment.CashProfitFragment;
import com.zero.tingba.fragment.TingBiProfitFragment;

public class MyProfitAdapter extends FragmentPagerAdapter {
    /**
     * Its length sets the page count, and its order must match getItem's branches.
     */
    private String[] mTitles = {"听币收益","现金收益"};

    public MyProfitAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0  ? TingBiProfitFragment.newInstance() :
                CashProfitFragment.newInstance();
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
