/*
 * Binding for the about-us layout. Both inflate overloads inflate activity_about_us and pass the
 * root to bind, which finds the back icon and six text views by id and hands them to the private
 * constructor. The one-argument inflate leaves the root detached, and the three-argument one
 * attaches it with addView when asked.
 */
package com.fenbevel.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenbevel.mine.R;

/**
 * View binding for activity_about_us, rooted at a LinearLayout. bind fails unless every view
 * below is present.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAppAgreement;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppUpdata;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvCancelAccount;

  @NonNull
  public final TextView tvJumpIcp;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvAppAgreement, @NonNull TextView tvAppName, @NonNull TextView tvAppUpdata,
      @NonNull TextView tvAppVersion, @NonNull TextView tvCancelAccount,
      @NonNull TextView tvJumpIcp) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvAppAgreement = tvAppAgreement;
    this.tvAppName = tvAppName;
    this.tvAppUpdata = tvAppUpdata;
    this.tvAppVersion = tvAppVersion;
    this.tvCancelAccount = tvCancelAccount;
    this.tvJumpIcp = tvJumpIcp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root itself is returned and bound; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      // This throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // was missing.
    int id;
    // The first failed lookup leaves this block and skips the return. Views are tried in field
    // order, so the ones after a missing view go unchecked.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_app_agreement;
      TextView tvAppAgreement = rootView.findViewById(id);
      if (tvAppAgreement == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_app_updata;
      TextView tvAppUpdata = rootView.findViewById(id);
      if (tvAppUpdata == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = rootView.findViewById(id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_cancel_account;
      TextView tvCancelAccount = rootView.findViewById(id);
      if (tvCancelAccount == null) {
        break missingId;
      }

      id = R.id.tv_jump_icp;
      TextView tvJumpIcp = rootView.findViewById(id);
      if (tvJumpIcp == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with any other root type throws
      // ClassCastException here.
      return new ActivityAboutUsBinding((LinearLayout) rootView, ivBack, tvAppAgreement, tvAppName,
          tvAppUpdata, tvAppVersion, tvCancelAccount, tvJumpIcp);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
