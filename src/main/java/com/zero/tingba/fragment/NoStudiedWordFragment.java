/*
 * Shows a course's word records, fetched with getWordsScore and a second argument of 0, as a total
 * count, four counters and a list. newInstance stores the course id in the argument Bundle,
 * loadData reads it back and sends the request, and the success callback passes the records to
 * updateUI. onCreateView binds the views and sets up the list before the request starts.
 * onDestroyView unbinds, which nulls every bound field, and the callback checks one of them so it
 * skips the update once the view is gone.
 */
package com.zero.tingba.fragment;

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
import butterknife.Unbinder;

import com.zero.tingba.R;
import com.zero.tingba.adapter.NoStudiedWordAdapter;
import com.zero.tingba.common.model.BaseResponse;
import com.zero.tingba.common.model.UploadWordRecordBean;
import com.zero.tingba.common.retrofit.ResultListener;
import com.zero.tingba.common.retrofit.RetrofitUtl;

import java.util.List;

public class NoStudiedWordFragment extends Fragment {

    Unbinder unbinder;
    @BindView(R.id.tv_words_num)
    TextView tvWordsNum;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_recite_count)
    TextView tvReciteCount;
    @BindView(R.id.tv_translate_count)
    TextView tvTranslateCount;
    @BindView(R.id.tv_spell_count)
    TextView tvSpellCount;
    @BindView(R.id.tv_distinguish_count)
    TextView tvDistinguishCount;

    /**
     * The course id must go through the arguments because loadData reads it with getArguments(); a
     * fragment made with the bare constructor would have no arguments there and would crash.
     */
    public static NoStudiedWordFragment newInstance(int courseId) {
        NoStudiedWordFragment fragment = new NoStudiedWordFragment();
        Bundle args = new Bundle();
        args.putInt("courseId", courseId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_no_studied_word, container, false);
        // Binding has to happen before initView and loadData, since both use the bound
        // RecyclerView and TextViews.
        unbinder = ButterKnife.bind(this, view);
        initView();
        loadData();
        return view;
    }

    private void loadData() {
        int courseId = getArguments().getInt("courseId");
        // The second argument 0 is the only difference from the request in StudiedWordFragment,
        // which passes 1.
        RetrofitUtl.getInstance().getWordsScore(courseId, 0,
                new ResultListener<BaseResponse<List<UploadWordRecordBean>>>(getContext()) {
                    @Override
                    public void onSuccess(BaseResponse<List<UploadWordRecordBean>> response) {
                        // The response can arrive after onDestroyView has run; unbind nulls all
                        // bound fields together, so a null tvWordsNum means none of the views may
                        // be touched.
                        if (tvWordsNum == null) {
                            return;
                        }
                        updateUI(response.data);
                    }
                });
    }

    /**
     * One record can add to several counters. For example, a record with remember 1 and spell 1
     * raises both reciteCount and spellCount. Only a value of exactly 1 counts. An empty list
     * shows a total of 0, every counter at 0 and an empty adapter.
     */
    private void updateUI(List<UploadWordRecordBean> data) {
        tvWordsNum.setText("单词总数：" + data.size());

        int reciteCount = 0;
        int translateCount = 0;
        int spellCount = 0;
        int distinguishCount = 0;
        for (UploadWordRecordBean item : data) {
            if (item.getRemember() == 1) {
                reciteCount++;
            }
            if (item.getTranslate() == 1) {
                translateCount++;
            }
            if (item.getSpell() == 1) {
                spellCount++;
            }
            if (item.getGuess() == 1) {
                distinguishCount++;
            }
        }

        tvReciteCount.setText("背单词" + reciteCount);
        tvTranslateCount.setText("译单词" + translateCount);
        tvSpellCount.setText("拼单词" + spellCount);
        tvDistinguishCount.setText("辩单词" + distinguishCount);

        // A fresh adapter replaces any earlier one on each call, so the list always shows just the
        // latest response.
        NoStudiedWordAdapter adapter = new NoStudiedWordAdapter(data);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Sets up a vertical list with dividers drawn from divider_gray. It runs once for each new
     * view, so decorations are not stacked on the same RecyclerView.
     */
    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_gray));
        recyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This nulls the bound fields that the response callback checks; a second unbind on the
        // same binding throws IllegalStateException.
        unbinder.unbind();
    }
}
