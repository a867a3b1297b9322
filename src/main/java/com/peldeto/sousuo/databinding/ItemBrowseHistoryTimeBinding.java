/*
 * Gives typed access to the item_browse_history_time layout, whose only exposed view is the title
 * text. The inflate and bind overloads without a component fetch DataBindingUtil's default
 * component and delegate to the ones that take one. Those inflate by
 * AppResources.layout.item_browse_history_time through inflateInternal, or wrap an existing view
 * through bind. title is final and is set once by the constructor.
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

public abstract class ItemBrowseHistoryTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  protected ItemBrowseHistoryTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ItemBrowseHistoryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrowseHistoryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false only uses root for layout parameters.
    return ViewDataBinding.<ItemBrowseHistoryTimeBinding>inflateInternal(inflater, AppResources.layout.item_browse_history_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBrowseHistoryTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrowseHistoryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBrowseHistoryTimeBinding>inflateInternal(inflater, AppResources.layout.item_browse_history_time, null, false, component);
  }

  public static ItemBrowseHistoryTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBrowseHistoryTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view was inflated from item_browse_history_time, the id passed along
    // to bind.
    return (ItemBrowseHistoryTimeBinding)bind(component, view, AppResources.layout.item_browse_history_time);
  }
}
