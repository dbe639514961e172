package com.fenbevel.home;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenbevel.home.databinding.ActivityCommodityDetailsBindingImpl;

/**
 * Maps the data-binding layouts of home to their bindings: activity_commodity_details, whose root
 * carries the tag layout/activity_commodity_details_0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String TAG_ACTIVITYCOMMODITYDETAILS = "layout/activity_commodity_details_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.activity_commodity_details) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (TAG_ACTIVITYCOMMODITYDETAILS.equals(tag)) {
        return new ActivityCommodityDetailsBindingImpl(component, view);
      }
      throw new IllegalArgumentException(
          "The tag for activity_commodity_details is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No merge-rooted data-binding layout here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return TAG_ACTIVITYCOMMODITYDETAILS.equals(tag) ? R.layout.activity_commodity_details : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    if (localId == BR._all) {
      return "_all";
    }
    return localId == BR.detailsBean ? "detailsBean" : null;
  }
}
