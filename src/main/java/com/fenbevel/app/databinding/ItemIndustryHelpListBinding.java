/*
 * Gives typed access to the item_industry_help_list layout, a ConstraintLayout root with an
 * ImageView and a TextView found by id. inflate inflates the root detached, optionally adds it to
 * a parent, and defers to bind, which either fills both fields or throws naming the missing id.
 */
package com.fenbevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenbevel.app.R;

public final class ItemIndustryHelpListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRankIcon;

  @NonNull
  public final TextView tvRankTitle;

  private ItemIndustryHelpListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRankIcon, @NonNull TextView tvRankTitle) {
    this.rootView = rootView;
    this.ivRankIcon = ivRankIcon;
    this.tvRankTitle = tvRankTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndustryHelpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndustryHelpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the attachToParent flag; when that flag is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_industry_help_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndustryHelpListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_rank_icon;
      ImageView ivRankIcon = rootView.findViewById(id);
      if (ivRankIcon == null) {
        break missingId;
      }

      id = R.id.tv_rank_title;
      TextView tvRankTitle = rootView.findViewById(id);
      if (tvRankTitle == null) {
        break missingId;
      }

      // Runs only when both lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemIndustryHelpListBinding((ConstraintLayout) rootView, ivRankIcon, tvRankTitle);
    }
    // If iv_rank_icon is missing, tv_rank_title is never looked up and the message names
    // iv_rank_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
