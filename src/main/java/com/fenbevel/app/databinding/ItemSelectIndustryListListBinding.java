/*
 * Gives typed access to the item_select_industry_list_list layout, a ConstraintLayout root with
 * one RadioButton found by id. The inflate overloads inflate without attaching, optionally add the
 * root to a parent and pass it to bind, which wraps the root or throws naming rb_industry when it
 * is missing.
 */
package com.fenbevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenbevel.app.R;

public final class ItemSelectIndustryListListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed RadioButton for rb_industry, as in ItemIndustryListBinding; each binding searches only
   * its own root.
   */
  @NonNull
  public final RadioButton rbIndustry;

  private ItemSelectIndustryListListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbIndustry) {
    this.rootView = rootView;
    this.rbIndustry = rbIndustry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectIndustryListListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectIndustryListListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; attachToParent true adds the root afterwards and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_select_industry_list_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectIndustryListListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rb_industry;
      RadioButton rbIndustry = rootView.findViewById(id);
      if (rbIndustry == null) {
        break missingId;
      }

      return new ItemSelectIndustryListListBinding((ConstraintLayout) rootView, rbIndustry);
    }
    // Only one id is checked, so a failure here always names rb_industry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
