/*
 * Serves as this app's data binding mapper: it answers layout-id and tag queries, turns variable
 * ids back into names, and lists the mappers of the modules and libraries it depends on. Its
 * layout tables are empty, so each layout query ends in null or 0, and real bindings can only come
 * from the mappers that collectDependencies returns. Only the variable-name table holds data, and
 * it mirrors the BR constants in this package.
 */
package com.valvolia.saramonic.recorder;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty, so get returns its default 0 for every layout id and the tag check below is never
   * reached.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup; otherwise only the first view's tag is
    // checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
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
    // The map is empty, so any non-null tag also yields 0, the same as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the name for ids 0 to 14, e.g. 4 gives "editVM"; SparseArray.get gives null for any
    // other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Nine mappers are added, and the initial capacity matches that count.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.valvolia.boya.wifishare.DataBinderMapperImpl());
    result.add(new com.valvolia.mediaplay.DataBinderMapperImpl());
    result.add(new com.valvolia.sr.common.DataBinderMapperImpl());
    result.add(new com.valvolia.sr.main.DataBinderMapperImpl());
    result.add(new com.valvolia.sr.media.DataBinderMapperImpl());
    result.add(new com.valvolia.sr.ui.DataBinderMapperImpl());
    result.add(new com.valvolia.sr.widgets.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "aboutSmartModel");
      sKeys.put(2, "audioModel");
      sKeys.put(3, "bean");
      sKeys.put(4, "editVM");
      sKeys.put(5, "event");
      sKeys.put(6, "listModel");
      sKeys.put(7, "listRecycleModel");
      sKeys.put(8, "pagePosition");
      sKeys.put(9, "playModel");
      sKeys.put(10, "videoModel");
      sKeys.put(11, "videoRecycleListModel");
      sKeys.put(12, "viewModel");
      sKeys.put(13, "viewmodel");
      sKeys.put(14, "wifiModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
