/*
 * Binds the activity_director_seting layout to five typed view fields: a back image, three linear
 * layouts and a text view. inflate builds the tree and delegates to bind, which looks up each id
 * under the root. At the first miss it breaks out of a labelled block, so the throw that follows
 * reports that id. Only when all five are found does bind call the private constructor.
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
 * View binding for activity_director_seting, rooted at a LinearLayout. bind fails unless every
 * view below is present.
 */
public final class ActivityDirectorSetingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCallPhone;

  @NonNull
  public final LinearLayout llCheckUpdate;

  @NonNull
  public final LinearLayout llPrivacyAgreement;

  @NonNull
  public final TextView tvLoginOut;

  /**
   * Three of the parameters are LinearLayout, so their order here must match the order in which
   * bind passes them, or fields would hold the wrong views.
   */
  private ActivityDirectorSetingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llCallPhone, @NonNull LinearLayout llCheckUpdate,
      @NonNull LinearLayout llPrivacyAgreement, @NonNull TextView tvLoginOut) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llCallPhone = llCallPhone;
    this.llCheckUpdate = llCheckUpdate;
    this.llPrivacyAgreement = llPrivacyAgreement;
    this.tvLoginOut = tvLoginOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDirectorSetingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's layout_* attributes are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDirectorSetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only lets the inflater build the root's layout params for that parent;
    // attaching happens after, and only when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_director_seting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDirectorSetingBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, which after a break is the missing one.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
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

      id = R.id.ll_privacy_agreement;
      LinearLayout llPrivacyAgreement = rootView.findViewById(id);
      if (llPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_login_out;
      TextView tvLoginOut = rootView.findViewById(id);
      if (tvLoginOut == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the cast requires the root to be a
      // LinearLayout.
      return new ActivityDirectorSetingBinding((LinearLayout) rootView, ivBack, llCallPhone,
          llCheckUpdate, llPrivacyAgreement, tvLoginOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
