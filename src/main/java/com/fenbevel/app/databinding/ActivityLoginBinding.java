/*
 * Binds the login screen's layout to typed view fields. inflate() inflates activity_login and
 * passes the root to bind(). bind() looks up each child by id and either builds the binding or
 * throws with the name of the first id it could not find. Callers use getRoot() as the content
 * view and reach the account and password inputs, the agreement checkbox and the text buttons
 * through the public fields. The lookups run in a fixed order, so the error names the earliest
 * missing view in that order, not every missing one.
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
import androidx.viewbinding.ViewBinding;

import com.fenbevel.app.R;

/**
 * Holds the activity_login views found by bind(). Every field is set once and is never null,
 * because bind() throws instead of building a binding with a view missing.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxProtocol;

  @NonNull
  public final EditText etLoginAccount;

  @NonNull
  public final EditText etLoginPassword;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginAgreement;

  @NonNull
  public final TextView tvLoginPrivacyAgreement;

  @NonNull
  public final TextView tvPhoneLogin;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkboxProtocol,
      @NonNull EditText etLoginAccount, @NonNull EditText etLoginPassword,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvLogin,
      @NonNull TextView tvLoginAgreement, @NonNull TextView tvLoginPrivacyAgreement,
      @NonNull TextView tvPhoneLogin) {
    this.rootView = rootView;
    this.checkboxProtocol = checkboxProtocol;
    this.etLoginAccount = etLoginAccount;
    this.etLoginPassword = etLoginPassword;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLogin = tvLogin;
    this.tvLoginAgreement = tvLoginAgreement;
    this.tvLoginPrivacyAgreement = tvLoginPrivacyAgreement;
    this.tvPhoneLogin = tvPhoneLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is asked for, then adds the root by
    // hand; the parent still supplies the layout params. When attachToParent is true, parent must
    // not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A lookup that returns null breaks out of this labeled block while id still holds that view's
    // id. The return at the end is reached only when all eight views are found.
    missingId: {
      id = R.id.checkbox_protocol;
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

      id = R.id.tv_phone_login;
      TextView tvPhoneLogin = rootView.findViewById(id);
      if (tvPhoneLogin == null) {
        break missingId;
      }

      // The cast needs the given root to be a LinearLayout; any other view type fails here with a
      // ClassCastException.
      return new ActivityLoginBinding((LinearLayout) rootView, checkboxProtocol, etLoginAccount,
          etLoginPassword, tvForgetPassword, tvLogin, tvLoginAgreement, tvLoginPrivacyAgreement,
          tvPhoneLogin);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so a missing
    // tv_login is reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
