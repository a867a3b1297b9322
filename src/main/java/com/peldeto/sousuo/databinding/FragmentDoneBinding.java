/*
 * Exposes the one RecyclerView in the fragment_done layout as a typed field and offers static ways
 * to inflate or bind that layout. Each short overload adds the default binding component from
 * DataBindingUtil and passes the call to a deprecated overload. That overload hands the layout id
 * to ViewDataBinding, which builds the concrete binding.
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

public abstract class FragmentDoneBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView downloadRecycler;

  /**
   * Subclasses pass in the view they already found in the inflated tree. _localFieldCount is the
   * number of observable fields the subclass watches.
   */
  public FragmentDoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView downloadRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadRecycler = downloadRecycler;
  }

  @NonNull
  public static FragmentDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the root view of an already inflated fragment_done layout instead of inflating a new
   * one.
   */
  public static FragmentDoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater; when attachToRoot is true, the new tree
    // is added to root.
    return ViewDataBinding.<FragmentDoneBinding>inflateInternal(inflater, AppResources.layout.fragment_done, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDoneBinding>inflateInternal(inflater, AppResources.layout.fragment_done, null, false, component);
  }

  @Deprecated
  public static FragmentDoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDoneBinding)bind(component, view, AppResources.layout.fragment_done);
  }
}
