/*
 * Exposes the six views of the item_down_completed layout as final fields, including the root
 * ConstraintLayout itself as bookMain. The other fields include an image button named time and a
 * plain View named view2. Every static factory resolves to ViewDataBinding.inflateInternal or bind
 * with this layout's id and casts the result. The object returned is an
 * ItemDownCompletedBindingImpl, which passes the mapped views into the constructor here.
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

import qncx.external.common.widget.view.MediumBoldTextView;

public abstract class ItemDownCompletedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bookMain;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatImageButton time;

  @NonNull
  public final MediumBoldTextView title;

  @NonNull
  public final TextView titleSub;

  @NonNull
  public final View view2;

  /**
   * Assigns each argument to its field unchanged. ItemDownCompletedBindingImpl passes views in
   * this exact parameter order, with bookMain first as slot 0.
   */
  public ItemDownCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bookMain, ImageView icon, AppCompatImageButton time,
      MediumBoldTextView title, TextView titleSub, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookMain = bookMain;
    this.icon = icon;
    this.time = time;
    this.title = title;
    this.titleSub = titleSub;
    this.view2 = view2;
  }

  @NonNull
  public static ItemDownCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload with the default component. A true attachToParent also
    // adds the root to parent during inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDownCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemDownCompletedBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_down_completed, parent, attachToParent, component);
  }

  @NonNull
  public static ItemDownCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDownCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, leaving the caller to add the root view to a
    // container.
    return (ItemDownCompletedBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_down_completed, null, false, component);
  }

  public static ItemDownCompletedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDownCompletedBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated, using this layout's id, and narrows the result to
    // this type.
    return (ItemDownCompletedBinding)bind(component, view, AppResources.layout.item_down_completed);
  }
}
