/*
 * Declares the typed view fields for the activity_purge layout: a toolbar, a title, the root
 * ConstraintLayout, a ShapeLinearLayout and four CustomTextView buttons. Every static bind and
 * inflate overload ends in ViewDataBinding's bind or inflateInternal with the activity_purge
 * layout id. The short forms fill in DataBindingUtil's default component. A concrete subclass
 * finds the views and hands them to the constructor, which only stores them, so callers get the
 * binding only through these factories.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import qncx.external.common.widget.shapeview.CustomTextView;
import qncx.external.common.widget.shapeview.shape.ShapeLinearLayout;

public abstract class ActivityPurgeBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView bgBtn;

  @NonNull
  public final CustomTextView engineBtn;

  @NonNull
  public final CustomTextView fontBtn;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ShapeLinearLayout shapeLinearLayout;

  @NonNull
  public final CustomTextView themeBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The view must be the root of an inflated activity_purge layout for the returned binding to
   * match.
   */
  public static ActivityPurgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPurgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPurgeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the layout id: the binding created for activity_purge is an
    // ActivityPurgeBinding.
    return (ActivityPurgeBinding)bind(bindingComponent, view, com.peldeto.sousuo.AppResources.layout.activity_purge);
  }

  @NonNull
  public static ActivityPurgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters, and attachToRoot decides whether the new tree is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPurgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // All inflate overloads converge here with the fixed layout id, so changing the layout only
    // touches these calls.
    return (ActivityPurgeBinding)inflateInternal(inflater, com.peldeto.sousuo.AppResources.layout.activity_purge, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityPurgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false yields a detached tree whose root layout parameters are
    // not resolved against any parent.
    return (ActivityPurgeBinding)inflateInternal(inflater, com.peldeto.sousuo.AppResources.layout.activity_purge, null, false, bindingComponent);
  }

  /**
   * localFieldCount is the number of observable fields the subclass tracks. The fields are final,
   * so the views are fixed for the binding's lifetime.
   */
  public ActivityPurgeBinding(Object bindingComponent, View root, int localFieldCount,
      CustomTextView bgBtn, CustomTextView engineBtn, CustomTextView fontBtn,
      ConstraintLayout main, ShapeLinearLayout shapeLinearLayout, CustomTextView themeBtn,
      TextView title, Toolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.bgBtn = bgBtn;
    this.engineBtn = engineBtn;
    this.fontBtn = fontBtn;
    this.main = main;
    this.shapeLinearLayout = shapeLinearLayout;
    this.themeBtn = themeBtn;
    this.title = title;
    this.toolbar = toolbar;
  }
}
