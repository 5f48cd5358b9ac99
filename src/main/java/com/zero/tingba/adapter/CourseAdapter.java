/*
 * Pages a course list with one leading MineFragment page followed by one VideoFragment page per
 * category. The state pager builds each page on demand from its position.
 */
package com.zero.tingba.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.zero.tingba.common.model.CourseClassify;
import com.zero.tingba.fragment.MineFragment;
import com.zero.tingba.fragment.VideoFragment;

import java.util.List;

public class CourseAdapter extends FragmentStatePagerAdapter {

    private List<CourseClassify> lstData;

    public CourseAdapter(List<CourseClassify> data, FragmentManager fm) {
        super(fm);
        this.lstData = data;
    }

    @Override
    public Fragment getItem(int i) {
        Fragment fragment;
        if (i == 0) {
            fragment = new MineFragment();
        } else {
            fragment = new VideoFragment();
            Bundle bundle = new Bundle();
            // Pages are shifted by one, so page i reads category i-1, e.g. page 3 gets index 2's
            // id under "classify_id".
            bundle.putInt("classify_id", lstData.get(i - 1).getId());
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // A null list gives no pages, not even the leading one; 3 categories give 4 pages.
        return lstData == null ? 0 : lstData.size() + 1;
    }
}
