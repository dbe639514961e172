/*
 * Wraps the root of the activity_general layout together with its two checkboxes and its back
 * image. inflate produces the root and passes it to bind, which looks up the three ids in
 * alphabetical order. It stops at the first absent id and throws with that id's resource name;
 * otherwise it stores the three views in a new instance.
 */
package com.fenbevel.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenbevel.mine.R;

/**
 * View binding for activity_general, rooted at a LinearLayout. bind fails unless every view
 * below is present.
 */
public final class ActivityGeneralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxPush;

  @NonNull
  public final CheckBox checkboxRecommend;

  @NonNull
  public final ImageView ivBack;

  /**
   * The two CheckBox parameters share a type, so only their position ties each field to its id.
   */
  private ActivityGeneralBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkboxPush,
      @NonNull CheckBox checkboxRecommend, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.checkboxPush = checkboxPush;
    this.checkboxRecommend = checkboxRecommend;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; the root is added to parent afterwards when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneralBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkbox_push;
      CheckBox checkboxPush = rootView.findViewById(id);
      if (checkboxPush == null) {
        break missingId;
      }

      id = R.id.checkbox_recommend;
      CheckBox checkboxRecommend = rootView.findViewById(id);
      if (checkboxRecommend == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      return new ActivityGeneralBinding((LinearLayout) rootView, checkboxPush, checkboxRecommend,
          ivBack);
    }
    // id still holds the lookup that failed; e.g. if checkbox_push was found but
    // checkbox_recommend was not, the message names checkbox_recommend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
