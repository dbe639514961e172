/*
 * Gives typed access to the activity_splash layout: a ConstraintLayout root and five child views,
 * two of them view types from the app's splash package and the common widget package. The inflate
 * overloads inflate the root detached, optionally add it to a parent and hand it to bind, which
 * can also wrap an existing view. bind resolves ids in a set order and returns a holder only when
 * all five are found.
 */
package com.fenbevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.fenbevel.app.R;
import com.fenbevel.app.splash.PointIndicatorView;
import com.fenbevel.common.widget.CountdownCircleProgressBar;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSplashAdvertising;

  @NonNull
  public final PointIndicatorView pointIndicatorView;

  /**
   * Typed CountdownCircleProgressBar under the id skipBtn; bind fails with ClassCastException if
   * the view under that id has another type.
   */
  @NonNull
  public final CountdownCircleProgressBar skipBtn;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final ViewPager viewpager;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSplashAdvertising, @NonNull PointIndicatorView pointIndicatorView,
      @NonNull CountdownCircleProgressBar skipBtn, @NonNull TextView tvCountDown,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.ivSplashAdvertising = ivSplashAdvertising;
    this.pointIndicatorView = pointIndicatorView;
    this.skipBtn = skipBtn;
    this.tvCountDown = tvCountDown;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; with attachToParent true the root is added below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_splash_advertising;
      ImageView ivSplashAdvertising = rootView.findViewById(id);
      if (ivSplashAdvertising == null) {
        break missingId;
      }

      id = R.id.point_indicator_view;
      PointIndicatorView pointIndicatorView = rootView.findViewById(id);
      if (pointIndicatorView == null) {
        break missingId;
      }

      id = R.id.skipBtn;
      CountdownCircleProgressBar skipBtn = rootView.findViewById(id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only with all five views non-null; the root cast is the last check and throws
      // ClassCastException for a root of another type.
      return new ActivitySplashBinding((ConstraintLayout) rootView, ivSplashAdvertising,
          pointIndicatorView, skipBtn, tvCountDown, viewpager);
    }
    // id still holds the failed lookup, so a missing tv_count_down after skipBtn was found yields
    // a message ending in id/tv_count_down.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
