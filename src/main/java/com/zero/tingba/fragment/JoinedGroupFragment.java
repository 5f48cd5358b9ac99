/*
 * Shows one group's summary and member list, fetched from the server each time the fragment
 * resumes. The group id comes from the logged-in user's joined group when the host is
 * IndexActivity, and otherwise from the "groupId" argument set by newInstance. An id of 0 hides
 * the whole root layout. A successful response goes to updateUI, which fills the counters and
 * cover, wires the info link and rebuilds one inflated row per member.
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
import com.zero.tingba.R;
import com.zero.tingba.activity.GroupInfoActivity;
import com.zero.tingba.activity.IndexActivity;
import com.zero.tingba.common.model.BaseResponse;
import com.zero.tingba.common.model.GroupInfo;
import com.zero.tingba.common.retrofit.ResultListener;
import com.zero.tingba.common.retrofit.RetrofitUtl;
import com.zero.tingba.databinding.FragmentJoinedGroupBinding;
import com.zero.tingba.databinding.ItemGroupBinding;
import com.zero.tingba.user.UserInfoManager;

public class JoinedGroupFragment extends Fragment {

    private FragmentJoinedGroupBinding mViewBinding;

    /**
     * Puts the id in the fragment arguments under "groupId", the key initView reads back when the
     * host is not IndexActivity.
     */
    public static JoinedGroupFragment newInstance(int groupId) {
        JoinedGroupFragment fragment = new JoinedGroupFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("groupId", groupId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The binding is kept in a field because initView and updateUI reach every view through
        // it.
        mViewBinding = FragmentJoinedGroupBinding.inflate(inflater);
        return mViewBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in onCreateView means the group is requested again on every
        // resume, for example after coming back from GroupInfoActivity.
        initView();
    }

    private void initView() {
        int groupId;
        // Inside IndexActivity the user's own joined group wins. Without user info it falls back
        // to the arguments, so any other host must have created the fragment through newInstance.
        if (getActivity() instanceof IndexActivity && UserInfoManager.getUserInfo() != null) {
            groupId = UserInfoManager.getUserInfo().getJoin_gid();
        } else {
            groupId = getArguments().getInt("groupId", 0);
        }
        // 0 stands for no group, and it is also the default when the argument key is absent.
        if (groupId != 0) {
            RetrofitUtl.getInstance().getGroupInfo(groupId, new ResultListener<BaseResponse<GroupInfo>>
                    (getContext()) {
                @Override
                public void onSuccess(BaseResponse<GroupInfo> result) {
                    // A null context means the fragment was detached before the response arrived,
                    // so the views are left untouched.
                    if (getContext() == null) return;
                    updateUI(result.data);
                }
            });
        } else {
            mViewBinding.llRoot.setVisibility(View.GONE);
        }

    }

    private void updateUI(final GroupInfo groupInfo) {
        mViewBinding.llRoot.setVisibility(View.VISIBLE);
        mViewBinding.tvClassActivity.setText(String.valueOf(groupInfo.getAct_val()));
        mViewBinding.tvHeroActivity.setText(String.valueOf(groupInfo.getOwner_val()));
        // The member count is the size of the returned member list, not a separate field.
        mViewBinding.tvMemberNumber.setText(String.valueOf(groupInfo.getMembers().size()));
        if (TextUtils.isEmpty(groupInfo.getCover())) {
            Picasso.with(getContext()).load(R.mipmap.ic_launcher).into(mViewBinding.ivCover);
        } else {
            Picasso.with(getContext()).load(groupInfo.getCover()).into(mViewBinding.ivCover);
        }
        mViewBinding.llShowInfo.setOnClickListener(view -> GroupInfoActivity.actionStart(getContext(), groupInfo.getId(), false));
        // Old rows are cleared first; otherwise each resume would append a second copy of every
        // member.
        mViewBinding.llContainer.removeAllViews();
        for (GroupInfo.MembersBean bean : groupInfo.getMembers()) {
            // Inflating with attachToParent true adds the row to llContainer at once, and getRoot
            // returns that row for the lookups below.
            View item = ItemGroupBinding.inflate(getLayoutInflater(), mViewBinding.llContainer, true).getRoot();
            ImageView ivUser = (ImageView) item.findViewById(R.id.iv_user);
            TextView tvActivity = (TextView) item.findViewById(R.id.tv_activity);
            tvActivity.setText(String.valueOf(bean.getAct_val()));
            TextView tvContribution = (TextView) item.findViewById(R.id.tv_contribution);
            tvContribution.setText(String.valueOf(bean.getAct_val()));
            TextView tvRole = (TextView) item.findViewById(R.id.tv_role);
            if (TextUtils.isEmpty(bean.getAvatar())) {
                Picasso.with(getContext()).load(R.mipmap.ic_launcher).into(ivUser);
            } else {
                Picasso.with(getContext()).load(bean.getAvatar()).into(ivUser);
            }
            // Role ids 0 to 3 each get a fixed label. Any other id leaves whatever text the item
            // layout sets.
            if (bean.getRole_id() == 0) {
                tvRole.setText("学员");
            } else if (bean.getRole_id() == 1) {
                tvRole.setText("副班长");
            } else if (bean.getRole_id() == 2) {
                tvRole.setText("学习委员");
            } else if (bean.getRole_id() == 3) {
                tvRole.setText("小组长");
            }
        }
    }
}
