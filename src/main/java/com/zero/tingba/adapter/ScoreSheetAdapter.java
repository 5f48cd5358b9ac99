/*
 * Three-page score sheet for a single course: studied words, mastered words and mastered
 * sentences. Every page fragment is created with the course id fixed at construction, and titles
 * come from mTitles by index.
 */
package com.zero.tingba.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zero.tingba.fragment.GraphedSentenceFragment;
import com.zero.tingba.fragment.GraphedWordFragment;
import com.zero.tingba.fragment.StudiedWordFragment;

public class ScoreSheetAdapter extends FragmentPagerAdapter {
    private String[] mTitles = {"已学单词", "已掌握词", "已掌握句"};
    private int mCourseId;

    public ScoreSheetAdapter(int courseId , FragmentManager fm) {
        super(fm);
        mCourseId = courseId;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position past 2 yields null; getCount keeps the pager within 0 to 2.
        return position == 0 ? StudiedWordFragment.newInstance(mCourseId) :
                position == 1 ? GraphedWordFragment.newInstance(mCourseId) :
                        position == 2 ? GraphedSentenceFragment.newInstance(mCourseId) : null;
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
