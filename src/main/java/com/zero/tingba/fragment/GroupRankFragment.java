/*
 * Hosts a tab strip over a view pager whose pages come from GroupRankAdapter, and links the two in
 * initView.
 */
package com.zero.tingba.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zero.tingba.adapter.GroupRankAdapter;
import com.zero.tingba.databinding.FragmentGroupRankBinding;

public class GroupRankFragment extends Fragment {

    private FragmentGroupRankBinding mViewBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewBinding = FragmentGroupRankBinding.inflate(inflater);
        initView();
        return mViewBinding.getRoot();
    }

    private void initView() {
        // The pages are fragments nested in this one, so they are managed by the child fragment
        // manager.
        GroupRankAdapter adapter = new GroupRankAdapter(getChildFragmentManager());
        mViewBinding.viewPager.setAdapter(adapter);
        mViewBinding.tabLayout.setupWithViewPager(mViewBinding.viewPager);
    }
}
