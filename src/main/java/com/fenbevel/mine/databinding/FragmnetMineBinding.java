/*
 * Binds the fragmnet_mine layout, a ConstraintLayout root, to five views: an ImageView, a nested
 * ConstraintLayout, a RecyclerView, a SmartRefreshLayout and a TextView. bind resolves them in
 * that order and constructs the binding only after all succeed. Both inflate overloads inflate the
 * layout without attaching through the inflater and then delegate to bind.
 */
package com.fenbevel.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenbevel.mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmnetMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTitleSetting;

  /**
   * If the view with id ll_toolsbar is not a ConstraintLayout, the assignment in bind throws
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout llToolsbar;

  @NonNull
  public final RecyclerView rvMineList;

  @NonNull
  public final SmartRefreshLayout smartrefresh;

  @NonNull
  public final TextView tvTitle;

  private FragmnetMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTitleSetting, @NonNull ConstraintLayout llToolsbar,
      @NonNull RecyclerView rvMineList, @NonNull SmartRefreshLayout smartrefresh,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTitleSetting = ivTitleSetting;
    this.llToolsbar = llToolsbar;
    this.rvMineList = rvMineList;
    this.smartrefresh = smartrefresh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmnetMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmnetMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated ConstraintLayout root, not parent, because attachToRoot is false.
    View root = inflater.inflate(R.layout.fragmnet_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmnetMineBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_title_setting;
      ImageView ivTitleSetting = rootView.findViewById(id);
      // Null here means no view with this id exists anywhere under rootView; id already holds
      // iv_title_setting for the message.
      if (ivTitleSetting == null) {
        break missingId;
      }

      id = R.id.ll_toolsbar;
      ConstraintLayout llToolsbar = rootView.findViewById(id);
      if (llToolsbar == null) {
        break missingId;
      }

      id = R.id.rv_mine_list;
      RecyclerView rvMineList = rootView.findViewById(id);
      if (rvMineList == null) {
        break missingId;
      }

      id = R.id.smartrefresh;
      SmartRefreshLayout smartrefresh = rootView.findViewById(id);
      if (smartrefresh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five lookups succeeded; only now is rootView cast, so a root of another type shows up
      // as ClassCastException rather than a missing-view message.
      return new FragmnetMineBinding((ConstraintLayout) rootView, ivTitleSetting, llToolsbar,
          rvMineList, smartrefresh, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking tv_title passes the first four checks and ends here with a
    // message naming id/tv_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
