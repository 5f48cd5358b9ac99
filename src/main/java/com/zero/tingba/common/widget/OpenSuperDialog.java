/*
 * Modal dialog that offers a paid upgrade. On creation it fetches the month count and price, shows
 * them, plays an alert, and waits for the user to open or refuse. Opening requests an order from
 * the server and hands its parameters to the WeChat SDK. The payment outcome comes back as a
 * MsgPayResult event on EventBus, handled on the main thread. Both outcomes are reported to the
 * optional OnOpenResultListener before the dialog closes.
 */
package com.zero.tingba.common.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.view.View;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zero.tingba.R;
import com.zero.tingba.common.model.BaseResponse;
import com.zero.tingba.common.model.MsgPayResult;
import com.zero.tingba.common.model.SuperPrice;
import com.zero.tingba.common.model.UserInfo;
import com.zero.tingba.common.model.WxPayParameter;
import com.zero.tingba.common.retrofit.ResultListener;
import com.zero.tingba.common.retrofit.RetrofitUtl;
import com.zero.tingba.databinding.DialogOpenSuperBinding;
import com.zero.tingba.user.UserInfoManager;
import com.zero.tingba.utils.AppUtils;
import com.zero.tingba.utils.SoundUtil;
import com.zero.tingba.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OpenSuperDialog extends AppCompatDialog implements DialogInterface.OnDismissListener, View.OnClickListener {

    private DialogOpenSuperBinding mViewBinding;

    public OpenSuperDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and removed in onDismiss, so pay result events are received only while
        // the dialog is open.
        EventBus.getDefault().register(this);
        mViewBinding = DialogOpenSuperBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.llOpen.setOnClickListener(this);
        mViewBinding.llRefuse.setOnClickListener(this);
        // Back press and outside taps cannot close it, so the dialog closes only when the user
        // refuses or a pay result arrives.
        setCancelable(false);
        setOnDismissListener(this);

        getPrice();

        SoundUtil.getInstance().playAlert();
    }

    private void getPrice() {
        // Asynchronous request, so the text views keep their layout values until the response
        // arrives.
        RetrofitUtl.getInstance().getSuperPrice(new ResultListener<BaseResponse<SuperPrice>>(getContext()) {
            @Override
            public void onSuccess(BaseResponse<SuperPrice> response) {
                mViewBinding.tvMonth.setText(String.valueOf(response.data.getMonth()));
                mViewBinding.tvPrice.setText(String.valueOf(response.data.getPrice()));
            }
        });
    }

    private OnOpenResultListener mListener;

    public void setOnOpenResultListener(OnOpenResultListener l) {
        mListener = l;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Refusing is reported to the listener as a failure, and then the dialog closes.
        if (id == R.id.ll_refuse) {
            if (mListener != null) {
                mListener.onFail();
            }

            dismiss();
        } else if (id == R.id.ll_open) {
            open();
        }
    }

    /**
     * Only starts the payment; success or failure is decided later in onEventPayResult, so the
     * dialog stays open in the meantime.
     */
    private void open() {
        RetrofitUtl.getInstance().createSuperOrder(new ResultListener<BaseResponse<WxPayParameter>>(getContext()) {
            @Override
            public void onSuccess(BaseResponse<WxPayParameter> response) {
                // Without WeChat the user gets a toast and the dialog stays open, so they can try
                // again or refuse.
                if (!AppUtils.isWeChatInstalled(getContext())) {
                    Toast.makeText(getContext(), "您还未安装微信", Toast.LENGTH_SHORT).show();
                    return;
                }

                WxPayParameter wxPayParameter = response.data;
                // 通过WXAPIFactory工厂，获取IWXAPI的实例
                IWXAPI api = WXAPIFactory.createWXAPI(getContext(), null);

                // 将该app注册到微信
                api.registerApp(wxPayParameter.getAppid());

                PayReq req = new PayReq();
                req.appId = wxPayParameter.getAppid();
                req.partnerId = wxPayParameter.getPartnerid();
                req.prepayId = wxPayParameter.getPrepayid();
                // The WeChat SDK expects this fixed package value for app payments; every other
                // field is copied from the server response.
                req.packageValue = "Sign=WXPay";
                req.nonceStr = wxPayParameter.getNoncestr();
                req.timeStamp = wxPayParameter.getTimestamp();
                req.sign = wxPayParameter.getSign();
                api.sendReq(req);
            }
        });
    }

    /**
     * Runs on the main thread because it touches the UI and the listener. On success the cached
     * user info is changed through setSuper and saved before the listener is notified, so the
     * listener already sees the new state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPayResult(MsgPayResult msg) {
        if (msg.isPaySuccess()) {
            ToastUtil.showShortToast("开通成功");

            UserInfo userInfo = UserInfoManager.getUserInfo();
            if (userInfo != null) {
                userInfo.setSuper(12);
                UserInfoManager.updateUserInfo(userInfo);
            }

            if (mListener != null) {
                mListener.onSuccess();
            }
        } else {
            ToastUtil.showShortToast("开通失败");
            if (mListener != null) {
                mListener.onFail();
            }
        }

        // Dismissing also triggers onDismiss, which unregisters from EventBus.
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Checked first so that unregister runs only while this dialog is registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public interface OnOpenResultListener {
        void onSuccess();

        void onFail();
    }
}
