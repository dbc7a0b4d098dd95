/*
 * Turns an inflated root view into a binding object for two date-time picker layouts. A layout id
 * is first mapped to a small internal code; ids with no code yield null. Otherwise the view's tag
 * must equal "layout/<name>_0", or an exception is thrown. getLayoutId does the reverse lookup
 * from tag to layout id, convertBrIdToString maps binding property ids to names, and
 * collectDependencies adds the base adapters mapper.
 */
package com.ixlevio.datetimepicker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.ixlevio.R;
import com.ixlevio.datetimepicker.databinding.DateTimePickerBinding;
import app.datetimepicker.databinding.DateTimeRangePickerBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DATETIMEPICKER = 1;

  private static final int LAYOUT_DATETIMERANGEPICKER = 2;

  /**
   * SparseIntArray.get returns 0 for an absent key, which is why the internal codes start at 1 and
   * the callers test for > 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.date_time_picker, LAYOUT_DATETIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.date_time_range_picker, LAYOUT_DATETIMERANGEPICKER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id outside the two pickers gives 0, skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DATETIMEPICKER: {
          // The tag must match exactly: a date_time_picker view tagged with any other string
          // throws IllegalArgumentException naming the received tag.
          if ("layout/date_time_picker_0".equals(tag)) {
            return new DateTimePickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for date_time_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DATETIMERANGEPICKER: {
          if ("layout/date_time_range_picker_0".equals(tag)) {
            return new DateTimeRangePickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for date_time_range_picker is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // This array form only checks that the first view has a tag; it returns null on every path.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives 0 rather than null.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0 and 1 give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/date_time_picker_0", R.layout.date_time_picker);
      sKeys.put("layout/date_time_range_picker_0", R.layout.date_time_range_picker);
    }
  }
}
