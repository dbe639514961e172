/*
 * Binds the fragment_revision_user_manage layout, a LinearLayout root, to eight public view
 * fields: one ImageView, one nested LinearLayout and six TextViews. bind looks the children up one
 * by one in field order and stops at the first absent id, so the constructor runs only with a full
 * set. inflate inflates the layout and then calls bind on its root.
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

public final class FragmentRevisionUserManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivManageInfoBadge;

  @NonNull
  public final LinearLayout llManageInfoNum;

  @NonNull
  public final TextView tvCreateUser;

  @NonNull
  public final TextView tvManageInfoResidue;

  @NonNull
  public final TextView tvManageInfoResidueOne;

  @NonNull
  public final TextView tvRevisionPurchaseNum;

  @NonNull
  public final TextView tvUserOpendyNum;

  @NonNull
  public final TextView tvUserOpendyType;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument for null.
   */
  private FragmentRevisionUserManageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivManageInfoBadge, @NonNull LinearLayout llManageInfoNum,
      @NonNull TextView tvCreateUser, @NonNull TextView tvManageInfoResidue,
      @NonNull TextView tvManageInfoResidueOne, @NonNull TextView tvRevisionPurchaseNum,
      @NonNull TextView tvUserOpendyNum, @NonNull TextView tvUserOpendyType) {
    this.rootView = rootView;
    this.ivManageInfoBadge = ivManageInfoBadge;
    this.llManageInfoNum = llManageInfoNum;
    this.tvCreateUser = tvCreateUser;
    this.tvManageInfoResidue = tvManageInfoResidue;
    this.tvManageInfoResidueOne = tvManageInfoResidueOne;
    this.tvRevisionPurchaseNum = tvRevisionPurchaseNum;
    this.tvUserOpendyNum = tvUserOpendyNum;
    this.tvUserOpendyType = tvUserOpendyType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRevisionUserManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is not attached and gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRevisionUserManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would make it return parent instead of the new view, so bind
    // would receive and cast the wrong root.
    View root = inflater.inflate(R.layout.fragment_revision_user_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRevisionUserManageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // With eight lookups, order decides which id is reported: if both tv_create_user and
    // tv_user_opendy_type are missing, only tv_create_user appears in the message.
    missingId: {
      id = R.id.iv_manage_info_badge;
      ImageView ivManageInfoBadge = rootView.findViewById(id);
      if (ivManageInfoBadge == null) {
        break missingId;
      }

      id = R.id.ll_manage_info_num;
      LinearLayout llManageInfoNum = rootView.findViewById(id);
      if (llManageInfoNum == null) {
        break missingId;
      }

      id = R.id.tv_create_user;
      TextView tvCreateUser = rootView.findViewById(id);
      if (tvCreateUser == null) {
        break missingId;
      }

      id = R.id.tv_manage_info_residue;
      TextView tvManageInfoResidue = rootView.findViewById(id);
      if (tvManageInfoResidue == null) {
        break missingId;
      }

      // tv_manage_info_residue_one is a separate id from tv_manage_info_residue, so the layout
      // must contain both views.
      id = R.id.tv_manage_info_residue_one;
      TextView tvManageInfoResidueOne = rootView.findViewById(id);
      if (tvManageInfoResidueOne == null) {
        break missingId;
      }

      id = R.id.tv_revision_purchase_num;
      TextView tvRevisionPurchaseNum = rootView.findViewById(id);
      if (tvRevisionPurchaseNum == null) {
        break missingId;
      }

      id = R.id.tv_user_opendy_num;
      TextView tvUserOpendyNum = rootView.findViewById(id);
      if (tvUserOpendyNum == null) {
        break missingId;
      }

      id = R.id.tv_user_opendy_type;
      TextView tvUserOpendyType = rootView.findViewById(id);
      if (tvUserOpendyType == null) {
        break missingId;
      }

      return new FragmentRevisionUserManageBinding((LinearLayout) rootView, ivManageInfoBadge,
          llManageInfoNum, tvCreateUser, tvManageInfoResidue, tvManageInfoResidueOne,
          tvRevisionPurchaseNum, tvUserOpendyNum, tvUserOpendyType);
    }
    // Turns the stored int back into its resource name, so the message reads as package:id/entry
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
