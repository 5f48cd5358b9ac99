/*
 * Handles phone registration, either for a new account or, when a ThirdAccount arrives in the
 * intent, for binding a phone number to that external account. The user requests an SMS code,
 * which disables the button and starts a countdown that ticks once a second. Pressing register
 * checks the form, may first ask the user to confirm an invite code, and sends the third-party
 * avatar and openid when they are present. On success the token and user info are saved and a
 * dialog is shown. After three seconds or on close, the screen returns RESULT_OK and opens either
 * the account-binding screen or the index screen.
 */
package com.zero.tingba.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.View;

import com.hss01248.dialog.StyledDialog;
import com.zero.tingba.R;
import com.zero.tingba.base.BaseActivity;
import com.zero.tingba.common.model.BaseResponse;
import com.zero.tingba.common.model.LoginBean;
import com.zero.tingba.common.model.ThirdAccount;
import com.zero.tingba.common.retrofit.ResultListener;
import com.zero.tingba.common.retrofit.RetrofitUtl;
import com.zero.tingba.databinding.ActivityRegisterBinding;
import com.zero.tingba.databinding.DialogWithdrawSuccessBinding;
import com.zero.tingba.user.UserInfoManager;
import com.zero.tingba.utils.ToastUtil;

/**
 * Description：注册
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Both starters use LoginActivity.REQUEST_CODE_REGISTER, so the caller receives the RESULT_OK
     * that is set after a successful registration.
     */
    public static void actionStart(Activity activity) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        activity.startActivityForResult(intent, LoginActivity.REQUEST_CODE_REGISTER);
    }

    /**
     * The account is passed as a Serializable extra under the key thirdAccount, which initView
     * reads back.
     */
    public static void actionStart(Activity activity, ThirdAccount thirdAccount) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        intent.putExtra("thirdAccount", thirdAccount);
        activity.startActivityForResult(intent, LoginActivity.REQUEST_CODE_REGISTER);
    }

    private ActivityRegisterBinding mViewBinding;
    /**
     * Seconds left in the SMS code countdown. Every run of mCountDownRunnable shares this value,
     * and it is reset to 60 when it reaches zero.
     */
    private int mCountDownTime = 60;
    /**
     * Null for plain registration. When it is set, it changes the title, the dialog text, the
     * request fields and the screen opened at the end.
     */
    private ThirdAccount mThirdAccount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());

        initView();
    }

    private void initView() {
        // A missing extra yields null, which selects plain registration mode.
        mThirdAccount = (ThirdAccount) getIntent().getSerializableExtra("thirdAccount");
        if (mThirdAccount == null) {
            mViewBinding.layoutTitle.tvTitle.setText(R.string.txt_free_register);
        } else {
            mViewBinding.layoutTitle.tvTitle.setText("绑定手机，获取奖励");
        }
        mViewBinding.tvGetVerifyCode.setOnClickListener(this);
        mViewBinding.tvProtocol.setOnClickListener(this);
        mViewBinding.tvNoUse.setOnClickListener(this);
        mViewBinding.tvAgree.setOnClickListener(this);
        mViewBinding.rlInvite.setOnClickListener(this);
        mViewBinding.tvCancel.setOnClickListener(this);
        mViewBinding.tvEnsureRegister.setOnClickListener(this);
        mViewBinding.tvRegister.setOnClickListener(this);
        // The two clickable ranges sit at fixed character offsets in the string resource, so any
        // edit to that text means the ranges must be moved too.
        SpannableString spannableString = new SpannableString(getString(R.string.txt_protocol_introduce));
        // Separate span objects are needed because setting the same object again would move it
        // instead of adding a second range. These spans keep the red colour but turn off the
        // underline.
        UnderlineSpan underlineSpan0 = new UnderlineSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.red));
                ds.setUnderlineText(false);
            }
        };
        UnderlineSpan underlineSpan1 = new UnderlineSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.red));
                ds.setUnderlineText(false);
            }
        };
        // The first range opens UseProtocolActivity and the second opens SecretProtocolActivity.
        ClickableSpan clickableSpan0 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                UseProtocolActivity.actionStart(RegisterActivity.this);
            }
        };
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                SecretProtocolActivity.actionStart(RegisterActivity.this);
            }
        };
        spannableString.setSpan(clickableSpan0, 78, 84, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(underlineSpan0, 78, 84, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(clickableSpan1, 85, 91, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(underlineSpan1, 85, 91, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mViewBinding.tvProtocolContent.setText(spannableString);
        // Without LinkMovementMethod, the ClickableSpans would not receive taps.
        mViewBinding.tvProtocolContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the invite panel itself or its cancel button closes the confirmation without
            // registering.
            case R.id.rl_invite:
            case R.id.tv_cancel:
                mViewBinding.rlInvite.setVisibility(View.GONE);
                break;
            case R.id.tv_agree:
                mViewBinding.rlProtocol.setVisibility(View.GONE);
                break;
            case R.id.tv_ensure_register:
                mViewBinding.rlInvite.setVisibility(View.GONE);
                register();
                break;
            case R.id.tv_get_verify_code:
                sendVerifyCode();
                break;
            case R.id.tv_no_use:
                finish();
                break;
            case R.id.tv_protocol:
                seeProtocol();
                break;
            // If an invite code was entered, it is first shown in a confirmation panel, and that
            // panel's ensure button calls register. With no code, registration starts at once.
            case R.id.tv_register:
                String inviteCode = mViewBinding.etInviteCode.getText().toString();
                if (!TextUtils.isEmpty(inviteCode)) {
                    mViewBinding.tvInviteCode.setText(inviteCode);
                    mViewBinding.rlInvite.setVisibility(View.VISIBLE);
                } else register();
                break;
        }
    }

    private void sendVerifyCode() {
        String phone = mViewBinding.etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShortToast("请输入手机号");
            return;
        }
        // The button is disabled before the request so repeated taps cannot send more codes. Only
        // a failure re-enables it here, while a success hands control to the countdown.
        mViewBinding.tvGetVerifyCode.setEnabled(false);

        RetrofitUtl.getInstance().sendVerifyCode(phone, "register",
                new ResultListener<BaseResponse>(this) {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        mViewBinding.tvGetVerifyCode.post(mCountDownRunnable);
                    }

                    @Override
                    public void onFail() {
                        mViewBinding.tvGetVerifyCode.setEnabled(true);
                    }
                });
    }

    /**
     * Trace: the first run shows 60, decrements to 59, shows 59 and reposts itself one second
     * later. The run that takes the count from 1 to 0 restores the label, re-enables the button
     * and resets the count to 60 for the next request.
     */
    private Runnable mCountDownRunnable = new Runnable() {
        @SuppressLint("SetTextI18n")
        @Override
        public void run() {
            mViewBinding.tvGetVerifyCode.setText(String.valueOf(mCountDownTime));
            mCountDownTime--;
            if (mCountDownTime <= 0) {
                mViewBinding.tvGetVerifyCode.setText("获取验证码");
                mViewBinding.tvGetVerifyCode.setEnabled(true);
                mCountDownTime = 60;
            } else {
                mViewBinding.tvGetVerifyCode.setText(String.valueOf(mCountDownTime));
                mViewBinding.tvGetVerifyCode.postDelayed(mCountDownRunnable, 1000);
            }
        }
    };

    private void register() {
        String name = mViewBinding.etName.getText().toString();
        String phone = mViewBinding.etPhone.getText().toString();
        String verifyCode = mViewBinding.etVerifyCode.getText().toString();
        String password = mViewBinding.etPassword.getText().toString();
        String confirmPassword = mViewBinding.etConfirmPassword.getText().toString();
        // Checks run in order and stop at the first failure: any empty field first, then a phone
        // number that is not exactly 11 characters, then passwords that do not match.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(verifyCode) || TextUtils.isEmpty(password) || TextUtils.isEmpty(confirmPassword)) {
            ToastUtil.showShortToast("请填入完整信息");
            return;
        }
        if (phone.length() != 11) {
            ToastUtil.showShortToast("请填入正确的手机号");
            return;
        }
        if (!password.equals(confirmPassword)) {
            ToastUtil.showShortToast("两次密码不一致");
            return;
        }
        mViewBinding.rlInvite.setVisibility(View.GONE);
        String inviteCode = mViewBinding.etInviteCode.getText().toString();
        // Optional values are sent as null when absent: no third account means no avatar URL or
        // openid, and an empty invite code means no invite number.
        RetrofitUtl.getInstance().registerByPhone(phone, password, verifyCode, name,
                mThirdAccount == null ? null : mThirdAccount.getAvaUrl(),
                TextUtils.isEmpty(inviteCode) ? null : Integer.parseInt(inviteCode),
                mThirdAccount == null ? null : mThirdAccount.getOpenid(),
                new ResultListener<BaseResponse<LoginBean>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<LoginBean> data) {
                        LoginBean loginBean = data.data;
                        // The token and user info are both saved before the dialog opens, so they
                        // are in place before either follow-up screen starts.
                        UserInfoManager.setToken(loginBean.getToken());
                        UserInfoManager.updateUserInfo(loginBean.getUser());
                        ToastUtil.showShortToast(data.info);
                        showSuccessDialog();
                    }
                });
    }

    @SuppressLint("SetTextI18n")
    private void showSuccessDialog() {
        DialogWithdrawSuccessBinding viewBinding = DialogWithdrawSuccessBinding.inflate(getLayoutInflater());
        viewBinding.tvAuto.setText("3S后自动跳转");
        viewBinding.tvTitle.setText(mThirdAccount == null ? "手机注册成功" : "绑定手机成功");
        // The invite reward subtitle is shown only when an invite code was entered.
        if (TextUtils.isEmpty(mViewBinding.etInviteCode.getText().toString())) {
            viewBinding.tvSubtitle.setVisibility(View.GONE);
        } else {
            viewBinding.tvSubtitle.setText(Html.fromHtml("恭喜获得邀请奖励\n<font color=\"#FF4553\">+200听币+200复活卡</font>"));
        }
        Dialog dialog = StyledDialog.buildCustom(viewBinding.getRoot(), Gravity.CENTER).show();
        // The timed path and the close button do the same steps: set RESULT_OK, dismiss the
        // dialog, open the follow-up screen and finish.
        Runnable autoJump = new Runnable() {
            @Override
            public void run() {
                setResult(RESULT_OK);
                dialog.dismiss();
                // Plain registration continues to BindThirdAccountActivity, while binding a phone
                // to a third account continues to IndexActivity.
                if (mThirdAccount == null) {
                    BindThirdAccountActivity.actionStart(RegisterActivity.this);
                } else {
                    IndexActivity.actionStart(RegisterActivity.this);
                }
                finish();
            }
        };
        viewBinding.tvAuto.postDelayed(autoJump, 3000);
        viewBinding.ivClose.setOnClickListener(v -> {
            // Removing the pending runnable stops the timed jump from running a second time after
            // a manual close.
            viewBinding.tvAuto.removeCallbacks(autoJump);
            setResult(RESULT_OK);
            dialog.dismiss();
            if (mThirdAccount == null) {
                BindThirdAccountActivity.actionStart(RegisterActivity.this);
            } else {
                IndexActivity.actionStart(RegisterActivity.this);
            }
            finish();
        });
    }

    private void seeProtocol() {
        mViewBinding.rlProtocol.setVisibility(View.VISIBLE);
    }
}
