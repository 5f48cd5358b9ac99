/*
 * Shows the privacy policy. onCreate inflates the layout, binds its views and fills the one text
 * view from a string resource. The back arrow finishes the screen, and actionStart needs no
 * extras.
 */
package com.zero.tingba.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.zero.tingba.R;
import com.zero.tingba.base.BaseActivity;

/**
 * 隐私政策
 */
public class SecretProtocolActivity extends BaseActivity {

    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, SecretProtocolActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secret_protocol);
        // Binding has to come before tvIntroduce is used, because until then the field is null.
        ButterKnife.bind(this);
        tvIntroduce.setText(R.string.secret_protocol);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
