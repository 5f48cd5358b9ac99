/*
 * Binds the activity_use_protocol layout: an ImageView, six content text views and the tvIntroduce
 * text view are found by id and kept in final fields. inflate produces the view tree and delegates
 * to bind. bind stops at the first missing id and otherwise constructs the binding, so a returned
 * instance always has every field set.
 */
package com.zero.tingba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zero.tingba.R;

public final class ActivityUseProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvContent4;

  @NonNull
  public final TextView tvContent5;

  @NonNull
  public final TextView tvContent6;

  @NonNull
  public final TextView tvIntroduce;

  /**
   * Private, so bind, which first confirms that every view exists, is the only way to create an
   * instance.
   */
  private ActivityUseProtocolBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvContent3,
      @NonNull TextView tvContent4, @NonNull TextView tvContent5, @NonNull TextView tvContent6,
      @NonNull TextView tvIntroduce) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvContent5 = tvContent5;
    this.tvContent6 = tvContent6;
    this.tvIntroduce = tvIntroduce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUseProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUseProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only. The root is attached by addView
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_use_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUseProtocolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_back;
      // Cast to ImageView; a different view class registered under iv_back throws
      // ClassCastException instead of being reported as missing.
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The content views are searched one through six. Example: with tv_content_3 and
      // tv_content_5 both absent, the search stops at tv_content_3 and only that id appears in the
      // exception.
      id = R.id.tv_content_1;
      TextView tvContent1 = (TextView) rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      TextView tvContent2 = (TextView) rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content_3;
      TextView tvContent3 = (TextView) rootView.findViewById(id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_content_4;
      TextView tvContent4 = (TextView) rootView.findViewById(id);
      if (tvContent4 == null) {
        break missingId;
      }

      id = R.id.tv_content_5;
      TextView tvContent5 = (TextView) rootView.findViewById(id);
      if (tvContent5 == null) {
        break missingId;
      }

      id = R.id.tv_content_6;
      TextView tvContent6 = (TextView) rootView.findViewById(id);
      if (tvContent6 == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = (TextView) rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      // The root is assumed to be a LinearLayout; the cast runs only after all eight lookups
      // succeed.
      return new ActivityUseProtocolBinding((LinearLayout) rootView, ivBack, tvContent1,
          tvContent2, tvContent3, tvContent4, tvContent5, tvContent6, tvIntroduce);
    }
    // Reached only by break, with id holding the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
