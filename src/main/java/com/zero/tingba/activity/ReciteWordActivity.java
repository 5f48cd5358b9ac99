/*
 * Drives the word-recitation screen on top of BaseStudyActivity by supplying the layout, the study
 * mode, four candidate picture views and the overlay that marks the right answer. For each word,
 * setWordDetail hides the overlay's parent, fills in the English and Chinese translations and the
 * picture, and moves the overlay to the corner matching the word's index in lstComposeWord.
 * showWordDetail then reveals the overlay after a delay. A layout listener keeps the overlay the
 * same size as the first candidate picture.
 */
package com.zero.tingba.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.zero.tingba.R;
import com.zero.tingba.common.StudyMode;
import com.zero.tingba.common.model.Word;
import com.zero.tingba.common.widget.CanChangePositionLayout;
import com.zero.tingba.common.widget.GuessPictureImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：背单词
 */
public class ReciteWordActivity extends BaseStudyActivity {

    /**
     * These four views are assigned by ReciteWordActivity_ViewBinding and set back to null when it
     * unbinds.
     */
    GuessPictureImageView ivRightPic;
    TextView tvPicAnswerTransEng;
    TextView tvPicAnswerTransChs;
    CanChangePositionLayout chplRightPic;

    /**
     * Starts this screen with the course and section ids stored under the extra keys COURSE_ID and
     * SECTION_ID.
     */
    public static void actionStart(Context context, int courseId, int sectionId) {
        Intent intent = new Intent(context, ReciteWordActivity.class);
        intent.putExtra("COURSE_ID", courseId);
        intent.putExtra("SECTION_ID", sectionId);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every layout pass of the first picture and copies its size to the overlay, so a
        // 300 by 200 pixel tile gives a 300 by 200 overlay.
        findViewById(R.id.gpiv_img1).addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                                       int oldRight, int oldBottom) {
                ViewGroup.LayoutParams layoutParams = chplRightPic.getLayoutParams();
                layoutParams.width = right - left;
                layoutParams.height = bottom - top;
                chplRightPic.setLayoutParams(layoutParams);
            }
        });
    }

    @Override
    protected List<View> getAlternativeAnswerView() {
        // The list is returned in the fixed order img1, img2, img3, img4, and the first entry is
        // also the view whose size the overlay copies.
        ArrayList<View> views = new ArrayList<>();
        views.add(findViewById(R.id.gpiv_img1));
        views.add(findViewById(R.id.gpiv_img2));
        views.add(findViewById(R.id.gpiv_img3));
        views.add(findViewById(R.id.gpiv_img4));
        return views;
    }

    @Override
    protected StudyMode setStudyMode() {
        return StudyMode.RECITE_WORD;
    }

    @Override
    protected View getReciteWordRightView() {
        return chplRightPic;
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_recite_word;
    }

    @Override
    protected void setWordDetail(Word word) {
        // 每次都要重新隐藏
        ((View) chplRightPic.getParent()).setVisibility(View.INVISIBLE);
        tvPicAnswerTransEng.setText(word.trans_eng);
        tvPicAnswerTransChs.setText(word.trans_chs);
        // With a null or empty image path Picasso is not called, so the picture view keeps
        // whatever it showed before.
        if (!TextUtils.isEmpty(word.image)) {
            // The stored path is a local file, so the file scheme is prefixed before Picasso loads
            // it.
            Picasso.with(this).load("file://" + word.image).into(ivRightPic);
        }
        ivRightPic.showRightBorder();

        // 设置圈的位置
        int index = lstComposeWord.indexOf(word);
        // Indexes 0 to 3 map to the four corners. Any other value, including -1 when the word is
        // not in the list, leaves the overlay where it was.
        switch (index) {
            case 0:
                // 左上
                chplRightPic.setPosition(CanChangePositionLayout.Position.LEFT_TOP);
                break;
            case 1:
                // 右上
                chplRightPic.setPosition(CanChangePositionLayout.Position.RIGHT_TOP);
                break;
            case 2:
                // 左下
                chplRightPic.setPosition(CanChangePositionLayout.Position.LEFT_BOTTOM);
                break;
            case 3:
                // 右下
                chplRightPic.setPosition(CanChangePositionLayout.Position.RIGHT_BOTTOM);
                break;
        }
    }

    @Override
    protected void showWordDetail() {
        // The 1500 ms wait is posted on the overlay's own message queue, so show runs on the UI
        // thread after the delay.
        chplRightPic.postDelayed(new Runnable() {
            @Override
            public void run() {
                chplRightPic.show();
            }
        }, 1500);
    }
}
