/*
 * Wraps the fragment_group_rank_detail layout, whose root is itself the list view. The inflate
 * methods inflate the layout and delegate to bind, and bind performs no child lookup. bind only
 * checks the root for null and casts it, so getRoot and recyclerView refer to the same object.
 */
package com.zero.tingba.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;

import com.zero.tingba.R;

public final class FragmentGroupRankDetailBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentGroupRankDetailBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupRankDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupRankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view to the parent only on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_group_rank_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupRankDetailBinding bind(@NonNull View rootView) {
    // This explicit check replaces the child lookups used by layouts with several views, failing
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here, before any binding is
    // built.
    RecyclerView recyclerView = (RecyclerView) rootView;

    // The same instance is passed twice, filling both the root and the public field.
    return new FragmentGroupRankDetailBinding((RecyclerView) rootView, recyclerView);
  }
}
