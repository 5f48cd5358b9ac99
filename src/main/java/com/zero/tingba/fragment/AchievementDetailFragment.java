/*
 * Shows a user's study history. onCreateView inflates the layout, binds the views with
 * ButterKnife, sets up the list, and then requests the history for the "userId" argument. An
 * answer fills the list and a count of distinct course ids. Tapping a row's child view opens the
 * score sheet for that row, and tapping tv_filter sends the same request again. The argument comes
 * from newInstance, and without any arguments getArguments() returns null and loadData throws.
 */
package com.zero.tingba.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zero.tingba.R;
import com.zero.tingba.activity.ScoreSheetActivity;
import com.zero.tingba.adapter.AchievementDetailAdapter;
import com.zero.tingba.common.model.BaseResponse;
import com.zero.tingba.common.model.StudyHistory;
import com.zero.tingba.common.retrofit.ResultListener;
import com.zero.tingba.common.retrofit.RetrofitUtl;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The "成果" tab: the sections a user has studied, with the number of courses they belong to.
 */
public class AchievementDetailFragment extends Fragment {

    @BindView(R.id.tv_course_num)
    TextView tvCourseNum;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    Unbinder unbinder;
    private AchievementDetailAdapter mAdapter;

    public static AchievementDetailFragment newInstance(int userId) {
        AchievementDetailFragment fragment = new AchievementDetailFragment();
        Bundle args = new Bundle();
        args.putInt("userId", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_achievement_detail, container, false);
        // Sets the @BindView fields. onDestroyView unbinds them, and the generated unbinder sets
        // them back to null.
        unbinder = ButterKnife.bind(this, view);
        // initView runs first, so mAdapter exists before any answer can reach updateUI.
        initView();
        loadData();
        return view;
    }

    private void loadData() {
        // Each call sends a new request for the same user, and each answer replaces the whole list
        // instead of adding to it.
        RetrofitUtl.getInstance().getStudyHistory(getArguments().getInt("userId"), new ResultListener<BaseResponse<List<StudyHistory>>>(getContext()) {
            @Override
            public void onSuccess(BaseResponse<List<StudyHistory>> response) {
                updateUI(response.data);
            }
        });
    }

    private void updateUI(List<StudyHistory> list) {
        // tvCourseNum is null once onDestroyView has unbound the views, so an answer that arrives
        // after the view is gone is dropped here before anything touches mAdapter.
        if (tvCourseNum == null) {
            return;
        }
        // Counts distinct courses, not entries: rows with course ids 3, 3 and 5 show 2. list must
        // not be null, or the loop throws.
        Set<Integer> courseIds = new HashSet<>();
        for (StudyHistory e : list) {
            courseIds.add(e.getCourse_id());
        }
        tvCourseNum.setText(String.format("已学课程：%d", courseIds.size()));
        // setNewData swaps in this list as the adapter's data, so the rows and the count above
        // come from the same answer.
        mAdapter.setNewData(list);
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        Drawable drawable = getResources().getDrawable(R.drawable.divider_gray);
        itemDecoration.setDrawable(drawable);
        recyclerView.addItemDecoration(itemDecoration);

        mAdapter = new AchievementDetailAdapter();
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // ll_score opens the score sheet of that section.
                StudyHistory item = mAdapter.getData().get(position);
                // The row is read from the adapter's current data, so position indexes the list
                // that the last answer set. The row's course id and its own id are passed on to
                // the score sheet.
                ScoreSheetActivity.actionStart(getContext(), item.getCourse_id(), item.getId(), false, false);
            }
        });
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * tv_filter: the history has no other filter than the user, so a tap loads it again.
     */
    @OnClick(R.id.tv_filter)
    public void onViewClicked() {
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields, which is what lets the null check in updateUI drop late answers.
        unbinder.unbind();
    }
}
