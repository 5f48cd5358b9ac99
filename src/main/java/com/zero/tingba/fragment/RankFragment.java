/*
 * Hosts a TabLayout linked to a ViewPager whose pages come from RankAdapter, and opens on page
 * index 3. Views are bound in onCreateView and released in onDestroyView.
 */
package com.zero.tingba.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zero.tingba.R;
import com.zero.tingba.adapter.RankAdapter;

public class RankFragment extends Fragment {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rank, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // Using the child fragment manager ties the page fragments to this fragment rather than to
        // the activity.
        RankAdapter rankAdapter = new RankAdapter(getChildFragmentManager());
        viewPager.setAdapter(rankAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // This selection comes after setupWithViewPager, so the tab strip follows it and
        // highlights the fourth tab.
        viewPager.setCurrentItem(3);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Called by RankFragment_ViewBinding when iv_trophy is clicked.
     */
    @OnClick(R.id.iv_trophy)
    public void onViewClicked() {
    }
}
