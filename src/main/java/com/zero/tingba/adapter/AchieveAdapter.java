/*
 * Provides a four-tab pager for the achievement screen, with tab titles taken from mTitles. The
 * ids given to the constructor are kept and passed into the fragments for the first and third
 * tabs.
 */
package com.zero.tingba.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zero.tingba.fragment.AchievementDetailFragment;
import com.zero.tingba.fragment.GambleFragment;
import com.zero.tingba.fragment.GroupFragment;
import com.zero.tingba.fragment.WealthFragment;

public class AchieveAdapter extends FragmentPagerAdapter {

    /**
     * The array length sets the page count, so adding a title also needs a matching branch in
     * getItem.
     */
    private String[] mTitles = {"成果", "笃局", "群组", "财富"};
    private int mId;
    private int mJoinedGroupId;
    private int mOwnerGroupId;

    public AchieveAdapter(FragmentManager fm, int id, int joinedGroupId, int ownerGroupId) {
        super(fm);
        this.mId = id;
        this.mJoinedGroupId = joinedGroupId;
        this.mOwnerGroupId = ownerGroupId;
    }

    @Override
    public Fragment getItem(int i) {
        // Index 1 gives the gamble page, 2 the group page with all three ids, 3 the wealth page,
        // and any other index (in practice 0) the achievement detail for mId.
        return i == 1 ? GambleFragment.newInstance() : i == 2 ? GroupFragment.newInstance(mId, mJoinedGroupId, mOwnerGroupId) :
                i == 3 ? new WealthFragment() : AchievementDetailFragment.newInstance(mId);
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
