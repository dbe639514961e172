/*
 * Gives typed access to the activity_phone_login layout: a ConstraintLayout root and ten child
 * views, each found by id. The inflate overloads inflate without attaching, optionally add the
 * root to a parent, and pass it to bind, which can also wrap a view inflated elsewhere. bind
 * checks the ids one by one in declaration order and either returns a holder with all ten views
 * set or throws a NullPointerException naming the first id it could not find.
 */
package com.fenbevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenbevel.app.R;

public final class ActivityPhoneLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxProtocol;

  @NonNull
  public final EditText etLoginAccount;

  @NonNull
  public final EditText etLoginPassword;

  @NonNull
  public final LinearLayout llAgreeAgreement;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginAgreement;

  @NonNull
  public final TextView tvLoginPrivacyAgreement;

  @NonNull
  public final TextView tvSendVerifycode;

  @NonNull
  public final TextView tvUserLogin;

  private ActivityPhoneLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxProtocol, @NonNull EditText etLoginAccount,
      @NonNull EditText etLoginPassword, @NonNull LinearLayout llAgreeAgreement,
      @NonNull LinearLayout llLogin, @NonNull TextView tvLogin, @NonNull TextView tvLoginAgreement,
      @NonNull TextView tvLoginPrivacyAgreement, @NonNull TextView tvSendVerifycode,
      @NonNull TextView tvUserLogin) {
    this.rootView = rootView;
    this.checkboxProtocol = checkboxProtocol;
    this.etLoginAccount = etLoginAccount;
    this.etLoginPassword = etLoginPassword;
    this.llAgreeAgreement = llAgreeAgreement;
    this.llLogin = llLogin;
    this.tvLogin = tvLogin;
    this.tvLoginAgreement = tvLoginAgreement;
    this.tvLoginPrivacyAgreement = tvLoginPrivacyAgreement;
    this.tvSendVerifycode = tvSendVerifycode;
    this.tvUserLogin = tvUserLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater never attaches; attaching happens below only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.checkbox_protocol;
      // findViewById searches rootView and its descendants; if the id belongs to a view of another
      // type, the generic assignment throws ClassCastException rather than breaking out.
      CheckBox checkboxProtocol = rootView.findViewById(id);
      if (checkboxProtocol == null) {
        break missingId;
      }

      id = R.id.et_login_account;
      EditText etLoginAccount = rootView.findViewById(id);
      if (etLoginAccount == null) {
        break missingId;
      }

      id = R.id.et_login_password;
      EditText etLoginPassword = rootView.findViewById(id);
      if (etLoginPassword == null) {
        break missingId;
      }

      id = R.id.ll_agree_agreement;
      LinearLayout llAgreeAgreement = rootView.findViewById(id);
      if (llAgreeAgreement == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = rootView.findViewById(id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_agreement;
      TextView tvLoginAgreement = rootView.findViewById(id);
      if (tvLoginAgreement == null) {
        break missingId;
      }

      id = R.id.tv_login_privacy_agreement;
      TextView tvLoginPrivacyAgreement = rootView.findViewById(id);
      if (tvLoginPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_send_verifycode;
      TextView tvSendVerifycode = rootView.findViewById(id);
      if (tvSendVerifycode == null) {
        break missingId;
      }

      id = R.id.tv_user_login;
      TextView tvUserLogin = rootView.findViewById(id);
      if (tvUserLogin == null) {
        break missingId;
      }

      // The root cast happens last, so even with every child present a root that is not a
      // ConstraintLayout fails with ClassCastException.
      return new ActivityPhoneLoginBinding((ConstraintLayout) rootView, checkboxProtocol,
          etLoginAccount, etLoginPassword, llAgreeAgreement, llLogin, tvLogin, tvLoginAgreement,
          tvLoginPrivacyAgreement, tvSendVerifycode, tvUserLogin);
    }
    // Only a break reaches here, and id is the first lookup that failed: with checkbox_protocol
    // and et_login_account present but et_login_password absent, the message names
    // et_login_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
