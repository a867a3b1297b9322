/*
 * Exposes the views of the item_engine_set layout as public final fields, with static factories
 * that either inflate that layout or attach to a view already inflated from it. Every factory ends
 * in ViewDataBinding: the inflate forms call inflateInternal with the layout id, and the bind
 * forms call its static bind with the same id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the ones that take a component are deprecated.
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

public abstract class ItemEngineSetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logo;

  @NonNull
  public final ShapeConstraintLayout mainBg;

  @NonNull
  public final ImageView select;

  @NonNull
  public final MediumBoldTextView title;

  /**
   * Subclasses pass views they have already found in the inflated tree. The fields are assigned
   * once here and, being final, are never replaced.
   */
  public ItemEngineSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logo, ShapeConstraintLayout mainBg, ImageView select, MediumBoldTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.mainBg = mainBg;
    this.select = select;
    this.title = title;
  }

  @NonNull
  public static ItemEngineSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEngineSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned unattached, and the
    // caller places it.
    return ViewDataBinding.<ItemEngineSetBinding>inflateInternal(inflater, AppResources.layout.item_engine_set, null, false, component);
  }

  public static ItemEngineSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEngineSetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEngineSetBinding)bind(component, view, AppResources.layout.item_engine_set);
  }

  @NonNull
  public static ItemEngineSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEngineSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEngineSetBinding>inflateInternal(inflater, AppResources.layout.item_engine_set, root, attachToRoot, component);
  }
}
