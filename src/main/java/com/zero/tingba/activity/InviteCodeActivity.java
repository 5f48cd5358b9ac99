/*
 * Shows the signed-in user's invite code, which is simply the user id from UserInfoManager, along
 * with a ready-made recommendation text containing that id and two collapsible help sections.
 * onCreate inflates the binding and sets it as the content view before initView runs, because
 * initView fills every text and wires every listener through that binding. Two copy buttons share
 * one ClipboardManager, fetched in initView, to place either the bare code or the whole
 * recommendation text on the clipboard.
 */
package com.zero.tingba.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zero.tingba.R;
import com.zero.tingba.base.BaseActivity;
import com.zero.tingba.databinding.ActivityInviteCodeBinding;
import com.zero.tingba.user.UserInfoManager;
import com.zero.tingba.utils.ToastUtil;

public class InviteCodeActivity extends BaseActivity {
    /**
     * Set in onCreate before initView; every view in this screen is reached through it.
     */
    private ActivityInviteCodeBinding mViewBinding;
    /**
     * Obtained once in initView, before either copy listener can fire, and reused by both.
     */
    private ClipboardManager mClipboardManager;

    /**
     * Static launcher; it adds no extras, so the screen needs nothing from the caller but a
     * context.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, InviteCodeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = ActivityInviteCodeBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        initView();
    }

    private void initView() {
        mViewBinding.layoutTitle.tvTitle.setText("邀请码");
        // The code is the user id turned into text with String.valueOf, so this screen needs user
        // info to be present when it opens.
        mViewBinding.tvInviteCode.setText(String.valueOf(UserInfoManager.getUserInfo().getId()));
        // The %s slot gets the same id, so both copy buttons hand out the same code.
        mViewBinding.tvRecommendText.setText(String.format("推荐你试下学英语的网红APP“听霸英语”，刷着视频就把英语学了，免费学习还有奖金！下载APPP后输入我的邀请码%s。（复制这段文字可自动填写邀请码）下载链接：https://a.app.qq.com/o/simple.jsp?pkgname=com.zero.tingba", UserInfoManager.getUserInfo().getId()));
        mViewBinding.tvHowInviteFriend.setText("1.转发到英语学习相关的QQ群、QQ空间、微博、论坛等社区\n" +
                "2.转发到英语学习类APP的应用市场评论\n" +
                "3.转发到英语学习类视频、文章的评论区");
        mViewBinding.tvHowInputCode.setText("1.好友复制你的邀请码，打开APP时自动识别并输入邀请码；好友也可在“我的”-“输入邀请码”页面手动输入邀请码。\n" +
                "2.以下情形，好友将无法输入邀请码：\n" +
                "-好友注册时间超过24小时\n" +
                "-好友通过点击你的分享，已被你成功邀请（无需再输入邀请码）\n" +
                "-好友已被其他人邀请过");
        // The text's own visibility is the toggle state: visible becomes GONE with the right
        // arrow, and anything else, including INVISIBLE, becomes VISIBLE with the down arrow. The
        // starting state comes from the layout.
        mViewBinding.llHowInviteFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mViewBinding.tvHowInviteFriend.getVisibility() == View.VISIBLE) {
                    mViewBinding.tvHowInviteFriend.setVisibility(View.GONE);
                    mViewBinding.ivArrow1.setImageResource(R.drawable.icon_arrow_right_small);
                } else {
                    mViewBinding.tvHowInviteFriend.setVisibility(View.VISIBLE);
                    mViewBinding.ivArrow1.setImageResource(R.drawable.icon_arrow_down_small);
                }
            }
        });
        // Same toggle as the first section, but for tvHowInputCode and ivArrow2.
        mViewBinding.llHowInputCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mViewBinding.tvHowInputCode.getVisibility() == View.VISIBLE) {
                    mViewBinding.tvHowInputCode.setVisibility(View.GONE);
                    mViewBinding.ivArrow2.setImageResource(R.drawable.icon_arrow_right_small);
                } else {
                    mViewBinding.tvHowInputCode.setVisibility(View.VISIBLE);
                    mViewBinding.ivArrow2.setImageResource(R.drawable.icon_arrow_down_small);
                }
            }
        });
        mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        mViewBinding.tvCopyInviteCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies what the TextView shows rather than reading user info again, so the
                // clipboard always matches the screen.
                ClipData data = ClipData.newPlainText("Label", mViewBinding.tvInviteCode.getText().toString());
                mClipboardManager.setPrimaryClip(data);
                ToastUtil.showShortToast("复制成功");
            }
        });
        mViewBinding.tvCopyRecommendText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the whole formatted recommendation text, with the code already inside it.
                ClipData data = ClipData.newPlainText("Label", mViewBinding.tvRecommendText.getText().toString());
                mClipboardManager.setPrimaryClip(data);
                ToastUtil.showShortToast("复制成功");
            }
        });

    }
}
