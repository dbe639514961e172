/*
 * Gives typed access to the activity_main layout: its root ConstraintLayout plus four child views
 * found by id. Both inflate overloads inflate the layout without attaching it, optionally add it
 * to a parent, then pass it to bind, which can also wrap a view inflated elsewhere. bind fills
 * every field or throws, so a built instance never holds a null view.
 */
package com.fenbevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenbevel.app.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout navHostFragment;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final TextView viewCollege;

  @NonNull
  public final TextView viewMine;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout navHostFragment, @NonNull BottomNavigationView navView,
      @NonNull TextView viewCollege, @NonNull TextView viewMine) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
    this.navView = navView;
    this.viewCollege = viewCollege;
    this.viewMine = viewMine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root, while false leaves
    // attaching to the flag below; attachToParent true needs a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.nav_host_fragment;
      FrameLayout navHostFragment = rootView.findViewById(id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.view_college;
      TextView viewCollege = rootView.findViewById(id);
      if (viewCollege == null) {
        break missingId;
      }

      id = R.id.view_mine;
      TextView viewMine = rootView.findViewById(id);
      if (viewMine == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      return new ActivityMainBinding((ConstraintLayout) rootView, navHostFragment, navView,
          viewCollege, viewMine);
    }
    // Reached only by a break, so id holds the failed lookup: if nav_view is absent, the message
    // ends with its resource name in package:id/nav_view form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
