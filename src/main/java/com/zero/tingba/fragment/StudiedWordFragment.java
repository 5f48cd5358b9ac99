/*
 * Shows a course's word records, fetched with getWordsScore and a second argument of 1, as four
 * counters, a ratio of completed skill points and a list. It counts four skill points per word,
 * one for each flag equal to 1. The course id goes through the arguments from newInstance to
 * loadData, and the success callback passes the records to updateUI. The response is ignored once
 * onDestroyView has unbound, and so nulled, the views.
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
import com.zero.tingba.adapter.StudiedWordAdapter;
import com.zero.tingba.common.model.BaseResponse;
import com.zero.tingba.common.model.UploadWordRecordBean;
import com.zero.tingba.common.retrofit.ResultListener;
import com.zero.tingba.common.retrofit.RetrofitUtl;

import java.util.List;

public class StudiedWordFragment extends Fragment {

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
     * fragment made with the bare constructor would crash there.
     */
    public static StudiedWordFragment newInstance(int courseId) {
        StudiedWordFragment fragment = new StudiedWordFragment();
        Bundle args = new Bundle();
        args.putInt("courseId", courseId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_studied_word, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        loadData();
        return view;
    }

    private void loadData() {
        int courseId = getArguments().getInt("courseId");
        // The second argument 1 is the only difference from the request in NoStudiedWordFragment,
        // which passes 0.
        RetrofitUtl.getInstance().getWordsScore(courseId, 1,
                new ResultListener<BaseResponse<List<UploadWordRecordBean>>>(getContext()) {
                    @Override
                    public void onSuccess(BaseResponse<List<UploadWordRecordBean>> response) {
                        // unbind nulls all bound fields together, so checking tvReciteCount is
                        // enough to know whether any view may be touched.
                        if (tvReciteCount == null) {
                            return;
                        }
                        updateUI(response.data);
                    }
                });
    }

    /**
     * Each counter can reach at most data.size(), so the completed count never exceeds four times
     * the word count. For example, one word with all four flags, one with remember and spell, and
     * one with none give 4 + 2 + 0 = 6 points against 3 × 4 = 12, shown as 6/12. An empty list
     * shows 0/0.
     */
    private void updateUI(List<UploadWordRecordBean> data) {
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
        int studiedCount = reciteCount + translateCount + spellCount + distinguishCount;
        tvWordsNum.setText(String.format("完成技能点/总数：%d/%d", studiedCount, data.size() * 4));

        // A fresh adapter replaces any earlier one on each call, so the list always shows just the
        // latest response.
        StudiedWordAdapter adapter = new StudiedWordAdapter(data);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Sets up a vertical list with dividers drawn from divider_gray. It runs once for each newly
     * inflated RecyclerView.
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
