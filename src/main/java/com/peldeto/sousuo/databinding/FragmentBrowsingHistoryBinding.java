/*
 * Declares the views of the browsing history fragment layout: a list, a key field inside a search
 * body, clear, edit and delete controls, and a selection counter. All bind and inflate overloads
 * reduce to the base class's bind or inflateInternal with fragment_browsing_history, casting the
 * result to this type. The short forms pass DataBindingUtil's default component. A subclass finds
 * the views and gives them to the constructor, which stores them in public final fields.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldeto.sousuo.AppResources;

import qncx.external.common.widget.shapeview.shape.ShapeButton;
import qncx.external.common.widget.shapeview.shape.ShapeLinearLayout;
import qncx.external.common.widget.view.ClearEditText;

public abstract class FragmentBrowsingHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bookmarkRv;

  @NonNull
  public final ShapeButton clearBtn;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView counterSelection;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final ShapeButton editBtn;

  @NonNull
  public final ClearEditText inputKey;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ShapeLinearLayout searchBody;

  @NonNull
  public static FragmentBrowsingHistoryBinding bind(@NonNull View view) {
    // Routes through the deprecated overload using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBrowsingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrowsingHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when the binding built for fragment_browsing_history is a subclass of this type.
    return (FragmentBrowsingHistoryBinding)bind(component, view, AppResources.layout.fragment_browsing_history);
  }

  @NonNull
  public static FragmentBrowsingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrowsingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBrowsingHistoryBinding)inflateInternal(inflater, AppResources.layout.fragment_browsing_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBrowsingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and the view is not attached, matching inflate(inflater).
    return (FragmentBrowsingHistoryBinding)inflateInternal(inflater, AppResources.layout.fragment_browsing_history, null, false, component);
  }

  public FragmentBrowsingHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView bookmarkRv, ShapeButton clearBtn,
      ConstraintLayout constraintLayout, TextView counterSelection, TextView deleteBtn,
      ShapeButton editBtn, ClearEditText inputKey, LinearLayout linearLayout,
      ShapeLinearLayout searchBody) {
    // The base class receives the local field count; the implementation in this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Parameters are alphabetical by field name. clearBtn and editBtn are both ShapeButton, and
    // counterSelection and deleteBtn are both TextView, so a swapped pair compiles yet binds each
    // view to the wrong field.
    this.bookmarkRv = bookmarkRv;
    this.clearBtn = clearBtn;
    this.constraintLayout = constraintLayout;
    this.counterSelection = counterSelection;
    this.deleteBtn = deleteBtn;
    this.editBtn = editBtn;
    this.inputKey = inputKey;
    this.linearLayout = linearLayout;
    this.searchBody = searchBody;
  }
}
