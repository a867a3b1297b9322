/*
 * Holds the views of the text-size dialog layout and the static methods that inflate or bind it.
 * Inflation uses R_2.layout.dialog_text_size through inflateInternal, and bind attaches a binding
 * to a view that already holds that layout. The overloads that take no component use
 * DataBindingUtil's default component. DialogTextSizeBindingImpl resolves the five views and
 * passes them to the constructor.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.R_2;

import qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout;
import qncx.external.common.widget.view.MediumBoldTextView;

public abstract class DialogTextSizeBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final ShapeConstraintLayout main;

  @NonNull
  public final TextView progress;

  @NonNull
  public final SeekBar textSizeSeekbar;

  @NonNull
  public final MediumBoldTextView title;

  /**
   * Fields are final and set only here, so the view references cannot change after the binding
   * exists; _localFieldCount goes straight to the base class.
   */
  public DialogTextSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, ShapeConstraintLayout main, TextView progress, SeekBar textSizeSeekbar,
      MediumBoldTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.main = main;
    this.progress = progress;
    this.textSizeSeekbar = textSizeSeekbar;
    this.title = title;
  }

  @NonNull
  public static DialogTextSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Creates the layout with no parent and without attaching it, so the returned root has no
    // parent layout params.
    return ViewDataBinding.<DialogTextSizeBinding>inflateInternal(inflater, R_2.layout.dialog_text_size, null, false, bindingComponent);
  }

  @NonNull
  public static DialogTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component; the result is the same as calling the four-argument
    // form with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // A non-null parent supplies the root's layout params, and with attachToParent true the root
    // is also added to parent.
    return ViewDataBinding.<DialogTextSizeBinding>inflateInternal(inflater, R_2.layout.dialog_text_size, parent, attachToParent, bindingComponent);
  }

  public static DialogTextSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTextSizeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the layout id selecting the DialogTextSizeBinding implementation for this
    // view.
    return (DialogTextSizeBinding)bind(bindingComponent, view, R_2.layout.dialog_text_size);
  }
}
