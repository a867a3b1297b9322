/*
 * Holds the four views of the item_engine_home_set layout: a logo ImageView, a select ImageView, a
 * ShapeConstraintLayout named mainBg and a bold title. Its static inflate and bind overloads all
 * pass this layout's id to ViewDataBinding. Each overload casts what comes back to this type,
 * whose constructor receives the views.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.AppResources;

import qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout;
import qncx.external.common.widget.view.MediumBoldTextView;

public abstract class ItemEngineHomeSetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logo;

  @NonNull
  public final ShapeConstraintLayout mainBg;

  @NonNull
  public final ImageView select;

  @NonNull
  public final MediumBoldTextView title;

  /**
   * Each argument is stored unchanged in its final field, so the fields hold whatever views are
   * passed in this order.
   */
  public ItemEngineHomeSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logo, ShapeConstraintLayout mainBg, ImageView select, MediumBoldTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.mainBg = mainBg;
    this.select = select;
    this.title = title;
  }

  @NonNull
  public static ItemEngineHomeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEngineHomeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The four-argument form is marked deprecated, and the three-argument overload reaches it by
    // supplying the default component.
    return (ItemEngineHomeSetBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_engine_home_set, parent, attachToParent, component);
  }

  @NonNull
  public static ItemEngineHomeSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEngineHomeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is returned unattached.
    return (ItemEngineHomeSetBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_engine_home_set, null, false, component);
  }

  public static ItemEngineHomeSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEngineHomeSetBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view using this layout's id, then narrows the result to this type.
    return (ItemEngineHomeSetBinding)bind(component, view, AppResources.layout.item_engine_home_set);
  }
}
