/*
 * Shows the user agreement from string resources. onCreate binds seven text views and sets the
 * introduction plus six section texts, one resource for each view. The back arrow closes the
 * screen, and actionStart passes no extras.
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
 * 用户协议: an introduction and six sections.
 */
public class UseProtocolActivity extends BaseActivity {

    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.tv_content_1)
    TextView tvContent1;
    @BindView(R.id.tv_content_2)
    TextView tvContent2;
    @BindView(R.id.tv_content_3)
    TextView tvContent3;
    @BindView(R.id.tv_content_4)
    TextView tvContent4;
    @BindView(R.id.tv_content_5)
    TextView tvContent5;
    @BindView(R.id.tv_content_6)
    TextView tvContent6;

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, UseProtocolActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_use_protocol);
        // ButterKnife fills the seven @BindView fields here, so each setText below would throw
        // NullPointerException if it ran any earlier.
        ButterKnife.bind(this);
        tvIntroduce.setText(R.string.use_protocol_introduce);
        // Views and strings are paired by their number, so a new section needs a layout id, a
        // field and a string added together.
        tvContent1.setText(R.string.use_protocol_content_1);
        tvContent2.setText(R.string.use_protocol_content_2);
        tvContent3.setText(R.string.use_protocol_content_3);
        tvContent4.setText(R.string.use_protocol_content_4);
        tvContent5.setText(R.string.use_protocol_content_5);
        tvContent6.setText(R.string.use_protocol_content_6);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
