/*
 * Has the same fields as ItemEngineHomeBinding (close, engine and title) but is tied to the
 * item_engine_home_line layout. Each factory passes that layout id to ViewDataBinding and casts
 * the result to this type. The returned object is an ItemEngineHomeLineBindingImpl, which maps the
 * inflated views and passes them into the constructor here.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.AppResources;

public abstract class ItemEngineHomeLineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final AppCompatImageView engine;

  @NonNull
  public final TextView title;

  /**
   * Fields are assigned from the arguments in the order close, engine, title. The subclass reads
   * them from slots 3, 1 and 2.
   */
  public ItemEngineHomeLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, AppCompatImageView engine, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.engine = engine;
    this.title = title;
  }

  @NonNull
  public static ItemEngineHomeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only informs the root's layout parameters; with true, the
    // root is also added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEngineHomeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemEngineHomeLineBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_engine_home_line, parent, attachToParent, component);
  }

  @NonNull
  public static ItemEngineHomeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEngineHomeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemEngineHomeLineBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_engine_home_line, null, false, component);
  }

  public static ItemEngineHomeLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEngineHomeLineBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that has already been inflated, passing this layout's id and narrowing the
    // returned binding.
    return (ItemEngineHomeLineBinding)bind(component, view, AppResources.layout.item_engine_home_line);
  }
}
