/*
 * Exposes the five views of the item_label_page layout as public final fields. These are the image
 * views deleteBtn, favicon (a CircleImageView), imageView and placeholding (a ShapeableImageView),
 * plus the url text view. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, with or without a parent, and the bind overloads adopt a view
 * already inflated from it. The overloads without a component argument delegate with
 * DataBindingUtil.getDefaultComponent(), and those taking one are deprecated.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.peldeto.sousuo.AppResources;

import qncx.external.common.widget.shapeview.CircleImageView;

public abstract class ItemLabelPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final CircleImageView favicon;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ShapeableImageView placeholding;

  @NonNull
  public final TextView url;

  /**
   * Parameters are in alphabetical field order, which differs from the slot order in
   * ItemLabelPageBindingImpl, so each subclass must map every slot to the right parameter.
   */
  public ItemLabelPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteBtn, CircleImageView favicon, ImageView imageView,
      ShapeableImageView placeholding, TextView url) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteBtn = deleteBtn;
    this.favicon = favicon;
    this.imageView = imageView;
    this.placeholding = placeholding;
    this.url = url;
  }

  @NonNull
  public static ItemLabelPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLabelPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLabelPageBinding>inflateInternal(inflater, AppResources.layout.item_label_page, null, false, component);
  }

  public static ItemLabelPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLabelPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind is cast to this type, so view should have been inflated from
    // item_label_page.
    return (ItemLabelPageBinding)bind(component, view, AppResources.layout.item_label_page);
  }

  @NonNull
  public static ItemLabelPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLabelPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root as a child.
    return ViewDataBinding.<ItemLabelPageBinding>inflateInternal(inflater, AppResources.layout.item_label_page, root, attachToRoot, component);
  }
}
