/*
 * Shows, for the course id given as an argument, how many sentence skill points are done and lists
 * each sentence record. onCreateView binds the views with ButterKnife, sets up the list, then
 * starts a score request. The success callback counts, across all records, each of five per-record
 * flags that equal 1, writes the five counts and a done/total line, and hands the list to an
 * adapter. The bound view fields are shared between that callback and the view lifecycle:
 * onDestroyView nulls them, so the callback checks one field before touching the UI.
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
import butterknife.Unbinder;

import com.zero.tingba.R;
import com.zero.tingba.adapter.GraphedSentenceAdapter;
import com.zero.tingba.common.model.BaseResponse;
import com.zero.tingba.common.model.UploadSentenceRecordBean;
import com.zero.tingba.common.retrofit.ResultListener;
import com.zero.tingba.common.retrofit.RetrofitUtl;

import java.util.List;

public class GraphedSentenceFragment extends Fragment {

    /**
     * The "courseId" key written here is the one loadData reads back, so both strings must stay
     * the same.
     */
    public static GraphedSentenceFragment newInstance(int courseId) {
        GraphedSentenceFragment fragment = new GraphedSentenceFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("courseId", courseId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_sentences_num)
    TextView tvSentencesNum;
    @BindView(R.id.tv_distinguish_count)
    TextView tvDistinguishCount;
    @BindView(R.id.tv_spell_count)
    TextView tvSpellCount;
    @BindView(R.id.tv_eng_to_chs_count)
    TextView tvEngToChsCount;
    @BindView(R.id.tv_chs_to_eng_count)
    TextView tvChsToEngCount;
    @BindView(R.id.tv_dictation_count)
    TextView tvDictationCount;

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_graphed_sentence, container, false);
        // Binding must come before initView and loadData, because both use the bound fields and
        // recyclerView would still be null.
        unbinder = ButterKnife.bind(this, view);
        initView();
        loadData();
        return view;
    }

    private void loadData() {
        int courseId = getArguments().getInt("courseId");
        RetrofitUtl.getInstance().getSentencesScore(courseId, 1, new ResultListener<BaseResponse<List<UploadSentenceRecordBean>>>(getContext()) {
            @Override
            public void onSuccess(BaseResponse<List<UploadSentenceRecordBean>> response) {
                // updateUI runs only from onSuccess, and only while the views are bound.
                if (recyclerView == null) {
                    return;
                }
                updateUI(response.data);
            }
        });
    }

    /**
     * A flag counts only when it equals exactly 1. Example: three records, A with guess and
     * dictation at 1, B with all five at 1, C with none, gives counts 2, 1, 1, 1, 2 and the line
     * "完成技能点/总数：7/15". An empty list shows zeros, "0/0" and an empty adapter.
     */
    private void updateUI(List<UploadSentenceRecordBean> list) {
        int guessCount = 0;
        int piecesCount = 0;
        int entocnCount = 0;
        int cntoenCount = 0;
        int dictationCount = 0;

        for (UploadSentenceRecordBean e : list) {
            if (e.getGuess() == 1) {
                guessCount++;
            }
            if (e.getPieces() == 1) {
                piecesCount++;
            }
            if (e.getEntocn() == 1) {
                entocnCount++;
            }
            if (e.getCntoen() == 1) {
                cntoenCount++;
            }
            if (e.getDictation() == 1) {
                dictationCount++;
            }
        }

        tvDistinguishCount.setText("辩句子" + guessCount);
        tvSpellCount.setText("拼句子" + piecesCount);
        tvEngToChsCount.setText("英译中" + entocnCount);
        tvChsToEngCount.setText("中译英" + cntoenCount);
        tvDictationCount.setText("听写" + dictationCount);
        // The total assumes five skill points per record, so it is the list size times 5.
        tvSentencesNum.setText(String.format("完成技能点/总数：%d/%d", guessCount + piecesCount + entocnCount + cntoenCount + dictationCount, list.size() * 5));

        GraphedSentenceAdapter adapter = new GraphedSentenceAdapter(list);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Gives the list a vertical linear layout, with the gray divider drawable drawn between rows.
     */
    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        Drawable drawable = getResources().getDrawable(R.drawable.divider_gray);
        itemDecoration.setDrawable(drawable);
        recyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, so a response arriving later stops at the null
        // check in onSuccess.
        unbinder.unbind();
    }
}
