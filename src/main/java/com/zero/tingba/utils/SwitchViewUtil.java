package com.zero.tingba.utils;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows a placeholder layout (loading, empty) in the place of a main view, and switches back.
 * The main view must already sit in a parent.
 */
public class SwitchViewUtil {

    private final Context mContext;
    private final View mMainView;
    private View mCustomView;

    public SwitchViewUtil(Context context, View mainView) {
        mContext = context;
        mMainView = mainView;
    }

    public void showCustomView(@LayoutRes int layoutId) {
        ViewGroup parent = (ViewGroup) mMainView.getParent();
        if (parent == null) {
            return;
        }
        removeCustomView();
        mCustomView = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
        parent.addView(mCustomView, parent.indexOfChild(mMainView), mMainView.getLayoutParams());
        mMainView.setVisibility(View.GONE);
    }

    public void showMainView() {
        removeCustomView();
        mMainView.setVisibility(View.VISIBLE);
    }

    private void removeCustomView() {
        if (mCustomView != null) {
            ((ViewGroup) mCustomView.getParent()).removeView(mCustomView);
            mCustomView = null;
        }
    }
}
