/*
 * Binds the item_account_create_list layout, a ConstraintLayout root holding five TextViews, to
 * final fields. Each inflate overload inflates the layout, attaches it only when asked, and
 * delegates to bind. bind resolves tv_account, tv_account_name, tv_account_phone, tv_account_type
 * and tv_time in that order and builds the binding only when all five exist.
 */
package com.fenbevel.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenbevel.mine.R;

public final class ItemAccountCreateListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAccountPhone;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores references only; the views stay part of the inflated hierarchy rooted at rootView.
   */
  private ItemAccountCreateListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAccount, @NonNull TextView tvAccountName,
      @NonNull TextView tvAccountPhone, @NonNull TextView tvAccountType, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvAccount = tvAccount;
    this.tvAccountName = tvAccountName;
    this.tvAccountPhone = tvAccountPhone;
    this.tvAccountType = tvAccountType;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, narrowed to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemAccountCreateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountCreateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies the root's layout parameters even though attachToRoot is
    // false.
    View root = inflater.inflate(R.layout.item_account_create_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountCreateListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // tv_account is checked first, so it is the one reported even when later TextViews are also
      // absent.
      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = rootView.findViewById(id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_account_phone;
      TextView tvAccountPhone = rootView.findViewById(id);
      if (tvAccountPhone == null) {
        break missingId;
      }

      id = R.id.tv_account_type;
      TextView tvAccountType = rootView.findViewById(id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Argument order must match the constructor parameters; swapping two TextViews would still
      // compile but would bind fields to the wrong views.
      return new ItemAccountCreateListBinding((ConstraintLayout) rootView, tvAccount, tvAccountName,
          tvAccountPhone, tvAccountType, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses String.concat, so the name from getResourceName is appended unchanged after
    // the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
