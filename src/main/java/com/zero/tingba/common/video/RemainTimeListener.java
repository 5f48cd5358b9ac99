/*
 * Countdown listener that drives a VideoPlayerUtils' remaining-time bar and splits the countdown
 * into three periods. Above 12 is period 1, 7 through 12 is period 2, and 6 or below is period 3.
 * It reads and writes the owner's package-visible fields directly. Only the first tick in a new
 * period notifies onPeriodChangeListener and runs the study-mode steps. For example, ticks 13, 12,
 * 11, 6 switch to period 1, then 2, then stay, then switch to 3. When the countdown ends, overTime
 * drops the owner's timer reference.
 */
package com.zero.tingba.common.video;

import android.text.TextUtils;
import android.view.View;

import com.zero.tingba.common.StudyMode;
import com.zero.tingba.common.model.Word;
import com.zero.tingba.utils.TimingUtils;

class RemainTimeListener implements TimingUtils.TimeListener {
    final VideoPlayerUtils videoPlayerUtils;

    RemainTimeListener(VideoPlayerUtils videoPlayerUtils) {
        this.videoPlayerUtils = videoPlayerUtils;
    }

    @Override
    public void getRemainTime(int remainTime) {
        videoPlayerUtils.pbRemainTime.setProgress(remainTime);
        if (remainTime > 12) {
            //没有切换到该阶段,则切换到该阶段
            if (videoPlayerUtils.mCurrentPeriod != 1) {
                // All study-mode actions sit inside this null check, so without a period listener
                // no period runs them.
                if (videoPlayerUtils.onPeriodChangeListener != null) {
                    videoPlayerUtils.onPeriodChangeListener.onPeriodChange(1);
                }
            }
            videoPlayerUtils.mCurrentPeriod = 1;
        } else if (remainTime > 6) {
            if (videoPlayerUtils.mCurrentPeriod != 2) {
                if (videoPlayerUtils.onPeriodChangeListener != null) {
                    videoPlayerUtils.onPeriodChangeListener.onPeriodChange(2);
                    //填空模式在这个时间点的时候设置下一个填空
                    if (videoPlayerUtils.mStudyMode == StudyMode.DICTATION) {
                        // Advances the dictation blank only when the English subtitle line is
                        // currently empty.
                        if (TextUtils.isEmpty(videoPlayerUtils.tvEngSrt.getText().toString())) {
                            videoPlayerUtils.answerInDictation(null, false);
                        }
                    } else if (videoPlayerUtils.mStudyMode != StudyMode.DISTINGUISH_SENTENCE) {
                        //其他模式也在这个时间点下划线设置下一个单词
                        if (TextUtils.isEmpty(videoPlayerUtils.tvEngSrt.getText().toString())) {
                            videoPlayerUtils.underlineCurrentWord(null);
                        }
                    }
                    //中间阶段开始显示答案
                    if (videoPlayerUtils.mStudyMode == StudyMode.ENG_TO_CHS) {
                        // In ENG_TO_CHS mode the English translation appears as the answer from
                        // the middle period on.
                        videoPlayerUtils.tvRightAnswer.setText(videoPlayerUtils.mCurrentWord.getTrans_Eng());
                    } else if (videoPlayerUtils.mStudyMode == StudyMode.CHS_TO_ENG) {
                        videoPlayerUtils.tvQuestionTranslate.setVisibility(View.VISIBLE);
                    }
                }
            }
            videoPlayerUtils.mCurrentPeriod = 2;
        } else {
            if (videoPlayerUtils.mCurrentPeriod != 3) {
                if (videoPlayerUtils.onPeriodChangeListener != null) {
                    videoPlayerUtils.onPeriodChangeListener.onPeriodChange(3);
                    //听辨模式在最后阶段才下划线
                    if (videoPlayerUtils.mStudyMode == StudyMode.DISTINGUISH_SENTENCE) {
                        // In DISTINGUISH_SENTENCE mode, underlining is delayed until this final
                        // period.
                        videoPlayerUtils.underlineCurrentWord(null);
                    } else if (videoPlayerUtils.mStudyMode == StudyMode.ENG_TO_CHS) {
                        videoPlayerUtils.tvQuestionTranslate.setVisibility(View.VISIBLE);
                    } else if (videoPlayerUtils.mStudyMode == StudyMode.CHS_TO_ENG) {
                        videoPlayerUtils.mLstAudioPath.clear();
                        // Set before addLoopAudioPath and playAudio run, so both calls already see
                        // period 3.
                        videoPlayerUtils.mCurrentPeriod = 3;
                        videoPlayerUtils.addLoopAudioPath();
                        videoPlayerUtils.playAudio(videoPlayerUtils.mOnAudioCompletionListener);
                        videoPlayerUtils.tvRightAnswer.setText(videoPlayerUtils.mCurrentWord.getText());
                    } else if (videoPlayerUtils.mStudyMode == StudyMode.TRANSLATE_WORD || videoPlayerUtils.mStudyMode == StudyMode.RECITE_WORD) {
                        //单词翻译模式和单词跟读模式在最后阶段才切换到单词
                        Word word = new Word();
                        word.text = videoPlayerUtils.mCurrentWord.getTrans_Eng();
                        word.trans_eng = videoPlayerUtils.mCurrentWord.getTrans_Eng();
                        word.trans_chs = videoPlayerUtils.mCurrentWord.getTrans_Chs();
                        videoPlayerUtils.underlineCurrentWord(word);
                        videoPlayerUtils.tvRightAnswer.setText(videoPlayerUtils.mCurrentWord.getText());
                    } else {
                        videoPlayerUtils.tvRightAnswer.setText(videoPlayerUtils.mCurrentWord.getText());
                    }
                }
            }
            videoPlayerUtils.mCurrentPeriod = 3;
        }
    }

    @Override
    public void overTime() {
        // Releases the owner's timer reference once the countdown finishes.
        videoPlayerUtils.mRemainTimeUtils = null;
    }
}
