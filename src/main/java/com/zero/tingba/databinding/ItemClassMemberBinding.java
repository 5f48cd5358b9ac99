/*
 * Binds the item_class_member layout, a LinearLayout root holding a CircleImageView and three
 * TextViews. The inflate overloads build the tree and pass its root to bind. bind resolves all
 * four children by id and throws if any is absent, so every field of a returned binding is
 * non-null.
 */
package com.zero.tingba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zero.tingba.R;
import com.zero.tingba.common.widget.CircleImageView;

public final class ItemClassMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind is the only path to an instance.
   */
  private ItemClassMemberBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivUser,
      @NonNull TextView tvIntroduce, @NonNull TextView tvLevel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivUser = ivUser;
    this.tvIntroduce = tvIntroduce;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ItemClassMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root. Attaching is done by
    // hand just below.
    View root = inflater.inflate(R.layout.item_class_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassMemberBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // id is set before each lookup, so when a lookup fails and breaks out, id holds the first id
    // in order that was not found.
    missingId: {
      id = R.id.iv_user;
      CircleImageView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ItemClassMemberBinding((LinearLayout) rootView, ivUser, tvIntroduce, tvLevel,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
