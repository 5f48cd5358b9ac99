/*
 * Holds the registration screen views of the activity_register layout as typed final fields. That
 * means six EditText inputs, a nested title binding, two RelativeLayout rows and nine text views.
 * inflate turns the layout into a view tree and calls bind on its root. bind resolves all eighteen
 * ids in field order and constructs the instance only if each one is found. So code that holds an
 * instance can use any field without null checks.
 */
package com.zero.tingba.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zero.tingba.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the layout's root to that type; getRoot returns
   * this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final RelativeLayout rlInvite;

  @NonNull
  public final RelativeLayout rlProtocol;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnsureRegister;

  @NonNull
  public final TextView tvGetVerifyCode;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvNoUse;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvProtocolContent;

  @NonNull
  public final TextView tvRegister;

  /**
   * Private, so the eighteen view arguments always come from the lookups in bind.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etConfirmPassword, @NonNull EditText etInviteCode,
      @NonNull EditText etName, @NonNull EditText etPassword, @NonNull EditText etPhone,
      @NonNull EditText etVerifyCode, @NonNull LayoutTitleBinding layoutTitle,
      @NonNull RelativeLayout rlInvite, @NonNull RelativeLayout rlProtocol,
      @NonNull TextView tvAgree, @NonNull TextView tvCancel, @NonNull TextView tvEnsureRegister,
      @NonNull TextView tvGetVerifyCode, @NonNull TextView tvInviteCode,
      @NonNull TextView tvNoUse, @NonNull TextView tvProtocol, @NonNull TextView tvProtocolContent,
      @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.etConfirmPassword = etConfirmPassword;
    this.etInviteCode = etInviteCode;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.layoutTitle = layoutTitle;
    this.rlInvite = rlInvite;
    this.rlProtocol = rlProtocol;
    this.tvAgree = tvAgree;
    this.tvCancel = tvCancel;
    this.tvEnsureRegister = tvEnsureRegister;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvInviteCode = tvInviteCode;
    this.tvNoUse = tvNoUse;
    this.tvProtocol = tvProtocol;
    this.tvProtocolContent = tvProtocolContent;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching; the caller must place
    // getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is applied by hand below instead of by the inflater, so inflate and bind work the
    // same whether or not the view is attached. A true flag needs a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eighteen lookups run in the order of the fields, and the first one to return null ends the
    // block. For example, if et_phone is absent, the four EditTexts before it were found, and the
    // error names et_phone even if later ids are also absent.
    missingId: {
      id = R.id.et_confirm_password;
      EditText etConfirmPassword = rootView.findViewById(id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_invite_code;
      EditText etInviteCode = rootView.findViewById(id);
      if (etInviteCode == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = rootView.findViewById(id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title view is bound as its own layout before rl_invite is looked up, so a failure
      // inside that nested bind happens before any later id is checked.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.rl_invite;
      RelativeLayout rlInvite = rootView.findViewById(id);
      if (rlInvite == null) {
        break missingId;
      }

      id = R.id.rl_protocol;
      RelativeLayout rlProtocol = rootView.findViewById(id);
      if (rlProtocol == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ensure_register;
      TextView tvEnsureRegister = rootView.findViewById(id);
      if (tvEnsureRegister == null) {
        break missingId;
      }

      id = R.id.tv_get_verify_code;
      TextView tvGetVerifyCode = rootView.findViewById(id);
      if (tvGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView tvInviteCode = rootView.findViewById(id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_no_use;
      TextView tvNoUse = rootView.findViewById(id);
      if (tvNoUse == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_protocol_content;
      TextView tvProtocolContent = rootView.findViewById(id);
      if (tvProtocolContent == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast to RelativeLayout throws
      // ClassCastException if the bound root is another kind of view.
      return new ActivityRegisterBinding((RelativeLayout) rootView, etConfirmPassword, etInviteCode,
          etName, etPassword, etPhone, etVerifyCode, binding_layoutTitle, rlInvite, rlProtocol,
          tvAgree, tvCancel, tvEnsureRegister, tvGetVerifyCode, tvInviteCode, tvNoUse, tvProtocol,
          tvProtocolContent, tvRegister);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly the
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
