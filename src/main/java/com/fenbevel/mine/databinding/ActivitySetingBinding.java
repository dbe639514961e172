/*
 * Turns the activity_seting layout into a binding object that holds fifteen of its views in public
 * final fields. inflate creates the views and always routes through bind. bind checks each
 * required id under the given root in a fixed order and throws on the first one that is absent, so
 * a returned binding always has every field set. The root must be a LinearLayout.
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
 * View binding for activity_seting, rooted at a LinearLayout. bind fails unless every view below
 * is present.
 */
public final class ActivitySetingBinding implements ViewBinding {
  /**
   * Reached by callers only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * iv_back is also bound by other bindings in this package. Each bind searches only the root it
   * is given, so the shared id causes no clash.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMineHead;

  /**
   * Six LinearLayout fields follow. Their type comes from the layout, so each id must name a
   * LinearLayout or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout llCallPhone;

  @NonNull
  public final LinearLayout llCheckUpdate;

  @NonNull
  public final LinearLayout llGeneral;

  @NonNull
  public final LinearLayout llPrivacyAgreement;

  @NonNull
  public final LinearLayout llStoreInfo;

  @NonNull
  public final LinearLayout llUpdatePhone;

  /**
   * Six TextView fields follow, each a distinct view found by its own id.
   */
  @NonNull
  public final TextView tvAccountSwitch;

  @NonNull
  public final TextView tvBankList;

  /**
   * The field keeps the spelling of R.id.tv_isverified_merchant used in bind, so searching for
   * either finds the other.
   */
  @NonNull
  public final TextView tvIsverifiedMerchant;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvSettingAddress;

  @NonNull
  public final TextView tvSettingUpdatePsw;

  @NonNull
  public final TextView tvSettingUpdateWithdrawPsw;

  /**
   * The fifteen arguments must arrive in the same order as the call in bind. Several share a type,
   * so a swap would compile and silently bind the wrong views.
   */
  private ActivitySetingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivMineHead, @NonNull LinearLayout llCallPhone,
      @NonNull LinearLayout llCheckUpdate, @NonNull LinearLayout llGeneral,
      @NonNull LinearLayout llPrivacyAgreement, @NonNull LinearLayout llStoreInfo,
      @NonNull LinearLayout llUpdatePhone, @NonNull TextView tvAccountSwitch,
      @NonNull TextView tvBankList, @NonNull TextView tvIsverifiedMerchant,
      @NonNull TextView tvLoginOut, @NonNull TextView tvSettingAddress,
      @NonNull TextView tvSettingUpdatePsw, @NonNull TextView tvSettingUpdateWithdrawPsw) {
    // Plain stores only; validation happened in bind.
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMineHead = ivMineHead;
    this.llCallPhone = llCallPhone;
    this.llCheckUpdate = llCheckUpdate;
    this.llGeneral = llGeneral;
    this.llPrivacyAgreement = llPrivacyAgreement;
    this.llStoreInfo = llStoreInfo;
    this.llUpdatePhone = llUpdatePhone;
    this.tvAccountSwitch = tvAccountSwitch;
    this.tvBankList = tvBankList;
    this.tvIsverifiedMerchant = tvIsverifiedMerchant;
    this.tvLoginOut = tvLoginOut;
    this.tvSettingAddress = tvSettingAddress;
    this.tvSettingUpdatePsw = tvSettingUpdatePsw;
    this.tvSettingUpdateWithdrawPsw = tvSettingUpdateWithdrawPsw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Covariant override: returns LinearLayout, not View.
    return rootView;
  }

  @NonNull
  public static ActivitySetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment; the caller places getRoot() in its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_seting, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetingBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before looking it up, so a break leaves id naming the first missing
    // view.
    missingId: {
      // Example: if iv_back is absent, bind stops after this single lookup and the exception names
      // iv_back, even if later ids are missing too.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_mine_head;
      ImageView ivMineHead = rootView.findViewById(id);
      if (ivMineHead == null) {
        break missingId;
      }

      id = R.id.ll_call_phone;
      LinearLayout llCallPhone = rootView.findViewById(id);
      if (llCallPhone == null) {
        break missingId;
      }

      id = R.id.ll_check_update;
      LinearLayout llCheckUpdate = rootView.findViewById(id);
      if (llCheckUpdate == null) {
        break missingId;
      }

      id = R.id.ll_general;
      LinearLayout llGeneral = rootView.findViewById(id);
      if (llGeneral == null) {
        break missingId;
      }

      id = R.id.ll_privacy_agreement;
      LinearLayout llPrivacyAgreement = rootView.findViewById(id);
      if (llPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.ll_store_info;
      LinearLayout llStoreInfo = rootView.findViewById(id);
      if (llStoreInfo == null) {
        break missingId;
      }

      id = R.id.ll_update_phone;
      LinearLayout llUpdatePhone = rootView.findViewById(id);
      if (llUpdatePhone == null) {
        break missingId;
      }

      id = R.id.tv_account_switch;
      TextView tvAccountSwitch = rootView.findViewById(id);
      if (tvAccountSwitch == null) {
        break missingId;
      }

      id = R.id.tv_bank_list;
      TextView tvBankList = rootView.findViewById(id);
      if (tvBankList == null) {
        break missingId;
      }

      id = R.id.tv_isverified_merchant;
      TextView tvIsverifiedMerchant = rootView.findViewById(id);
      if (tvIsverifiedMerchant == null) {
        break missingId;
      }

      id = R.id.tv_login_out;
      TextView tvLoginOut = rootView.findViewById(id);
      if (tvLoginOut == null) {
        break missingId;
      }

      id = R.id.tv_setting_address;
      TextView tvSettingAddress = rootView.findViewById(id);
      if (tvSettingAddress == null) {
        break missingId;
      }

      id = R.id.tv_setting_update_psw;
      TextView tvSettingUpdatePsw = rootView.findViewById(id);
      if (tvSettingUpdatePsw == null) {
        break missingId;
      }

      id = R.id.tv_setting_update_withdraw_psw;
      TextView tvSettingUpdateWithdrawPsw = rootView.findViewById(id);
      if (tvSettingUpdateWithdrawPsw == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. If it is not, ClassCastException is
      // thrown after all fifteen lookups succeed.
      return new ActivitySetingBinding((LinearLayout) rootView, ivBack, ivMineHead, llCallPhone,
          llCheckUpdate, llGeneral, llPrivacyAgreement, llStoreInfo, llUpdatePhone, tvAccountSwitch,
          tvBankList, tvIsverifiedMerchant, tvLoginOut, tvSettingAddress, tvSettingUpdatePsw,
          tvSettingUpdateWithdrawPsw);
    }
    // Builds the message from the resource name of the id left by the break, in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
