/*
 * Full-screen transparent dialog that shows the TV icon for a given level and an "LV" label styled
 * with that level's background. It then dismisses itself two seconds after being shown. The level
 * passed to the constructor must be between 1 and 21 to match the icon table.
 */
package com.zero.tingba.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatDialog;
import android.view.Window;
import android.view.WindowManager;

import com.zero.tingba.R;
import com.zero.tingba.common.model.UserLevel;
import com.zero.tingba.databinding.DialogUpgradeBinding;
import com.zero.tingba.user.UserInfoManager;

public class UpgradeDialog extends AppCompatDialog {

    private DialogUpgradeBinding mViewBinding;
    private int mLevel;

    /**
     * Indexed by level minus one, so level 1 maps to the first icon and level 21 to the last; any
     * other level throws an index error in onCreate.
     */
    private int[] iconTvImg = {R.drawable.icon_tv_level_1, R.drawable.icon_tv_level_2,
            R.drawable.icon_tv_level_3, R.drawable.icon_tv_level_4, R.drawable.icon_tv_level_5,
            R.drawable.icon_tv_level_6, R.drawable.icon_tv_level_7, R.drawable.icon_tv_level_8,
            R.drawable.icon_tv_level_9, R.drawable.icon_tv_level_10, R.drawable.icon_tv_level_11,
            R.drawable.icon_tv_level_12, R.drawable.icon_tv_level_13, R.drawable.icon_tv_level_14,
            R.drawable.icon_tv_level_15, R.drawable.icon_tv_level_16, R.drawable.icon_tv_level_17,
            R.drawable.icon_tv_level_18, R.drawable.icon_tv_level_19, R.drawable.icon_tv_level_20,
            R.drawable.icon_tv_level_21};

    public UpgradeDialog(Context context, int level) {
        super(context, R.style.UpgradeDialog);
        // Requested in the constructor because window features must be set before content is added
        // in onCreate.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        mLevel = level;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DialogUpgradeBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        // A transparent background plus a MATCH_PARENT layout lets the content cover the whole
        // screen without the default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        mViewBinding.ivTvLevel.setImageResource(iconTvImg[mLevel - 1]);

        UserLevel userLevel = UserInfoManager.getUserLevel(mLevel);

        mViewBinding.tvLevel.setText("LV" + mLevel);
        // The label text and its background both come from mLevel; for example, level 3 shows
        // "LV3" on level 3's background.
        mViewBinding.tvLevel.setBackgroundResource(userLevel.getBgResourceId());
    }

    @Override
    public void show() {
        super.show();
        // The Handler binds to the looper of the thread that calls show. The dismiss runs 2000 ms
        // later, even if the dialog was already closed before then.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                dismiss();
            }
        }, 2000);
    }
}
