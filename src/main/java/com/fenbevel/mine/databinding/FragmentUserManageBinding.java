/*
 * Binds the fragment_user_manage layout, a LinearLayout root, to a LinearLayout, a
 * SmartRefreshLayout and a RecyclerView found under layout_default_page, refresh_layout and
 * rv_assessment. inflate produces the root, and bind resolves the three children before
 * construction. If a child is absent, bind fails at once with the name of the first missing id.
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

public final class FragmentUserManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDefaultPage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAssessment;

  private FragmentUserManageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDefaultPage, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvAssessment) {
    this.rootView = rootView;
    this.layoutDefaultPage = layoutDefaultPage;
    this.refreshLayout = refreshLayout;
    this.rvAssessment = rvAssessment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserManageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so layout_ attributes on the layout's root are not turned into layout
    // parameters here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_manage, parent, false);
    if (attachToParent) {
      // The root is added to parent after inflation and before bind; the children are inside the
      // root either way, so the lookups find them.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserManageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets each check exit to one shared error path instead of repeating the
    // throw after every lookup.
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

      id = R.id.rv_assessment;
      RecyclerView rvAssessment = rootView.findViewById(id);
      if (rvAssessment == null) {
        break missingId;
      }

      return new FragmentUserManageBinding((LinearLayout) rootView, layoutDefaultPage, refreshLayout,
          rvAssessment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message carries the resolved
    // name, for example one ending in id/rv_assessment.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
