/*
 * Binds the three views of fragment_assess_purchase_earnings under a LinearLayout root. Both
 * inflate overloads create the tree and call bind, which checks the three ids in order and either
 * builds the binding or throws naming the first missing id.
 */
package com.fenbevel.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenbevel.mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * View binding for fragment_assess_purchase_earnings, rooted at a LinearLayout. bind fails
 * unless every view below is present.
 */
public final class FragmentAssessPurchaseEarningsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDefaultPage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvEarnings;

  /**
   * Private; bind supplies only non-null views.
   */
  private FragmentAssessPurchaseEarningsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDefaultPage, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvEarnings) {
    this.rootView = rootView;
    this.layoutDefaultPage = layoutDefaultPage;
    this.refreshLayout = refreshLayout;
    this.rvEarnings = rvEarnings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssessPurchaseEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssessPurchaseEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, reaches bind. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_assess_purchase_earnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssessPurchaseEarningsBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block leaves id at the failing lookup's id for the message below.
    missingId: {
      id = R.id.layout_default_page;
      // Lookup order decides which absent view is reported. With layout_default_page present and
      // rv_earnings absent, two lookups succeed and the third breaks.
      LinearLayout layoutDefaultPage = rootView.findViewById(id);
      if (layoutDefaultPage == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_earnings;
      RecyclerView rvEarnings = rootView.findViewById(id);
      if (rvEarnings == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new FragmentAssessPurchaseEarningsBinding((LinearLayout) rootView, layoutDefaultPage,
          refreshLayout, rvEarnings);
    }
    // The thrown message ends in the id's package:type/entry name, for example id/rv_earnings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
