/*
 * Plays an intro video, then sends the user to the login screen or the home screen. The video
 * comes from the guide-video cache directory when it holds exactly one non-empty file; otherwise
 * the server is asked for a URL and that is streamed. Reaching the end of the video and tapping
 * skip both call enter, which releases the player, picks the next screen and finishes. The chosen
 * source is kept in mVideoUri so onRestart can set up playback again after onStop has released the
 * player.
 */
package com.zero.tingba.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.zero.tingba.base.BaseActivity;
import com.zero.tingba.base.Constants;
import com.zero.tingba.common.model.BaseResponse;
import com.zero.tingba.common.retrofit.ResultListener;
import com.zero.tingba.common.retrofit.RetrofitUtl;
import com.zero.tingba.databinding.ActivityGuideBinding;
import com.zero.tingba.user.UserInfoManager;

import java.io.File;

/**
 * 视频引导页
 */
public class GuideActivity extends BaseActivity {
    private ActivityGuideBinding mViewBinding;
    // The video source last handed to the player, so playback can be set up again on return.
    private Uri mVideoUri;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, GuideActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = ActivityGuideBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        // Reaching the end of the video leaves the guide the same way the skip button does.
        mViewBinding.videoView.setOnCompletionListener(mp -> enter());
        mViewBinding.videoView.toggleAspectRatio();
        mViewBinding.tvSkip.setOnClickListener(v -> enter());
        File dir = new File(Constants.GUIDE_VIDEO_DIR);
        // The cache counts as usable only with exactly one non-empty file. An empty directory, or
        // one with two files, falls through to the network request. IndexActivity fills this
        // directory, so a missing or failed download still leads to playback from the server URL.
        if (dir.exists() && dir.listFiles().length == 1 && dir.listFiles()[0].length() > 0) {
            mVideoUri = Uri.parse(dir.listFiles()[0].getAbsolutePath());
            mViewBinding.videoView.setVideoURI(mVideoUri);
            mViewBinding.videoView.start();
        } else {
            RetrofitUtl.getInstance().getGuideVideo(new ResultListener<BaseResponse<String>>(this) {
                @Override
                public void onSuccess(BaseResponse<String> result) {
                    // Storing the URI here, and not only in the cached branch, lets onRestart
                    // replay a streamed video as well.
                    mVideoUri = Uri.parse(result.data);
                    mViewBinding.videoView.setVideoURI(mVideoUri);
                    mViewBinding.videoView.start();
                }
            });
        }

    }

    @Override
    protected void setStatusBar() {
        ImmersionBar.with(this).init();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The player was freed in onStop, so the video is set up and started again.
        if (mVideoUri != null) {
            mViewBinding.videoView.setVideoURI(mVideoUri);
            mViewBinding.videoView.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The player is released whenever the screen is hidden, so onRestart has to set the source
        // again.
        mViewBinding.videoView.release(true);
    }

    public void enter() {
        mViewBinding.videoView.release(true);
        // An empty or missing token counts as logged out, so the user goes to LoginActivity;
        // otherwise the user goes to IndexActivity.
        if (TextUtils.isEmpty(UserInfoManager.getToken())) {
            LoginActivity.actionStart(this);
        } else {
            IndexActivity.actionStart(this);
        }
        // Finishing removes the guide from the back stack, so Back from the next screen does not
        // reopen it.
        finish();
    }
}
