/*
 * Holds typed references to the seven views of the item_center_download layout: two image buttons,
 * a NumberProgressBar, two text views, a bold title and an icon. Callers reach these views without
 * looking them up by id. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. Each overload
 * casts the result, an ItemCenterDownloadBindingImpl that fills these fields through the
 * constructor.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.AppResources;
import com.peldeto.sousuo.widget.progress.NumberProgressBar;

import qncx.external.common.widget.view.MediumBoldTextView;

public abstract class ItemCenterDownloadBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton actionBtn;

  @NonNull
  public final AppCompatImageButton deleteBtn;

  @NonNull
  public final NumberProgressBar downProgress;

  @NonNull
  public final TextView downSize;

  @NonNull
  public final MediumBoldTextView fileTitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView status;

  /**
   * Each view argument is stored unchanged in its final field. ItemCenterDownloadBindingImpl
   * passes the views in this parameter order, so reordering parameters here must be matched by its
   * casts. _localFieldCount is the number of observed fields handed to ViewDataBinding.
   */
  public ItemCenterDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton actionBtn, AppCompatImageButton deleteBtn, NumberProgressBar downProgress,
      TextView downSize, MediumBoldTextView fileTitle, ImageView icon, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.deleteBtn = deleteBtn;
    this.downProgress = downProgress;
    this.downSize = downSize;
    this.fileTitle = fileTitle;
    this.icon = icon;
    this.status = status;
  }

  @NonNull
  public static ItemCenterDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload with DataBindingUtil's default component. With
    // attachToParent false, parent only supplies layout parameters for the root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCenterDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemCenterDownloadBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_center_download, parent, attachToParent, component);
  }

  @NonNull
  public static ItemCenterDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCenterDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root comes back detached, and its XML layout parameters are not
    // applied, so a caller adding it later supplies its own.
    return (ItemCenterDownloadBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_center_download, null, false, component);
  }

  public static ItemCenterDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCenterDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view by passing this layout's id,
    // then narrows the result to this type.
    return (ItemCenterDownloadBinding)bind(component, view, AppResources.layout.item_center_download);
  }
}
