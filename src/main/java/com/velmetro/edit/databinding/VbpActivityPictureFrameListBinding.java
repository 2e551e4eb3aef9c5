/*
 * Gives typed access to the material list screen: a nested title bar binding, a RecyclerView and a
 * FrameLayout container, with one click listener slot. The static inflate and bind overloads
 * resolve vbp_activity_picture_frame_list through ViewDataBinding.
 * VbpActivityPictureFrameListBindingImpl fills the fields and forwards the listener into the title
 * bar's binding.
 */
package com.velmetro.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.viterbi.common.databinding.LayoutTitleBarBinding;

import com.velmetro.edit.R;

/**
 * Binding for the material list: the included title bar, the grid and the banner container, with a bindable click listener for the title bar.
 */
public abstract class VbpActivityPictureFrameListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * This is a binding of its own rather than a view. Its views are reached through it, and it
   * rebinds together with this one.
   */
  @NonNull
  public final LayoutTitleBarBinding includeTitle;

  @NonNull
  public final RecyclerView rv;

  /**
   * The subclass setter stores it, and it is handed to includeTitle on the next pass. It is null
   * until set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameters follow field order, not slot order, so the subclass must pass the container, then
   * the title binding, then the list.
   */
  protected VbpActivityPictureFrameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, LayoutTitleBarBinding includeTitle, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.includeTitle = includeTitle;
    this.rv = rv;
  }

  /**
   * Takes effect on the next binding pass, when the subclass passes the listener to the title bar
   * binding.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbpActivityPictureFrameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbpActivityPictureFrameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbpActivityPictureFrameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding, attaching it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<VbpActivityPictureFrameListBinding>inflateInternal(inflater, R.layout.vbp_activity_picture_frame_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VbpActivityPictureFrameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VbpActivityPictureFrameListBinding>inflateInternal(inflater, R.layout.vbp_activity_picture_frame_list, null, false, component);
  }

  public static VbpActivityPictureFrameListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbpActivityPictureFrameListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout.
    return (VbpActivityPictureFrameListBinding)bind(component, view, R.layout.vbp_activity_picture_frame_list);
  }
}
