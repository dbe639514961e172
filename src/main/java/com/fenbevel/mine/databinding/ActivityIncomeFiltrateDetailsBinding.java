/*
 * Exposes seven views of the activity_income_filtrate_details layout, among them an editable
 * search field and five text views. Both inflate overloads end in bind. bind looks up the ids in
 * alphabetical order, breaks out of a labelled block at the first id that has no view, and throws
 * with that id's resource name. Only a full set reaches the private constructor, so an instance
 * never holds a null.
 */
package com.fenbevel.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenbevel.mine.R;

/**
 * View binding for activity_income_filtrate_details, rooted at a LinearLayout. bind fails unless
 * every view below is present.
 */
public final class ActivityIncomeFiltrateDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as EditText, so bind throws ClassCastException if the view with the search_toolbar id is
   * a plain TextView rather than an EditText.
   */
  @NonNull
  public final EditText searchToolbar;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvShaixuan;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTopButton;

  /**
   * Five of the parameters are TextView, so only their position links each field to its id; keep
   * this order in step with the call in bind.
   */
  private ActivityIncomeFiltrateDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull EditText searchToolbar, @NonNull TextView tvEndTime,
      @NonNull TextView tvSearch, @NonNull TextView tvShaixuan, @NonNull TextView tvStartTime,
      @NonNull TextView tvTopButton) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.searchToolbar = searchToolbar;
    this.tvEndTime = tvEndTime;
    this.tvSearch = tvSearch;
    this.tvShaixuan = tvShaixuan;
    this.tvStartTime = tvStartTime;
    this.tvTopButton = tvTopButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomeFiltrateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's own layout_* attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeFiltrateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only to build layout params; addView below attaches the root when asked,
    // and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_income_filtrate_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeFiltrateDetailsBinding bind(@NonNull View rootView) {
    // Keeps the id of the latest lookup so the throw after the block can name the one that failed.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.search_toolbar;
      EditText searchToolbar = rootView.findViewById(id);
      if (searchToolbar == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_shaixuan;
      TextView tvShaixuan = rootView.findViewById(id);
      if (tvShaixuan == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_top_button;
      TextView tvTopButton = rootView.findViewById(id);
      if (tvTopButton == null) {
        break missingId;
      }

      return new ActivityIncomeFiltrateDetailsBinding((LinearLayout) rootView, ivBack,
          searchToolbar, tvEndTime, tvSearch, tvShaixuan, tvStartTime, tvTopButton);
    }
    // Turns the failing id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
