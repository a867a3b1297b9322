/*
 * Holds final references to twelve views of the activity_label layout: a toolbar, a RecyclerView,
 * an empty-state container with an image, and several buttons and rows. It also provides static
 * factories that inflate that layout or attach to an existing tree of it. Each inflate overload
 * ends in ViewDataBinding.inflateInternal, and each bind overload ends in the protected
 * ViewDataBinding.bind, both using AppResources.layout.activity_label. Fields are assigned only in
 * the constructor, so a subclass must find every view first; ActivityLabelBindingImpl does this
 * with one mapBindings pass.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldeto.sousuo.AppResources;

import qncx.external.common.widget.shapeview.shape.ShapeTextView;

public abstract class ActivityLabelBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView add;

  @NonNull
  public final AppCompatImageButton clearOption;

  @NonNull
  public final ConstraintLayout emptyBody;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RecyclerView labelRv;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  /**
   * Refers to the same object as the layout root: ActivityLabelBindingImpl fills it from slot 0,
   * which mapBindings reserves for the root view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final Toolbar publicToolbar;

  @NonNull
  public final LinearLayout tabBody;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleTab;

  @NonNull
  public final AppCompatImageButton wuhenOption;

  public ActivityLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView add, AppCompatImageButton clearOption, ConstraintLayout emptyBody,
      ImageView img, RecyclerView labelRv, LinearLayoutCompat linearLayoutCompat,
      ConstraintLayout main, Toolbar publicToolbar, LinearLayout tabBody, TextView title,
      LinearLayout titleTab, AppCompatImageButton wuhenOption) {
    // The local field count is passed on unchanged; ActivityLabelBindingImpl supplies 0 because
    // nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.clearOption = clearOption;
    this.emptyBody = emptyBody;
    this.img = img;
    this.labelRv = labelRv;
    this.linearLayoutCompat = linearLayoutCompat;
    this.main = main;
    this.publicToolbar = publicToolbar;
    this.tabBody = tabBody;
    this.title = title;
    this.titleTab = titleTab;
    this.wuhenOption = wuhenOption;
  }

  @NonNull
  public static ActivityLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies DataBindingUtil's default component and continues through the two-argument
    // overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Like the parent-less overload, but the given parent provides layout params and, if
    // attachToRoot is true, adopts the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLabelBinding>inflateInternal(inflater, AppResources.layout.activity_label, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, so the caller must add
    // binding.getRoot() to the screen itself.
    return ViewDataBinding.<ActivityLabelBinding>inflateInternal(inflater, AppResources.layout.activity_label, null, false, component);
  }

  public static ActivityLabelBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated, using the default component, instead of
    // inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass helper returns a plain ViewDataBinding, so the result must be cast; the
    // layout id selects which binding class applies to the view.
    return (ActivityLabelBinding)bind(component, view, AppResources.layout.activity_label);
  }
}
