/*
 * Gives typed access to the item_browse_history layout: the bookMain container, the icon and
 * select images, and the time, title and titleSub texts. The overloads without a component fetch
 * DataBindingUtil's default component and delegate to the ones that take one. Those inflate or
 * bind by AppResources.layout.item_browse_history. Each view field is final and is set once by the
 * constructor.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.AppResources;

public abstract class ItemBrowseHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bookMain;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView select;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleSub;

  /**
   * Parameters come in alphabetical field order. A subclass has to pass each view from its
   * matching slot, because time, title and titleSub are all TextView and would still compile if
   * swapped.
   */
  protected ItemBrowseHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bookMain, ImageView icon, ImageView select, TextView time, TextView title, TextView titleSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookMain = bookMain;
    this.icon = icon;
    this.select = select;
    this.time = time;
    this.title = title;
    this.titleSub = titleSub;
  }

  @NonNull
  public static ItemBrowseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrowseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout parameters, and the row is attached to it only when attachToRoot is true.
    return ViewDataBinding.<ItemBrowseHistoryBinding>inflateInternal(inflater, AppResources.layout.item_browse_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBrowseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrowseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBrowseHistoryBinding>inflateInternal(inflater, AppResources.layout.item_browse_history, null, false, component);
  }

  public static ItemBrowseHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBrowseHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds only for a view inflated from item_browse_history, the layout id
    // handed to bind.
    return (ItemBrowseHistoryBinding)bind(component, view, AppResources.layout.item_browse_history);
  }
}
