/*
 * Maps ten data-binding layouts in two steps. getDataBinder turns a resource layout id into a
 * local constant from 1 to 10, checks the root view's tag against the expected "layout/<name>_0"
 * string and builds the matching binding; getLayoutId goes the other way, from tag to resource id.
 * Layout ids it does not know give null or 0 rather than an error, so only known layouts with a
 * wrong or missing tag throw. Adding a layout needs a new constant, a lookup entry, a switch case
 * and a tag entry in InnerLayoutIdLookup.
 */
package com.board.newcamera14;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.board.newcamera14.databinding.Dbl01ActivityBoardBindingImpl;
import com.board.newcamera14.databinding.Dbl01ActivityCreateCanvasBindingImpl;
import com.board.newcamera14.databinding.Dbl01ActivityPxCanvasBindingImpl;
import com.board.newcamera14.databinding.Dbl01LayoutCanvasPxBindingImpl;
import com.board.newcamera14.databinding.Dbl01LayoutTitleBarBindingImpl;
import com.board.newcamera14.databinding.Dbl01FragmentBoardBindingImpl;
import com.board.newcamera14.databinding.Dbl01ItemLayerBindingImpl;
import com.board.newcamera14.databinding.Dbl01LayoutBoardLayerBindingImpl;
import com.board.newcamera14.databinding.Dbl01LayoutBoardPaintBindingImpl;
import com.board.newcamera14.databinding.Dbl01LayoutPaintSettingBindingImpl;

import java.util.HashMap;

/**
 * Resolves the drawing-board module's layouts to their binding classes by layout id or by view tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids start at 1 because SparseIntArray.get answers 0 for an absent key, so 0 is kept
   * to mean the layout is not one of these.
   */
  private static final int LAYOUT_DBL01ACTIVITYBOARD = 1;

  private static final int LAYOUT_DBL01ACTIVITYCREATECANVAS = 2;

  private static final int LAYOUT_DBL01ACTIVITYPXCANVAS = 3;

  private static final int LAYOUT_DBL01LAYOUTCANVASPX = 4;

  private static final int LAYOUT_DBL01LAYOUTTITLEBAR = 5;

  private static final int LAYOUT_DBL01FRAGMENTBOARD = 6;

  private static final int LAYOUT_DBL01ITEMLAYER = 7;

  private static final int LAYOUT_DBL01LAYOUTBOARDLAYER = 8;

  private static final int LAYOUT_DBL01LAYOUTBOARDPAINT = 9;

  private static final int LAYOUT_DBL01LAYOUTPAINTSETTING = 10;

  /**
   * Maps resource layout ids to local ids; 10 is only the initial capacity.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_activity_board, LAYOUT_DBL01ACTIVITYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_activity_create_canvas, LAYOUT_DBL01ACTIVITYCREATECANVAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_activity_px_canvas, LAYOUT_DBL01ACTIVITYPXCANVAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_layout_canvas_px, LAYOUT_DBL01LAYOUTCANVASPX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_layout_title_bar, LAYOUT_DBL01LAYOUTTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_fragment_board, LAYOUT_DBL01FRAGMENTBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_item_layer, LAYOUT_DBL01ITEMLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_layout_board_layer, LAYOUT_DBL01LAYOUTBOARDLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_layout_board_paint, LAYOUT_DBL01LAYOUTBOARDPAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_layout_paint_setting, LAYOUT_DBL01LAYOUTPAINTSETTING);
  }

  /**
   * Example: R.layout.dbl_01_item_layer maps to 7, and a root tagged "layout/dbl_01_item_layer_0"
   * yields a new Dbl01ItemLayerBindingImpl; any other tag throws IllegalArgumentException naming
   * the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout id is not in the lookup; in that case the tag check is skipped and
    // null is returned.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root lacks a tag is rejected before the switch, with a
      // RuntimeException rather than the IllegalArgumentException used for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares the full tag string with equals, so the tag must match exactly,
      // including the _0 suffix.
      switch(localizedLayoutId) {
        case  LAYOUT_DBL01ACTIVITYBOARD: {
          if("layout/dbl_01_activity_board_0".equals(tag)) {
            return new Dbl01ActivityBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_activity_board is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01ACTIVITYCREATECANVAS: {
          if("layout/dbl_01_activity_create_canvas_0".equals(tag)) {
            return new Dbl01ActivityCreateCanvasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_activity_create_canvas is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01ACTIVITYPXCANVAS: {
          if("layout/dbl_01_activity_px_canvas_0".equals(tag)) {
            return new Dbl01ActivityPxCanvasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_activity_px_canvas is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01LAYOUTCANVASPX: {
          if("layout/dbl_01_layout_canvas_px_0".equals(tag)) {
            return new Dbl01LayoutCanvasPxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_layout_canvas_px is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01LAYOUTTITLEBAR: {
          if("layout/dbl_01_layout_title_bar_0".equals(tag)) {
            return new Dbl01LayoutTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_layout_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01FRAGMENTBOARD: {
          if("layout/dbl_01_fragment_board_0".equals(tag)) {
            return new Dbl01FragmentBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_fragment_board is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01ITEMLAYER: {
          if("layout/dbl_01_item_layer_0".equals(tag)) {
            return new Dbl01ItemLayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_item_layer is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01LAYOUTBOARDLAYER: {
          if("layout/dbl_01_layout_board_layer_0".equals(tag)) {
            return new Dbl01LayoutBoardLayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_layout_board_layer is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01LAYOUTBOARDPAINT: {
          if("layout/dbl_01_layout_board_paint_0".equals(tag)) {
            return new Dbl01LayoutBoardPaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_layout_board_paint is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01LAYOUTPAINTSETTING: {
          if("layout/dbl_01_layout_paint_setting_0".equals(tag)) {
            return new Dbl01LayoutPaintSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_layout_paint_setting is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown, since every known case returns or throws.
    return null;
  }

  /**
   * The multi-view variant builds nothing for these ten layouts. After the same null-tag check on
   * the first view it always returns null, and a null or empty array returns null at once.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
    // Reverse lookup from a root tag to its resource layout id; a null or unknown tag gives 0, the
    // same no-match value that the SparseIntArray uses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No binding-variable ids are named here, so every id converts to null.
    return null;
  }

  /**
   * A nested holder class, so the tag map is built only when getLayoutId first touches it, not
   * when the mapper class loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      // Each key is the exact tag that getDataBinder checks for, so the two tables must change
      // together.
      sKeys.put("layout/dbl_01_activity_board_0", R.layout.dbl_01_activity_board);
      sKeys.put("layout/dbl_01_activity_create_canvas_0", R.layout.dbl_01_activity_create_canvas);
      sKeys.put("layout/dbl_01_activity_px_canvas_0", R.layout.dbl_01_activity_px_canvas);
      sKeys.put("layout/dbl_01_layout_canvas_px_0", R.layout.dbl_01_layout_canvas_px);
      sKeys.put("layout/dbl_01_layout_title_bar_0", R.layout.dbl_01_layout_title_bar);
      sKeys.put("layout/dbl_01_fragment_board_0", R.layout.dbl_01_fragment_board);
      sKeys.put("layout/dbl_01_item_layer_0", R.layout.dbl_01_item_layer);
      sKeys.put("layout/dbl_01_layout_board_layer_0", R.layout.dbl_01_layout_board_layer);
      sKeys.put("layout/dbl_01_layout_board_paint_0", R.layout.dbl_01_layout_board_paint);
      sKeys.put("layout/dbl_01_layout_paint_setting_0", R.layout.dbl_01_layout_paint_setting);
    }
  }
}
