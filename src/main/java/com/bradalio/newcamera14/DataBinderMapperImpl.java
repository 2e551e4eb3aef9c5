/*
 * Routes the data binding requests for this app's layouts to the binding class that matches each
 * one. A static table turns each layout resource id into a small local number from 1 to 23.
 * getDataBinder switches on that number, checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the binding, or throws if the tag is missing or different.
 * getLayoutId goes the other way, from a tag string back to a resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns binding variable ids into names through
 * InnerBrLookup. collectDependencies returns the mappers of other modules so that their layouts
 * can be resolved alongside these.
 */
package com.bradalio.newcamera14;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradalio.newcamera14.databinding.ActivityHouseLoanBindingImpl;
import com.bradalio.newcamera14.databinding.ActivityLauncherBindingImpl;
import com.bradalio.newcamera14.databinding.ActivityLoanShow2BindingImpl;
import com.bradalio.newcamera14.databinding.ActivityLoanShowBindingImpl;
import com.bradalio.newcamera14.databinding.ActivityMainBindingImpl;
import com.bradalio.newcamera14.databinding.ActivityRepairBindingImpl;
import com.bradalio.newcamera14.databinding.ActivityRepairHelpBindingImpl;
import com.bradalio.newcamera14.databinding.ActivityTimeWheelBindingImpl;
import com.bradalio.newcamera14.databinding.ActivityUserPersonalInformationDetailBindingImpl;
import com.bradalio.newcamera14.databinding.ActivityUserPersonalInformationListBindingImpl;
import com.bradalio.newcamera14.databinding.ActivityUserPersonalInformationListShareBindingImpl;
import com.bradalio.newcamera14.databinding.FraAssemblyLoanBindingImpl;
import com.bradalio.newcamera14.databinding.FraHouseLoanBindingImpl;
import com.bradalio.newcamera14.databinding.FraMainMyBindingImpl;
import com.bradalio.newcamera14.databinding.FraMainOneBindingImpl;
import com.bradalio.newcamera14.databinding.FraMainThreeBindingImpl;
import com.bradalio.newcamera14.databinding.FraMainTwoBindingImpl;
import com.bradalio.newcamera14.databinding.LayoutItemViewBindingImpl;
import com.bradalio.newcamera14.databinding.VbstActivityCalenderCalculateBindingImpl;
import com.bradalio.newcamera14.databinding.VbstActivityRandomNumberBindingImpl;
import com.bradalio.newcamera14.databinding.VbstFraCalenderBindingImpl;
import com.bradalio.newcamera14.databinding.VbstFraDateConversionBindingImpl;
import com.bradalio.newcamera14.databinding.VbstFraDateIntervalBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import yqx.crame.shgy.R;

/**
 * Holds no instance state: every table is static and filled once by a static initializer. All
 * instances therefore share the same lookups and cost nothing to create.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 23 and none is 0. getDataBinder depends on this, because
   * SparseIntArray.get returns 0 for a key it does not hold, so 0 can only mean the layout is not
   * one of these. Adding a layout needs four things: a new distinct positive constant, an entry in
   * INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYHOUSELOAN = 1;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 2;

  private static final int LAYOUT_ACTIVITYLOANSHOW = 3;

  private static final int LAYOUT_ACTIVITYLOANSHOW2 = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYREPAIR = 6;

  private static final int LAYOUT_ACTIVITYREPAIRHELP = 7;

  private static final int LAYOUT_ACTIVITYTIMEWHEEL = 8;

  private static final int LAYOUT_ACTIVITYUSERPERSONALINFORMATIONDETAIL = 9;

  private static final int LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLIST = 10;

  private static final int LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLISTSHARE = 11;

  private static final int LAYOUT_FRAASSEMBLYLOAN = 12;

  private static final int LAYOUT_FRAHOUSELOAN = 13;

  private static final int LAYOUT_FRAMAINMY = 14;

  private static final int LAYOUT_FRAMAINONE = 15;

  private static final int LAYOUT_FRAMAINTHREE = 16;

  private static final int LAYOUT_FRAMAINTWO = 17;

  private static final int LAYOUT_LAYOUTITEMVIEW = 18;

  private static final int LAYOUT_VBSTACTIVITYCALENDERCALCULATE = 19;

  private static final int LAYOUT_VBSTACTIVITYRANDOMNUMBER = 20;

  private static final int LAYOUT_VBSTFRACALENDER = 21;

  private static final int LAYOUT_VBSTFRADATECONVERSION = 22;

  /**
   * This is the highest local id, and it equals the number of layouts handled here. Both lookup
   * tables are sized with the same count, 23.
   */
  private static final int LAYOUT_VBSTFRADATEINTERVAL = 23;

  /**
   * Maps the sparse R.layout resource ids to the dense local ids above, which lets getDataBinder
   * switch on constant case labels. The initial capacity of 23 holds every entry without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Runs once when the class loads, so the table is complete before any getDataBinder call reads
    // it. If a layout had a switch case but no entry here, its lookup would return 0 and
    // getDataBinder would return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_house_loan, LAYOUT_ACTIVITYHOUSELOAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loan_show, LAYOUT_ACTIVITYLOANSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loan_show2, LAYOUT_ACTIVITYLOANSHOW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repair, LAYOUT_ACTIVITYREPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repair_help, LAYOUT_ACTIVITYREPAIRHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_time_wheel, LAYOUT_ACTIVITYTIMEWHEEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_personal_information_detail, LAYOUT_ACTIVITYUSERPERSONALINFORMATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_personal_information_list, LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_personal_information_list_share, LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLISTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_assembly_loan, LAYOUT_FRAASSEMBLYLOAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_house_loan, LAYOUT_FRAHOUSELOAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_three, LAYOUT_FRAMAINTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_view, LAYOUT_LAYOUTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbst_activity_calender_calculate, LAYOUT_VBSTACTIVITYCALENDERCALCULATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbst_activity_random_number, LAYOUT_VBSTACTIVITYRANDOMNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbst_fra_calender, LAYOUT_VBSTFRACALENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbst_fra_date_conversion, LAYOUT_VBSTFRADATECONVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbst_fra_date_interval, LAYOUT_VBSTFRADATEINTERVAL);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below. The first comes from the androidx
    // data binding base adapters library and the rest come from other modules of the program; the
    // list keeps the order in which they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.board.newcamera14.DataBinderMapperImpl());
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    result.add(new com.selverio.sticker.DataBinderMapperImpl());
    result.add(new com.velmetro.edit.DataBinderMapperImpl());
    result.add(new com.jalmelor.edit.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The resource id is turned into a local id. For example, R.layout.fra_main_two gives 17 and
    // leads to the LAYOUT_FRAMAINTWO case. An id that is not in the table gives 0, which skips the
    // whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read and checked before the switch, so a view without a tag fails with a
      // RuntimeException for every known layout. This happens before any case compares strings.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHOUSELOAN: {
          // equals is called on the string literal, so a tag that is not a String fails the
          // comparison and reaches the IllegalArgumentException instead of causing a
          // ClassCastException. For example, a view tagged "layout/activity_main_0" but passed
          // with the activity_house_loan id throws, and the message names the received tag.
          if("layout/activity_house_loan_0".equals(tag)) {
            return new ActivityHouseLoanBindingImpl(component, view);
          }
          // The tag is joined into the message through string concatenation, which uses its
          // toString form, so a tag of any type can be reported.
          throw new IllegalArgumentException("The tag for activity_house_loan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOANSHOW: {
          if("layout/activity_loan_show_0".equals(tag)) {
            return new ActivityLoanShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loan_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOANSHOW2: {
          if("layout/activity_loan_show2_0".equals(tag)) {
            return new ActivityLoanShow2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loan_show2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPAIR: {
          if("layout/activity_repair_0".equals(tag)) {
            return new ActivityRepairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repair is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPAIRHELP: {
          if("layout/activity_repair_help_0".equals(tag)) {
            return new ActivityRepairHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repair_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMEWHEEL: {
          if("layout/activity_time_wheel_0".equals(tag)) {
            return new ActivityTimeWheelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_time_wheel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPERSONALINFORMATIONDETAIL: {
          if("layout/activity_user_personal_information_detail_0".equals(tag)) {
            return new ActivityUserPersonalInformationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_personal_information_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLIST: {
          if("layout/activity_user_personal_information_list_0".equals(tag)) {
            return new ActivityUserPersonalInformationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_personal_information_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLISTSHARE: {
          if("layout/activity_user_personal_information_list_share_0".equals(tag)) {
            return new ActivityUserPersonalInformationListShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_personal_information_list_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAASSEMBLYLOAN: {
          if("layout/fra_assembly_loan_0".equals(tag)) {
            return new FraAssemblyLoanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_assembly_loan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAHOUSELOAN: {
          if("layout/fra_house_loan_0".equals(tag)) {
            return new FraHouseLoanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_house_loan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE: {
          if("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTHREE: {
          if("layout/fra_main_three_0".equals(tag)) {
            return new FraMainThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
        // Every case follows the same pattern: one exact tag string, one binding class, and
        // otherwise a throw. No case falls through to the next.
        case  LAYOUT_LAYOUTITEMVIEW: {
          if("layout/layout_item_view_0".equals(tag)) {
            return new LayoutItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VBSTACTIVITYCALENDERCALCULATE: {
          if("layout/vbst_activity_calender_calculate_0".equals(tag)) {
            return new VbstActivityCalenderCalculateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbst_activity_calender_calculate is invalid. Received: " + tag);
        }
        case  LAYOUT_VBSTACTIVITYRANDOMNUMBER: {
          if("layout/vbst_activity_random_number_0".equals(tag)) {
            return new VbstActivityRandomNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbst_activity_random_number is invalid. Received: " + tag);
        }
        case  LAYOUT_VBSTFRACALENDER: {
          if("layout/vbst_fra_calender_0".equals(tag)) {
            return new VbstFraCalenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbst_fra_calender is invalid. Received: " + tag);
        }
        case  LAYOUT_VBSTFRADATECONVERSION: {
          if("layout/vbst_fra_date_conversion_0".equals(tag)) {
            return new VbstFraDateConversionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbst_fra_date_conversion is invalid. Received: " + tag);
        }
        // This is the last of the 23 cases. Together the cases cover every constant from 1 to 23,
        // and each one either returns a binding or throws.
        case  LAYOUT_VBSTFRADATEINTERVAL: {
          if("layout/vbst_fra_date_interval_0".equals(tag)) {
            return new VbstFraDateIntervalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbst_fra_date_interval is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because every known local id
    // returns or throws inside its case. The null tells the caller that this mapper does not
    // handle that layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before the table is read, which guarantees that views[0]
    // exists below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and it must not be null when the layout id is known
      // here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout in this mapper has a binding built from several root views. Every path that does
    // not throw therefore ends here with null, including every known layout whose first view has a
    // tag.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag. Callers therefore have a single
    // value that means "not found".
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag that is not a key. For example, "layout/fra_main_one_0"
    // gives R.layout.fra_main_one, and a misspelled tag gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so an unknown tag returns 0 instead of
    // throwing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 7, so an unknown id returns null and
    // nothing is thrown.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Maps binding variable ids to their names. Id 0 is "_all", and ids 1 to 7 follow the names in
   * sorted order, with uppercase letters before lowercase. The comparison is case-sensitive, so
   * "OnClickListener", "onCLickListener" and "onClickListener" are three separate ids.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 8 matches the eight ids from 0 to 7 put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "OnClickListener");
      sKeys.put(2, "checkedIndex");
      sKeys.put(3, "onCLickListener");
      sKeys.put(4, "onCheckedChangeListener");
      sKeys.put(5, "onClickListener");
      sKeys.put(6, "titleRight");
      sKeys.put(7, "titleStr");
    }
  }

  /**
   * Maps each tag string to its layout resource id. The keys must be exactly the same strings that
   * getDataBinder compares in its cases. If one differed by a single character, getLayoutId would
   * return 0 for that tag even though getDataBinder could still build its binding.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity of 23 matches both the number of entries put below and the size of
     * INTERNAL_LAYOUT_ID_LOOKUP. For every layout, the two tables together map a tag to a resource
     * id and the resource id to a local id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Every key follows the pattern "layout/" plus the layout name plus "_0". For example,
      // "layout/activity_house_loan_0" gives R.layout.activity_house_loan, and
      // INTERNAL_LAYOUT_ID_LOOKUP then turns that into local id 1.
      sKeys.put("layout/activity_house_loan_0", R.layout.activity_house_loan);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_loan_show_0", R.layout.activity_loan_show);
      sKeys.put("layout/activity_loan_show2_0", R.layout.activity_loan_show2);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_repair_0", R.layout.activity_repair);
      sKeys.put("layout/activity_repair_help_0", R.layout.activity_repair_help);
      sKeys.put("layout/activity_time_wheel_0", R.layout.activity_time_wheel);
      sKeys.put("layout/activity_user_personal_information_detail_0", R.layout.activity_user_personal_information_detail);
      sKeys.put("layout/activity_user_personal_information_list_0", R.layout.activity_user_personal_information_list);
      sKeys.put("layout/activity_user_personal_information_list_share_0", R.layout.activity_user_personal_information_list_share);
      sKeys.put("layout/fra_assembly_loan_0", R.layout.fra_assembly_loan);
      sKeys.put("layout/fra_house_loan_0", R.layout.fra_house_loan);
      sKeys.put("layout/fra_main_my_0", R.layout.fra_main_my);
      sKeys.put("layout/fra_main_one_0", R.layout.fra_main_one);
      sKeys.put("layout/fra_main_three_0", R.layout.fra_main_three);
      sKeys.put("layout/fra_main_two_0", R.layout.fra_main_two);
      sKeys.put("layout/layout_item_view_0", R.layout.layout_item_view);
      sKeys.put("layout/vbst_activity_calender_calculate_0", R.layout.vbst_activity_calender_calculate);
      sKeys.put("layout/vbst_activity_random_number_0", R.layout.vbst_activity_random_number);
      sKeys.put("layout/vbst_fra_calender_0", R.layout.vbst_fra_calender);
      sKeys.put("layout/vbst_fra_date_conversion_0", R.layout.vbst_fra_date_conversion);
      sKeys.put("layout/vbst_fra_date_interval_0", R.layout.vbst_fra_date_interval);
    }
  }
}
