/*
 * Maps the sticker module's five layouts to their binding classes, in both directions. A layout
 * resource id is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. A
 * switch on that number then checks the root view's tag and builds the matching binding.
 * getLayoutId goes the other way, from a tag string back to a resource id, through
 * InnerLayoutIdLookup. Both tables are filled in static initializers, so they are complete before
 * any lookup runs.
 */
package com.selverio.sticker;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selverio.sticker.databinding.SActivityCroppingBindingImpl;
import com.selverio.sticker.databinding.SActivityIconSeBindingImpl;
import com.selverio.sticker.databinding.SActivityImageListBindingImpl;
import com.selverio.sticker.databinding.SActivityLookOverBindingImpl;
import com.selverio.sticker.databinding.SActivityTrademarkEditBindingImpl;

import java.util.HashMap;

/**
 * Resolves the sticker module's layouts to their binding classes by layout id or by view tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because the lookup table answers 0 for a layout it does not hold, so
   * 0 has to mean unknown.
   */
  private static final int LAYOUT_SACTIVITYCROPPING = 1;

  private static final int LAYOUT_SACTIVITYIMAGELIST = 2;

  private static final int LAYOUT_SACTIVITYICONSE = 3;

  private static final int LAYOUT_SACTIVITYLOOKOVER = 4;

  private static final int LAYOUT_SACTIVITYTRADEMARKEDIT = 5;

  /**
   * Keys are layout resource ids and values are the local numbers above; an id from another module
   * is absent and reads as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.s_activity_cropping, LAYOUT_SACTIVITYCROPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.s_activity_image_list, LAYOUT_SACTIVITYIMAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.s_activity_icon_se, LAYOUT_SACTIVITYICONSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.s_activity_look_over, LAYOUT_SACTIVITYLOOKOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.s_activity_trademark_edit, LAYOUT_SACTIVITYTRADEMARKEDIT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id that is not in this module gives 0 here and falls through to the null return
    // without touching the view.
    if(localizedLayoutId > 0) {
      // The tag ties the inflated view to its layout, so a view with no tag fails with an
      // exception instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SACTIVITYCROPPING: {
          // Example: R.layout.s_activity_cropping maps to local number 1, and the root must then
          // carry the tag "layout/s_activity_cropping_0"; any other tag throws, with the received
          // value in the message.
          if("layout/s_activity_cropping_0".equals(tag)) {
            return new SActivityCroppingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for s_activity_cropping is invalid. Received: " + tag);
        }
        case  LAYOUT_SACTIVITYIMAGELIST: {
          if("layout/s_activity_image_list_0".equals(tag)) {
            return new SActivityImageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for s_activity_image_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SACTIVITYICONSE: {
          if("layout/s_activity_icon_se_0".equals(tag)) {
            return new SActivityIconSeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for s_activity_icon_se is invalid. Received: " + tag);
        }
        case  LAYOUT_SACTIVITYLOOKOVER: {
          if("layout/s_activity_look_over_0".equals(tag)) {
            return new SActivityLookOverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for s_activity_look_over is invalid. Received: " + tag);
        }
        case  LAYOUT_SACTIVITYTRADEMARKEDIT: {
          if("layout/s_activity_trademark_edit_0".equals(tag)) {
            return new SActivityTrademarkEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for s_activity_trademark_edit is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked; every path through this method ends
    // in null or the exception.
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
    // A null tag maps to 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Returns the resource id for one of the five tags; the unboxing is guarded because an unknown
    // tag gives a null Integer.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Kept in a nested class so the map is built on the first getLayoutId call rather than when the
   * mapper class loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      // Each tag here must match the string checked in getDataBinder for the same layout, or a
      // view could be resolved in one direction but rejected in the other.
      sKeys.put("layout/s_activity_cropping_0", R.layout.s_activity_cropping);
      sKeys.put("layout/s_activity_image_list_0", R.layout.s_activity_image_list);
      sKeys.put("layout/s_activity_icon_se_0", R.layout.s_activity_icon_se);
      sKeys.put("layout/s_activity_look_over_0", R.layout.s_activity_look_over);
      sKeys.put("layout/s_activity_trademark_edit_0", R.layout.s_activity_trademark_edit);
    }
  }
}
