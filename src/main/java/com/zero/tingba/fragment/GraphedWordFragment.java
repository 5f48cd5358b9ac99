/*
 * Shows, for the course id given as an argument, how many word skill points are done and lists
 * each word record. onCreateView binds the views, sets up the list, then requests the word scores.
 * The success callback counts four per-record flags that equal 1, fills the four count views and a
 * done/total line, and gives the list to an adapter. onDestroyView nulls the bound fields, so the
 * callback checks tvReciteCount first and skips the UI once the view is gone.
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
import com.zero.tingba.adapter.GraphedWordAdapter;
import com.zero.tingba.common.model.BaseResponse;
import com.zero.tingba.common.model.UploadWordRecordBean;
import com.zero.tingba.common.retrofit.ResultListener;
import com.zero.tingba.common.retrofit.RetrofitUtl;

import java.util.List;

public class GraphedWordFragment extends Fragment {

    public static GraphedWordFragment newInstance(int courseId) {
        GraphedWordFragment fragment = new GraphedWordFragment();
        Bundle bundle = new Bundle();
        // loadData reads this value back under the same "courseId" key.
        bundle.putInt("courseId", courseId);
        fragment.setArguments(bundle);
        return fragment;
    }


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

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_graphed_word, container, false);
        // Binding runs before initView and loadData, which both read the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        initView();
        loadData();
        return view;
    }

    private void loadData() {
        int courseId = getArguments().getInt("courseId");
        // Only onSuccess is overridden; the listener is built with the fragment's current context.
        RetrofitUtl.getInstance().getWordsScore(courseId, 2, new ResultListener<BaseResponse<List<UploadWordRecordBean>>>(getContext()) {
            @Override
            public void onSuccess(BaseResponse<List<UploadWordRecordBean>> response) {
                // updateUI runs only from onSuccess, and only while the view fields are bound.
                if (tvReciteCount == null) {
                    return;
                }
                updateUI(response.data);
            }
        });
    }

    /**
     * Only flags equal to 1 are counted. Example: two records, the first with remember and spell
     * at 1 and the second with all four at 1, gives recite 2, translate 1, spell 2, guess 1 and
     * the line "完成技能点/总数：6/8". An empty list gives "0/0".
     */
    private void updateUI(List<UploadWordRecordBean> list) {
        int reciteCount = 0;
        int translateCount = 0;
        int spellCount = 0;
        int guessCount = 0;
        for (UploadWordRecordBean e : list) {
            if (e.getRemember() == 1) {
                reciteCount++;
            }
            if (e.getTranslate() == 1) {
                translateCount++;
            }
            if (e.getSpell() == 1) {
                spellCount++;
            }
            if (e.getGuess() == 1) {
                guessCount++;
            }
        }

        tvReciteCount.setText("背单词" + reciteCount);
        tvTranslateCount.setText("译单词" + translateCount);
        tvSpellCount.setText("拼单词" + spellCount);
        tvDistinguishCount.setText("辩单词" + guessCount);
        // Each word counts four skill points, so the total is the list size times 4.
        tvWordsNum.setText(String.format("完成技能点/总数：%d/%d", reciteCount + translateCount + spellCount + guessCount, list.size() * 4));

        GraphedWordAdapter adapter = new GraphedWordAdapter(list);
        recyclerView.setAdapter(adapter);
    }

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
        // Nulls the bound fields, which the null check in onSuccess relies on for late responses.
        unbinder.unbind();
    }
}
