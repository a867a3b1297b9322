/*
 * Gives typed access to the three views of the item_engine_home layout: an ImageView named close,
 * an AppCompatImageView named engine and a title TextView. The static inflate and bind overloads
 * all reach ViewDataBinding with this layout's id and cast the result. That result is an
 * ItemEngineHomeBindingImpl, which supplies the views through the constructor.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.AppResources;

public abstract class ItemEngineHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final AppCompatImageView engine;

  @NonNull
  public final TextView title;

  /**
   * Stores the three views in the order close, engine, title. ItemEngineHomeBindingImpl reads them
   * from slots 3, 1 and 2 to match this order.
   */
  public ItemEngineHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, AppCompatImageView engine, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.engine = engine;
    this.title = title;
  }

  @NonNull
  public static ItemEngineHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Falls back to DataBindingUtil's default component before delegating to the four-argument
    // overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEngineHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemEngineHomeBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_engine_home, parent, attachToParent, component);
  }

  @NonNull
  public static ItemEngineHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEngineHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached and without parent-derived
    // layout parameters.
    return (ItemEngineHomeBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_engine_home, null, false, component);
  }

  public static ItemEngineHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEngineHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEngineHomeBinding)bind(component, view, AppResources.layout.item_engine_home);
  }
}
