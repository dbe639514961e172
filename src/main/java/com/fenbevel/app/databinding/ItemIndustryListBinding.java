/*
 * Gives typed access to the item_industry_list layout, a ConstraintLayout root holding one
 * RadioButton found by id. inflate inflates the root detached, optionally adds it to a parent and
 * hands it to bind, which throws naming rb_industry if it is absent.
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

public final class ItemIndustryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child, so bind either returns with it set or throws; the same id name is also bound
   * by ItemSelectIndustryListListBinding and ItemSelectInrerestListListBinding.
   */
  @NonNull
  public final RadioButton rbIndustry;

  private ItemIndustryListBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemIndustryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndustryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the flag below, which calls addView on parent and so needs it
    // non-null.
    View root = inflater.inflate(R.layout.item_industry_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndustryListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rb_industry;
      RadioButton rbIndustry = rootView.findViewById(id);
      if (rbIndustry == null) {
        break missingId;
      }

      return new ItemIndustryListBinding((ConstraintLayout) rootView, rbIndustry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
