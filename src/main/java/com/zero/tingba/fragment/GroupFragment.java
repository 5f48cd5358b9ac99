/*
 * Hosts a tab strip over a view pager whose pages come from GroupAdapter. The adapter is built
 * from the joined and owned group ids passed in the arguments. The tabs are then linked to the
 * pager.
 */
package com.zero.tingba.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zero.tingba.adapter.GroupAdapter;
import com.zero.tingba.databinding.FragmentGroupBinding;

public class GroupFragment extends Fragment {

    public static GroupFragment newInstance(int id, int joinedGroupId, int ownerGroupId) {
        GroupFragment fragment = new GroupFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("joinedGroupId", joinedGroupId);
        bundle.putInt("ownerGroupId", ownerGroupId);
        fragment.setArguments(bundle);
        return fragment;
    }


    private FragmentGroupBinding mViewBinding;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewBinding = FragmentGroupBinding.inflate(inflater);
        initView();
        return mViewBinding.getRoot();
    }

    private void initView() {
        Bundle bundle = getArguments();
        // Both ids fall back to 0 when the argument is absent.
        int joinedGroupId = bundle.getInt("joinedGroupId", 0);
        int ownerGroupId = bundle.getInt("ownerGroupId", 0);

        // The child fragment manager is used because the pager's pages are fragments nested inside
        // this one.
        GroupAdapter adapter = new GroupAdapter(getChildFragmentManager(), joinedGroupId, ownerGroupId);
        mViewBinding.viewPager.setAdapter(adapter);
        // setupWithViewPager is called after setAdapter, so the tabs are built from the pages the
        // adapter already supplies.
        mViewBinding.tabLayout.setupWithViewPager(mViewBinding.viewPager);
    }
}
