/*
 * Wraps the item_history_clear layout, whose single exposed view is a CustomTextView held in
 * historyItem. The static inflate methods build the layout through
 * ViewDataBinding.inflateInternal, optionally inside a parent. The bind methods wrap a view that
 * is already inflated. The forms without a component argument delegate with
 * DataBindingUtil.getDefaultComponent(), and the overloads that accept an explicit component are
 * deprecated.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.AppResources;

import qncx.external.common.widget.shapeview.CustomTextView;

public abstract class ItemHistoryClearBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView historyItem;

  public ItemHistoryClearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView historyItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyItem = historyItem;
  }

  @NonNull
  public static ItemHistoryClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryClearBinding>inflateInternal(inflater, AppResources.layout.item_history_clear, null, false, component);
  }

  public static ItemHistoryClearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryClearBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id goes to ViewDataBinding's bind and the result is cast to this type, so the
    // view is expected to come from item_history_clear.
    return (ItemHistoryClearBinding)bind(component, view, AppResources.layout.item_history_clear);
  }

  @NonNull
  public static ItemHistoryClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new layout is added to root as a child.
    return ViewDataBinding.<ItemHistoryClearBinding>inflateInternal(inflater, AppResources.layout.item_history_clear, root, attachToRoot, component);
  }
}
