/*
 * Shows one group's details: activity values, member count, cover and a row per member with role.
 * When there is no group it shows a create prompt or hides the controls. The group id comes from
 * the arguments, but inside IndexActivity each refresh replaces it with the current user's owned
 * group id. The UI refreshes on every onResume and on each MsgRefreshGroup event while the view
 * exists. A non-zero id fetches the group info, and 0 goes straight to the empty state.
 */
package com.zero.tingba.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zero.tingba.R;
import com.zero.tingba.activity.IndexActivity;
import com.zero.tingba.activity.PerfectGroupInfoActivity;
import com.zero.tingba.common.model.BaseResponse;
import com.zero.tingba.common.model.GroupInfo;
import com.zero.tingba.common.model.MsgRefreshGroup;
import com.zero.tingba.common.model.ShareContent;
import com.zero.tingba.common.retrofit.ResultListener;
import com.zero.tingba.common.retrofit.RetrofitUtl;
import com.zero.tingba.common.widget.CommonShareDialog;
import com.zero.tingba.databinding.FragmentHostedGroupBinding;
import com.zero.tingba.databinding.ItemGroupBinding;
import com.zero.tingba.user.UserInfoManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HostedGroupFragment extends Fragment {

    public static HostedGroupFragment newInstance(int groupId) {
        HostedGroupFragment fragment = new HostedGroupFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("groupId", groupId);
        fragment.setArguments(bundle);
        return fragment;
    }


    private FragmentHostedGroupBinding mViewBinding;
    /**
     * Read from the arguments in onCreateView, and possibly overwritten in refreshUi. 0 is treated
     * as "no group".
     */
    private int mGroupId;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewBinding = FragmentHostedGroupBinding.inflate(inflater);
        mGroupId = getArguments().getInt("groupId");
        // Paired with the unregister in onDestroyView, so onEventRefreshGroup is called only
        // between these two points.
        EventBus.getDefault().register(this);
        return mViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshUi();
    }

    private void refreshUi() {
        // In IndexActivity the user's owned group id takes priority. If user info is null, the
        // previous mGroupId is kept.
        if (getActivity() instanceof IndexActivity) {
            if (UserInfoManager.getUserInfo()!=null) {
                mGroupId = UserInfoManager.getUserInfo().getOwner_gid();
            }
        }
        if (mGroupId != 0) {
            RetrofitUtl.getInstance().getGroupInfo(mGroupId, new ResultListener<BaseResponse<GroupInfo>>(getContext()) {
                @Override
                public void onSuccess(BaseResponse<GroupInfo> response) {
                    // A null context means the fragment is no longer attached, so the response is
                    // dropped without touching the views.
                    if (getContext() == null) return;
                    updateUI(response.data);
                }
            });
        } else {
            updateUI(null);
        }
    }

    /**
     * MAIN thread mode makes the refresh, and so all view updates, run on the main thread whatever
     * thread posts the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefreshGroup(MsgRefreshGroup msg) {
        refreshUi();
    }

    private void updateUI(GroupInfo info) {
        if (info != null) {

            mViewBinding.llInfo.setVisibility(View.VISIBLE);
            mViewBinding.tvInvite.setText("邀请好友");
            mViewBinding.tvClassActivity.setText(String.valueOf(info.getAct_val()));
            mViewBinding.tvHeroActivity.setText(String.valueOf(info.getOwner_val()));
            // The member count is the size of the members list, the same list that builds the rows
            // below.
            mViewBinding.tvMemberNumber.setText(String.valueOf(info.getMembers().size()));

            // A null or empty cover URL falls back to the launcher icon; member avatars follow the
            // same rule.
            if (TextUtils.isEmpty(info.getCover())) {
                Picasso.with(getContext()).load(R.mipmap.ic_launcher).into(mViewBinding.ivCover);
            } else {
                Picasso.with(getContext()).load(info.getCover()).into(mViewBinding.ivCover);
            }

            // The lambda captures this info, so the screen opened is for the group that was shown
            // last.
            mViewBinding.llClassInfo.setOnClickListener(v -> PerfectGroupInfoActivity.actionStart(getContext(), info));

            // Old member rows are removed first; otherwise each refresh would add a second set of
            // rows.
            mViewBinding.llContainer.removeAllViews();

            for (GroupInfo.MembersBean bean : info.getMembers()) {
                // With attach set to true, each row is added to llContainer in list order.
                View view = ItemGroupBinding.inflate(getLayoutInflater(), mViewBinding.llContainer, true).getRoot();
                ImageView ivUser = (ImageView) view.findViewById(R.id.iv_user);
                TextView tvActivity = (TextView) view.findViewById(R.id.tv_activity);
                TextView tvContribution = (TextView) view.findViewById(R.id.tv_contribution);
                TextView tvRole = (TextView) view.findViewById(R.id.tv_role);

                tvActivity.setText(String.valueOf(bean.getAct_val()));
                tvContribution.setText(String.valueOf(bean.getAct_val()));
                if (TextUtils.isEmpty(bean.getAvatar())) {
                    Picasso.with(getContext()).load(R.mipmap.ic_launcher).into(ivUser);
                } else {
                    Picasso.with(getContext()).load(bean.getAvatar()).into(ivUser);
                }
                // Role ids 0 to 3 map to the four labels. Any other id leaves the text as the
                // layout set it.
                if (bean.getRole_id()==0) {
                    tvRole.setText("学员");
                } else if (bean.getRole_id()==1) {
                    tvRole.setText("副班长");
                } else if (bean.getRole_id()==2) {
                    tvRole.setText("学习委员");
                } else if (bean.getRole_id()==3) {
                    tvRole.setText("小组长");
                }
            }

            // Setting this listener replaces any "去创建" handler left from an earlier empty state.
            mViewBinding.tvInvite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    invite();
                }
            });
        } else {
            // 没有班级信息
            mViewBinding.llInfo.setVisibility(View.GONE);

            // Inside IndexActivity the empty state offers group creation, opening
            // PerfectGroupInfoActivity with null info. Elsewhere the hint and button are hidden.
            if (getActivity() instanceof IndexActivity) {
                mViewBinding.tvHint.setText("");
                mViewBinding.tvInvite.setText("去创建");
                mViewBinding.tvInvite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PerfectGroupInfoActivity.actionStart(getContext(), null);
                    }
                });
            } else {
                mViewBinding.tvHint.setVisibility(View.GONE);
                mViewBinding.tvInvite.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 邀好友加入班级
     */
    private void invite() {
        // Fetches the share content first and shows the share dialog only on success. Every share
        // callback is empty, so share outcomes are not acted on.
        RetrofitUtl.getInstance().getGroupShareContent(new ResultListener<BaseResponse<ShareContent>>(getActivity()){
            @Override
            public void onSuccess(BaseResponse<ShareContent> response) {
                CommonShareDialog shareDialog = new CommonShareDialog(getActivity(), response.data, new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                });
                shareDialog.show();
            }
        });
    }
}
