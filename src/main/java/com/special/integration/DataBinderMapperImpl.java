/*
 * Resolves this module's layout resources to their binding classes for Android data binding. A
 * layout resource id is first narrowed to a small local number. The root view's tag is then
 * checked against the exact tag expected for that layout before the matching binding is built. A
 * reverse table turns a tag back into a resource id. Layouts it does not know yield null or 0, and
 * collectDependencies names the mappers of other modules.
 */
package com.special.integration;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.special.integration.databinding.ActivityBaseBindingImpl;
import com.special.integration.databinding.InteActivityAboutusBindingImpl;
import com.special.integration.databinding.InteActivityFeedbackBindingImpl;
import com.special.integration.databinding.InteActivityMainBindingImpl;
import com.special.integration.databinding.InteActivityWebBindingImpl;
import com.special.integration.databinding.InteActivityWelcomeBindingImpl;
import com.special.integration.databinding.InteDialogAgreementBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYBASE = 1;

  private static final int LAYOUT_INTEACTIVITYABOUTUS = 2;

  private static final int LAYOUT_INTEACTIVITYFEEDBACK = 3;

  private static final int LAYOUT_INTEACTIVITYMAIN = 4;

  private static final int LAYOUT_INTEACTIVITYWEB = 5;

  private static final int LAYOUT_INTEACTIVITYWELCOME = 6;

  private static final int LAYOUT_INTEDIALOGAGREEMENT = 7;

  /**
   * Keys are R.layout resource ids and values are the local numbers 1 to 7; the R fields are not
   * final, so they cannot be case labels, and the switch below reads this table instead.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inte_activity_aboutus, LAYOUT_INTEACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inte_activity_feedback, LAYOUT_INTEACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inte_activity_main, LAYOUT_INTEACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inte_activity_web, LAYOUT_INTEACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inte_activity_welcome, LAYOUT_INTEACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inte_dialog_agreement, LAYOUT_INTEDIALOGAGREEMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, and the local numbers start at 1, so 0 marks
    // a layout not listed here and leads to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASE: {
          // The match is exact: for activity_base only the tag layout/activity_base_0 is accepted,
          // and any other value, such as another layout's tag, throws IllegalArgumentException
          // naming the received tag.
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_INTEACTIVITYABOUTUS: {
          if ("layout/inte_activity_aboutus_0".equals(tag)) {
            return new InteActivityAboutusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inte_activity_aboutus is invalid. Received: " + tag);
        }
        case  LAYOUT_INTEACTIVITYFEEDBACK: {
          if ("layout/inte_activity_feedback_0".equals(tag)) {
            return new InteActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inte_activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_INTEACTIVITYMAIN: {
          if ("layout/inte_activity_main_0".equals(tag)) {
            return new InteActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inte_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_INTEACTIVITYWEB: {
          if ("layout/inte_activity_web_0".equals(tag)) {
            return new InteActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inte_activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_INTEACTIVITYWELCOME: {
          if ("layout/inte_activity_welcome_0".equals(tag)) {
            return new InteActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inte_activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_INTEDIALOGAGREEMENT: {
          if ("layout/inte_dialog_agreement_0".equals(tag)) {
            return new InteDialogAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inte_dialog_agreement is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the method builds no binding and returns null unless
      // that tag is null for a known layout, in which case it throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same answer as an unknown tag, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The table holds only id 0, so SparseArray.get returns null for every other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call; its capacity of 2 matches the two mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.special.synthesize.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, its table is filled only when sKeys is first read, not when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps each expected root tag back to its layout resource id, listing the same seven tags that
     * getDataBinder accepts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_base_0", com.special.integration.R.layout.activity_base);
      sKeys.put("layout/inte_activity_aboutus_0", com.special.integration.R.layout.inte_activity_aboutus);
      sKeys.put("layout/inte_activity_feedback_0", com.special.integration.R.layout.inte_activity_feedback);
      sKeys.put("layout/inte_activity_main_0", com.special.integration.R.layout.inte_activity_main);
      sKeys.put("layout/inte_activity_web_0", com.special.integration.R.layout.inte_activity_web);
      sKeys.put("layout/inte_activity_welcome_0", com.special.integration.R.layout.inte_activity_welcome);
      sKeys.put("layout/inte_dialog_agreement_0", com.special.integration.R.layout.inte_dialog_agreement);
    }
  }
}
