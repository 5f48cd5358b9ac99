/*
 * Lets the user pick a recharge amount from a three-column grid, add a remark, and pay through
 * WeChat. ButterKnife.bind fills recyclerView and etRemark and routes clicks on iv_back and
 * tv_support to onViewClicked, so it has to run before initView. initData loads the amounts into
 * the adapter, and createOrder sends the selected price and the remark. The payment outcome comes
 * back as a MsgPayResult event and is only shown as a toast.
 */
package com.zero.tingba.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zero.tingba.R;
import com.zero.tingba.adapter.PayToBuildAdapter;
import com.zero.tingba.base.BaseActivity;
import com.zero.tingba.common.model.BaseResponse;
import com.zero.tingba.common.model.MsgPayResult;
import com.zero.tingba.common.model.RechargeMoney;
import com.zero.tingba.common.model.WxPayParameter;
import com.zero.tingba.common.retrofit.ResultListener;
import com.zero.tingba.common.retrofit.RetrofitUtl;
import com.zero.tingba.utils.AppUtils;
import com.zero.tingba.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayToBuildActivity extends BaseActivity {

    /**
     * These fields are package-visible so that PayToBuildActivity_ViewBinding can assign them.
     * They are null until ButterKnife.bind runs.
     */
    RecyclerView recyclerView;
    EditText etRemark;

    private PayToBuildAdapter mAdapter;

    public static void actionStart(Activity activity) {
        // Starts the screen for a result with request code 0.
        activity.startActivityForResult(new Intent(activity,
                PayToBuildActivity.class), 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_to_build);
        // Has to run after setContentView, because the binder looks the views up in the window's
        // content.
        ButterKnife.bind(this);
        initView();
        initData();
        registerEventBus();
    }

    private void initData() {
        RetrofitUtl.getInstance().getRechargeMoneyList(new ResultListener<BaseResponse<List<RechargeMoney>>>(this) {
            @Override
            public void onSuccess(BaseResponse<List<RechargeMoney>> baseResponse) {
                mAdapter.setNewData(baseResponse.data);
            }
        });
    }

    @Override
    protected void setStatusBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .autoStatusBarDarkModeEnable(true)
                .init();
    }

    private void initView() {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The column comes from the adapter position mod 3, and the outer columns get no
                // padding on their screen edge. For example, position 4 gives 1 and so 15 px on
                // both sides. A view with no position (-1) gives -1 and falls into the else
                // branch.
                int mod3 = parent.getChildAdapterPosition(view) % 3;
                if (mod3 == 0) {
                    outRect.set(0, 15, 15, 10);
                } else if (mod3 == 1) {
                    outRect.set(15, 15, 15, 10);
                } else {
                    outRect.set(15, 15, 0, 10);
                }

            }
        });
        mAdapter = new PayToBuildAdapter();
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Called from the debounced click listeners that the binding class attaches.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_support:
                createOrder();
                break;
        }
    }

    private void createOrder() {
        int position = mAdapter.getSelectPosition();
        // Does nothing when there is no valid selection or the amounts have not loaded yet.
        if (position < 0 || position >= mAdapter.getData().size()) {
            return;
        }
        // Sends the selected amount's price and the remark text exactly as typed.
        RetrofitUtl.getInstance().createOrder(mAdapter.getData().get(position).getPrice(), etRemark.getText().toString(),
                new ResultListener<BaseResponse<WxPayParameter>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<WxPayParameter> baseResponse) {
                        if (!AppUtils.isWeChatInstalled(PayToBuildActivity.this)) {
                            Toast.makeText(PayToBuildActivity.this, "您还未安装微信", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        WxPayParameter wxPayParameter = baseResponse.data;
                        IWXAPI api = WXAPIFactory.createWXAPI(PayToBuildActivity.this, null);
                        api.registerApp(wxPayParameter.getAppid());
                        PayReq request = new PayReq();
                        request.appId = wxPayParameter.getAppid();
                        request.partnerId = wxPayParameter.getPartnerid();
                        request.prepayId = wxPayParameter.getPrepayid();
                        request.packageValue = "Sign=WXPay";
                        request.nonceStr = wxPayParameter.getNoncestr();
                        request.timeStamp = wxPayParameter.getTimestamp();
                        request.sign = wxPayParameter.getSign();
                        api.sendReq(request);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPayResult(MsgPayResult result) {
        // Shows the raw boolean, so the toast reads "true" or "false".
        ToastUtil.showShortToast("支付结果：" + result.isPaySuccess());
    }
}
