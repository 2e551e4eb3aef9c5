/*
 * Declares the typed handle to the personal information detail layout, holding the included title
 * bar binding, the tvContent text and a bindable click listener. Instances come from inflate,
 * which creates the views from activity_user_personal_information_detail, or from bind, which
 * attaches to a view already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The subclass implements setOnClickListener, which stores
 * mOnClickListener and requests the rebind that passes it to the title bar.
 */
package com.bradalio.newcamera14.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.databinding.LayoutTitleBarBinding;

import yqx.crame.shgy.R;

/**
 * Binding for the detail of one kind of personal information: the title bar and its text.
 */
public abstract class ActivityUserPersonalInformationDetailBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final TextView tvContent;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Views arrive already located by the subclass, which passes 0 for _localFieldCount because
   * nothing is observed.
   */
  protected ActivityUserPersonalInformationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBinding includeTitleBar, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.tvContent = tvContent;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityUserPersonalInformationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new views are added to root; with false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserPersonalInformationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserPersonalInformationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserPersonalInformationDetailBinding>inflateInternal(inflater, R.layout.activity_user_personal_information_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUserPersonalInformationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and its root has no parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivityUserPersonalInformationDetailBinding>inflateInternal(inflater, R.layout.activity_user_personal_information_detail, null, false, component);
  }

  public static ActivityUserPersonalInformationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserPersonalInformationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserPersonalInformationDetailBinding)bind(component, view, R.layout.activity_user_personal_information_detail);
  }
}
