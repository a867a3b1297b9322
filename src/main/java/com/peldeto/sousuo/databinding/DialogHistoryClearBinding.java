/*
 * Declares the view references of the history-clear dialog layout and the static entry points that
 * produce a binding for it. The inflate overloads build R_2.layout.dialog_history_clear through
 * inflateInternal, while bind wraps a view that already holds that layout. The shorter overloads
 * fill in DataBindingUtil's default component and forward to the longer ones.
 * DialogHistoryClearBindingImpl supplies the four views to the constructor.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldeto.sousuo.R_2;

import qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout;

public abstract class DialogHistoryClearBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton closeBtn;

  @NonNull
  public final ShapeConstraintLayout main;

  @NonNull
  public final RecyclerView menuRv;

  @NonNull
  public final TextView title;

  /**
   * Each view is stored once in a final field and is never reassigned; _localFieldCount is the
   * number of observed fields the subclass tracks, which DialogHistoryClearBindingImpl passes as
   * 0.
   */
  public DialogHistoryClearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton closeBtn, ShapeConstraintLayout main, RecyclerView menuRv,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.main = main;
    this.menuRv = menuRv;
    this.title = title;
  }

  @NonNull
  public static DialogHistoryClearBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the two-argument form with the default component, so every call path ends in
    // one of the inflateInternal calls below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHistoryClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false create the root detached, without parent layout params, so the
    // caller must add it to its dialog or window.
    return ViewDataBinding.<DialogHistoryClearBinding>inflateInternal(inflater, R_2.layout.dialog_history_clear, null, false, bindingComponent);
  }

  @NonNull
  public static DialogHistoryClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHistoryClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // Even with attachToParent false, a non-null parent lets the inflater give the root layout
    // params from that parent.
    return ViewDataBinding.<DialogHistoryClearBinding>inflateInternal(inflater, R_2.layout.dialog_history_clear, parent, attachToParent, bindingComponent);
  }

  public static DialogHistoryClearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHistoryClearBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if view was inflated from R_2.layout.dialog_history_clear, because the
    // binding class is chosen by that layout id.
    return (DialogHistoryClearBinding)bind(bindingComponent, view, R_2.layout.dialog_history_clear);
  }
}
