/*
 * Declares the views of the bookmark fragment layout: a list, a key field inside a search body,
 * and new, edit and delete controls. Every bind and inflate overload ends in the base class's bind
 * or inflateInternal with the fragment_bookmark layout and casts the result to this type. The
 * short overloads supply DataBindingUtil's default component. A concrete subclass locates the
 * views and hands them to the constructor, which stores them in the public final fields.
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

public abstract class FragmentBookmarkBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bookmarkRv;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final ShapeButton editBtn;

  @NonNull
  public final ClearEditText inputKey;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ShapeButton newFile;

  @NonNull
  public final ShapeLinearLayout searchBody;

  @NonNull
  public static FragmentBookmarkBinding bind(@NonNull View view) {
    // Forwards to the deprecated overload, which takes the component as a plain Object.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookmarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding created for fragment_bookmark is a subclass of this type.
    return (FragmentBookmarkBinding)bind(component, view, AppResources.layout.fragment_bookmark);
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Differs from the overload below only in supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBookmarkBinding)inflateInternal(inflater, AppResources.layout.fragment_bookmark, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, matching inflate(inflater) above.
    return (FragmentBookmarkBinding)inflateInternal(inflater, AppResources.layout.fragment_bookmark, null, false, component);
  }

  public FragmentBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bookmarkRv, ConstraintLayout constraintLayout, TextView deleteBtn,
      ShapeButton editBtn, ClearEditText inputKey, LinearLayout linearLayout, ShapeButton newFile,
      ShapeLinearLayout searchBody) {
    // _localFieldCount sets how many observable fields the base class tracks; the subclass in this
    // package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Parameters run alphabetically by field name. editBtn and newFile share the ShapeButton type,
    // so passing them swapped compiles but binds the wrong button to each field.
    this.bookmarkRv = bookmarkRv;
    this.constraintLayout = constraintLayout;
    this.deleteBtn = deleteBtn;
    this.editBtn = editBtn;
    this.inputKey = inputKey;
    this.linearLayout = linearLayout;
    this.newFile = newFile;
    this.searchBody = searchBody;
  }
}
