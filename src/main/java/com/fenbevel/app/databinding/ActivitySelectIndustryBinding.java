/*
 * Gives typed access to the activity_select_industry layout: a ConstraintLayout root and eight
 * child views found by id. inflate inflates the root detached, optionally adds it to a parent, and
 * defers to bind; bind can also wrap a view inflated elsewhere. Lookups run in a fixed order and
 * stop at the first missing id, which is reported by resource name in a NullPointerException.
 */
package com.fenbevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenbevel.app.R;
import com.fenbevel.common.widget.NoScrollViewPager;

public final class ActivitySelectIndustryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed RadioGroup, so ll_index in the layout must be a RadioGroup or a subclass; any other type
   * fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final RadioGroup llIndex;

  @NonNull
  public final RadioButton rbFirsh;

  @NonNull
  public final RadioButton rbSecond;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSecond;

  @NonNull
  public final TextView tvTiyan;

  /**
   * Shares the id viewpager with the splash layout's ViewPager; each bind searches only under its
   * own root, so the two do not clash.
   */
  @NonNull
  public final NoScrollViewPager viewpager;

  private ActivitySelectIndustryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull RadioGroup llIndex, @NonNull RadioButton rbFirsh,
      @NonNull RadioButton rbSecond, @NonNull TextView tvTitle, @NonNull TextView tvTitleSecond,
      @NonNull TextView tvTiyan, @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llIndex = llIndex;
    this.rbFirsh = rbFirsh;
    this.rbSecond = rbSecond;
    this.tvTitle = tvTitle;
    this.tvTitleSecond = tvTitleSecond;
    this.tvTiyan = tvTiyan;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while false defers attaching to the flag
    // below, which calls addView on parent when true.
    View root = inflater.inflate(R.layout.activity_select_industry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectIndustryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_index;
      RadioGroup llIndex = rootView.findViewById(id);
      if (llIndex == null) {
        break missingId;
      }

      id = R.id.rb_firsh;
      RadioButton rbFirsh = rootView.findViewById(id);
      if (rbFirsh == null) {
        break missingId;
      }

      id = R.id.rb_second;
      RadioButton rbSecond = rootView.findViewById(id);
      if (rbSecond == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_second;
      TextView tvTitleSecond = rootView.findViewById(id);
      if (tvTitleSecond == null) {
        break missingId;
      }

      id = R.id.tv_tiyan;
      TextView tvTiyan = rootView.findViewById(id);
      if (tvTiyan == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // Last lookup: if it fails, the seven views already found are discarded and the exception
      // names viewpager.
      NoScrollViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivitySelectIndustryBinding((ConstraintLayout) rootView, ivBack, llIndex,
          rbFirsh, rbSecond, tvTitle, tvTitleSecond, tvTiyan, viewpager);
    }
    // id here is the one whose lookup returned null; getResourceName turns it into
    // package:type/entry form, e.g. ending in id/rb_second if that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
