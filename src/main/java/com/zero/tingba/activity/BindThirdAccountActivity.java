/*
 * Lets a signed-in user link a QQ or WeChat account. A tap on either option asks the Umeng social
 * SDK for that platform's user info; the shared umAuthListener maps the platform to a
 * ThirdLoginType and hands openid and unionid to bindThirdAccount, which posts them to the server.
 * On success the server's message is shown and the user is sent to IndexActivity, which every back
 * path here also does.
 */
package com.zero.tingba.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zero.tingba.R;
import com.zero.tingba.base.BaseActivity;
import com.zero.tingba.common.model.BaseResponse;
import com.zero.tingba.common.model.ThirdLoginType;
import com.zero.tingba.common.retrofit.ResultListener;
import com.zero.tingba.common.retrofit.RetrofitUtl;
import com.zero.tingba.databinding.ActivityBindThirdAccountBinding;
import com.zero.tingba.utils.AppUtils;
import com.zero.tingba.utils.ToastUtil;

import java.util.Map;

public class BindThirdAccountActivity extends BaseActivity implements View.OnClickListener {

    private ActivityBindThirdAccountBinding mViewBinding;

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, BindThirdAccountActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = ActivityBindThirdAccountBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());

        mViewBinding.layoutTitle.tvTitle.setText("绑定第三方账号");
        mViewBinding.tvLoginByQq.setOnClickListener(this);
        mViewBinding.tvLoginByWechat.setOnClickListener(this);
    }

    /**
     * One listener serves both platforms, with onComplete telling them apart by the platform
     * argument; onStart and onCancel do nothing, so a cancelled authorization leaves the screen as
     * it was.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

            // Any platform other than WEIXIN is treated as QQ, which holds because only those two
            // are requested here.
            ThirdLoginType loginType = platform == SHARE_MEDIA.WEIXIN
                    ? ThirdLoginType.WECHAT : ThirdLoginType.QQ;
            // Map.get returns null for a key the SDK did not supply, and that null is passed on
            // unchanged.
            BindThirdAccountActivity.this.bindThirdAccount(loginType, data.get("openid"),
                    data.get("unionid"), data.get("iconurl"), data.get("name"));

        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable error) {
            // Authorization errors only show a short toast; no server call is made.
            Toast.makeText(getApplicationContext(), "授权失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {

        }
    };

    /**
     * 绑定第三方账号
     *
     * @param type    第三方账号类型
     * @param openId  第三方平台的OpenId
     * @param unionId 第三方平台的UnionId
     * @param avatar  头像
     * @param nick    昵称
     */
    private void bindThirdAccount(ThirdLoginType type, String openId, String unionId, String avatar, String nick) {
        // Maps the enum to the server's code: TINGBA "0", WECHAT "1", QQ "2", SINA "3"; any other
        // value keeps the default "0". For example, a WeChat result yields "1".
        String loginType = "0";
        if (type == ThirdLoginType.TINGBA) {
            loginType = "0";
        } else if (type == ThirdLoginType.WECHAT) {
            loginType = "1";
        } else if (type == ThirdLoginType.QQ) {
            loginType = "2";
        } else if (type == ThirdLoginType.SINA) {
            loginType = "3";
        }

        // The request carries openId, unionId and the code; on success the server's info text is
        // toasted and onBackPressed moves to IndexActivity.
        RetrofitUtl.getInstance().bindThirdAccount(openId, unionId, loginType, new ResultListener<BaseResponse>(this){
            @Override
            public void onSuccess(BaseResponse result) {
                ToastUtil.showShortToast(result.info);
                onBackPressed();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view fall through the switch and are ignored.
        switch (v.getId()) {
            case R.id.tv_login_by_qq:
                loginByQQ();
                break;
            case R.id.tv_login_by_wechat:
                loginByWechat();
                break;
        }
    }

    /**
     * QQ登录
     */
    private void loginByQQ() {
        UMShareAPI.get(this).getPlatformInfo(BindThirdAccountActivity.this, SHARE_MEDIA.QQ, umAuthListener);
    }

    /**
     * 微信登录
     */
    private void loginByWechat() {
        // WeChat authorization runs only if the package com.tencent.mm is installed; otherwise a
        // toast from the unintall_wx string is shown. The QQ path makes no such check.
        if (AppUtils.isAvilible(BindThirdAccountActivity.this, "com.tencent.mm")) {
            UMShareAPI.get(BindThirdAccountActivity.this).getPlatformInfo(BindThirdAccountActivity.this, SHARE_MEDIA.WEIXIN, umAuthListener);
        } else {
            ToastUtil.showShortToast(R.string.unintall_wx);
        }
    }

    @Override
    public void back(View v) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Back does not pop to the previous screen: it starts IndexActivity and finishes this one,
        // and both back() and a successful bind go through here.
        startActivity(new Intent(this, IndexActivity.class));
        finish();
    }
}
