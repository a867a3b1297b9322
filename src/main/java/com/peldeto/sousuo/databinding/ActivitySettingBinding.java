/*
 * Declares the typed views for the activity_setting layout: a toolbar, a title, the root
 * ConstraintLayout, three ShapeLinearLayouts and eight CustomTextView buttons. Each static factory
 * reaches ViewDataBinding's bind or inflateInternal with the activity_setting layout id. The
 * shorter overloads supply DataBindingUtil's default component. A concrete subclass resolves every
 * view and passes it in through the constructor, which assigns all fourteen final fields, one per
 * parameter.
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

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView aboutBtn;

  @NonNull
  public final CustomTextView bgBtn;

  @NonNull
  public final CustomTextView clearBtn;

  @NonNull
  public final CustomTextView engineBtn;

  @NonNull
  public final CustomTextView feedbackBtn;

  @NonNull
  public final CustomTextView fontBtn;

  @NonNull
  public final CustomTextView historyBtn;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ShapeLinearLayout shapeLinearLayout;

  @NonNull
  public final ShapeLinearLayout shapeLinearLayout2;

  @NonNull
  public final ShapeLinearLayout shapeLinearLayout3;

  @NonNull
  public final CustomTextView themeBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The view must be the root of an inflated activity_setting layout.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on activity_setting mapping to an ActivitySettingBinding.
    return (ActivitySettingBinding)bind(bindingComponent, view, com.peldeto.sousuo.AppResources.layout.activity_setting);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters, and attachToRoot decides whether the tree is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every parented inflation ends here with the fixed layout id.
    return (ActivitySettingBinding)inflateInternal(inflater, com.peldeto.sousuo.AppResources.layout.activity_setting, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes null and false, so the tree is inflated detached from any parent.
    return (ActivitySettingBinding)inflateInternal(inflater, com.peldeto.sousuo.AppResources.layout.activity_setting, null, false, bindingComponent);
  }

  /**
   * Parameters are in alphabetical field order. Subclasses must pass the views in this order,
   * because several parameters share the CustomTextView or ShapeLinearLayout type and a mix-up
   * would still compile.
   */
  public ActivitySettingBinding(Object bindingComponent, View root, int localFieldCount,
      CustomTextView aboutBtn, CustomTextView bgBtn, CustomTextView clearBtn,
      CustomTextView engineBtn, CustomTextView feedbackBtn, CustomTextView fontBtn,
      CustomTextView historyBtn, ConstraintLayout main, ShapeLinearLayout shapeLinearLayout,
      ShapeLinearLayout shapeLinearLayout2, ShapeLinearLayout shapeLinearLayout3,
      CustomTextView themeBtn, TextView title, Toolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.aboutBtn = aboutBtn;
    this.bgBtn = bgBtn;
    this.clearBtn = clearBtn;
    this.engineBtn = engineBtn;
    this.feedbackBtn = feedbackBtn;
    this.fontBtn = fontBtn;
    this.historyBtn = historyBtn;
    this.main = main;
    this.shapeLinearLayout = shapeLinearLayout;
    this.shapeLinearLayout2 = shapeLinearLayout2;
    this.shapeLinearLayout3 = shapeLinearLayout3;
    this.themeBtn = themeBtn;
    this.title = title;
    this.toolbar = toolbar;
  }
}
