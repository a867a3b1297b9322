/*
 * Exposes four views of the activity_protocol layout: a Toolbar with its title TextView, a plain
 * View field line1, and an X5WebView. It also supplies the usual static factories to inflate or
 * bind that layout. Inflation goes through ViewDataBinding.inflateInternal and binding an existing
 * tree goes through the protected ViewDataBinding.bind, both keyed by
 * AppResources.layout.activity_protocol. The fields are final and assigned once in the
 * constructor.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.AppResources;

import qncx.external.common.widget.rainbow.X5WebView;

public abstract class ActivityProtocolBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView protocolTitle;

  @NonNull
  public final Toolbar protocolToolbar;

  @NonNull
  public final X5WebView webView;

  public ActivityProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line1, TextView protocolTitle, Toolbar protocolToolbar, X5WebView webView) {
    // The local field count is passed to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.protocolTitle = protocolTitle;
    this.protocolToolbar = protocolToolbar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds DataBindingUtil's default component and takes the two-argument path, which inflates
    // with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Like the parent-less overload, but the given parent supplies layout params and adopts the
    // root when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProtocolBinding>inflateInternal(inflater, AppResources.layout.activity_protocol, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, so the caller must
    // place it on screen.
    return ViewDataBinding.<ActivityProtocolBinding>inflateInternal(inflater, AppResources.layout.activity_protocol, null, false, component);
  }

  public static ActivityProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass helper returns a plain ViewDataBinding, hence the cast; the layout id tells
    // it which binding class applies.
    return (ActivityProtocolBinding)bind(component, view, AppResources.layout.activity_protocol);
  }
}
