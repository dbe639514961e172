/*
 * Collects the twenty-one views of activity_revision_user_manage_details into public final fields
 * after checking that each one exists. inflate builds the view tree and passes its root to bind.
 * bind walks the ids in a fixed order and stops at the first one that is absent. Otherwise it
 * passes every found view to the private constructor in the same order. Nothing changes after
 * construction.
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
 * View binding for activity_revision_user_manage_details, rooted at a LinearLayout. bind fails
 * unless every view below is present.
 */
public final class ActivityRevisionUserManageDetailsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, so callers cannot swap the root after binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout whatever its prefix. The layout must declare a LinearLayout or a
   * subclass under cl_toolbar, or the generic findViewById assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout clToolbar;

  @NonNull
  public final ImageView ivBack;

  /**
   * A separate view from tvMerchantPrincipalOpenTime, bound through its own id. Hiding or showing
   * one does not touch the other through this binding.
   */
  @NonNull
  public final LinearLayout llMerchantPrincipalOpenTime;

  @NonNull
  public final LinearLayout llReferrer;

  @NonNull
  public final LinearLayout llSuperiorInfo;

  @NonNull
  public final TextView tvMarketingAddress;

  @NonNull
  public final TextView tvMarketingYear;

  @NonNull
  public final TextView tvMerchantAccount;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvMerchantPrincipalAddressDetails;

  @NonNull
  public final TextView tvMerchantPrincipalName;

  @NonNull
  public final TextView tvMerchantPrincipalOpenTime;

  @NonNull
  public final TextView tvMerchantPrincipalPhone;

  @NonNull
  public final TextView tvMerchantPrincipalSuperior;

  @NonNull
  public final TextView tvMerchantPrincipalSuperiorPhone;

  @NonNull
  public final TextView tvMerchantReferrer;

  @NonNull
  public final TextView tvMerchantSuperior;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUserType;

  /**
   * Declared as plain View, so bind accepts any view class under view_referrer, and callers get
   * only View methods unless they cast.
   */
  @NonNull
  public final View viewReferrer;

  @NonNull
  public final View viewTime;

  /**
   * Seventeen parameters share types such as TextView, so their order must match the call at the
   * end of bind. Swapping two of them still compiles but binds each field to the wrong view.
   */
  private ActivityRevisionUserManageDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clToolbar, @NonNull ImageView ivBack,
      @NonNull LinearLayout llMerchantPrincipalOpenTime, @NonNull LinearLayout llReferrer,
      @NonNull LinearLayout llSuperiorInfo, @NonNull TextView tvMarketingAddress,
      @NonNull TextView tvMarketingYear, @NonNull TextView tvMerchantAccount,
      @NonNull TextView tvMerchantName, @NonNull TextView tvMerchantPrincipalAddressDetails,
      @NonNull TextView tvMerchantPrincipalName, @NonNull TextView tvMerchantPrincipalOpenTime,
      @NonNull TextView tvMerchantPrincipalPhone, @NonNull TextView tvMerchantPrincipalSuperior,
      @NonNull TextView tvMerchantPrincipalSuperiorPhone, @NonNull TextView tvMerchantReferrer,
      @NonNull TextView tvMerchantSuperior, @NonNull TextView tvUserLevel,
      @NonNull TextView tvUserType, @NonNull View viewReferrer, @NonNull View viewTime) {
    // No checks here; every argument has already passed a null test in bind.
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.llMerchantPrincipalOpenTime = llMerchantPrincipalOpenTime;
    this.llReferrer = llReferrer;
    this.llSuperiorInfo = llSuperiorInfo;
    this.tvMarketingAddress = tvMarketingAddress;
    this.tvMarketingYear = tvMarketingYear;
    this.tvMerchantAccount = tvMerchantAccount;
    this.tvMerchantName = tvMerchantName;
    this.tvMerchantPrincipalAddressDetails = tvMerchantPrincipalAddressDetails;
    this.tvMerchantPrincipalName = tvMerchantPrincipalName;
    this.tvMerchantPrincipalOpenTime = tvMerchantPrincipalOpenTime;
    this.tvMerchantPrincipalPhone = tvMerchantPrincipalPhone;
    this.tvMerchantPrincipalSuperior = tvMerchantPrincipalSuperior;
    this.tvMerchantPrincipalSuperiorPhone = tvMerchantPrincipalSuperiorPhone;
    this.tvMerchantReferrer = tvMerchantReferrer;
    this.tvMerchantSuperior = tvMerchantSuperior;
    this.tvUserLevel = tvUserLevel;
    this.tvUserType = tvUserType;
    this.viewReferrer = viewReferrer;
    this.viewTime = viewTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the narrower LinearLayout type in place of View, so callers need no cast to use
    // LinearLayout methods on the root.
    return rootView;
  }

  @NonNull
  public static ActivityRevisionUserManageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes produce no parent-specific
    // LayoutParams. The caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRevisionUserManageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the inflated root, which bind
    // requires, rather than the parent.
    View root = inflater.inflate(R.layout.activity_revision_user_manage_details, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRevisionUserManageDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block. Any break jumps past the return to the throw below, carrying in id the first
    // id that was not found. The String below can share the label's name because labels have their
    // own namespace.
    missingId: {
      id = R.id.cl_toolbar;
      // findViewById checks the root and then its descendants. If the layout repeats an id, only
      // the first match found is bound.
      LinearLayout clToolbar = rootView.findViewById(id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // For example, if cl_toolbar and iv_back exist but this id does not, id keeps this value and
      // the break skips the remaining eighteen lookups.
      id = R.id.ll_merchant_principal_open_time;
      LinearLayout llMerchantPrincipalOpenTime = rootView.findViewById(id);
      if (llMerchantPrincipalOpenTime == null) {
        break missingId;
      }

      id = R.id.ll_referrer;
      LinearLayout llReferrer = rootView.findViewById(id);
      if (llReferrer == null) {
        break missingId;
      }

      id = R.id.ll_superior_info;
      LinearLayout llSuperiorInfo = rootView.findViewById(id);
      if (llSuperiorInfo == null) {
        break missingId;
      }

      id = R.id.tv_marketing_address;
      TextView tvMarketingAddress = rootView.findViewById(id);
      if (tvMarketingAddress == null) {
        break missingId;
      }

      id = R.id.tv_marketing_year;
      TextView tvMarketingYear = rootView.findViewById(id);
      if (tvMarketingYear == null) {
        break missingId;
      }

      id = R.id.tv_merchant_account;
      TextView tvMerchantAccount = rootView.findViewById(id);
      if (tvMerchantAccount == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      TextView tvMerchantName = rootView.findViewById(id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tv_merchant_principal_address_details;
      TextView tvMerchantPrincipalAddressDetails = rootView.findViewById(id);
      if (tvMerchantPrincipalAddressDetails == null) {
        break missingId;
      }

      id = R.id.tv_merchant_principal_name;
      TextView tvMerchantPrincipalName = rootView.findViewById(id);
      if (tvMerchantPrincipalName == null) {
        break missingId;
      }

      id = R.id.tv_merchant_principal_open_time;
      TextView tvMerchantPrincipalOpenTime = rootView.findViewById(id);
      if (tvMerchantPrincipalOpenTime == null) {
        break missingId;
      }

      id = R.id.tv_merchant_principal_phone;
      TextView tvMerchantPrincipalPhone = rootView.findViewById(id);
      if (tvMerchantPrincipalPhone == null) {
        break missingId;
      }

      id = R.id.tv_merchant_principal_superior;
      TextView tvMerchantPrincipalSuperior = rootView.findViewById(id);
      if (tvMerchantPrincipalSuperior == null) {
        break missingId;
      }

      id = R.id.tv_merchant_principal_superior_phone;
      TextView tvMerchantPrincipalSuperiorPhone = rootView.findViewById(id);
      if (tvMerchantPrincipalSuperiorPhone == null) {
        break missingId;
      }

      id = R.id.tv_merchant_referrer;
      TextView tvMerchantReferrer = rootView.findViewById(id);
      if (tvMerchantReferrer == null) {
        break missingId;
      }

      id = R.id.tv_merchant_superior;
      TextView tvMerchantSuperior = rootView.findViewById(id);
      if (tvMerchantSuperior == null) {
        break missingId;
      }

      id = R.id.tv_user_level;
      TextView tvUserLevel = rootView.findViewById(id);
      if (tvUserLevel == null) {
        break missingId;
      }

      id = R.id.tv_user_type;
      TextView tvUserType = rootView.findViewById(id);
      if (tvUserType == null) {
        break missingId;
      }

      // Plain View again, so any class under view_referrer passes.
      id = R.id.view_referrer;
      View viewReferrer = rootView.findViewById(id);
      if (viewReferrer == null) {
        break missingId;
      }

      id = R.id.view_time;
      View viewTime = rootView.findViewById(id);
      if (viewTime == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root class throws ClassCastException
      // here, even when all twenty-one views were found.
      return new ActivityRevisionUserManageDetailsBinding((LinearLayout) rootView, clToolbar,
          ivBack, llMerchantPrincipalOpenTime, llReferrer, llSuperiorInfo, tvMarketingAddress,
          tvMarketingYear, tvMerchantAccount, tvMerchantName, tvMerchantPrincipalAddressDetails,
          tvMerchantPrincipalName, tvMerchantPrincipalOpenTime, tvMerchantPrincipalPhone,
          tvMerchantPrincipalSuperior, tvMerchantPrincipalSuperiorPhone, tvMerchantReferrer,
          tvMerchantSuperior, tvUserLevel, tvUserType, viewReferrer, viewTime);
    }
    // Throwing rather than returning null means no caller ever holds a partial binding. The
    // message names only the first absent id, never all of them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
