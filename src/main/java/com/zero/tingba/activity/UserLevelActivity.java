/*
 * Builds the user level screen: one row per VIP level goes into llContainer, and each row's circle
 * and red line show whether the user's experience has reached that level. The loop also records
 * the pixel offset of the current experience in mExpTranslateX. A one-shot layout listener then
 * places the experience label there, once the label has been measured.
 */
package com.zero.tingba.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.zero.tingba.R;
import com.zero.tingba.base.BaseActivity;
import com.zero.tingba.common.model.UserLevel;
import com.zero.tingba.databinding.ActivityUserLevelBinding;
import com.zero.tingba.user.UserInfoManager;

import java.util.List;

public class UserLevelActivity extends BaseActivity {

    private ActivityUserLevelBinding mViewBinding;
    /**
     * Stays 0 when exp is not within 5 of any level's minExp. If several levels match, the last
     * one wins.
     */
    private float mExpTranslateX = 0;

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, UserLevelActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = ActivityUserLevelBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());

        initView();
    }

    private void initView() {
        mViewBinding.layoutTitle.tvTitle.setText("用户等级");

        List<UserLevel> userLevelList = UserInfoManager.getAllVipLevel();

        int exp = UserInfoManager.getUserInfo().getExp();
        for (int i = 0; i < userLevelList.size(); i++) {
            final UserLevel item = userLevelList.get(i);
            View itemView = LayoutInflater.from(this).inflate(R.layout.item_user_level,
                    mViewBinding.llContainer,
                    false);
            TextView tvLevel = itemView.findViewById(R.id.tv_level);
            tvLevel.setText(item.getLevel());
            tvLevel.setBackgroundResource(item.getBgResourceId());

            TextView tvLevelName = itemView.findViewById(R.id.tv_level_name);
            tvLevelName.setText(item.getDescription());

            TextView tvExp = itemView.findViewById(R.id.tv_exp);
            tvExp.setText(String.valueOf(item.getMinExp()));

            // There are three bands around each threshold. For minExp 100, exp 105 or more is
            // fully reached, exp 95 or less is not reached, and 96 to 104 gets a partial line.
            if (item.getMinExp() + 5 <= exp) {
                // 匹配到了
                itemView.findViewById(R.id.red_line).setVisibility(View.VISIBLE);
                ((ImageView) itemView.findViewById(R.id.iv_circle)).setImageResource(R.drawable.user_level_circle_reach);
            } else {
                if (exp <= item.getMinExp() - 5) {
                    itemView.findViewById(R.id.red_line).setVisibility(View.GONE);
                    ((ImageView) itemView.findViewById(R.id.iv_circle)).setImageResource(R.drawable.user_level_circle_unreach);
                } else {
                    if (exp < item.getMinExp()) {
                        ((ImageView) itemView.findViewById(R.id.iv_circle)).setImageResource(R.drawable.user_level_circle_unreach);

                    } else {
                        ((ImageView) itemView.findViewById(R.id.iv_circle)).setImageResource(R.drawable.user_level_circle_reach);
                    }
                    View redLine = itemView.findViewById(R.id.red_line);
                    // This is the share of the 10-point band already covered, so 0.1 to 0.9 for
                    // integer exp. For example, with minExp 100 and exp 102, (102 - 95) / 10 =
                    // 0.7. With a row width of 200 the line is 140 px, and for i = 2
                    // mExpTranslateX = 140 + 400 = 540.
                    float logicWidth = (float) (exp - (item.getMinExp() - 5)) / 10f;
                    // The row's layout params, generated at inflate time, give its pixel width.
                    // Rows count as equally wide, so row i starts at params.width * i.
                    ViewGroup.LayoutParams params = itemView.getLayoutParams();
                    float width = logicWidth * params.width;
                    // 设置宽度
                    ViewGroup.LayoutParams updateParams = redLine.getLayoutParams();
                    updateParams.width = (int) width;
                    redLine.setLayoutParams(updateParams);
                    // 当前经验应该在的位置
                    mExpTranslateX = width + params.width * i;
                }
            }


            mViewBinding.llContainer.addView(itemView);
        }
        // 监听 视图绘制
        mViewBinding.llContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed on its first call so the label is placed once. The
                // label's width and height exist only after layout.
                mViewBinding.llContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mViewBinding.tvCurrentExp.setText(String.valueOf(exp));
                // Centers the label on the recorded point using integer half width, and lifts it
                // by its own height.
                mViewBinding.tvCurrentExp.setTranslationX(mExpTranslateX - mViewBinding.tvCurrentExp.getWidth() / 2);
                mViewBinding.tvCurrentExp.setTranslationY(-mViewBinding.tvCurrentExp.getHeight());
            }
        });
    }

}
