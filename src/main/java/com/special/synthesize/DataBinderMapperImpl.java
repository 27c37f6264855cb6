/*
 * Maps the module's three data-binding layouts, activity_core, hint_general and hint_loading, to
 * their binding classes. getDataBinder turns a layout resource id into a local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected variant and
 * constructs the matching Impl. getLayoutId goes the other way, from a tag to a layout id, through
 * InnerLayoutIdLookup. collectDependencies adds the baseAdapters mapper as the only dependency.
 */
package com.special.synthesize;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.special.synthesize.databinding.ActivityCoreBindingImpl;
import com.special.synthesize.databinding.HintGeneralBindingImpl;
import com.special.synthesize.databinding.HintLoadingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key. So 0 means
   * the layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYCORE = 1;

  private static final int LAYOUT_HINTGENERAL = 2;

  private static final int LAYOUT_HINTLOADING = 3;

  /**
   * Sized for exactly the three layouts registered below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_core, LAYOUT_ACTIVITYCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hint_general, LAYOUT_HINTGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hint_loading, LAYOUT_HINTLOADING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id outside the three registered layouts gives 0 and skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view from one of these layouts must carry its layout tag, or the variant cannot be
      // checked.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCORE: {
          // The tag names the layout and its variant, for example layout/activity_core_0. Any
          // other tag for a known layout throws IllegalArgumentException.
          if ("layout/activity_core_0".equals(tag)) {
            return new ActivityCoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_core is invalid. Received: " + tag);
        }
        case  LAYOUT_HINTGENERAL: {
          if ("layout/hint_general_0".equals(tag)) {
            return new HintGeneralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hint_general is invalid. Received: " + tag);
        }
        case  LAYOUT_HINTLOADING: {
          if ("layout/hint_loading_0".equals(tag)) {
            return new HintLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hint_loading is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts not in the lookup, where localizedLayoutId is 0.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For these layouts no binding is built from a view
      // array, so the result is null once a tag is present.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives no entry, so 0 is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, "_all". SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for its single entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      // Keys are the same tags that getDataBinder checks. For example,
      // getLayoutId("layout/hint_general_0") returns R.layout.hint_general.
      sKeys.put("layout/activity_core_0", com.special.synthesize.R.layout.activity_core);
      sKeys.put("layout/hint_general_0", com.special.synthesize.R.layout.hint_general);
      sKeys.put("layout/hint_loading_0", com.special.synthesize.R.layout.hint_loading);
    }
  }
}
