package androidx.databinding;

import android.util.SparseArray;
import android.view.View;

import java.util.HashMap;
import java.util.function.BiFunction;

/**
 * The app's root mapper, which DataBindingUtil asks for every layout: the module mappers and the
 * mappers they collect.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.board.newcamera14.DataBinderMapperImpl());
    addMapper(new com.selverio.sticker.DataBinderMapperImpl());
    addMapper(new com.jalmelor.edit.DataBinderMapperImpl());
    addMapper(new com.viterbi.common.DataBinderMapperImpl());
    addMapper(new com.velmetro.edit.DataBinderMapperImpl());
    addMapper(new AppLayouts());
  }

  /**
   * The com.bradalio.newcamera14 layouts whose bindings are written so far. It stands in until
   * every binding that module's mapper names exists; the mapper then replaces it here.
   */
  static class AppLayouts extends DataBinderMapper {
    private static final SparseArray<BiFunction<DataBindingComponent, View, ViewDataBinding>> BINDINGS =
        new SparseArray<>();
    private static final HashMap<String, Integer> TAGS = new HashMap<>();

    static {
      put(yqx.crame.shgy.R.layout.activity_launcher, "activity_launcher", com.bradalio.newcamera14.databinding.ActivityLauncherBindingImpl::new);
      put(yqx.crame.shgy.R.layout.vbst_activity_calender_calculate, "vbst_activity_calender_calculate", com.bradalio.newcamera14.databinding.VbstActivityCalenderCalculateBindingImpl::new);
      put(yqx.crame.shgy.R.layout.vbst_fra_calender, "vbst_fra_calender", com.bradalio.newcamera14.databinding.VbstFraCalenderBindingImpl::new);
      put(yqx.crame.shgy.R.layout.vbst_fra_date_conversion, "vbst_fra_date_conversion", com.bradalio.newcamera14.databinding.VbstFraDateConversionBindingImpl::new);
      put(yqx.crame.shgy.R.layout.vbst_fra_date_interval, "vbst_fra_date_interval", com.bradalio.newcamera14.databinding.VbstFraDateIntervalBindingImpl::new);
      put(yqx.crame.shgy.R.layout.activity_house_loan, "activity_house_loan", com.bradalio.newcamera14.databinding.ActivityHouseLoanBindingImpl::new);
      put(yqx.crame.shgy.R.layout.fra_house_loan, "fra_house_loan", com.bradalio.newcamera14.databinding.FraHouseLoanBindingImpl::new);
      put(yqx.crame.shgy.R.layout.fra_assembly_loan, "fra_assembly_loan", com.bradalio.newcamera14.databinding.FraAssemblyLoanBindingImpl::new);
      put(yqx.crame.shgy.R.layout.activity_loan_show, "activity_loan_show", com.bradalio.newcamera14.databinding.ActivityLoanShowBindingImpl::new);
      put(yqx.crame.shgy.R.layout.activity_loan_show2, "activity_loan_show2", com.bradalio.newcamera14.databinding.ActivityLoanShow2BindingImpl::new);
      put(yqx.crame.shgy.R.layout.vbst_activity_random_number, "vbst_activity_random_number", com.bradalio.newcamera14.databinding.VbstActivityRandomNumberBindingImpl::new);
      put(yqx.crame.shgy.R.layout.activity_repair, "activity_repair", com.bradalio.newcamera14.databinding.ActivityRepairBindingImpl::new);
      put(yqx.crame.shgy.R.layout.activity_repair_help, "activity_repair_help", com.bradalio.newcamera14.databinding.ActivityRepairHelpBindingImpl::new);
      put(yqx.crame.shgy.R.layout.fra_main_my, "fra_main_my", com.bradalio.newcamera14.databinding.FraMainMyBindingImpl::new);
      put(yqx.crame.shgy.R.layout.activity_user_personal_information_list, "activity_user_personal_information_list", com.bradalio.newcamera14.databinding.ActivityUserPersonalInformationListBindingImpl::new);
      put(yqx.crame.shgy.R.layout.activity_user_personal_information_list_share, "activity_user_personal_information_list_share", com.bradalio.newcamera14.databinding.ActivityUserPersonalInformationListShareBindingImpl::new);
      put(yqx.crame.shgy.R.layout.activity_user_personal_information_detail, "activity_user_personal_information_detail", com.bradalio.newcamera14.databinding.ActivityUserPersonalInformationDetailBindingImpl::new);
      put(yqx.crame.shgy.R.layout.activity_time_wheel, "activity_time_wheel", com.bradalio.newcamera14.databinding.ActivityTimeWheelBindingImpl::new);
      put(yqx.crame.shgy.R.layout.layout_item_view, "layout_item_view", com.bradalio.newcamera14.databinding.LayoutItemViewBindingImpl::new);
      put(yqx.crame.shgy.R.layout.fra_main_three, "fra_main_three", com.bradalio.newcamera14.databinding.FraMainThreeBindingImpl::new);
    }

    private static void put(int layoutId, String name,
        BiFunction<DataBindingComponent, View, ViewDataBinding> binding) {
      BINDINGS.put(layoutId, binding);
      TAGS.put("layout/" + name + "_0", layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      BiFunction<DataBindingComponent, View, ViewDataBinding> binding = BINDINGS.get(layoutId);
      if (binding == null) {
        return null;
      }
      if (!Integer.valueOf(layoutId).equals(TAGS.get(view.getTag()))) {
        throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + view.getTag());
      }
      return binding.apply(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      return null;
    }

    @Override
    public int getLayoutId(String tag) {
      Integer layoutId = TAGS.get(tag);
      return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int id) {
      return null;
    }
  }
}
