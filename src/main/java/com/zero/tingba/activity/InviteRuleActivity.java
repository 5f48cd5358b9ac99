/*
 * Static rules screen: actionStart launches it with no extras, and onCreate inflates the binding
 * and sets the title from txt_activity_rule, leaving the rest of the content to the layout.
 */
package com.zero.tingba.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zero.tingba.R;
import com.zero.tingba.base.BaseActivity;
import com.zero.tingba.databinding.ActivityInviteRuleBinding;

public class InviteRuleActivity extends BaseActivity {
    private ActivityInviteRuleBinding mViewBinding;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, InviteRuleActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = ActivityInviteRuleBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.layoutTitle.tvTitle.setText(R.string.txt_activity_rule);
    }
}
