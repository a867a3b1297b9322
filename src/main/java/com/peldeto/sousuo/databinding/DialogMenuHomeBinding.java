/*
 * Declares the views of the home menu dialog layout and the static ways to get a binding for it.
 * inflate builds R_2.layout.dialog_menu_home, optionally inside a parent, and bind wraps a view
 * already inflated from that layout. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate. The six views arrive through the constructor
 * from DialogMenuHomeBindingImpl and stay fixed for the binding's lifetime.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldeto.sousuo.R_2;

import qncx.external.common.widget.shapeview.CircleImageView;
import qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout;
import qncx.external.common.widget.view.MediumBoldTextView;

public abstract class DialogMenuHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView clearOption;

  @NonNull
  public final View line;

  @NonNull
  public final ShapeConstraintLayout main;

  @NonNull
  public final RecyclerView menuRv;

  @NonNull
  public final CircleImageView placeholding;

  @NonNull
  public final MediumBoldTextView title;

  /**
   * The parameters come in field order, not layout order; the subclass maps each slot to its
   * parameter, and the base constructor receives the local field count.
   */
  public DialogMenuHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView clearOption, View line, ShapeConstraintLayout main, RecyclerView menuRv,
      CircleImageView placeholding, MediumBoldTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearOption = clearOption;
    this.line = line;
    this.main = main;
    this.menuRv = menuRv;
    this.placeholding = placeholding;
    this.title = title;
  }

  @NonNull
  public static DialogMenuHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: no parent and no attachment, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMenuHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing false with a null parent leaves the root without a parent and without parent layout
    // params until the caller adds it.
    return ViewDataBinding.<DialogMenuHomeBinding>inflateInternal(inflater, R_2.layout.dialog_menu_home, null, false, bindingComponent);
  }

  @NonNull
  public static DialogMenuHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMenuHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // When attachToParent is true, the root is added to parent as part of inflation, so the caller
    // must not add it again.
    return ViewDataBinding.<DialogMenuHomeBinding>inflateInternal(inflater, R_2.layout.dialog_menu_home, parent, attachToParent, bindingComponent);
  }

  public static DialogMenuHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMenuHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id decides which binding class is built, so the cast succeeds only for views from
    // R_2.layout.dialog_menu_home.
    return (DialogMenuHomeBinding)bind(bindingComponent, view, R_2.layout.dialog_menu_home);
  }
}
