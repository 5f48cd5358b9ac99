/*
 * Shows a user's profile header and achievement tabs, either for another user whose id arrives in
 * the "id" argument or for the signed-in user held by UserInfoManager. onCreateView inflates the
 * layout, lets ButterKnife fill the view fields, then initView picks the data source. For another
 * user the profile comes from a network callback; for the signed-in user it is rendered at once.
 * refreshUserInfo writes avatar, name, VIP and level fields and builds the tab pager.
 * onDestroyView releases the bindings, which nulls the view fields that late callbacks check.
 */
package com.zero.tingba.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.squareup.picasso.Picasso;
import com.zero.tingba.R;
import com.zero.tingba.activity.IndexActivity;
import com.zero.tingba.adapter.AchieveAdapter;
import com.zero.tingba.common.model.BaseResponse;
import com.zero.tingba.common.model.UserInfo;
import com.zero.tingba.common.model.UserLevel;
import com.zero.tingba.common.retrofit.ResultListener;
import com.zero.tingba.common.retrofit.RetrofitUtl;
import com.zero.tingba.common.widget.CircleImageView;
import com.zero.tingba.user.UserInfoManager;
import com.zero.tingba.utils.ConvertUtils;

public class AchieveFragment extends Fragment {

    CircleImageView ivUser;
    TextView tvUser;
    TextView tvInviteCode;
    TextView tvSuper;
    TextView tvWordVip;
    TextView tvListenVip;
    TextView tvSvip;
    TextView tvGrade;
    TextView tvLevel;
    TabLayout tabLayout;
    ViewPager viewPager;

    /**
     * Returned by ButterKnife.bind; it must be kept so onDestroyView can null the view fields
     * again.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_achieve, container, false);
        // Binding has to run before initView, because every view field is null until this call
        // assigns it.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        Bundle arguments = getArguments();
        // An "id" argument means another user's profile is shown and has to be fetched; without
        // arguments the locally stored signed-in user is used.
        if (arguments != null) {
            int id = arguments.getInt("id");
            RetrofitUtl.getInstance().getOtherUserInfo(
                    id,
                    new ResultListener<BaseResponse<UserInfo>>(getContext()) {
                        @Override
                        public void onSuccess(BaseResponse<UserInfo> resp) {
                            // The reply can arrive after onDestroyView has unbound the views,
                            // which leaves tvUser null, so rendering stops here instead of
                            // touching released views.
                            if (tvUser == null) return;
                            refreshUserInfo(resp.data);
                        }
                    });
        } else {

            UserInfo userInfo = UserInfoManager.getUserInfo();
            refreshUserInfo(userInfo);
            userInfo.getId();
        }

        // The bottom margin is added only when the host activity is IndexActivity; other hosts
        // keep the layout's own margins.
        if (getActivity() instanceof IndexActivity) {
            ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
            // Layout params that are not already MarginLayoutParams are wrapped in a new
            // MarginLayoutParams so a bottom margin can be set; 50 dp is converted to pixels for
            // the current screen density.
            ViewGroup.MarginLayoutParams params = layoutParams instanceof ViewGroup.MarginLayoutParams ?
                    (ViewGroup.MarginLayoutParams) layoutParams :
                    new ViewGroup.MarginLayoutParams(layoutParams);
            params.bottomMargin = ConvertUtils.dp2px(50.0F);
            viewPager.setLayoutParams(params);
        }
    }

    private void refreshUserInfo(UserInfo userInfo) {
        // An empty or null avatar URL falls back to the launcher icon, so the image view is always
        // given something to load.
        if (!TextUtils.isEmpty(userInfo.getAvatar())) {
            Picasso.with(getContext()).load(userInfo.getAvatar()).into(ivUser);
        } else {
            Picasso.with(getContext()).load(R.mipmap.ic_launcher).into(ivUser);
        }
        tvUser.setText(userInfo.getNickname());
        tvInviteCode.setText("听霸号(邀请码)：" + userInfo.getId());

        //set super bg
        tvSuper.setText("V" + userInfo.getSuper());
        // The yellow icon is set only for a value above zero, so for 0 the view keeps whatever
        // drawable the layout declares.
        if (userInfo.getSuper() > 0) {
            Drawable drawable = getResources().getDrawable(R.drawable.icon_super_yellow);
            tvSuper.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
        tvWordVip.setText("V" + userInfo.getWord_vip());
        tvListenVip.setText("V" + userInfo.getListen_vip());
        tvSvip.setText("SVIP" + userInfo.getSVip());

        //set level
        UserLevel userLevel = UserInfoManager.getUserLevel(userInfo.getLevel_id());
        tvGrade.setText(userLevel.getLevel());
        tvGrade.setBackgroundResource(userLevel.getBgResourceId());
        tvLevel.setText(userLevel.getDescription());

        // Each call builds a new tab adapter from the user id and the join_gid and owner_gid
        // values, and then rebinds the TabLayout so the tab titles follow the new adapter.
        AchieveAdapter mTabAdapter = new AchieveAdapter(getChildFragmentManager(),
                userInfo.getId(),
                userInfo.getJoin_gid(),
                userInfo.getOwner_gid());
        viewPager.setAdapter(mTabAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call every bound field is null, which is what the null check in the network
        // callback relies on.
        unbinder.unbind();
    }
}
