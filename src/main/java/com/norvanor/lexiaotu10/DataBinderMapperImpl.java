/*
 * Maps the app's layout resources to the binding classes that wrap their inflated views, and maps
 * tags and binding-variable ids back to names. A layout resource id is first turned into a small
 * local number from 1 to 37 through INTERNAL_LAYOUT_ID_LOOKUP, and that number picks a switch
 * case. The case checks the root view's tag against the expected "layout/<name>_0" string before
 * it builds the matching binding. getLayoutId runs the same tag strings the other way through
 * InnerLayoutIdLookup, and convertBrIdToString reads names from InnerBrLookup. All tables are
 * static and filled once in static initializers, and this class only reads them afterwards, so
 * instances hold no state of their own.
 */
package com.norvanor.lexiaotu10;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvanor.lexiaotu10.databinding.ActivityBaseBindingImpl;
import com.norvanor.lexiaotu10.databinding.ActivityFeedbackBindingImpl;
import com.norvanor.lexiaotu10.databinding.ActivityFileReceiverBindingImpl;
import com.norvanor.lexiaotu10.databinding.ActivityFileSenderBindingImpl;
import com.norvanor.lexiaotu10.databinding.ActivityFsjsDetailListBindingImpl;
import com.norvanor.lexiaotu10.databinding.ActivityJsqBindingImpl;
import com.norvanor.lexiaotu10.databinding.ActivityRedianBindingImpl;
import com.norvanor.lexiaotu10.databinding.ActivitySdtBindingImpl;
import com.norvanor.lexiaotu10.databinding.ActivitySelectDevicetpeBindingImpl;
import com.norvanor.lexiaotu10.databinding.ActivitySelectZltypeBindingImpl;
import com.norvanor.lexiaotu10.databinding.ActivitySet1BindingImpl;
import com.norvanor.lexiaotu10.databinding.ActivitySetBindingImpl;
import com.norvanor.lexiaotu10.databinding.ActivitySmyBindingImpl;
import com.norvanor.lexiaotu10.databinding.ActivitySplBindingImpl;
import com.norvanor.lexiaotu10.databinding.ActivityTabBindingImpl;
import com.norvanor.lexiaotu10.databinding.ActivityWebBindingImpl;
import com.norvanor.lexiaotu10.databinding.ActivityWnlBindingImpl;
import com.norvanor.lexiaotu10.databinding.ActivityZlDetailListBindingImpl;
import com.norvanor.lexiaotu10.databinding.ActivityZlListBindingImpl;
import com.norvanor.lexiaotu10.databinding.ControItemLayoutBindingImpl;
import com.norvanor.lexiaotu10.databinding.DialogBwlBindingImpl;
import com.norvanor.lexiaotu10.databinding.DialogLjqrBindingImpl;
import com.norvanor.lexiaotu10.databinding.DialogXyBindingImpl;
import com.norvanor.lexiaotu10.databinding.FragmentBaseBindingImpl;
import com.norvanor.lexiaotu10.databinding.FragmentHsjBindingImpl;
import com.norvanor.lexiaotu10.databinding.FragmentHwjBindingImpl;
import com.norvanor.lexiaotu10.databinding.FragmentMatcheddeviceslistBindingImpl;
import com.norvanor.lexiaotu10.databinding.FragmentMineBindingImpl;
import com.norvanor.lexiaotu10.databinding.FragmentXgj1BindingImpl;
import com.norvanor.lexiaotu10.databinding.ItemBrandBindingImpl;
import com.norvanor.lexiaotu10.databinding.ItemBwlListBindingImpl;
import com.norvanor.lexiaotu10.databinding.ItemCsjsDetailBindingImpl;
import com.norvanor.lexiaotu10.databinding.ItemKnowledgeBindingImpl;
import com.norvanor.lexiaotu10.databinding.ItemKnowledgeDetailBindingImpl;
import com.norvanor.lexiaotu10.databinding.ItemLxrlistDetailBindingImpl;
import com.norvanor.lexiaotu10.databinding.SyDialogItemBindingImpl;
import com.norvanor.lexiaotu10.databinding.TabItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 37 in the alphabetical order of the layout names, with no
   * gaps or repeats. Zero is kept free because SparseIntArray.get returns 0 for an id that was
   * never put. A new layout therefore needs a fresh positive number, an entry in
   * INTERNAL_LAYOUT_ID_LOOKUP, a switch case and a tag in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYBASE = 1;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 2;

  private static final int LAYOUT_ACTIVITYFILERECEIVER = 3;

  private static final int LAYOUT_ACTIVITYFILESENDER = 4;

  private static final int LAYOUT_ACTIVITYFSJSDETAILLIST = 5;

  private static final int LAYOUT_ACTIVITYJSQ = 6;

  private static final int LAYOUT_ACTIVITYREDIAN = 7;

  private static final int LAYOUT_ACTIVITYSDT = 8;

  private static final int LAYOUT_ACTIVITYSELECTDEVICETPE = 9;

  private static final int LAYOUT_ACTIVITYSELECTZLTYPE = 10;

  /**
   * activity_set and activity_set1 are separate layouts with separate numbers and binding classes.
   * Their tags differ only by the digit, so edits to one entry must not leak into the other.
   */
  private static final int LAYOUT_ACTIVITYSET = 11;

  private static final int LAYOUT_ACTIVITYSET1 = 12;

  private static final int LAYOUT_ACTIVITYSMY = 13;

  private static final int LAYOUT_ACTIVITYSPL = 14;

  private static final int LAYOUT_ACTIVITYTAB = 15;

  private static final int LAYOUT_ACTIVITYWEB = 16;

  private static final int LAYOUT_ACTIVITYWNL = 17;

  private static final int LAYOUT_ACTIVITYZLDETAILLIST = 18;

  private static final int LAYOUT_ACTIVITYZLLIST = 19;

  private static final int LAYOUT_CONTROITEMLAYOUT = 20;

  private static final int LAYOUT_DIALOGBWL = 21;

  private static final int LAYOUT_DIALOGLJQR = 22;

  private static final int LAYOUT_DIALOGXY = 23;

  private static final int LAYOUT_FRAGMENTBASE = 24;

  private static final int LAYOUT_FRAGMENTHSJ = 25;

  private static final int LAYOUT_FRAGMENTHWJ = 26;

  private static final int LAYOUT_FRAGMENTMATCHEDDEVICESLIST = 27;

  private static final int LAYOUT_FRAGMENTMINE = 28;

  private static final int LAYOUT_FRAGMENTXGJ1 = 29;

  private static final int LAYOUT_ITEMBRAND = 30;

  private static final int LAYOUT_ITEMBWLLIST = 31;

  private static final int LAYOUT_ITEMCSJSDETAIL = 32;

  private static final int LAYOUT_ITEMKNOWLEDGE = 33;

  private static final int LAYOUT_ITEMKNOWLEDGEDETAIL = 34;

  private static final int LAYOUT_ITEMLXRLISTDETAIL = 35;

  private static final int LAYOUT_SYDIALOGITEM = 36;

  private static final int LAYOUT_TABITEM = 37;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above. The initial capacity of
   * 37 equals the number of entries the static block puts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table. A
    // layout missing here makes both getDataBinder overloads return null for it, even if its
    // switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_receiver, LAYOUT_ACTIVITYFILERECEIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_sender, LAYOUT_ACTIVITYFILESENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fsjs_detail_list, LAYOUT_ACTIVITYFSJSDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jsq, LAYOUT_ACTIVITYJSQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_redian, LAYOUT_ACTIVITYREDIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sdt, LAYOUT_ACTIVITYSDT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_devicetpe, LAYOUT_ACTIVITYSELECTDEVICETPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_zltype, LAYOUT_ACTIVITYSELECTZLTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set, LAYOUT_ACTIVITYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set1, LAYOUT_ACTIVITYSET1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smy, LAYOUT_ACTIVITYSMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_spl, LAYOUT_ACTIVITYSPL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tab, LAYOUT_ACTIVITYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wnl, LAYOUT_ACTIVITYWNL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zl_detail_list, LAYOUT_ACTIVITYZLDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zl_list, LAYOUT_ACTIVITYZLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contro_item_layout, LAYOUT_CONTROITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bwl, LAYOUT_DIALOGBWL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ljqr, LAYOUT_DIALOGLJQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_xy, LAYOUT_DIALOGXY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base, LAYOUT_FRAGMENTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hsj, LAYOUT_FRAGMENTHSJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hwj, LAYOUT_FRAGMENTHWJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_matcheddeviceslist, LAYOUT_FRAGMENTMATCHEDDEVICESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_xgj1, LAYOUT_FRAGMENTXGJ1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brand, LAYOUT_ITEMBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bwl_list, LAYOUT_ITEMBWLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_csjs_detail, LAYOUT_ITEMCSJSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_knowledge, LAYOUT_ITEMKNOWLEDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_knowledge_detail, LAYOUT_ITEMKNOWLEDGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lxrlist_detail, LAYOUT_ITEMLXRLISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sy_dialog_item, LAYOUT_SYDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_item, LAYOUT_TABITEM);
  }

  /**
   * Builds the binding for a single root view: the resource id picks a case, and the root's tag
   * confirms the view came from that layout. Example: layoutId R.layout.activity_jsq reads 6 from
   * the table. Case LAYOUT_ACTIVITYJSQ then compares the tag with "layout/activity_jsq_0" and, on
   * a match, returns a new ActivityJsqBindingImpl built from component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table yields 0, the SparseIntArray default, which the next test rejects.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts read the tag. For any other id the method goes straight to the null
    // return, and view is never touched.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by whichever case runs.
      final Object tag = view.getTag();
      // A known layout whose root has no tag counts as an error, not as an unhandled layout, so it
      // throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern. equals is called on the string literal, so a tag of
      // any type can be passed without a cast and only an equal String matches. The "_0" suffix is
      // part of the expected value.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASE: {
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBindingImpl(component, view);
          }
          // A tag that is present but different, such as "layout/activity_base_1" or a tag set by
          // other code, throws IllegalArgumentException with the received tag in the message.
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILERECEIVER: {
          if ("layout/activity_file_receiver_0".equals(tag)) {
            return new ActivityFileReceiverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_receiver is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILESENDER: {
          if ("layout/activity_file_sender_0".equals(tag)) {
            return new ActivityFileSenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_sender is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFSJSDETAILLIST: {
          if ("layout/activity_fsjs_detail_list_0".equals(tag)) {
            return new ActivityFsjsDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fsjs_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJSQ: {
          if ("layout/activity_jsq_0".equals(tag)) {
            return new ActivityJsqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jsq is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREDIAN: {
          if ("layout/activity_redian_0".equals(tag)) {
            return new ActivityRedianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_redian is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSDT: {
          if ("layout/activity_sdt_0".equals(tag)) {
            return new ActivitySdtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sdt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTDEVICETPE: {
          if ("layout/activity_select_devicetpe_0".equals(tag)) {
            return new ActivitySelectDevicetpeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_devicetpe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTZLTYPE: {
          if ("layout/activity_select_zltype_0".equals(tag)) {
            return new ActivitySelectZltypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_zltype is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSET: {
          if ("layout/activity_set_0".equals(tag)) {
            return new ActivitySetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
        }
        // Kept apart from LAYOUT_ACTIVITYSET above. Swapping the two literals would make valid
        // views of both layouts throw.
        case  LAYOUT_ACTIVITYSET1: {
          if ("layout/activity_set1_0".equals(tag)) {
            return new ActivitySet1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMY: {
          if ("layout/activity_smy_0".equals(tag)) {
            return new ActivitySmyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_smy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPL: {
          if ("layout/activity_spl_0".equals(tag)) {
            return new ActivitySplBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_spl is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAB: {
          if ("layout/activity_tab_0".equals(tag)) {
            return new ActivityTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWNL: {
          if ("layout/activity_wnl_0".equals(tag)) {
            return new ActivityWnlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wnl is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZLDETAILLIST: {
          if ("layout/activity_zl_detail_list_0".equals(tag)) {
            return new ActivityZlDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zl_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZLLIST: {
          if ("layout/activity_zl_list_0".equals(tag)) {
            return new ActivityZlListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zl_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTROITEMLAYOUT: {
          if ("layout/contro_item_layout_0".equals(tag)) {
            return new ControItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contro_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBWL: {
          if ("layout/dialog_bwl_0".equals(tag)) {
            return new DialogBwlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bwl is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLJQR: {
          if ("layout/dialog_ljqr_0".equals(tag)) {
            return new DialogLjqrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ljqr is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGXY: {
          if ("layout/dialog_xy_0".equals(tag)) {
            return new DialogXyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_xy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASE: {
          if ("layout/fragment_base_0".equals(tag)) {
            return new FragmentBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHSJ: {
          if ("layout/fragment_hsj_0".equals(tag)) {
            return new FragmentHsjBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hsj is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHWJ: {
          if ("layout/fragment_hwj_0".equals(tag)) {
            return new FragmentHwjBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hwj is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCHEDDEVICESLIST: {
          if ("layout/fragment_matcheddeviceslist_0".equals(tag)) {
            return new FragmentMatcheddeviceslistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_matcheddeviceslist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTXGJ1: {
          if ("layout/fragment_xgj1_0".equals(tag)) {
            return new FragmentXgj1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_xgj1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRAND: {
          if ("layout/item_brand_0".equals(tag)) {
            return new ItemBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBWLLIST: {
          if ("layout/item_bwl_list_0".equals(tag)) {
            return new ItemBwlListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bwl_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCSJSDETAIL: {
          if ("layout/item_csjs_detail_0".equals(tag)) {
            return new ItemCsjsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_csjs_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKNOWLEDGE: {
          if ("layout/item_knowledge_0".equals(tag)) {
            return new ItemKnowledgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_knowledge is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKNOWLEDGEDETAIL: {
          if ("layout/item_knowledge_detail_0".equals(tag)) {
            return new ItemKnowledgeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_knowledge_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLXRLISTDETAIL: {
          if ("layout/item_lxrlist_detail_0".equals(tag)) {
            return new ItemLxrlistDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lxrlist_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_SYDIALOGITEM: {
          if ("layout/sy_dialog_item_0".equals(tag)) {
            return new SyDialogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sy_dialog_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TABITEM: {
          if ("layout/tab_item_0".equals(tag)) {
            return new TabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids not in INTERNAL_LAYOUT_ID_LOOKUP. Each of the 37 local numbers has a
    // case that either returns a binding or throws.
    return null;
  }

  /**
   * Overload for a layout whose content is several root views. Only views[0] carries the tag that
   * is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the table is read, so views[0] below never goes
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: an unknown id gives 0 and leads to the null
    // return without reading any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views are not inspected.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a known layout with an untagged first view throws rather
      // than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known layout with a tagged first view, control falls out
      // of it and the method returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Looks up the R.layout id for a tag string. Example: "layout/dialog_xy_0" returns
   * R.layout.dialog_xy. A null tag, "layout/dialog_xy" without the suffix, or any unknown string
   * returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null also avoids initialising InnerLayoutIdLookup. The map holds no null
    // key, so the result would be 0 either way.
    if (tag == null) {
      return 0;
    }
    // First use of InnerLayoutIdLookup runs its static block, so the map is filled on demand
    // rather than when this class loads. The Integer is unboxed only after the null check, which
    // avoids a NullPointerException for unknown tags.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // 0 is never a valid Android resource id, so callers can test the result against 0 to tell an
    // unknown tag from a real layout.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name from InnerBrLookup. Example: 13 gives "homeVm" and 0
   * gives "_all". Any id outside 0 to 25 gives null, since SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of other modules that this one relies on, always the same three in the same
   * order. A new list and new mapper instances are created on every call, so a caller may change
   * the list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.special.integration.DataBinderMapperImpl());
    result.add(new com.special.synthesize.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-name table. As a nested static class, it is initialised on the first
   * access to sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Indexed by variable ids 0 to 25 with no gaps, matching the capacity of 26. Names are stored
     * exactly as written, including their mixed case and digits.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(26);

    static {
      // Id 0 is the data binding "_all" entry that stands for every variable at once. The other 25
      // names are sorted by character code, which is why upper-case "KnowledgeViewVm" and
      // "fragKlVm1" come before names with lower-case letters at the same position.
      sKeys.put(0, "_all");
      sKeys.put(1, "KnowledgeViewVm");
      sKeys.put(2, "brandData");
      sKeys.put(3, "feedBackVm");
      sKeys.put(4, "fragDetailVm");
      sKeys.put(5, "fragKlVm1");
      sKeys.put(6, "fragKlVm11");
      sKeys.put(7, "fragKlVm2");
      sKeys.put(8, "fragKlVmxgj1");
      sKeys.put(9, "fragfsjsDetailVm");
      sKeys.put(10, "fragfsjsItemDetailVm");
      sKeys.put(11, "fraghsjVm");
      sKeys.put(12, "fraghwjVm");
      sKeys.put(13, "homeVm");
      sKeys.put(14, "itemKnowledge");
      sKeys.put(15, "itemKnowledgeDetail");
      sKeys.put(16, "itembwl");
      sKeys.put(17, "mineVm");
      sKeys.put(18, "rdVm");
      sKeys.put(19, "receivelVm");
      sKeys.put(20, "selectdeviceVm");
      sKeys.put(21, "selectroomVm");
      sKeys.put(22, "setVm");
      sKeys.put(23, "smyVm");
      sKeys.put(24, "splVm");
      sKeys.put(25, "webVM");
    }
  }

  /**
   * Holder for the tag-to-layout map that getLayoutId reads. Like InnerBrLookup, it is filled on
   * first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Each key is the same "layout/<name>_0" string that the single-view getDataBinder compares
     * against. This list and the switch cases must change together, or getLayoutId and
     * getDataBinder will disagree about a tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Values are full R.layout ids, not the local numbers 1 to 37, so an id returned by
      // getLayoutId can be passed straight back into getDataBinder.
      sKeys.put("layout/activity_base_0", com.norvanor.lexiaotu10.R.layout.activity_base);
      sKeys.put("layout/activity_feedback_0", com.norvanor.lexiaotu10.R.layout.activity_feedback);
      sKeys.put("layout/activity_file_receiver_0", com.norvanor.lexiaotu10.R.layout.activity_file_receiver);
      sKeys.put("layout/activity_file_sender_0", com.norvanor.lexiaotu10.R.layout.activity_file_sender);
      sKeys.put("layout/activity_fsjs_detail_list_0", com.norvanor.lexiaotu10.R.layout.activity_fsjs_detail_list);
      sKeys.put("layout/activity_jsq_0", com.norvanor.lexiaotu10.R.layout.activity_jsq);
      sKeys.put("layout/activity_redian_0", com.norvanor.lexiaotu10.R.layout.activity_redian);
      sKeys.put("layout/activity_sdt_0", com.norvanor.lexiaotu10.R.layout.activity_sdt);
      sKeys.put("layout/activity_select_devicetpe_0", com.norvanor.lexiaotu10.R.layout.activity_select_devicetpe);
      sKeys.put("layout/activity_select_zltype_0", com.norvanor.lexiaotu10.R.layout.activity_select_zltype);
      sKeys.put("layout/activity_set_0", com.norvanor.lexiaotu10.R.layout.activity_set);
      sKeys.put("layout/activity_set1_0", com.norvanor.lexiaotu10.R.layout.activity_set1);
      sKeys.put("layout/activity_smy_0", com.norvanor.lexiaotu10.R.layout.activity_smy);
      sKeys.put("layout/activity_spl_0", com.norvanor.lexiaotu10.R.layout.activity_spl);
      sKeys.put("layout/activity_tab_0", com.norvanor.lexiaotu10.R.layout.activity_tab);
      sKeys.put("layout/activity_web_0", com.norvanor.lexiaotu10.R.layout.activity_web);
      sKeys.put("layout/activity_wnl_0", com.norvanor.lexiaotu10.R.layout.activity_wnl);
      sKeys.put("layout/activity_zl_detail_list_0", com.norvanor.lexiaotu10.R.layout.activity_zl_detail_list);
      sKeys.put("layout/activity_zl_list_0", com.norvanor.lexiaotu10.R.layout.activity_zl_list);
      sKeys.put("layout/contro_item_layout_0", com.norvanor.lexiaotu10.R.layout.contro_item_layout);
      sKeys.put("layout/dialog_bwl_0", com.norvanor.lexiaotu10.R.layout.dialog_bwl);
      sKeys.put("layout/dialog_ljqr_0", com.norvanor.lexiaotu10.R.layout.dialog_ljqr);
      sKeys.put("layout/dialog_xy_0", com.norvanor.lexiaotu10.R.layout.dialog_xy);
      sKeys.put("layout/fragment_base_0", com.norvanor.lexiaotu10.R.layout.fragment_base);
      sKeys.put("layout/fragment_hsj_0", com.norvanor.lexiaotu10.R.layout.fragment_hsj);
      sKeys.put("layout/fragment_hwj_0", com.norvanor.lexiaotu10.R.layout.fragment_hwj);
      sKeys.put("layout/fragment_matcheddeviceslist_0", com.norvanor.lexiaotu10.R.layout.fragment_matcheddeviceslist);
      sKeys.put("layout/fragment_mine_0", com.norvanor.lexiaotu10.R.layout.fragment_mine);
      sKeys.put("layout/fragment_xgj1_0", com.norvanor.lexiaotu10.R.layout.fragment_xgj1);
      sKeys.put("layout/item_brand_0", com.norvanor.lexiaotu10.R.layout.item_brand);
      sKeys.put("layout/item_bwl_list_0", com.norvanor.lexiaotu10.R.layout.item_bwl_list);
      sKeys.put("layout/item_csjs_detail_0", com.norvanor.lexiaotu10.R.layout.item_csjs_detail);
      sKeys.put("layout/item_knowledge_0", com.norvanor.lexiaotu10.R.layout.item_knowledge);
      sKeys.put("layout/item_knowledge_detail_0", com.norvanor.lexiaotu10.R.layout.item_knowledge_detail);
      sKeys.put("layout/item_lxrlist_detail_0", com.norvanor.lexiaotu10.R.layout.item_lxrlist_detail);
      sKeys.put("layout/sy_dialog_item_0", com.norvanor.lexiaotu10.R.layout.sy_dialog_item);
      sKeys.put("layout/tab_item_0", com.norvanor.lexiaotu10.R.layout.tab_item);
    }
  }
}
