/*
 * Holds the title bar's four views as final fields and its three bindable variables, which
 * subclasses store through the abstract setters; the getters only return what was stored. Every
 * static inflate and bind call ends in ViewDataBinding with R.layout.layout_title_bar. That hands
 * the work to the registered mapper, such as DataBinderMapperImpl, which builds the concrete
 * binding.
 */
package com.viterbi.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.R;

/**
 * Binding for the shared title bar: back image, title, right image and right title, with the
 * title texts and the click listener of the three buttons as bindable variables.
 */
public abstract class LayoutTitleBarBinding extends ViewDataBinding {
  /**
   * Found once when the binding is built and never reassigned; each is non-null, so callers can
   * use them directly.
   */
  @NonNull
  public final TextView ivTitleBack;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Backing fields for the bindable variables. The concrete setters write them, and each getter
   * returns null until its setter has run.
   */
  @Bindable
  protected String mTitleStr;

  @Bindable
  protected String mTitleRight;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount passes on to ViewDataBinding, which sizes its table of observed fields from
   * it.
   */
  protected LayoutTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivTitleBack, ImageView ivTitleRight, TextView tvTitle, TextView tvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleBack = ivTitleBack;
    this.ivTitleRight = ivTitleRight;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
  }

  /** Text of tv_title. */
  public abstract void setTitleStr(@Nullable String titleStr);

  @Nullable
  public String getTitleStr() {
    return mTitleStr;
  }

  /** Text of tv_title_right, which the layout keeps hidden until the caller shows it. */
  public abstract void setTitleRight(@Nullable String titleRight);

  @Nullable
  public String getTitleRight() {
    return mTitleRight;
  }

  /** Listener of iv_title_back, iv_title_right and tv_title_right. */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless the app has registered one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied, so the caller sets
    // them when adding the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating through data binding runs the mapper's tag check, so a root without the layout's
    // tag throws.
    return ViewDataBinding.<LayoutTitleBarBinding>inflateInternal(inflater, R.layout.layout_title_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTitleBarBinding>inflateInternal(inflater, R.layout.layout_title_bar, null, false, component);
  }

  /**
   * For a view already inflated from layout_title_bar; the view must be the layout's root carrying
   * its tag, or the mapper throws.
   */
  public static LayoutTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns a LayoutTitleBarBindingImpl for this layout id; a
    // mapper that does not know the layout gives null, which passes through.
    return (LayoutTitleBarBinding)bind(component, view, R.layout.layout_title_bar);
  }
}
