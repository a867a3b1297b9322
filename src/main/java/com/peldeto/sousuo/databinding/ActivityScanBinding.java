/*
 * Declares the typed views for the activity_scan layout, including a camera PreviewView,
 * viewfinder, result point and action menu views, and the layout's root. The toolbar comes in as a
 * nested IncludeToolbarBinding for an included layout, not as a plain view. The static bind and
 * inflate overloads forward the activity_scan layout id to ViewDataBinding's bind or
 * inflateInternal, using the default component when none is given. The constructor stores what the
 * concrete subclass resolves.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.widget.qrcode.view.ScanActionMenuView;
import com.peldeto.sousuo.widget.qrcode.view.ScanResultPointView;
import com.peldeto.sousuo.widget.qrcode.view.ViewfinderView;

import qncx.external.common.databinding.IncludeToolbarBinding;

public abstract class ActivityScanBinding extends ViewDataBinding {
  @NonNull
  public final ScanActionMenuView actionMenuView;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ScanResultPointView resultPointView;

  @NonNull
  public final RelativeLayout rlActRoot;

  /**
   * The toolbar is a child binding, so its views are reached through it and not directly from this
   * class.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final ViewfinderView viewfinderView;

  public static ActivityScanBinding bind(@NonNull View view) {
    // The view must be the inflated root of activity_scan.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast depends on the layout id producing an ActivityScanBinding.
    return (ActivityScanBinding)bind(bindingComponent, view, com.peldeto.sousuo.AppResources.layout.activity_scan);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only uses its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // All parented inflation converges here with the fixed layout id.
    return (ActivityScanBinding)inflateInternal(inflater, com.peldeto.sousuo.AppResources.layout.activity_scan, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached: there is no parent and no attachment.
    return (ActivityScanBinding)inflateInternal(inflater, com.peldeto.sousuo.AppResources.layout.activity_scan, null, false, bindingComponent);
  }

  /**
   * localFieldCount comes from the subclass, which passes 1 here to account for the observed
   * toolbar binding.
   */
  public ActivityScanBinding(Object bindingComponent, View root, int localFieldCount,
      ScanActionMenuView actionMenuView, View fakeStatusBar, PreviewView previewView,
      ScanResultPointView resultPointView, RelativeLayout rlActRoot, IncludeToolbarBinding toolbar,
      ViewfinderView viewfinderView) {
    super(bindingComponent, root, localFieldCount);
    this.actionMenuView = actionMenuView;
    this.fakeStatusBar = fakeStatusBar;
    this.previewView = previewView;
    this.resultPointView = resultPointView;
    this.rlActRoot = rlActRoot;
    this.toolbar = toolbar;
    this.viewfinderView = viewfinderView;
  }
}
