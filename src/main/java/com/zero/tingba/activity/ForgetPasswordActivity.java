/*
 * Resets a forgotten password in two steps: it requests a verification code for the entered phone
 * number, then submits phone, code and new password. After a code request succeeds, the code
 * button runs a countdown on itself before it can be tapped again. Both steps check for empty
 * fields before any network call, and a successful reset shows the server's message and closes the
 * screen.
 */
package com.zero.tingba.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zero.tingba.R;
import com.zero.tingba.base.BaseActivity;
import com.zero.tingba.common.model.BaseResponse;
import com.zero.tingba.common.retrofit.ResultListener;
import com.zero.tingba.common.retrofit.RetrofitUtl;
import com.zero.tingba.databinding.ActivityForgetPasswordBinding;
import com.zero.tingba.utils.ToastUtil;

public class ForgetPasswordActivity extends BaseActivity implements View.OnClickListener {

    private ActivityForgetPasswordBinding mViewBinding;

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, ForgetPasswordActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = ActivityForgetPasswordBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.layoutTitle.tvTitle.setText(R.string.txt_forget_password);
        mViewBinding.tvGetVerifyCode.setOnClickListener(this);
        mViewBinding.tvEnsure.setOnClickListener(this);
    }

    /**
     * Seconds left before another code can be requested; set back to 60 when a countdown ends.
     */
    private int mCountDownTime = 60;
    /**
     * Reposts itself every second on the button; starting at 60 the button shows 59, 58, ... down
     * to 1, then shows the request text again, is re-enabled and the counter returns to 60.
     */
    private Runnable mCountDownRunnable = new Runnable() {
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

    private void sendVerifyCode() {
        String phone = mViewBinding.etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShortToast("请输入手机号");
            return;
        }
        // Disabled before the request so a second tap cannot send again; a failure re-enables it,
        // and a success keeps it disabled until the countdown ends.
        mViewBinding.tvGetVerifyCode.setEnabled(false);
        // The "findpassword" purpose tells the code service this code is for a password reset.
        RetrofitUtl.getInstance().sendVerifyCode(phone, "findpassword", new ResultListener<BaseResponse>(this) {
            @Override
            public void onSuccess(BaseResponse response) {
                // post rather than postDelayed makes the first tick run at once.
                mViewBinding.tvGetVerifyCode.post(mCountDownRunnable);
            }

            @Override
            public void onFail() {
                mViewBinding.tvGetVerifyCode.setEnabled(true);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_get_verify_code:
                sendVerifyCode();
                break;
            case R.id.tv_ensure:
                findPassword();
                break;
        }
    }

    private void findPassword() {
        String phone = mViewBinding.etPhone.getText().toString();
        String verifyCode = mViewBinding.etVerifyCode.getText().toString();
        String password = mViewBinding.etPassword.getText().toString();
        // All three fields must be non-empty; otherwise no request is sent.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(verifyCode) || TextUtils.isEmpty(password)) {
            ToastUtil.showShortToast("请填入完整信息");
        } else {
            RetrofitUtl.getInstance().findPassword(phone, password, verifyCode, new ResultListener<BaseResponse>(this) {
                @Override
                public void onSuccess(BaseResponse response) {
                    // Shows the server's message and closes the screen only on success; on failure
                    // the screen stays open with the input kept.
                    ToastUtil.showShortToast(response.info);
                    finish();
                }
            });
        }
    }
}
