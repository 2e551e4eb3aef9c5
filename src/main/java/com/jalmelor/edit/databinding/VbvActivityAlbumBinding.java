/*
 * Gives typed access to the album layout's views, with static inflate and bind helpers that pass
 * the album layout id to the data binding library. The non-deprecated forms add DataBindingUtil's
 * default component and call the deprecated ones. Those call inflateInternal, or the base bind,
 * with R.layout.vbv_activity_album, and the module mapper then returns
 * VbvActivityAlbumBindingImpl.
 */
package com.jalmelor.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmelor.edit.R;

/**
 * Binding for the album layout: the grid of saved photos or videos.
 */
public abstract class VbvActivityAlbumBinding extends ViewDataBinding {
  /**
   * Filled by the implementation from slot 1 of its mapped views.
   */
  @NonNull
  public final RecyclerView recycleview;

  public VbvActivityAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleview = recycleview;
  }

  @NonNull
  public static VbvActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbvActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbvActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbvActivityAlbumBinding>inflateInternal(inflater, R.layout.vbv_activity_album, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VbvActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VbvActivityAlbumBinding>inflateInternal(inflater, R.layout.vbv_activity_album, null, false, component);
  }

  /**
   * Binds a view already inflated from the album layout; its tag must be
   * layout/vbv_activity_album_0, or the mapper throws.
   */
  public static VbvActivityAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbvActivityAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because, for this layout id and a matching tag, the mapper returns a
    // VbvActivityAlbumBindingImpl.
    return (VbvActivityAlbumBinding)bind(component, view, R.layout.vbv_activity_album);
  }
}
