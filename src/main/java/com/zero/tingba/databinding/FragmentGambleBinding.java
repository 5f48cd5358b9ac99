/*
 * Binds fragment_gamble by treating the view it is given as the list itself, with no id lookup, so
 * any RecyclerView passed to bind is accepted.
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

/**
 * Binding for fragment_gamble. The layout root is itself the RecyclerView, so getRoot() and
 * recyclerView return the same object.
 */
public final class FragmentGambleBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentGambleBinding(@NonNull RecyclerView rootView,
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
  public static FragmentGambleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGambleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gamble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGambleBinding bind(@NonNull View rootView) {
    // An explicit null check despite the @NonNull mark, so a null root gives a
    // NullPointerException named rootView rather than a failure later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException on this cast.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentGambleBinding((RecyclerView) rootView, recyclerView);
  }
}
