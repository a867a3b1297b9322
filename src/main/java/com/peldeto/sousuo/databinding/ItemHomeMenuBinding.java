/*
 * Exposes the item_home_menu layout's image view as engine and its text view as title, both as
 * public final fields. Static inflate methods create the layout through
 * ViewDataBinding.inflateInternal, optionally inside a parent. Bind methods adopt a view already
 * inflated from that layout. Each overload without a component argument delegates with
 * DataBindingUtil.getDefaultComponent(), and the variants that take a component are deprecated.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.AppResources;

public abstract class ItemHomeMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView engine;

  @NonNull
  public final TextView title;

  /**
   * The root view has no field here; ItemHomeMenuBindingImpl keeps it privately.
   */
  public ItemHomeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView engine, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.engine = engine;
    this.title = title;
  }

  @NonNull
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates the layout detached, with no parent.
    return ViewDataBinding.<ItemHomeMenuBinding>inflateInternal(inflater, AppResources.layout.item_home_menu, null, false, component);
  }

  public static ItemHomeMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding's bind is cast to this type, so view should have been inflated
    // from item_home_menu.
    return (ItemHomeMenuBinding)bind(component, view, AppResources.layout.item_home_menu);
  }

  @NonNull
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeMenuBinding>inflateInternal(inflater, AppResources.layout.item_home_menu, root, attachToRoot, component);
  }
}
