/*
 * ButterKnife binder for AchieveFragment. The constructor looks up each view by id in the inflated
 * layout and stores it in the fragment's matching field. unbind nulls those fields again. A binder
 * instance can be unbound only once.
 */
package com.zero.tingba.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zero.tingba.R;
import com.zero.tingba.common.widget.CircleImageView;

public class AchieveFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private AchieveFragment target;

    public AchieveFragment_ViewBinding(AchieveFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing from the layout or the view has
        // another type. The quoted text names the field in that error message.
        target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", CircleImageView.class);
        target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
        target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
        target.tvSuper = Utils.findRequiredViewAsType(source, R.id.tv_super, "field 'tvSuper'", TextView.class);
        target.tvWordVip = Utils.findRequiredViewAsType(source, R.id.tv_word_vip, "field 'tvWordVip'", TextView.class);
        target.tvListenVip = Utils.findRequiredViewAsType(source, R.id.tv_listen_vip, "field 'tvListenVip'", TextView.class);
        target.tvSvip = Utils.findRequiredViewAsType(source, R.id.tv_svip, "field 'tvSvip'", TextView.class);
        target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        AchieveFragment target = this.target;
        // A second unbind call fails loudly here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped first, so this binder no longer holds on to the
        // fragment.
        this.target = null;

        // These are the same fields AchieveFragment checks after asynchronous work; tvUser being
        // null tells its callback the view is gone.
        target.ivUser = null;
        target.tvUser = null;
        target.tvInviteCode = null;
        target.tvSuper = null;
        target.tvWordVip = null;
        target.tvListenVip = null;
        target.tvSvip = null;
        target.tvGrade = null;
        target.tvLevel = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
