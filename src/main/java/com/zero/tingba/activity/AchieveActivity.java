/*
 * Opens the profile screen for a given user id. actionStart puts the id into the Intent under
 * "id". onCreate copies it into the arguments of a new AchieveFragment under the same key and
 * swaps that fragment into the container. The back arrow finishes the screen.
 */
package com.zero.tingba.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;
import com.zero.tingba.R;
import com.zero.tingba.base.BaseActivity;
import com.zero.tingba.fragment.AchieveFragment;

/**
 * Another user's profile: AchieveFragment for that user's id.
 */
public class AchieveActivity extends BaseActivity {

    public static void actionStart(Context context, int userId) {
        Intent intent = new Intent(context, AchieveActivity.class);
        intent.putExtra("id", userId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_achieve);
        ButterKnife.bind(this);
        AchieveFragment fragment = new AchieveFragment();
        Bundle args = new Bundle();
        // If the extra is missing, the id falls back to 0, and the fragment receives that 0.
        args.putInt("id", getIntent().getIntExtra("id", 0));
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commit();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
