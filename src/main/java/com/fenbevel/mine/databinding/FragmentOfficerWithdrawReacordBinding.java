/*
 * Binds the views of the fragment_officer_withdraw_reacord layout to typed final fields: a
 * ConstraintLayout root plus a LinearLayout, a SmartRefreshLayout and a RecyclerView. Both inflate
 * overloads end in bind. bind looks up each child id once and only then calls the private
 * constructor, so an instance exists only when all three views were found; otherwise bind throws
 * before any object is built.
 */
package com.fenbevel.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenbevel.mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentOfficerWithdrawReacordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutDefaultPage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvWithdrawReacordList;

  private FragmentOfficerWithdrawReacordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutDefaultPage, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvWithdrawReacordList) {
    this.rootView = rootView;
    this.layoutDefaultPage = layoutDefaultPage;
    this.refreshLayout = refreshLayout;
    this.rvWithdrawReacordList = rvWithdrawReacordList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfficerWithdrawReacordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfficerWithdrawReacordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own top view instead of
    // the parent, and bind needs that view as its search root; a given parent still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_officer_withdraw_reacord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfficerWithdrawReacordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_default_page;
      LinearLayout layoutDefaultPage = rootView.findViewById(id);
      if (layoutDefaultPage == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_withdraw_reacord_list;
      RecyclerView rvWithdrawReacordList = rootView.findViewById(id);
      if (rvWithdrawReacordList == null) {
        break missingId;
      }

      return new FragmentOfficerWithdrawReacordBinding((ConstraintLayout) rootView,
          layoutDefaultPage, refreshLayout, rvWithdrawReacordList);
    }
    // Reached only through a break, so id holds the first lookup that returned null; for example,
    // a missing refresh_layout gives a message ending in id/refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
