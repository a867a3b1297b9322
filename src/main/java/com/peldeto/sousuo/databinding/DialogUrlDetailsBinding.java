/*
 * Defines the views of the URL details dialog layout and the static factory methods for its
 * binding. The inflate methods build R_2.layout.dialog_url_details through inflateInternal, with
 * or without a parent, and bind wraps a view that already contains that layout. Each overload
 * without a component argument substitutes DataBindingUtil.getDefaultComponent() and calls the
 * longer form. The six view fields are filled once through the constructor.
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

import com.peldeto.sousuo.R_2;

import qncx.external.common.widget.shapeview.CircleImageView;
import qncx.external.common.widget.shapeview.shape.ShapeButton;
import qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout;
import qncx.external.common.widget.view.MediumBoldTextView;

public abstract class DialogUrlDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton copy;

  @NonNull
  public final View line;

  @NonNull
  public final ShapeConstraintLayout main;

  @NonNull
  public final CircleImageView placeholding;

  @NonNull
  public final MediumBoldTextView title;

  @NonNull
  public final TextView url;

  /**
   * Stores each view reference once in a final field; _localFieldCount, the number of observed
   * fields, is handed to the base class unchanged.
   */
  public DialogUrlDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton copy, View line, ShapeConstraintLayout main, CircleImageView placeholding,
      MediumBoldTextView title, TextView url) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copy = copy;
    this.line = line;
    this.main = main;
    this.placeholding = placeholding;
    this.title = title;
    this.url = url;
  }

  @NonNull
  public static DialogUrlDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUrlDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses a null parent and no attachment, so the root returned is detached and lacks parent
    // layout params until the caller places it.
    return ViewDataBinding.<DialogUrlDetailsBinding>inflateInternal(inflater, R_2.layout.dialog_url_details, null, false, bindingComponent);
  }

  @NonNull
  public static DialogUrlDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUrlDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // With attachToParent true the root is added to parent during inflation; with false, parent
    // only supplies its layout params.
    return ViewDataBinding.<DialogUrlDetailsBinding>inflateInternal(inflater, R_2.layout.dialog_url_details, parent, attachToParent, bindingComponent);
  }

  public static DialogUrlDetailsBinding bind(@NonNull View view) {
    // Delegates with the default component; the view must come from R_2.layout.dialog_url_details
    // for the cast in the overload below to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUrlDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (DialogUrlDetailsBinding)bind(bindingComponent, view, R_2.layout.dialog_url_details);
  }
}
