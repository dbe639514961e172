/*
 * Gives typed access to the item_account_list layout: a ConstraintLayout root, a RoundImageView
 * from the common widget package and two TextViews. inflate inflates the root detached, optionally
 * adds it to a parent and passes it to bind; bind finds the three children by id and throws naming
 * the first one missing.
 */
package com.fenbevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenbevel.app.R;
import com.fenbevel.common.widget.RoundImageView;

public final class ItemAccountListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivAccountIcon;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAccountType;

  private ItemAccountListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivAccountIcon, @NonNull TextView tvAccountName,
      @NonNull TextView tvAccountType) {
    this.rootView = rootView;
    this.ivAccountIcon = ivAccountIcon;
    this.tvAccountName = tvAccountName;
    this.tvAccountType = tvAccountType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached and its layout params are not built against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root without
    // attaching it; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_account_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_account_icon;
      RoundImageView ivAccountIcon = rootView.findViewById(id);
      if (ivAccountIcon == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = rootView.findViewById(id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_account_type;
      TextView tvAccountType = rootView.findViewById(id);
      if (tvAccountType == null) {
        break missingId;
      }

      return new ItemAccountListBinding((ConstraintLayout) rootView, ivAccountIcon, tvAccountName,
          tvAccountType);
    }
    // Only a break reaches here: if iv_account_icon is found but tv_account_name is not, id is
    // tv_account_name and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
