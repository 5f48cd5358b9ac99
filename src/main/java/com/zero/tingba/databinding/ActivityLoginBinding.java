/*
 * Binds the login screen to typed references for its phone and password inputs, protocol area,
 * action text views and a nested title bar binding. inflate builds the tree and passes its root to
 * bind, which resolves each required child by ID in a fixed order, wraps the title include in a
 * LayoutTitleBinding and then constructs the holder. Any missing child stops bind with a
 * NullPointerException naming that ID, so callers either get every field set or no binding at all.
 */
package com.zero.tingba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zero.tingba.R;

public final class ActivityLoginBinding implements ViewBinding {

  /**
   * Private; returned by getRoot as a RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final EditText etPassword;

  public final EditText etPhone;

  /**
   * Holds the nested title bar binding rather than its raw root view.
   */
  public final LayoutTitleBinding layoutTitle;

  public final RelativeLayout rlProtocol;

  public final TextView tvAgree;

  public final TextView tvForgetPassword;

  public final TextView tvLogin;

  public final TextView tvLoginByQq;

  public final TextView tvLoginByWechat;

  public final TextView tvNoUse;

  public final TextView tvProtocolContent;

  public final TextView tvRegister;

  private ActivityLoginBinding(RelativeLayout rootView, EditText etPassword, EditText etPhone,
      LayoutTitleBinding layoutTitle, RelativeLayout rlProtocol, TextView tvAgree,
      TextView tvForgetPassword, TextView tvLogin, TextView tvLoginByQq, TextView tvLoginByWechat,
      TextView tvNoUse, TextView tvProtocolContent, TextView tvRegister) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.layoutTitle = layoutTitle;
    this.rlProtocol = rlProtocol;
    this.tvAgree = tvAgree;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLogin = tvLogin;
    this.tvLoginByQq = tvLoginByQq;
    this.tvLoginByWechat = tvLoginByWechat;
    this.tvNoUse = tvNoUse;
    this.tvProtocolContent = tvProtocolContent;
    this.tvRegister = tvRegister;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the tree unattached.
    return inflate(inflater, null, false);
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so the returned View is the layout root; passing true would return the
    // parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLoginBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // The ID is stored before each lookup so a break leaves id pointing at the missing view;
      // with both et_password and et_phone absent, only et_password is reported.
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

      id = R.id.layout_title;
      // Fetched as a plain View because only its presence matters here; its children are resolved
      // by LayoutTitleBinding.bind.
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Runs before the later lookups, so the title is bound even if a later one fails and the
      // call throws.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.rl_protocol;
      // A view with this ID that is not a RelativeLayout throws a ClassCastException at this
      // assignment rather than yielding null.
      RelativeLayout rlProtocol = rootView.findViewById(id);
      if (rlProtocol == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = rootView.findViewById(id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_by_qq;
      TextView tvLoginByQq = rootView.findViewById(id);
      if (tvLoginByQq == null) {
        break missingId;
      }

      id = R.id.tv_login_by_wechat;
      TextView tvLoginByWechat = rootView.findViewById(id);
      if (tvLoginByWechat == null) {
        break missingId;
      }

      id = R.id.tv_no_use;
      TextView tvNoUse = rootView.findViewById(id);
      if (tvNoUse == null) {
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

      // Reached only after all twelve lookups succeed; the root must be a RelativeLayout or this
      // cast throws.
      return new ActivityLoginBinding((RelativeLayout) rootView, etPassword, etPhone,
          binding_layoutTitle, rlProtocol, tvAgree, tvForgetPassword, tvLogin, tvLoginByQq,
          tvLoginByWechat, tvNoUse, tvProtocolContent, tvRegister);
    }
    // Reachable only through a break, so id holds the failed ID, converted to its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
