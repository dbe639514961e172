/*
 * Binds the fragment_purchase_income layout, a LinearLayout root with a RecyclerView and a
 * SmartRefreshLayout, to final fields. inflate creates the view tree and hands it to bind. bind
 * checks the two ids in order and constructs the binding only if both resolve.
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

public final class FragmentPurchaseIncomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPurchaseIncomeList;

  /**
   * Found under the id smartrefresh rather than refresh_layout, unlike the similar list bindings
   * in this package.
   */
  @NonNull
  public final SmartRefreshLayout smartrefresh;

  private FragmentPurchaseIncomeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPurchaseIncomeList, @NonNull SmartRefreshLayout smartrefresh) {
    this.rootView = rootView;
    this.rvPurchaseIncomeList = rvPurchaseIncomeList;
    this.smartrefresh = smartrefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_purchase_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseIncomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, so if both views are missing, the exception names
    // rv_purchase_income_list, the first one tried.
    missingId: {
      id = R.id.rv_purchase_income_list;
      RecyclerView rvPurchaseIncomeList = rootView.findViewById(id);
      if (rvPurchaseIncomeList == null) {
        break missingId;
      }

      id = R.id.smartrefresh;
      SmartRefreshLayout smartrefresh = rootView.findViewById(id);
      if (smartrefresh == null) {
        break missingId;
      }

      return new FragmentPurchaseIncomeBinding((LinearLayout) rootView, rvPurchaseIncomeList,
          smartrefresh);
    }
    // getResourceName yields a package:type/entry string, for example one ending in
    // id/smartrefresh, which is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
