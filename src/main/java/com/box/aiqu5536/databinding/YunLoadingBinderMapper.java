package com.box.aiqu5536.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.box.aiqu5536.R;

/**
 * Maps R.layout.activity_yun_loading, a layout of the old box screens that no module mapper
 * lists, to its binding.
 */
public class YunLoadingBinderMapper extends DataBinderMapper {
  private static final String TAG_ACTIVITYYUNLOADING = "layout/activity_yun_loading_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.activity_yun_loading) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (TAG_ACTIVITYYUNLOADING.equals(tag)) {
        return new ActivityYunLoadingBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_yun_loading is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return TAG_ACTIVITYYUNLOADING.equals(tag) ? R.layout.activity_yun_loading : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
