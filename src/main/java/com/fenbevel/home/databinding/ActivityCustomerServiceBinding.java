/*
 * Binding for the customer-service layout. inflate builds the view tree and hands it to bind,
 * which looks up each required view by id and passes them all to the private constructor. The
 * one-argument inflate returns a detached tree, and the three-argument one can attach it to a
 * parent. The root must be a LinearLayout and all six views must exist, otherwise bind throws and
 * no binding is made.
 */
package com.fenbevel.home.databinding;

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

import com.fenbevel.home.R;

/**
 * Holds the activity_customer_service views found by bind(). Every field is set once and is never
 * null, because bind() throws instead of building a binding with a view missing.
 */
public final class ActivityCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvProblemService;

  @NonNull
  public final RecyclerView rvProblemStyle;

  @NonNull
  public final TextView tvCustomerServiceHotline;

  @NonNull
  public final TextView tvServiceAfterSales;

  @NonNull
  public final TextView tvServiceSuggestions;

  private ActivityCustomerServiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvProblemService, @NonNull RecyclerView rvProblemStyle,
      @NonNull TextView tvCustomerServiceHotline, @NonNull TextView tvServiceAfterSales,
      @NonNull TextView tvServiceSuggestions) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvProblemService = rvProblemService;
    this.rvProblemStyle = rvProblemStyle;
    this.tvCustomerServiceHotline = tvCustomerServiceHotline;
    this.tvServiceAfterSales = tvServiceAfterSales;
    this.tvServiceSuggestions = tvServiceSuggestions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout params. Attaching is done by addView below, so
    // bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_customer_service, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block and skips the return, so the throw below runs
    // with id still holding the view that was missing.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_problem_service;
      RecyclerView rvProblemService = rootView.findViewById(id);
      if (rvProblemService == null) {
        break missingId;
      }

      id = R.id.rv_problem_style;
      RecyclerView rvProblemStyle = rootView.findViewById(id);
      if (rvProblemStyle == null) {
        break missingId;
      }

      id = R.id.tv_customer_service_hotline;
      TextView tvCustomerServiceHotline = rootView.findViewById(id);
      if (tvCustomerServiceHotline == null) {
        break missingId;
      }

      id = R.id.tv_service_after_sales;
      TextView tvServiceAfterSales = rootView.findViewById(id);
      if (tvServiceAfterSales == null) {
        break missingId;
      }

      id = R.id.tv_service_suggestions;
      TextView tvServiceSuggestions = rootView.findViewById(id);
      if (tvServiceSuggestions == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ActivityCustomerServiceBinding((LinearLayout) rootView, ivBack, rvProblemService,
          rvProblemStyle, tvCustomerServiceHotline, tvServiceAfterSales, tvServiceSuggestions);
    }
    // getResourceName gives the full package:type/entry name. Only the first missing view in
    // lookup order is reported, because later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
