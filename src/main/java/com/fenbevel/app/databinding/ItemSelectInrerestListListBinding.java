/*
 * Gives typed access to the item_select_inrerest_list_list layout, a ConstraintLayout root with
 * one CheckBox found by id. The inflate overloads inflate without attaching, optionally add the
 * root to a parent and pass it to bind, which wraps the root or throws naming rb_industry when it
 * is missing.
 */
package com.fenbevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenbevel.app.R;

public final class ItemSelectInrerestListListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * rb_industry is typed CheckBox here, while the other item bindings type the same id as
   * RadioButton; this layout's view must be a CheckBox or bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox rbIndustry;

  private ItemSelectInrerestListListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox rbIndustry) {
    this.rootView = rootView;
    this.rbIndustry = rbIndustry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectInrerestListListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectInrerestListListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the flag below, which calls addView on a parent that must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_select_inrerest_list_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectInrerestListListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rb_industry;
      CheckBox rbIndustry = rootView.findViewById(id);
      if (rbIndustry == null) {
        break missingId;
      }

      return new ItemSelectInrerestListListBinding((ConstraintLayout) rootView, rbIndustry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
