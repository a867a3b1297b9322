/*
 * Declares the two views of the browser fragment layout: a container frame and a loading view.
 * Each bind and inflate overload resolves to the base class's bind or inflateInternal with
 * fragment_browser and casts the returned binding to this type. The one- and three-argument forms
 * fill in DataBindingUtil's default component. The constructor receives both views from a subclass
 * and keeps them in public final fields.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.AppResources;
import com.peldeto.sousuo.activity.browser.view.SlackLoadingView;

public abstract class FragmentBrowserBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout browserContainer;

  @NonNull
  public final SlackLoadingView viewLoading;

  @NonNull
  public static FragmentBrowserBinding bind(@NonNull View view) {
    // Supplies the default component and continues through the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding produced for fragment_browser extends this class.
    return (FragmentBrowserBinding)bind(component, view, AppResources.layout.fragment_browser);
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form below, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBrowserBinding)inflateInternal(inflater, AppResources.layout.fragment_browser, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (FragmentBrowserBinding)inflateInternal(inflater, AppResources.layout.fragment_browser, null, false, component);
  }

  public FragmentBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout browserContainer, SlackLoadingView viewLoading) {
    // The local field count goes to the base class; the concrete subclass in this package passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Stored in parameter order: the container first, then the loading view.
    this.browserContainer = browserContainer;
    this.viewLoading = viewLoading;
  }
}
