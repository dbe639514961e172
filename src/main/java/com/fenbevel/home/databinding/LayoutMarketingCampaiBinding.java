/*
 * Binding for layout_marketing_campai, which exposes only its LinearLayout root. Both inflate
 * overloads inflate the layout and pass the root to bind, which wraps it after a null check.
 */
package com.fenbevel.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenbevel.home.R;

/**
 * Binding of layout_marketing_campai, included by activity_commodity_details. The layout has no
 * view with an id, so only the root is held.
 */
public final class LayoutMarketingCampaiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutMarketingCampaiBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarketingCampaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarketingCampaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself. Attaching, if asked
    // for, happens by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_marketing_campai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarketingCampaiBinding bind(@NonNull View rootView) {
    // A null root raises a NullPointerException naming the parameter instead of producing a
    // binding with no root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutMarketingCampaiBinding((LinearLayout) rootView);
  }
}
