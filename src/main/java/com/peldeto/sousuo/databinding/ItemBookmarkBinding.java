/*
 * Gives typed access to the item_bookmark layout: the bookMain container, the editBtn button, the
 * icon and select images, and the title and titleSub texts. The inflate and bind overloads without
 * a component fetch DataBindingUtil's default component and delegate to the overloads that take
 * one. Those inflate or bind by AppResources.layout.item_bookmark. All six view fields are final
 * and are set once by the constructor.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.AppResources;

public abstract class ItemBookmarkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bookMain;

  @NonNull
  public final AppCompatImageButton editBtn;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView select;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleSub;

  /**
   * Views arrive in alphabetical field order, not in the order they sit in the layout, so a
   * subclass must match each argument to the right view. The two TextViews and the two ImageViews
   * would still compile if swapped.
   */
  protected ItemBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bookMain, AppCompatImageButton editBtn, ImageView icon, ImageView select, TextView title, TextView titleSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookMain = bookMain;
    this.editBtn = editBtn;
    this.icon = icon;
    this.select = select;
    this.title = title;
    this.titleSub = titleSub;
  }

  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the inflated row joins root only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemBookmarkBinding>inflateInternal(inflater, AppResources.layout.item_bookmark, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is returned detached, and the caller has to add it to a hierarchy
    // itself.
    return ViewDataBinding.<ItemBookmarkBinding>inflateInternal(inflater, AppResources.layout.item_bookmark, null, false, component);
  }

  public static ItemBookmarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookmarkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBookmarkBinding)bind(component, view, AppResources.layout.item_bookmark);
  }
}
