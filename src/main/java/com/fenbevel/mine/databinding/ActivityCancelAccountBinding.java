/*
 * Wraps the activity_cancel_account layout: inflate creates the view tree and hands it to bind,
 * which looks up the checkbox, the back image and the two text views under the root and stores
 * them for callers. The lookups stop at the first missing id and the thrown exception names that
 * id, so only a complete set reaches the constructor.
 */
package com.fenbevel.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenbevel.mine.R;

/**
 * View binding for activity_cancel_account, rooted at a LinearLayout. bind fails unless every
 * view below is present.
 */
public final class ActivityCancelAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxProtocol;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCancelAccount;

  @NonNull
  public final TextView tvCancelAgreement;

  /**
   * Only bind calls this, so every field is non-null once an instance exists.
   */
  private ActivityCancelAccountBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxProtocol, @NonNull ImageView ivBack,
      @NonNull TextView tvCancelAccount, @NonNull TextView tvCancelAgreement) {
    this.rootView = rootView;
    this.checkboxProtocol = checkboxProtocol;
    this.ivBack = ivBack;
    this.tvCancelAccount = tvCancelAccount;
    this.tvCancelAgreement = tvCancelAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, which leaves the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params; the view is attached below, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_cancel_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each break below leaves id set to the lookup that failed, so the code after the block
    // reports exactly that view.
    missingId: {
      id = R.id.checkbox_protocol;
      CheckBox checkboxProtocol = rootView.findViewById(id);
      if (checkboxProtocol == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_cancel_account;
      TextView tvCancelAccount = rootView.findViewById(id);
      if (tvCancelAccount == null) {
        break missingId;
      }

      id = R.id.tv_cancel_agreement;
      TextView tvCancelAgreement = rootView.findViewById(id);
      if (tvCancelAgreement == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a root of any other class throws
      // ClassCastException here.
      return new ActivityCancelAccountBinding((LinearLayout) rootView, checkboxProtocol, ivBack,
          tvCancelAccount, tvCancelAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
