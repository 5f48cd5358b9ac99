/*
 * Non-cancelable, full-width dialog that shares a section to ask for help and shows the coins and
 * cards earned. A tap on the ask button fetches share content for the section and study mode and
 * opens a share dialog. After a completed share it requests the reward, refreshes the stored user
 * info and the counters, then starts a countdown of 25. When the countdown ends, the listener's
 * onSuccess runs and the dialog closes. Each new tap cancels the running countdown first, so the
 * dialog stays open while sharing.
 */
package com.zero.tingba.common.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v7.app.AppCompatDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zero.tingba.R;
import com.zero.tingba.common.StudyMode;
import com.zero.tingba.common.model.BaseResponse;
import com.zero.tingba.common.model.Reward;
import com.zero.tingba.common.model.ShareContent;
import com.zero.tingba.common.model.UserInfo;
import com.zero.tingba.common.retrofit.ResultListener;
import com.zero.tingba.common.retrofit.RetrofitUtl;
import com.zero.tingba.user.UserInfoManager;
import com.zero.tingba.utils.TimingUtils;
import com.zero.tingba.utils.ToastUtil;

public class AskForHelpDialog extends AppCompatDialog {
    /**
     * Package-visible so AskForHelpDialog_ViewBinding can assign these views when ButterKnife.bind
     * runs in onCreate; they are null before that.
     */
    TextView tvCoinAddCount;
    TextView tvCardAddCount;
    LinearLayout llSuccess;
    TextView tvCoinTotalCount;
    TextView tvCardTotalCount;
    ProgressBar progressBar;
    TextView tvAskForHelp;
    private OnAskResultListener mListener;
    private Activity mContext;
    /**
     * Only one countdown is live at a time: both countDown and cancelCountDown stop and drop the
     * previous instance first.
     */
    private TimingUtils mTimingUtils;
    private CommonShareDialog mShareDialog;
    private int mSectionId;
    private StudyMode mStudyMode;
    private Vibrator mVibrator;

    /**
     * The Activity is kept because the share dialog and the reward request are created with it
     * rather than with getContext().
     */
    public AskForHelpDialog(Activity context, int sectionId, StudyMode studyMode, OnAskResultListener listener) {
        super(context);
        mContext = context;
        mListener = listener;
        mSectionId = sectionId;
        mStudyMode = studyMode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_ask_for_help, null);
        setContentView(contentView);
        // Binding must follow setContentView, since the binding searches the window's decor view
        // for the views.
        ButterKnife.bind(this);
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        dialogWindow.setAttributes(lp);

        // Back presses and outside taps do not close it; within this class it closes only when the
        // countdown ends.
        setCancelable(false);

        mVibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);

        UserInfo userInfo = UserInfoManager.getUserInfo();
        tvCoinTotalCount.setText(userInfo.getCoin());
        tvCardTotalCount.setText(String.valueOf(userInfo.getCard()));
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_ask_for_help) {
            // Stops any countdown left from an earlier reward, so its overTime cannot dismiss this
            // dialog during the new share.
            cancelCountDown();
            RetrofitUtl.getInstance().getAskForHelpShareContent(mSectionId, mStudyMode, new ResultListener<BaseResponse<ShareContent>>(getContext()) {
                @Override
                public void onSuccess(final BaseResponse<ShareContent> response) {
                    mShareDialog = new CommonShareDialog(mContext, response.data, new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                            // Closes the share dialog as soon as the share platform reports a
                            // result, before the reward is requested.
                            if (mShareDialog != null && mShareDialog.isShowing()) {
                                mShareDialog.dismiss();
                            }
                            // A reward is requested only from onResult; the error and cancel
                            // callbacks do nothing, so no reward or countdown follows them.
                            RetrofitUtl.getInstance().shareReward(mSectionId, 0, new ResultListener<BaseResponse<Reward.RewardBean>>(mContext, false) {
                                @Override
                                public void onSuccess(BaseResponse<Reward.RewardBean> response) {
                                    ToastUtil.showShortToast(response.data.getToast());
                                    //添加用户获得的逗币和卡券次数
                                    UserInfoManager.updateReward(response.data);

                                    // User info is read after updateReward, so the totals shown
                                    // below already include this reward.
                                    UserInfo userInfo = UserInfoManager.getUserInfo();

                                    tvAskForHelp.setText("继续求援 >");
                                    tvAskForHelp.setTextColor(Color.parseColor("#353535"));
                                    tvCoinAddCount.setText("+" + response.data.getCoin());
                                    tvCardAddCount.setText("+" + response.data.getCard());
                                    tvCoinTotalCount.setText(userInfo.getCoin());
                                    tvCardTotalCount.setText(String.valueOf(userInfo.getCard()));
                                    llSuccess.setVisibility(View.VISIBLE);
                                    // Restarts the auto-close countdown; another tap on the button
                                    // cancels it again and repeats the whole flow.
                                    countDown();
                                }
                            });
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {

                        }
                    });
                    mShareDialog.show();
                }
            });
        }
    }

    /**
     * 开始倒计时
     */
    private void countDown() {
        cancelCountDown();
        mTimingUtils = new TimingUtils(getContext());
        // Started with 25 as its first argument; the listener below maps the remaining time onto
        // progress out of the same 25.
        mTimingUtils.startTiming(25, 0, 100, new TimingUtils.TimeListener() {
            @Override
            public void getRemainTime(int remainTime) {
                // Elapsed share of 25 as a percent, using integer math: remainTime 20 gives
                // 5*100/25 = 20, and 0 gives 100.
                int percent = (25 - remainTime) * 100 / 25;
                progressBar.setProgress(percent);
            }

            @Override
            public void overTime() {
                //倒计时结束后回调mListener
                if (mListener != null) {
                    mListener.onSuccess();
                }
                // Dismissed after the listener runs, so the caller gets onSuccess while the dialog
                // is still showing.
                AskForHelpDialog.this.dismiss();
            }
        });
    }

    /**
     * 取消倒计时
     */
    private void cancelCountDown() {
        if (mTimingUtils != null) {
            // Paused and dropped, so a later countDown builds a new TimingUtils instead of reusing
            // this one.
            mTimingUtils.pause();
            mTimingUtils = null;
        }
    }

    public interface OnAskResultListener {
        void onSuccess();

        void onFail();
    }
}
