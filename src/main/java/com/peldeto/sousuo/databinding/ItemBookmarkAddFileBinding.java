/*
 * Gives typed access to the item_bookmark_add_file layout through its single fileName text view.
 * The inflate and bind overloads without a component look up DataBindingUtil's default component
 * and hand it to the overloads that take one. Every path therefore ends in
 * ViewDataBinding.inflateInternal or bind with this layout's id. The resulting object keeps
 * fileName as a final reference that the constructor sets once.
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

public abstract class ItemBookmarkAddFileBinding extends ViewDataBinding {
  @NonNull
  public final TextView fileName;

  protected ItemBookmarkAddFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileName = fileName;
  }

  @NonNull
  public static ItemBookmarkAddFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookmarkAddFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with root as parent. The row is added to root only when attachToRoot is
    // true; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ItemBookmarkAddFileBinding>inflateInternal(inflater, AppResources.layout.item_bookmark_add_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookmarkAddFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookmarkAddFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBookmarkAddFileBinding>inflateInternal(inflater, AppResources.layout.item_bookmark_add_file, null, false, component);
  }

  public static ItemBookmarkAddFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookmarkAddFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_bookmark_add_file, the layout id passed
    // along so bind builds the matching binding.
    return (ItemBookmarkAddFileBinding)bind(component, view, AppResources.layout.item_bookmark_add_file);
  }
}
