/*
 * Shows the user's coin balance and a three-column grid of exchange options fetched from the
 * server, and exchanges the selected amount for cash. The balance is parsed from the stored user
 * info into mRemainCoin, which the item click handler, exchange() and the success callback all
 * read. The adapter's selected position ties the grid to exchange(). A successful exchange lowers
 * the balance locally, saves it with the new cash balance, and shows a dialog that opens the
 * withdrawal screen after three seconds.
 */
package com.zero.tingba.fragment;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hss01248.dialog.StyledDialog;
import com.zero.tingba.activity.WithdrawCashActivity;
import com.zero.tingba.adapter.ExchangeTingBiAdapter;
import com.zero.tingba.common.model.BaseResponse;
import com.zero.tingba.common.model.TingBiExchangeResult;
import com.zero.tingba.common.model.UserInfo;
import com.zero.tingba.common.retrofit.ResultListener;
import com.zero.tingba.common.retrofit.RetrofitUtl;
import com.zero.tingba.databinding.DialogWithdrawSuccessBinding;
import com.zero.tingba.databinding.FragmentTingBiProfitBinding;
import com.zero.tingba.user.UserInfoManager;
import com.zero.tingba.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TingBiProfitFragment extends Fragment {

    private FragmentTingBiProfitBinding mViewBinding;
    /**
     * Exchange options; element 1 of each array is the coin price compared with the balance.
     * loadData appends a {0, 0} entry last, which exchange() reads as "the whole balance".
     */
    private List<int[]> mLstData = new ArrayList<>();
    private ExchangeTingBiAdapter mAdapter;
    /**
     * Balance as a float, kept in step with tvRemainCoin and written back to the user info after
     * each exchange.
     */
    private float mRemainCoin;

    public static TingBiProfitFragment newInstance() {
        return new TingBiProfitFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewBinding = FragmentTingBiProfitBinding.inflate(inflater);
        // initView must run first because it creates mAdapter, which the loadData callback
        // notifies.
        initView();
        loadData();
        return mViewBinding.getRoot();
    }

    private void loadData() {
        RetrofitUtl.getInstance().getCoinRate(new ResultListener<BaseResponse<List<int[]>>>(getContext()) {
            @Override
            public void onSuccess(BaseResponse<List<int[]>> result) {
                mLstData.clear();
                mLstData.addAll(result.data);
                // Trailing entry with price 0, so it never trips the insufficient-balance check;
                // exchange() maps its position to the full balance.
                mLstData.add(new int[]{0, 0});
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initView() {
        // Float.parseFloat throws NumberFormatException if the stored coin string is not numeric,
        // and NullPointerException if it is null.
        mRemainCoin = Float.parseFloat(UserInfoManager.getUserInfo().getCoin());
        mViewBinding.tvRemainCoin.setText(String.valueOf(mRemainCoin));
        mViewBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mViewBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                // The column comes from the adapter position. For example, position 4 gives 4 % 3
                // = 1, the middle column, which gets 8 on both sides. The first column has no left
                // gap and the third has no right gap, so the grid edges stay flush.
                int spanIndex = position % 3;
                if (spanIndex == 0) {
                    outRect.set(0, 8, 8, 8);
                } else if (spanIndex == 1) {
                    outRect.set(8, 8, 8, 8);
                } else {
                    outRect.set(8, 8, 0, 8);
                }
            }
        });
        mAdapter = new ExchangeTingBiAdapter(mLstData);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The button reflects only the tapped option. With a balance of 50.0, a price of
                // 60 disables it and a price of 30 enables it.
                if (mLstData.get(position)[1] > mRemainCoin) {
                    mViewBinding.tvExchange.setEnabled(false);
                    mViewBinding.tvExchange.setText("你的听币余额不足");
                } else {
                    mViewBinding.tvExchange.setEnabled(true);
                    mViewBinding.tvExchange.setText("立即兑换");
                }
                mAdapter.setSelectedPosition(position);
            }
        });
        mViewBinding.recyclerView.setAdapter(mAdapter);
        mViewBinding.tvExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exchange();
            }
        });
    }

    private void exchange() {
        int position = mAdapter.getSelectedPosition();
        // -1 is taken as no option selected.
        if (position == -1) {
            ToastUtil.showShortToast("请选择要兑换的听币数量");
            return;
        }
        int num;
        // The last entry exchanges the whole balance, truncated by the int cast; for example, 12.7
        // coins becomes 12.
        if (position == mLstData.size() - 1) {
            num = (int) mRemainCoin;
        } else {
            num = mLstData.get(position)[1];
        }
        // A zero amount, such as the last entry with a balance below 1, is refused before any
        // request is sent.
        if (num == 0) {
            ToastUtil.showShortToast("您暂无听币");
            return;
        }
        // Copies the amount into a final local so the anonymous callback can read it.
        final int finalNum = num;
        RetrofitUtl.getInstance().exchangeTingBi(num, new ResultListener<BaseResponse<TingBiExchangeResult>>(getContext()) {
            @Override
            public void onSuccess(BaseResponse<TingBiExchangeResult> result) {
                ToastUtil.showShortToast(result.info);
                UserInfo userInfo = UserInfoManager.getUserInfo();
                // The local balance is reduced by the requested amount, then written back to the
                // stored user info with the cash balance the withdrawal screen reads.
                mRemainCoin -= finalNum;
                mViewBinding.tvRemainCoin.setText(String.valueOf(mRemainCoin));
                // Re-checks the still-selected option against the lowered balance, so a repeat
                // exchange of the same option is blocked once it no longer fits. The button is
                // only disabled here, never re-enabled.
                if (mLstData.get(position)[1] > mRemainCoin) {
                    mViewBinding.tvExchange.setEnabled(false);
                    mViewBinding.tvExchange.setText("你的听币余额不足");
                }
                userInfo.setCoin(String.valueOf(mRemainCoin));
                userInfo.setPk_amount(result.data.getRemain());
                UserInfoManager.updateUserInfo(userInfo);
                DialogWithdrawSuccessBinding viewBinding = DialogWithdrawSuccessBinding.inflate(getLayoutInflater());
                viewBinding.tvAuto.setText("3S后自动跳转");
                viewBinding.tvTitle.setText("听币兑换现金成功");
                // The cash balance is wrapped in a red font tag and rendered through
                // Html.fromHtml.
                String text = String.format(Locale.getDefault(),
                        "现金余额<font color='#FF4553'>%d</font>元", result.data.getRemain());
                viewBinding.tvSubtitle.setText(Html.fromHtml(text));
                final Dialog dialog = StyledDialog.buildCustom(viewBinding.getRoot(), Gravity.CENTER).show();
                viewBinding.ivClose.setOnClickListener(view -> dialog.dismiss());
                // After 3000 ms this opens the cash withdrawal screen if the fragment is still
                // attached, and dismisses the dialog,
                // even if the close button already dismissed it.
                mViewBinding.tvExchange.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getContext() != null) {
                            WithdrawCashActivity.actionStart(getContext());
                        }
                        dialog.dismiss();
                    }
                }, 3000);
            }
        });
    }
}
