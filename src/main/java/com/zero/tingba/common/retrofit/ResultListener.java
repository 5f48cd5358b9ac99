/*
 * Wraps an RxJava subscription with a loading dialog and shared failure handling, so callers
 * implement onSuccess and may override onFail. onStart shows the dialog, and onCompleted or
 * onError dismisses it. onNext treats a BaseResponse with code 0 as a failure, sending it either
 * to the expired-login path or to onError for a toast.
 */
package com.zero.tingba.common.retrofit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.hss01248.dialog.StyledDialog;
import com.zero.tingba.activity.LoginActivity;
import com.zero.tingba.common.model.BaseResponse;
import com.zero.tingba.user.UserInfoManager;
import com.zero.tingba.utils.ToastUtil;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import rx.Subscriber;

public abstract class ResultListener<T> extends Subscriber<T> {

    private Context mContext;
    private Dialog dialog;
    private boolean isShowLoadView = true;
    private String warn = "加载中...";

    public ResultListener(Context context) {
        mContext = context;
    }

    public ResultListener(Context context, boolean isShow) {
        mContext = context;
        isShowLoadView = isShow;
    }

    public ResultListener(Context context, String message) {
        mContext = context;
        warn = message;
    }


    public abstract void onSuccess(T t);


    @Override
    public void onStart() {
        super.onStart();
        if (isShowLoadView && mContext != null) {
            // The dialog is built only when a context exists, which is why both dismiss steps
            // check it for null.
            dialog = StyledDialog.buildLoading(warn).show();
        }
    }

    @Override
    public void onCompleted() {
        if (isShowLoadView && dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (isShowLoadView && dialog != null) {
            dialog.dismiss();
        }

        // An error with an empty message ends here without a toast, but onFail is still called.
        if (TextUtils.isEmpty(e.getMessage())) {
            onFail();
            return;
        }

        // Timeouts and refused connections show the same long toast, and only when there is a
        // context; any other message goes to a short toast through ToastUtil.
        if (e instanceof SocketTimeoutException) {//请求超时
            if (mContext != null) Toast.makeText(mContext, "网络中断，请检查您的网络状态", Toast.LENGTH_LONG).show();
        } else if (e instanceof ConnectException) {//网络连接失败
            if (mContext != null) Toast.makeText(mContext, "网络中断，请检查您的网络状态", Toast.LENGTH_LONG).show();
        } else {
            ToastUtil.showShortToast(e.getMessage());
        }

        onFail();
    }

    @Override
    public void onNext(T t) {
        if (t instanceof BaseResponse) {
            BaseResponse baseResponse = (BaseResponse) t;
            // Only code 0 counts as failure. A result that is not a BaseResponse, such as
            // CheckUserExist, skips this check and goes straight to onSuccess.
            if (baseResponse.code == 0) {
                if ("登录信息已过期".equals(baseResponse.info) || "登录状态已过期".equals(baseResponse.info) ||
                        "登录验证失败".equals(baseResponse.info)) {
                    ToastUtil.showShortToast(baseResponse.info);
                    // On one of the three expired-login messages, the login screen opens, the
                    // stored token is cleared and an Activity context is finished.
                    LoginActivity.actionStart(mContext);
                    UserInfoManager.setToken(null);
                    if (mContext instanceof Activity) {
                        ((Activity) mContext).finish();
                    }
                    onFail();
                    return;
                }
                // For other failures, onError shows the info as a short toast and then
                // calls onFail.
                onError(new Throwable(baseResponse.info));
                return;
            }
        }
        onSuccess(t);
    }

    /**
     * Does nothing by default. Override it to react to every failure path, including network
     * errors and code 0 replies.
     */
    public void onFail() {

    }
}
