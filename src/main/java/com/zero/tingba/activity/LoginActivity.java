/*
 * Login screen offering phone and password login, third-party login through Umeng's UMShareAPI,
 * registration and password recovery. Every action except the two protocol-dialog buttons stays
 * blocked until the user agrees to the protocol. That agreement is persisted under
 * "isAgreeProtocol" in SharePreferenceUtil and mirrored in mIsAgreeProtocol. Third-party login
 * runs getPlatformInfo, then umAuthListener.onComplete, then loginByThird, which checks whether
 * the account exists on the server and either logs in or opens RegisterActivity with a
 * ThirdAccount. Each successful login goes through loginSuccess, which stores the token and user,
 * opens IndexActivity and finishes this screen.
 */
package com.zero.tingba.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Toast;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zero.tingba.R;
import com.zero.tingba.base.BaseActivity;
import com.zero.tingba.base.BaseApplication;
import com.zero.tingba.common.model.BaseResponse;
import com.zero.tingba.common.model.CheckUserExist;
import com.zero.tingba.common.model.LoginBean;
import com.zero.tingba.common.model.ThirdAccount;
import com.zero.tingba.common.model.ThirdLoginType;
import com.zero.tingba.common.retrofit.ResultListener;
import com.zero.tingba.common.retrofit.RetrofitUtl;
import com.zero.tingba.databinding.ActivityLoginBinding;
import com.zero.tingba.user.UserInfoManager;
import com.zero.tingba.utils.AppUtils;
import com.zero.tingba.utils.SharePreferenceUtil;
import com.zero.tingba.utils.ToastUtil;

import java.util.Map;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
    private ActivityLoginBinding mViewBinding;
    /**
     * Checked in onActivityResult: a RESULT_OK returned for this request code finishes the login
     * screen.
     */
    public static final int REQUEST_CODE_REGISTER = 1050;
    /**
     * Loaded from preferences in protocol() and set to true only by agreeProtocol; onClick reads
     * it to gate every action.
     */
    private boolean mIsAgreeProtocol;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.layoutTitle.ivBack.setVisibility(View.GONE);
        mViewBinding.layoutTitle.tvTitle.setText(R.string.login_title);
        mViewBinding.tvLoginByQq.setOnClickListener(this);
        mViewBinding.tvLoginByWechat.setOnClickListener(this);
        mViewBinding.tvRegister.setOnClickListener(this);
        mViewBinding.tvForgetPassword.setOnClickListener(this);
        mViewBinding.tvLogin.setOnClickListener(this);
        mViewBinding.tvNoUse.setOnClickListener(this);
        mViewBinding.tvAgree.setOnClickListener(this);
        // Runs last in onCreate, so mIsAgreeProtocol is loaded before any click can be handled.
        protocol();

    }

    private void protocol() {
        SpannableString spannableString = new SpannableString(getString(R.string.txt_protocol_introduce));
        // Used only to restyle the link, making it red with the underline turned off, despite the
        // span's type.
        UnderlineSpan underlineSpan1 = new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.red));
                ds.setUnderlineText(false);
            }
        };
        // 78–84 and 85–91 are fixed character offsets into txt_protocol_introduce. Editing that
        // string's text needs these updated, or the links cover the wrong characters, and setSpan
        // throws if an offset passes the text's length.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                UseProtocolActivity.actionStart(LoginActivity.this);
            }
        }, 78, 84, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(underlineSpan1, 78, 84, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        UnderlineSpan underlineSpan2 = new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.red));
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                SecretProtocolActivity.actionStart(LoginActivity.this);
            }
        }, 85, 91, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(underlineSpan2, 85, 91, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mViewBinding.tvProtocolContent.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpans draw but never receive taps.
        mViewBinding.tvProtocolContent.setMovementMethod(LinkMovementMethod.getInstance());
        mIsAgreeProtocol = (boolean) SharePreferenceUtil.get("isAgreeProtocol", false);
        // If not yet agreed, the protocol dialog shows at once; otherwise it keeps its layout
        // visibility.
        if (!mIsAgreeProtocol) {
            mViewBinding.rlProtocol.setVisibility(View.VISIBLE);
        }
    }

    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            ThirdLoginType thirdLoginType;
            // Any platform other than WEIXIN maps to QQ; this class only ever requests QQ and
            // WEIXIN.
            if (share_media == SHARE_MEDIA.WEIXIN) {
                thirdLoginType = ThirdLoginType.WECHAT;
            } else {
                thirdLoginType = ThirdLoginType.QQ;
            }
            // Missing keys in the platform map come through as null and go on to the server calls
            // as they are.
            loginByThird(thirdLoginType, map.get("openid"), map.get("unionid"), map.get("iconurl"), map.get("name"));
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            Toast.makeText(getApplicationContext(), "授权失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {

        }
    };


    private void loginByThird(final ThirdLoginType thirdLoginType, final String openid, final String unionid, final String avaUrl, final String username) {
        RetrofitUtl.getInstance().checkUserExist(openid, unionid, new ResultListener<CheckUserExist>(this) {
            @Override
            public void onSuccess(CheckUserExist checkUserExist) {
                // A code of 0 goes on to the third-party login call; any other code goes straight
                // to registration with the same account data.
                if (checkUserExist.code == 0) {
                    RetrofitUtl.getInstance().loginByThird(openid, unionid, thirdLoginType, username, avaUrl, null, new ResultListener<BaseResponse<LoginBean>>(LoginActivity.this) {
                        @Override
                        public void onSuccess(BaseResponse<LoginBean> result) {
                            // Even after the server accepts the login, a null or empty phone sends
                            // the user to registration instead of finishing login. The username is
                            // not carried in the ThirdAccount.
                            if (TextUtils.isEmpty(result.data.getUser().getPhone())) {
                                ThirdAccount thirdAccount = new ThirdAccount();
                                thirdAccount.setThirdLoginType(thirdLoginType);
                                thirdAccount.setOpenid(openid);
                                thirdAccount.setUnionid(unionid);
                                thirdAccount.setAvaUrl(avaUrl);
                                RegisterActivity.actionStart(LoginActivity.this, thirdAccount);
                            } else {
                                loginSuccess(result.data);
                            }
                        }
                    });
                } else {
                    ThirdAccount thirdAccount = new ThirdAccount();
                    thirdAccount.setThirdLoginType(thirdLoginType);
                    thirdAccount.setOpenid(openid);
                    thirdAccount.setUnionid(unionid);
                    thirdAccount.setAvaUrl(avaUrl);
                    RegisterActivity.actionStart(LoginActivity.this, thirdAccount);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Registration results are handled here and are not forwarded. Every other request code
        // goes to UMShareAPI, which third-party authorization needs in order to deliver its
        // callbacks.
        if (requestCode == REQUEST_CODE_REGISTER) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        } else {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View view) {
        // Protocol gate: until agreement, any button other than tv_no_use and tv_agree just shows
        // the dialog again and does nothing else.
        if (view.getId() != R.id.tv_no_use && view.getId() != R.id.tv_agree && !mIsAgreeProtocol) {
            mViewBinding.rlProtocol.setVisibility(View.VISIBLE);
            return;
        }
        switch (view.getId()) {
            case R.id.tv_login_by_qq:
                loginByQQ();
                break;
            case R.id.tv_login_by_wechat:
                loginByWechat();
                break;
            case R.id.tv_register:
                RegisterActivity.actionStart(this);
                break;
            case R.id.tv_forget_password:
                ForgetPasswordActivity.actionStart(this);
                break;
            case R.id.tv_login:
                login();
                break;
            case R.id.tv_no_use:
                mViewBinding.rlProtocol.setVisibility(View.GONE);
                break;
            case R.id.tv_agree:
                agreeProtocol();
                break;
        }
    }

    private void agreeProtocol() {
        SharePreferenceUtil.set("isAgreeProtocol", true);
        mViewBinding.rlProtocol.setVisibility(View.GONE);
        mIsAgreeProtocol = true;
        // Umeng is initialized here only after the user agrees, after the flag is saved and
        // mirrored.
        BaseApplication.initUmeng();
    }

    private void login() {
        String phone = mViewBinding.etPhone.getText().toString();
        String password = mViewBinding.etPassword.getText().toString();
        // Only emptiness is checked; phone format and password rules are left to the server.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
            ToastUtil.showShortToast("请输入正确的手机号和密码");
            return;
        }
        RetrofitUtl.getInstance().login(phone, password, new ResultListener<BaseResponse<LoginBean>>(this) {
            @Override
            public void onSuccess(BaseResponse<LoginBean> result) {
                loginSuccess(result.data);
            }
        });
    }

    private void loginByQQ() {
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, umAuthListener);
    }

    private void loginByWechat() {
        // Checks that the package is installed before requesting WEIXIN platform info; otherwise
        // shows a toast and skips authorization.
        if (AppUtils.isAvilible(LoginActivity.this, "com.tencent.mm")) {
            UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, umAuthListener);
        } else {
            ToastUtil.showShortToast(R.string.unintall_wx);
        }
    }

    private void loginSuccess(LoginBean loginBean) {
        UserInfoManager.setToken(loginBean.getToken());
        UserInfoManager.updateUserInfo(loginBean.getUser());
        ToastUtil.showShortToast(R.string.login_ok);
        // finish() removes the login screen, so pressing back from IndexActivity does not return
        // to it.
        startActivity(new Intent(this, IndexActivity.class));
        finish();
    }
}
