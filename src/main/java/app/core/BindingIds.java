package app.core;

/**
 * Binding property ids of the app's data-binding layouts, the same ids that
 * com.bradalio.newcamera14.DataBinderMapperImpl.InnerBrLookup names.
 */
public class BindingIds {
  public static final int onCLickListener = 3;
  public static final int onClickListener = 5;
}
