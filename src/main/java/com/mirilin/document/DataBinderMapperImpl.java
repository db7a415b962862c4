/*
 * Resolves a layout resource id plus an inflated root view into the matching binding object, and
 * resolves a root tag back to its layout id. getDataBinder first turns the resource id into a
 * small local number through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root's tag before building
 * the binding; getLayoutId goes the other way through InnerLayoutIdLookup. Both tables and the
 * switch must list the same layouts with the same tag strings, or a layout will resolve in one
 * direction only. All tables are static and filled once, when their class is first used.
 */
package com.mirilin.document;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirilin.document.databinding.ActivityOptimizeEditBindingImpl;
import com.mirilin.document.databinding.ActivityOriginalContentBindingImpl;
import com.mirilin.document.databinding.ActivityOriginalContentStepTwoBindingImpl;
import com.mirilin.document.databinding.ActivityRechargeBindingImpl;
import com.mirilin.document.databinding.ActivitySummaryBindingImpl;
import com.mirilin.document.databinding.ActivitySummaryStepTowBindingImpl;
import com.mirilin.document.databinding.ActivityTemplateCategoryBindingImpl;
import com.mirilin.document.databinding.ActivityToolsWriteBindingImpl;
import com.mirilin.document.databinding.FragmentIndexBindingImpl;
import com.mirilin.document.databinding.FragmentMyBindingImpl;
import com.mirilin.document.databinding.FragmentTemplateBindingImpl;
import com.mirilin.document.databinding.FragmentToolsBindingImpl;

import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app's twelve data-binding layouts to their binding Impls. A root view is accepted only
 * when it carries the tag "layout/<name>_0" that its layout file sets.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, which leaves
   * 0 free to mean unknown.
   */
  private static final int LAYOUT_ACTIVITYOPTIMIZEEDIT = 1;

  private static final int LAYOUT_ACTIVITYORIGINALCONTENT = 2;

  private static final int LAYOUT_ACTIVITYORIGINALCONTENTSTEPTWO = 3;

  private static final int LAYOUT_ACTIVITYRECHARGE = 4;

  private static final int LAYOUT_ACTIVITYSUMMARY = 5;

  private static final int LAYOUT_ACTIVITYSUMMARYSTEPTOW = 6;

  private static final int LAYOUT_ACTIVITYTEMPLATECATEGORY = 7;

  private static final int LAYOUT_ACTIVITYTOOLSWRITE = 8;

  private static final int LAYOUT_FRAGMENTINDEX = 9;

  private static final int LAYOUT_FRAGMENTMY = 10;

  private static final int LAYOUT_FRAGMENTTEMPLATE = 11;

  private static final int LAYOUT_FRAGMENTTOOLS = 12;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above; capacity 12 matches the
   * entries added below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mirilin.document.R.layout.activity_optimize_edit, LAYOUT_ACTIVITYOPTIMIZEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mirilin.document.R.layout.activity_original_content, LAYOUT_ACTIVITYORIGINALCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mirilin.document.R.layout.activity_original_content_step_two, LAYOUT_ACTIVITYORIGINALCONTENTSTEPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mirilin.document.R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mirilin.document.R.layout.activity_summary, LAYOUT_ACTIVITYSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mirilin.document.R.layout.activity_summary_step_tow, LAYOUT_ACTIVITYSUMMARYSTEPTOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mirilin.document.R.layout.activity_template_category, LAYOUT_ACTIVITYTEMPLATECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mirilin.document.R.layout.activity_tools_write, LAYOUT_ACTIVITYTOOLSWRITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mirilin.document.R.layout.fragment_index, LAYOUT_FRAGMENTINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mirilin.document.R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mirilin.document.R.layout.fragment_template, LAYOUT_FRAGMENTTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mirilin.document.R.layout.fragment_tools, LAYOUT_FRAGMENTTOOLS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids map to 0 and fall through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only after the layout is known, so a root from an unlisted layout never
    // throws here.
    if(localizedLayoutId > 0) {
      // Each binding constructor sets its root's plain tag to null after capture, so this tag is
      // present only on a root that has not yet been bound.
      final Object tag = view.getTag();
      if(tag == null) {
        // A listed layout whose root carries no tag is an error, not a miss.
        throw new RuntimeException("view must have a tag");
      }
      // Example: the resource id of fragment_my maps to local number 10, so only the fragment_my
      // case runs, and it binds only when the tag equals "layout/fragment_my_0".
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYOPTIMIZEEDIT: {
          // Calling equals on the constant keeps a non-String tag from throwing here; it simply
          // fails the match and reaches the exception below.
          if ("layout/activity_optimize_edit_0".equals(tag)) {
            return new ActivityOptimizeEditBindingImpl(component, view);
          }
          // The received tag is appended to the message, showing which tag the root really
          // carried.
          throw new IllegalArgumentException("The tag for activity_optimize_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORIGINALCONTENT: {
          if ("layout/activity_original_content_0".equals(tag)) {
            return new ActivityOriginalContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_original_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORIGINALCONTENTSTEPTWO: {
          if ("layout/activity_original_content_step_two_0".equals(tag)) {
            return new ActivityOriginalContentStepTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_original_content_step_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGE: {
          if ("layout/activity_recharge_0".equals(tag)) {
            return new ActivityRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUMMARY: {
          if ("layout/activity_summary_0".equals(tag)) {
            return new ActivitySummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUMMARYSTEPTOW: {
          if ("layout/activity_summary_step_tow_0".equals(tag)) {
            return new ActivitySummaryStepTowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_summary_step_tow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPLATECATEGORY: {
          if ("layout/activity_template_category_0".equals(tag)) {
            return new ActivityTemplateCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_template_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOOLSWRITE: {
          if ("layout/activity_tools_write_0".equals(tag)) {
            return new ActivityToolsWriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tools_write is invalid. Received: " + tag);
        }
        // Fragment layouts follow the same rule as activities; nothing here depends on whether a
        // fragment or an activity inflated the view.
        case  LAYOUT_FRAGMENTINDEX: {
          if ("layout/fragment_index_0".equals(tag)) {
            return new FragmentIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_index is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEMPLATE: {
          if ("layout/fragment_template_0".equals(tag)) {
            return new FragmentTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_template is invalid. Received: " + tag);
        }
        // Adding a layout takes a new local number, an entry in both lookup tables and a case of
        // this shape; leaving out any one of these breaks binding for that layout.
        case  LAYOUT_FRAGMENTTOOLS: {
          if ("layout/fragment_tools_0".equals(tag)) {
            return new FragmentToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tools is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the table, since every listed number has a case that
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has a merge root, so there is never more than one root view to bind.
    if(views == null || views.length == 0) {
      // A null or empty array returns null before the table is consulted.
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view is examined, and a missing tag throws just as in the single-view
      // method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases to match, a listed layout whose first view is tagged still ends at null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag gives 0, the same result as an unknown tag.
      return 0;
    }
    // Example: "layout/fragment_tools_0" yields R.layout.fragment_tools. The holder class loads on
    // first access, so its map is built only when a tag is first resolved.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A miss becomes 0 instead of a null Integer, which would throw on unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Yields "_all" for 0, "view" for 1, and null for any other id, since SparseArray.get returns
    // null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The app depends on no library that ships its own binding mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Indexed by BR ids, so these names must stay in step with BR's constants.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "view");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact root tags that getDataBinder accepts; a string differing by any character
     * misses, and getLayoutId then returns 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_optimize_edit_0", com.mirilin.document.R.layout.activity_optimize_edit);
      sKeys.put("layout/activity_original_content_0", com.mirilin.document.R.layout.activity_original_content);
      sKeys.put("layout/activity_original_content_step_two_0", com.mirilin.document.R.layout.activity_original_content_step_two);
      sKeys.put("layout/activity_recharge_0", com.mirilin.document.R.layout.activity_recharge);
      sKeys.put("layout/activity_summary_0", com.mirilin.document.R.layout.activity_summary);
      sKeys.put("layout/activity_summary_step_tow_0", com.mirilin.document.R.layout.activity_summary_step_tow);
      sKeys.put("layout/activity_template_category_0", com.mirilin.document.R.layout.activity_template_category);
      sKeys.put("layout/activity_tools_write_0", com.mirilin.document.R.layout.activity_tools_write);
      sKeys.put("layout/fragment_index_0", com.mirilin.document.R.layout.fragment_index);
      sKeys.put("layout/fragment_my_0", com.mirilin.document.R.layout.fragment_my);
      sKeys.put("layout/fragment_template_0", com.mirilin.document.R.layout.fragment_template);
      sKeys.put("layout/fragment_tools_0", com.mirilin.document.R.layout.fragment_tools);
    }
  }
}
