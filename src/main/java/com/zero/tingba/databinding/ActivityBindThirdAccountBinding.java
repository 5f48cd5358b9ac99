/*
 * Binds the activity_bind_third_account layout: a LinearLayout root, a nested title layout and the
 * two third-party login text views. bind resolves layout_title first and immediately wraps it in a
 * LayoutTitleBinding, then looks up tv_login_by_qq and tv_login_by_wechat. Any null lookup jumps
 * out of the labeled block and becomes a NullPointerException naming that id.
 */
package com.zero.tingba.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zero.tingba.R;

public final class ActivityBindThirdAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final TextView tvLoginByQq;

  @NonNull
  public final TextView tvLoginByWechat;

  private ActivityBindThirdAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull TextView tvLoginByQq,
      @NonNull TextView tvLoginByWechat) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tvLoginByQq = tvLoginByQq;
    this.tvLoginByWechat = tvLoginByWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindThirdAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindThirdAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; adding to parent happens in the next step when
    // attachToParent is true, which needs parent non-null.
    View root = inflater.inflate(R.layout.activity_bind_third_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindThirdAccountBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      View layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        id = R.id.layout_title;
        break missingId;
      }
      // The title view is wrapped right after it is found, ahead of the two login-view lookups,
      // and this wrapper rather than the raw View is what the binding stores.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      TextView tvLoginByQq = rootView.findViewById(R.id.tv_login_by_qq);
      if (tvLoginByQq == null) {
        id = R.id.tv_login_by_qq;
        break missingId;
      }

      TextView tvLoginByWechat = rootView.findViewById(R.id.tv_login_by_wechat);
      if (tvLoginByWechat == null) {
        id = R.id.tv_login_by_wechat;
        break missingId;
      }

      // Reached only when all three lookups are non-null; the cast requires the layout's root to
      // be a LinearLayout.
      return new ActivityBindThirdAccountBinding((LinearLayout) rootView, binding_layoutTitle,
          tvLoginByQq, tvLoginByWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
