/*
 * Resolves Android data binding requests for this module's layouts, turning a layout resource id
 * or a root view's tag into a generated binding object. A static table maps each R.layout id to a
 * small local number from 1 to 29, and getDataBinder switches on that number, checks the view's
 * tag against the one tag string expected for that layout, and builds the matching binding class.
 * getLayoutId runs the other way, from tag string back to resource id, through LayoutTagMap.
 * convertBrIdToString turns binding-variable ids into names through BrIdNames. collectDependencies
 * hands the framework five further mappers, so layouts that this mapper does not recognise can be
 * looked up in other modules.
 */
package com.velmetro.edit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmetro.edit.databinding.LayoutImageEditBackgroundLayoutBindingImpl;
import com.velmetro.edit.databinding.LayoutImageEditDrawPaintLayoutBindingImpl;
import com.velmetro.edit.databinding.LayoutImageEditFilterLayoutBindingImpl;
import com.velmetro.edit.databinding.LayoutImageEditRotateLayoutBindingImpl;
import com.velmetro.edit.databinding.LayoutImageEditStickerLayoutBindingImpl;
import com.velmetro.edit.databinding.LayoutImageEditTextStickerLayoutBindingImpl;
import com.velmetro.edit.databinding.LayoutMaterialListItem2BindingImpl;
import com.velmetro.edit.databinding.LayoutMaterialListItemBindingImpl;
import com.velmetro.edit.databinding.VbpActivityArbitrarilyBindingImpl;
import com.velmetro.edit.databinding.VbpActivityCodeBindingImpl;
import com.velmetro.edit.databinding.VbpActivityCompressProportionBindingImpl;
import com.velmetro.edit.databinding.VbpActivityCompressSizeBindingImpl;
import com.velmetro.edit.databinding.VbpActivityCutBindingImpl;
import com.velmetro.edit.databinding.VbpActivityHeadPortraitProductionBindingImpl;
import com.velmetro.edit.databinding.VbpActivityImageBeautyBindingImpl;
import com.velmetro.edit.databinding.VbpActivityImageDoodleBindingImpl;
import com.velmetro.edit.databinding.VbpActivityImageEditBindingImpl;
import com.velmetro.edit.databinding.VbpActivityImageRotateBindingImpl;
import com.velmetro.edit.databinding.VbpActivityImageStickerBindingImpl;
import com.velmetro.edit.databinding.VbpActivityJigsawLayoutBindingImpl;
import com.velmetro.edit.databinding.VbpActivityLongBitmapBindingImpl;
import com.velmetro.edit.databinding.VbpActivityMosaicBindingImpl;
import com.velmetro.edit.databinding.VbpActivityPictureFilterBindingImpl;
import com.velmetro.edit.databinding.VbpActivityPictureFrameListBindingImpl;
import com.velmetro.edit.databinding.VbpActivityTemplateBindingImpl;
import com.velmetro.edit.databinding.VbpActivityTemplateShowBindingImpl;
import com.velmetro.edit.databinding.VbpFraLongBitmapBindingImpl;
import com.velmetro.edit.databinding.VbpFraTemplateBindingImpl;
import com.velmetro.edit.databinding.VbpLayoutTemplateOneBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Three tables must stay in step: the local constants with INTERNAL_LAYOUT_ID_LOOKUP, the tag
 * literals in the getDataBinder switch, and the keys of LayoutTagMap. Adding a layout means a new
 * constant, a new put in each static block and a new case, or the layout is treated as unknown or
 * rejected by its tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads that 0 as "not a layout of this module". A constant set to 0 could never
   * be told apart from a miss.
   */
  private static final int LAYOUT_LAYOUTIMAGEEDITBACKGROUNDLAYOUT = 1;

  private static final int LAYOUT_LAYOUTIMAGEEDITDRAWPAINTLAYOUT = 2;

  private static final int LAYOUT_LAYOUTIMAGEEDITFILTERLAYOUT = 3;

  private static final int LAYOUT_LAYOUTIMAGEEDITROTATELAYOUT = 4;

  private static final int LAYOUT_LAYOUTIMAGEEDITSTICKERLAYOUT = 5;

  private static final int LAYOUT_LAYOUTIMAGEEDITTEXTSTICKERLAYOUT = 6;

  private static final int LAYOUT_LAYOUTMATERIALLISTITEM = 7;

  private static final int LAYOUT_LAYOUTMATERIALLISTITEM2 = 8;

  private static final int LAYOUT_VBPACTIVITYARBITRARILY = 9;

  private static final int LAYOUT_VBPACTIVITYCODE = 10;

  private static final int LAYOUT_VBPACTIVITYCOMPRESSPROPORTION = 11;

  private static final int LAYOUT_VBPACTIVITYCOMPRESSSIZE = 12;

  private static final int LAYOUT_VBPACTIVITYCUT = 13;

  private static final int LAYOUT_VBPACTIVITYHEADPORTRAITPRODUCTION = 14;

  private static final int LAYOUT_VBPACTIVITYIMAGEBEAUTY = 15;

  private static final int LAYOUT_VBPACTIVITYIMAGEDOODLE = 16;

  private static final int LAYOUT_VBPACTIVITYIMAGEEDIT = 17;

  private static final int LAYOUT_VBPACTIVITYIMAGEROTATE = 18;

  private static final int LAYOUT_VBPACTIVITYIMAGESTICKER = 19;

  private static final int LAYOUT_VBPACTIVITYJIGSAWLAYOUT = 20;

  private static final int LAYOUT_VBPACTIVITYLONGBITMAP = 21;

  private static final int LAYOUT_VBPACTIVITYMOSAIC = 22;

  private static final int LAYOUT_VBPACTIVITYPICTUREFILTER = 23;

  private static final int LAYOUT_VBPACTIVITYPICTUREFRAMELIST = 24;

  private static final int LAYOUT_VBPACTIVITYTEMPLATE = 25;

  private static final int LAYOUT_VBPACTIVITYTEMPLATESHOW = 26;

  private static final int LAYOUT_VBPFRALONGBITMAP = 27;

  private static final int LAYOUT_VBPFRATEMPLATE = 28;

  /**
   * 29 is the highest local id and also the number of layouts. That count matches the initial
   * capacities given to INTERNAL_LAYOUT_ID_LOOKUP and LayoutTagMap.layoutIds, and those capacities
   * are only sizing hints.
   */
  private static final int LAYOUT_VBPLAYOUTTEMPLATEONE = 29;

  /**
   * Keys are the app's R.layout resource ids and values are the local constants above. The table
   * is filled once, in the static block below, and is only read afterwards. Lookup cost depends on
   * SparseIntArray's sorted-key binary search, not on where a layout sits in the switch.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Each put pairs a resource id with the constant of the same name. A duplicate key would
    // silently overwrite the earlier entry, leaving that layout's case unreachable, so every
    // resource id appears exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_edit_background_layout, LAYOUT_LAYOUTIMAGEEDITBACKGROUNDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_edit_draw_paint_layout, LAYOUT_LAYOUTIMAGEEDITDRAWPAINTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_edit_filter_layout, LAYOUT_LAYOUTIMAGEEDITFILTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_edit_rotate_layout, LAYOUT_LAYOUTIMAGEEDITROTATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_edit_sticker_layout, LAYOUT_LAYOUTIMAGEEDITSTICKERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_edit_text_sticker_layout, LAYOUT_LAYOUTIMAGEEDITTEXTSTICKERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_material_list_item, LAYOUT_LAYOUTMATERIALLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_material_list_item2, LAYOUT_LAYOUTMATERIALLISTITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbp_activity_arbitrarily, LAYOUT_VBPACTIVITYARBITRARILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbp_activity_code, LAYOUT_VBPACTIVITYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbp_activity_compress_proportion, LAYOUT_VBPACTIVITYCOMPRESSPROPORTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbp_activity_compress_size, LAYOUT_VBPACTIVITYCOMPRESSSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbp_activity_cut, LAYOUT_VBPACTIVITYCUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbp_activity_head_portrait_production, LAYOUT_VBPACTIVITYHEADPORTRAITPRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbp_activity_image_beauty, LAYOUT_VBPACTIVITYIMAGEBEAUTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbp_activity_image_doodle, LAYOUT_VBPACTIVITYIMAGEDOODLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbp_activity_image_edit, LAYOUT_VBPACTIVITYIMAGEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbp_activity_image_rotate, LAYOUT_VBPACTIVITYIMAGEROTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbp_activity_image_sticker, LAYOUT_VBPACTIVITYIMAGESTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbp_activity_jigsaw_layout, LAYOUT_VBPACTIVITYJIGSAWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbp_activity_long_bitmap, LAYOUT_VBPACTIVITYLONGBITMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbp_activity_mosaic, LAYOUT_VBPACTIVITYMOSAIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbp_activity_picture_filter, LAYOUT_VBPACTIVITYPICTUREFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbp_activity_picture_frame_list, LAYOUT_VBPACTIVITYPICTUREFRAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbp_activity_template, LAYOUT_VBPACTIVITYTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbp_activity_template_show, LAYOUT_VBPACTIVITYTEMPLATESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbp_fra_long_bitmap, LAYOUT_VBPFRALONGBITMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbp_fra_template, LAYOUT_VBPFRATEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbp_layout_template_one, LAYOUT_VBPLAYOUTTEMPLATEONE);
  }

  /**
   * Returns a new list with five new mapper instances on each call. The first comes from the data
   * binding library's base adapters, and the other four are the mappers of modules this one builds
   * on. The data binding framework can consult these when this mapper returns null or 0, which is
   * how layouts outside the 29 listed here still get bindings.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.board.newcamera14.DataBinderMapperImpl());
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    result.add(new com.selverio.sticker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in BrIdNames.names. SparseArray.get gives null for an id with no entry, so
   * convertBrIdToString(4) yields "onClickListener", while convertBrIdToString(7) yields null
   * rather than throwing.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdNames.names.get(localId);
    return tmpVal;
  }

  /**
   * Single-root lookup in three steps: map the resource id to a local id, demand a non-null tag on
   * the view, then compare that tag with the one string expected for the layout. For example,
   * R.layout.vbp_activity_cut maps to 13, which selects the LAYOUT_VBPACTIVITYCUT case. A view
   * tagged "layout/vbp_activity_cut_0" then gets a new VbpActivityCutBindingImpl, and any other
   * tag throws IllegalArgumentException naming the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from another module, or any id not put into the table, returns 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts known to this module go on to the tag checks. Everything else drops to the
    // final return null without reading the view's tag, so a foreign view with no tag does not
    // throw here.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is a hard failure (RuntimeException), not a null
      // result. Callers cannot use a null check to catch this case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: an exact, case-sensitive equals of the literal against the
      // tag, then construction of that layout's binding, otherwise an exception. Because the
      // literal is the receiver of equals, a tag that is not a String simply fails the match and
      // reaches the throw; it never causes a ClassCastException. No case falls through, since each
      // one either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTIMAGEEDITBACKGROUNDLAYOUT: {
          if ("layout/layout_image_edit_background_layout_0".equals(tag)) {
            return new LayoutImageEditBackgroundLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_image_edit_background_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMAGEEDITDRAWPAINTLAYOUT: {
          if ("layout/layout_image_edit_draw_paint_layout_0".equals(tag)) {
            return new LayoutImageEditDrawPaintLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_image_edit_draw_paint_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMAGEEDITFILTERLAYOUT: {
          if ("layout/layout_image_edit_filter_layout_0".equals(tag)) {
            return new LayoutImageEditFilterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_image_edit_filter_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMAGEEDITROTATELAYOUT: {
          if ("layout/layout_image_edit_rotate_layout_0".equals(tag)) {
            return new LayoutImageEditRotateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_image_edit_rotate_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMAGEEDITSTICKERLAYOUT: {
          if ("layout/layout_image_edit_sticker_layout_0".equals(tag)) {
            return new LayoutImageEditStickerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_image_edit_sticker_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMAGEEDITTEXTSTICKERLAYOUT: {
          if ("layout/layout_image_edit_text_sticker_layout_0".equals(tag)) {
            return new LayoutImageEditTextStickerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_image_edit_text_sticker_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMATERIALLISTITEM: {
          if ("layout/layout_material_list_item_0".equals(tag)) {
            return new LayoutMaterialListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_material_list_item is invalid. Received: " + tag);
        }
        // layout_material_list_item2 has its own case and its own tag,
        // "layout/layout_material_list_item2_0". The tag for layout_material_list_item does not
        // match it, because equals compares whole strings, not prefixes.
        case  LAYOUT_LAYOUTMATERIALLISTITEM2: {
          if ("layout/layout_material_list_item2_0".equals(tag)) {
            return new LayoutMaterialListItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_material_list_item2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPACTIVITYARBITRARILY: {
          if ("layout/vbp_activity_arbitrarily_0".equals(tag)) {
            return new VbpActivityArbitrarilyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbp_activity_arbitrarily is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPACTIVITYCODE: {
          if ("layout/vbp_activity_code_0".equals(tag)) {
            return new VbpActivityCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbp_activity_code is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPACTIVITYCOMPRESSPROPORTION: {
          if ("layout/vbp_activity_compress_proportion_0".equals(tag)) {
            return new VbpActivityCompressProportionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbp_activity_compress_proportion is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPACTIVITYCOMPRESSSIZE: {
          if ("layout/vbp_activity_compress_size_0".equals(tag)) {
            return new VbpActivityCompressSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbp_activity_compress_size is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPACTIVITYCUT: {
          if ("layout/vbp_activity_cut_0".equals(tag)) {
            return new VbpActivityCutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbp_activity_cut is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPACTIVITYHEADPORTRAITPRODUCTION: {
          if ("layout/vbp_activity_head_portrait_production_0".equals(tag)) {
            return new VbpActivityHeadPortraitProductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbp_activity_head_portrait_production is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPACTIVITYIMAGEBEAUTY: {
          if ("layout/vbp_activity_image_beauty_0".equals(tag)) {
            return new VbpActivityImageBeautyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbp_activity_image_beauty is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPACTIVITYIMAGEDOODLE: {
          if ("layout/vbp_activity_image_doodle_0".equals(tag)) {
            return new VbpActivityImageDoodleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbp_activity_image_doodle is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPACTIVITYIMAGEEDIT: {
          if ("layout/vbp_activity_image_edit_0".equals(tag)) {
            return new VbpActivityImageEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbp_activity_image_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPACTIVITYIMAGEROTATE: {
          if ("layout/vbp_activity_image_rotate_0".equals(tag)) {
            return new VbpActivityImageRotateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbp_activity_image_rotate is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPACTIVITYIMAGESTICKER: {
          if ("layout/vbp_activity_image_sticker_0".equals(tag)) {
            return new VbpActivityImageStickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbp_activity_image_sticker is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPACTIVITYJIGSAWLAYOUT: {
          if ("layout/vbp_activity_jigsaw_layout_0".equals(tag)) {
            return new VbpActivityJigsawLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbp_activity_jigsaw_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPACTIVITYLONGBITMAP: {
          if ("layout/vbp_activity_long_bitmap_0".equals(tag)) {
            return new VbpActivityLongBitmapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbp_activity_long_bitmap is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPACTIVITYMOSAIC: {
          if ("layout/vbp_activity_mosaic_0".equals(tag)) {
            return new VbpActivityMosaicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbp_activity_mosaic is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPACTIVITYPICTUREFILTER: {
          if ("layout/vbp_activity_picture_filter_0".equals(tag)) {
            return new VbpActivityPictureFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbp_activity_picture_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPACTIVITYPICTUREFRAMELIST: {
          if ("layout/vbp_activity_picture_frame_list_0".equals(tag)) {
            return new VbpActivityPictureFrameListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbp_activity_picture_frame_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPACTIVITYTEMPLATE: {
          if ("layout/vbp_activity_template_0".equals(tag)) {
            return new VbpActivityTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbp_activity_template is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPACTIVITYTEMPLATESHOW: {
          if ("layout/vbp_activity_template_show_0".equals(tag)) {
            return new VbpActivityTemplateShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbp_activity_template_show is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPFRALONGBITMAP: {
          if ("layout/vbp_fra_long_bitmap_0".equals(tag)) {
            return new VbpFraLongBitmapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbp_fra_long_bitmap is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPFRATEMPLATE: {
          if ("layout/vbp_fra_template_0".equals(tag)) {
            return new VbpFraTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbp_fra_template is invalid. Received: " + tag);
        }
        // The last case covers local id 29. There is no default branch, but every id stored in
        // INTERNAL_LAYOUT_ID_LOOKUP has a case, so a positive id always ends in a return or a
        // throw.
        case  LAYOUT_VBPLAYOUTTEMPLATEONE: {
          if ("layout/vbp_layout_template_one_0".equals(tag)) {
            return new VbpLayoutTemplateOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbp_layout_template_one is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in the lookup table. The null result tells the
    // caller to look elsewhere, for instance among the mappers from collectDependencies.
    return null;
  }

  /**
   * Multi-root variant. A null or empty array returns null at once. For a known layout it reads
   * only views[0] and throws if that view has no tag. It has no branch that builds a binding, so
   * every call that does not throw returns null, whether the layout is known or not.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is examined. Tags on views[1] and later are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a tag string goes in and its R.layout id comes out.
   * A null tag and an unknown tag both give 0, so getLayoutId("layout/vbp_fra_template_0") returns
   * R.layout.vbp_fra_template, while getLayoutId("layout/vbp_fra_template_1") returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.layoutIds.get(tag);
    // The Integer is unboxed only after the null check. Unboxing the map's result directly would
    // throw NullPointerException for every tag that has no entry.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps binding-variable ids 0 to 6 to their names, filled once in the static initializer and
   * read by convertBrIdToString. The field is public, static and mutable, so a put from elsewhere
   * would change what every later lookup returns.
   */
  public static class BrIdNames {
    public static final SparseArray<String> names = new SparseArray<String>(7);
    static {
      names.put(0, "_all");
      names.put(1, "checkedIndex");
      // Ids 2 and 4 hold names that differ only in the letter case of one character. They are
      // separate entries, and the lookup is by int, so each id returns its own spelling.
      names.put(2, "onCLickListener");
      names.put(3, "onCheckedChangeListener");
      names.put(4, "onClickListener");
      names.put(5, "titleRight");
      names.put(6, "titleStr");
    }
  }

  /**
   * Holds the same 29 layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by the same tag literals that
   * getDataBinder compares against. A tag renamed in only one of these places makes getLayoutId
   * and getDataBinder disagree about that layout.
   */
  public static class LayoutTagMap {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(29);
    static {
      // Each key takes the form "layout/" plus the resource name plus "_0", matching exactly the
      // string its switch case expects. Keys are unique, so no entry replaces another.
      layoutIds.put("layout/layout_image_edit_background_layout_0", R.layout.layout_image_edit_background_layout);
      layoutIds.put("layout/layout_image_edit_draw_paint_layout_0", R.layout.layout_image_edit_draw_paint_layout);
      layoutIds.put("layout/layout_image_edit_filter_layout_0", R.layout.layout_image_edit_filter_layout);
      layoutIds.put("layout/layout_image_edit_rotate_layout_0", R.layout.layout_image_edit_rotate_layout);
      layoutIds.put("layout/layout_image_edit_sticker_layout_0", R.layout.layout_image_edit_sticker_layout);
      layoutIds.put("layout/layout_image_edit_text_sticker_layout_0", R.layout.layout_image_edit_text_sticker_layout);
      layoutIds.put("layout/layout_material_list_item_0", R.layout.layout_material_list_item);
      layoutIds.put("layout/layout_material_list_item2_0", R.layout.layout_material_list_item2);
      layoutIds.put("layout/vbp_activity_arbitrarily_0", R.layout.vbp_activity_arbitrarily);
      layoutIds.put("layout/vbp_activity_code_0", R.layout.vbp_activity_code);
      layoutIds.put("layout/vbp_activity_compress_proportion_0", R.layout.vbp_activity_compress_proportion);
      layoutIds.put("layout/vbp_activity_compress_size_0", R.layout.vbp_activity_compress_size);
      layoutIds.put("layout/vbp_activity_cut_0", R.layout.vbp_activity_cut);
      layoutIds.put("layout/vbp_activity_head_portrait_production_0", R.layout.vbp_activity_head_portrait_production);
      layoutIds.put("layout/vbp_activity_image_beauty_0", R.layout.vbp_activity_image_beauty);
      layoutIds.put("layout/vbp_activity_image_doodle_0", R.layout.vbp_activity_image_doodle);
      layoutIds.put("layout/vbp_activity_image_edit_0", R.layout.vbp_activity_image_edit);
      layoutIds.put("layout/vbp_activity_image_rotate_0", R.layout.vbp_activity_image_rotate);
      layoutIds.put("layout/vbp_activity_image_sticker_0", R.layout.vbp_activity_image_sticker);
      layoutIds.put("layout/vbp_activity_jigsaw_layout_0", R.layout.vbp_activity_jigsaw_layout);
      layoutIds.put("layout/vbp_activity_long_bitmap_0", R.layout.vbp_activity_long_bitmap);
      layoutIds.put("layout/vbp_activity_mosaic_0", R.layout.vbp_activity_mosaic);
      layoutIds.put("layout/vbp_activity_picture_filter_0", R.layout.vbp_activity_picture_filter);
      layoutIds.put("layout/vbp_activity_picture_frame_list_0", R.layout.vbp_activity_picture_frame_list);
      layoutIds.put("layout/vbp_activity_template_0", R.layout.vbp_activity_template);
      layoutIds.put("layout/vbp_activity_template_show_0", R.layout.vbp_activity_template_show);
      layoutIds.put("layout/vbp_fra_long_bitmap_0", R.layout.vbp_fra_long_bitmap);
      layoutIds.put("layout/vbp_fra_template_0", R.layout.vbp_fra_template);
      layoutIds.put("layout/vbp_layout_template_one_0", R.layout.vbp_layout_template_one);
    }
  }
}
