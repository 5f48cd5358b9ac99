/*
 * Shows a ranking of users in a two-column grid, chosen by the "type" argument: 0 for the country
 * list, 1 for the city list. The first user is taken out of the list and shown in a header with
 * avatar, name and level badge. initData picks the request, and its success callback hands the
 * data to updateUI, which builds the header and gives the remaining users to RankDetailAdapter.
 * The item offsets in initView assume the header sits at adapter position 0.
 */
package com.zero.tingba.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.squareup.picasso.Picasso;
import com.zero.tingba.R;
import com.zero.tingba.activity.AchieveActivity;
import com.zero.tingba.adapter.RankDetailAdapter;
import com.zero.tingba.common.model.BaseResponse;
import com.zero.tingba.common.model.RankUser;
import com.zero.tingba.common.model.UserLevel;
import com.zero.tingba.common.retrofit.ResultListener;
import com.zero.tingba.common.retrofit.RetrofitUtl;
import com.zero.tingba.user.UserInfoManager;

import java.util.List;

public class RankDetailFragment extends Fragment {

    Unbinder unbinder;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Only the values 0 and 1 lead to a request in initData.
     */
    public static RankDetailFragment newInstance(int type) {
        RankDetailFragment fragment = new RankDetailFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rank_detail, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    private void initData() {
        ResultListener listener = new ResultListener<BaseResponse<List<RankUser>>>(getContext()) {
            @Override
            public void onSuccess(BaseResponse<List<RankUser>> response) {
                // The callback ignores the response when the bindings are cleared or the fragment
                // has no context, because updateUI inflates the header and loads images with that
                // context.
                if (recyclerView == null || getContext() == null) {
                    return;
                }
                updateUI(response.data);
            }
        };

        int type = getArguments().getInt("type");
        // Any other type sends no request, so the grid stays empty.
        if (type == 0) {
            RetrofitUtl.getInstance().getCountryRank(listener);
        } else if (type == 1) {
            RetrofitUtl.getInstance().getCityRank(listener);
        }

    }

    private void updateUI(List<RankUser> data) {
        // An empty ranking returns before any adapter is set, so no header is shown.
        if (data.size() == 0) {
            return;
        }
        final RankUser rankUser = data.get(0);
        View headerView = LayoutInflater.from(getContext())
                .inflate(R.layout.header_rank, null, false);
        ImageView ivUser = (ImageView) headerView.findViewById(R.id.iv_user);
        TextView tvName = (TextView) headerView.findViewById(R.id.tv_name);
        TextView tvGrade = (TextView) headerView.findViewById(R.id.tv_grade);

        ivUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // rankUser is final so the listener can capture it; a tap opens AchieveActivity
                // for the top user's id.
                AchieveActivity.actionStart(getContext(), rankUser.getId());
            }
        });
        Picasso.with(getContext())
                .load(rankUser.getAvatar())
                .into(ivUser);
        tvName.setText("1." + rankUser.getUsername());
        // The level looked up from level_id gives both the badge background and its text.
        UserLevel userLevels = UserInfoManager.getUserLevel(rankUser.getLevel_id());
        tvGrade.setBackgroundResource(userLevels.getBgResourceId());
        tvGrade.setText(userLevels.getLevel());

        // The first user is removed from the same list after the header has read it, so the
        // adapter holds only the rest. For example, 5 users give a header for the first and 4 grid
        // items.
        data.remove(0);
        RankDetailAdapter adapter = new RankDetailAdapter(data);
        adapter.addHeaderView(headerView);

        recyclerView.setAdapter(adapter);
    }

    private void initView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);

        // Position 0, the header, gets 30 on the left, top and right and 15 at the bottom. After
        // it, odd positions get 30 on the left and 15 on the right, and even positions the
        // reverse: position 1 gets (30,15,15,15) and position 2 gets (15,15,30,15), so the outer
        // edges are twice the gap between columns. A view with no adapter position (-1) falls into
        // the even branch.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int pos = parent.getChildAdapterPosition(view);
                if (pos == 0) {
                    outRect.set(30, 30, 30, 15);
                } else {
                    if (pos % 2 == 1) {
                        outRect.set(30, 15, 15, 15);
                    } else {
                        outRect.set(15, 15, 30, 15);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
