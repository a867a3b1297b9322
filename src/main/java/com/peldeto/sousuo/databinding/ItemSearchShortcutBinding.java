/*
 * Exposes the single text view of the item_search_shortcut layout as the public final field
 * shortcut. Static inflate overloads create the layout through ViewDataBinding.inflateInternal,
 * either detached or under a given parent. Bind overloads adopt a view already inflated from that
 * layout. All of them end up passing the item_search_shortcut layout id. Overloads without a
 * component argument delegate with DataBindingUtil.getDefaultComponent(), and those taking one are
 * deprecated.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.AppResources;

public abstract class ItemSearchShortcutBinding extends ViewDataBinding {
  @NonNull
  public final TextView shortcut;

  /**
   * A subclass supplies the text view it found in the inflated tree, and _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public ItemSearchShortcutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView shortcut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shortcut = shortcut;
  }

  @NonNull
  public static ItemSearchShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchShortcutBinding>inflateInternal(inflater, AppResources.layout.item_search_shortcut, null, false, component);
  }

  public static ItemSearchShortcutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchShortcutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding's bind is cast here, so view should come from
    // item_search_shortcut.
    return (ItemSearchShortcutBinding)bind(component, view, AppResources.layout.item_search_shortcut);
  }

  @NonNull
  public static ItemSearchShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchShortcutBinding>inflateInternal(inflater, AppResources.layout.item_search_shortcut, root, attachToRoot, component);
  }
}
