/*
 * Runs the word-ordering dictation exercise: the learner taps up to twelve word views, and their
 * picks are joined in tap order into a running answer that goes to the video player helper. Each
 * word view's tag holds its place in the pick order, with -1 for unpicked. The answer text builds
 * up across composes: changeCompose ends the previous part with a space, and answer() rewrites
 * only the text after the last space. The commit button sends the final answer, and the player
 * reports back through result(), which plays a right or wrong sound.
 */
package com.zero.tingba.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zero.tingba.R;
import com.zero.tingba.common.StudyMode;
import com.zero.tingba.common.model.Word;
import com.zero.tingba.common.video.VideoPlayerUtils;
import com.zero.tingba.utils.SoundUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DictationActivity extends BaseStudyActivity implements VideoPlayerUtils.OnDictationResultListener {

    public static void actionStart(Context context, int courseId, int sectionId) {
        Intent intent = new Intent(context, DictationActivity.class);
        intent.putExtra("COURSE_ID", courseId);
        intent.putExtra("SECTION_ID", sectionId);
        context.startActivity(intent);
    }

    /**
     * Running answer for the whole exercise; text before the last space belongs to finished
     * composes, text after it is rebuilt on every tap.
     */
    private StringBuilder mCurrentWordShowChar = new StringBuilder();
    /**
     * Pick-order slot freed when a word is unpicked in non-shuffle mode, so the next pick takes
     * that same place.
     */
    private int replaceWordIndex = -1;
    /**
     * Grows by one with picks, so later picks get larger tags and sort after earlier ones.
     */
    private int mWordSelectedIndex = -1;
    private boolean mIsModifyWord = false;// 是否为修改word

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the player deliver the right/wrong verdict for a committed answer to result().
        videoPlayerUtils.setOnDictationResultListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Views are looked up right after the layout is set, so the buttons have listeners before
        // any click can reach onClick.
        super.setContentView(layoutResID);
        tvNext = findViewById(R.id.tv_next);
        tvCommit = findViewById(R.id.tv_commit);

        tvNext.setOnClickListener(this);
        tvCommit.setOnClickListener(this);
    }

    @Override
    protected List<View> getAlternativeAnswerView() {
        // Order here is the order of the twelve candidate word slots in the layout.
        List<View> lst = new ArrayList<>();
        lst.add(findViewById(R.id.tv_word1));
        lst.add(findViewById(R.id.tv_word2));
        lst.add(findViewById(R.id.tv_word3));
        lst.add(findViewById(R.id.tv_word4));
        lst.add(findViewById(R.id.tv_word5));
        lst.add(findViewById(R.id.tv_word6));
        lst.add(findViewById(R.id.tv_word7));
        lst.add(findViewById(R.id.tv_word8));
        lst.add(findViewById(R.id.tv_word9));
        lst.add(findViewById(R.id.tv_word10));
        lst.add(findViewById(R.id.tv_word11));
        lst.add(findViewById(R.id.tv_word12));
        return lst;
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_dictation;
    }

    @Override
    protected StudyMode setStudyMode() {
        return StudyMode.DICTATION;
    }

    @Override
    protected void changeCompose() {
        super.changeCompose();
        // Only the first compose starts a fresh answer and re-enables commit; later composes keep
        // the earlier text.
        if (mCurrentComposeIndex == 0) {
            mCurrentWordShowChar = new StringBuilder();
            tvCommit.setEnabled(true);
        }
        if (!TextUtils.isEmpty(mCurrentWordShowChar)) {
            mCurrentWordShowChar.append(" ");
        }
        // Clears every pick so the new compose's words start unpicked.
        for (View view : lstVisibleWordView) {
            view.setTag(-1);
        }
        mIsModifyWord = false;
    }

    protected void answer(View v, Word word, boolean isShuffle) {
        // After commit the button label changes, and taps are ignored from then on.
        if ("已提交".equals(tvCommit.getText().toString())) return;
        if (isShuffle) {
            if (v.isSelected()) {
                v.setSelected(false);
                v.setTag(-1);
                mIsModifyWord = false;
            } else {
                v.setSelected(true);
                if (mIsModifyWord) {
                    v.setTag(replaceWordIndex);
                } else {
                    v.setTag(++mWordSelectedIndex);
                }
                mIsModifyWord = false;
            }
        } else {
            // In non-shuffle mode unpicking remembers the freed slot; for example, unpicking a
            // word tagged 2 lets the next pick take tag 2 while the counter still advances.
            if (v.isSelected()) {
                v.setSelected(false);
                mIsModifyWord = true;
                replaceWordIndex = (int) v.getTag();
                v.setTag(-1);
            } else {
                v.setSelected(true);
                int nextTag = ++mWordSelectedIndex;
                if (mIsModifyWord) {
                    v.setTag(replaceWordIndex);
                } else {
                    v.setTag(nextTag);
                }
                mIsModifyWord = false;
            }
        }
        // Sorting a copy by tag puts unpicked views (-1) first and the rest in pick order, without
        // reordering the visible list.
        ArrayList<View> sortedViews = new ArrayList<>(lstVisibleWordView);
        Collections.sort(sortedViews, mWordIndexComparator);
        if (mCurrentWordShowChar.toString().contains(" ")) {
            if (!mCurrentWordShowChar.toString().endsWith(" ")) {
                mCurrentWordShowChar.delete(mCurrentWordShowChar.toString().lastIndexOf(" ") + 1, mCurrentWordShowChar.length());
            }
        } else {
            mCurrentWordShowChar.delete(0, mCurrentWordShowChar.length());
        }
        // Picked word texts are appended with no separator between them.
        for (View view : sortedViews) {
            if ((int) view.getTag() != -1) {
                mCurrentWordShowChar.append(((TextView) view).getText().toString());
            }
        }
        // false sends an in-progress answer; only the commit button sends true.
        videoPlayerUtils.answerInDictation(mCurrentWordShowChar.toString(), false);
        // Next stays disabled on the last compose.
        if (mCurrentComposeIndex < lstAllComposeWord.size() - 1) {
            tvNext.setEnabled(true);
        }
    }

    private Comparator mWordIndexComparator = new Comparator<View>() {
        @Override
        public int compare(View o1, View o2) {
            // Tags are -1 or small pick indexes, so the subtraction cannot overflow.
            return (int) o1.getTag() - (int) o2.getTag();
        }
    };

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_next:
                changeCompose();
                break;
            case R.id.tv_commit:
                // Disabling and relabelling happen before sending, and answer() checks this label
                // to block further edits.
                tvCommit.setEnabled(false);
                tvCommit.setText("已提交");
                videoPlayerUtils.answerInDictation(mCurrentWordShowChar.toString(), true);
                break;
        }
    }

    @Override
    public void result(boolean answerResult) {
        // Plays the sound matching the player's verdict on the committed answer.
        if (answerResult) {
            SoundUtil.getInstance().playAnswerRight();
        } else {
            SoundUtil.getInstance().playAnswerWrong();
        }
    }

    @Override
    void showDictationGuide() {
        // Overlays the guide on the window's decor view, sized to end 5 pixels above the first
        // word view's top on screen, and removes it after 3000 ms.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_dictation_guide, null);
        int[] location = new int[2];
        lstAllWordView.get(0).getLocationOnScreen(location);
        ViewGroup contentView = (ViewGroup) getWindow().getDecorView();
        contentView.addView(view, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, location[1] - 5));
        lstAllWordView.get(0).postDelayed(() -> contentView.removeView(view), 3000);
    }
}
