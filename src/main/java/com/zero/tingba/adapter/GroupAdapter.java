/*
 * Two-tab pager for group pages. Tab 0 holds the joined-group fragment for the joined id and tab 1
 * the hosted-group fragment for the owner id. Both ids are fixed at construction.
 */
package com.zero.tingba.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zero.tingba.fragment.HostedGroupFragment;
import com.zero.tingba.fragment.JoinedGroupFragment;

public class GroupAdapter extends FragmentPagerAdapter {

    private String[] mTitles = {"我加入的班组", "我主持的班组"};
    private int mJoinedGroupId;
    private int mOwnerGroupId;

    public GroupAdapter(FragmentManager fm, int joinedGroupId, int ownerGroupId) {
        super(fm);
        this.mJoinedGroupId = joinedGroupId;
        this.mOwnerGroupId = ownerGroupId;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 gets the hosted page, and getCount limits positions to the two
        // titles.
        return position == 0 ? JoinedGroupFragment.newInstance(mJoinedGroupId) : HostedGroupFragment.newInstance(mOwnerGroupId);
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
