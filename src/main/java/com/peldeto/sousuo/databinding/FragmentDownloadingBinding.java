/*
 * Exposes the single RecyclerView of the fragment_downloading layout as a typed field, with static
 * inflate and bind entry points. Each short overload fills in DataBindingUtil's default component
 * and forwards to a deprecated overload. That overload passes
 * AppResources.layout.fragment_downloading to ViewDataBinding so it can create the matching
 * concrete binding.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldeto.sousuo.AppResources;

public abstract class FragmentDownloadingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView downloadRecycler;

  /**
   * The subclass supplies the recycler after finding it in the view tree. _localFieldCount tells
   * the base class how many observable fields to track.
   */
  public FragmentDownloadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView downloadRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadRecycler = downloadRecycler;
  }

  @NonNull
  public static FragmentDownloadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing fragment_downloading root view rather than inflating a new one.
   */
  public static FragmentDownloadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDownloadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflater adds the new tree to root; when it is false, root
    // only supplies layout params.
    return ViewDataBinding.<FragmentDownloadingBinding>inflateInternal(inflater, AppResources.layout.fragment_downloading, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDownloadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDownloadingBinding>inflateInternal(inflater, AppResources.layout.fragment_downloading, null, false, component);
  }

  @Deprecated
  public static FragmentDownloadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDownloadingBinding)bind(component, view, AppResources.layout.fragment_downloading);
  }
}
