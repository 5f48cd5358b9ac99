package com.zero.tingba.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.zero.tingba.R;
import com.zero.tingba.base.BaseActivity;

/**
 * The launcher screen. It shows the splash briefly, then opens the guide video, which goes on to
 * login or home.
 */
public class SplashActivity extends BaseActivity {

    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;

    private Runnable startGuide;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spash);
        ButterKnife.bind(this);
        startGuide = new Runnable() {
            @Override
            public void run() {
                GuideActivity.actionStart(SplashActivity.this);
                finish();
            }
        };
        rlRoot.postDelayed(startGuide, 1500);
    }

    @Override
    protected void onDestroy() {
        rlRoot.removeCallbacks(startGuide);
        super.onDestroy();
    }
}
