/*
 * Finds the views of the activity_purchase_subsidy_income layout and keeps them in typed final
 * fields, so callers reach them without repeated lookups. Both inflate overloads end in bind. bind
 * looks up eight ids under the root, one after another, and either returns a binding that holds
 * all of them or throws naming the first id it could not find. A binding never changes after it is
 * built.
 */
package com.fenbevel.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenbevel.mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * View binding for activity_purchase_subsidy_income, rooted at a LinearLayout. bind fails unless
 * every view below is present.
 */
public final class ActivityPurchaseSubsidyIncomeBinding implements ViewBinding {
  /**
   * Private and handed out only through getRoot, which returns it as a LinearLayout rather than a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutDefaultPage;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rgAssess;

  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final TextView searchToolbar;

  @NonNull
  public final TextView tvHint;

  /**
   * Private, so bind is the only way to get an instance. It stores the views without checking them
   * because bind has already rejected any null.
   */
  private ActivityPurchaseSubsidyIncomeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout layoutDefaultPage,
      @NonNull LinearLayout llSearch, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RadioGroup rgAssess, @NonNull RecyclerView rvAccount,
      @NonNull TextView searchToolbar, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutDefaultPage = layoutDefaultPage;
    this.llSearch = llSearch;
    this.refreshLayout = refreshLayout;
    this.rgAssess = rgAssess;
    this.rvAccount = rvAccount;
    this.searchToolbar = searchToolbar;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseSubsidyIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseSubsidyIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when attaching, because LayoutInflater would
    // otherwise return the parent and bind needs the inflated root. Passing parent still lets the
    // root's layout_ attributes build LayoutParams for that parent.
    View root = inflater.inflate(R.layout.activity_purchase_subsidy_income, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseSubsidyIncomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first id that
    // was not found.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_default_page;
      LinearLayout layoutDefaultPage = rootView.findViewById(id);
      if (layoutDefaultPage == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rg_assess;
      RadioGroup rgAssess = rootView.findViewById(id);
      if (rgAssess == null) {
        break missingId;
      }

      id = R.id.rv_account;
      RecyclerView rvAccount = rootView.findViewById(id);
      if (rvAccount == null) {
        break missingId;
      }

      id = R.id.search_toolbar;
      TextView searchToolbar = rootView.findViewById(id);
      if (searchToolbar == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      return new ActivityPurchaseSubsidyIncomeBinding((LinearLayout) rootView, ivBack,
          layoutDefaultPage, llSearch, refreshLayout, rgAssess, rvAccount, searchToolbar, tvHint);
    }
    // getResourceName returns the package:type/entry form, so if refresh_layout is absent the
    // message ends in id/refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
