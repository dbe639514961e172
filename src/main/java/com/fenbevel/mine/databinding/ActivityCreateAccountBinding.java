/*
 * Gives typed access to six views of the activity_create_account layout. Callers either inflate
 * the layout, optionally attaching it to a parent, or pass an existing root to bind. Either way
 * bind searches the tree once, in alphabetical id order, and stores the results in final fields.
 * The first id with no view stops the search and surfaces as a NullPointerException naming that
 * id, so a built instance has every field set.
 */
package com.fenbevel.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenbevel.mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * View binding for activity_create_account, rooted at a LinearLayout. bind fails unless every
 * view below is present.
 */
public final class ActivityCreateAccountBinding implements ViewBinding {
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
  public final RecyclerView rvAccount;

  @NonNull
  public final TextView searchToolbar;

  /**
   * The arguments are positional and layoutDefaultPage and llSearch are both LinearLayout, so a
   * swapped pair would still compile; bind is the only caller and passes them in field order.
   */
  private ActivityCreateAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutDefaultPage, @NonNull LinearLayout llSearch,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvAccount,
      @NonNull TextView searchToolbar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutDefaultPage = layoutDefaultPage;
    this.llSearch = llSearch;
    this.refreshLayout = refreshLayout;
    this.rvAccount = rvAccount;
    this.searchToolbar = searchToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind received, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only to get layout params, then attaches by hand when asked; with
    // attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_create_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      // findViewById casts to the declared type, so a view with this id but of another class
      // throws ClassCastException instead of reaching the missing-id branch.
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

      return new ActivityCreateAccountBinding((LinearLayout) rootView, ivBack, layoutDefaultPage,
          llSearch, refreshLayout, rvAccount, searchToolbar);
    }
    // Reached only through a break; at that point id holds the id that was not found, and it is
    // turned into its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
