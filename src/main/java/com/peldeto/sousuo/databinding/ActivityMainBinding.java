/*
 * Exposes thirteen views of the activity_main layout as final fields. These include a fragment
 * container, a banner area with a close image, a page counter with its text, a title row, and
 * back, home and menu buttons. Static factories either inflate activity_main or bind an existing
 * tree of it. The inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads
 * in the protected ViewDataBinding.bind, both keyed by AppResources.layout.activity_main.
 * ActivityMainBindingImpl locates all thirteen views with one tree walk and passes them to the
 * constructor, the only place the fields are assigned.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.AppResources;

import qncx.external.common.widget.shapeview.shape.ShapeTextView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backOption;

  @NonNull
  public final FrameLayout bannerBody;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final ImageView closeBtns;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AppCompatImageButton homeOption;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final AppCompatImageButton menuOption;

  @NonNull
  public final LinearLayout pageCount;

  @NonNull
  public final ShapeTextView title;

  @NonNull
  public final LinearLayout titleTab;

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backOption, FrameLayout bannerBody, FrameLayout bannerContainer,
      ImageView bgImg, ImageView closeBtns, TextView countTv, FrameLayout fragmentContainer,
      AppCompatImageButton homeOption, LinearLayoutCompat linearLayoutCompat,
      AppCompatImageButton menuOption, LinearLayout pageCount, ShapeTextView title,
      LinearLayout titleTab) {
    // Forwards the local field count unchanged; ActivityMainBindingImpl passes 0 since nothing is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.backOption = backOption;
    this.bannerBody = bannerBody;
    this.bannerContainer = bannerContainer;
    this.bgImg = bgImg;
    this.closeBtns = closeBtns;
    this.countTv = countTv;
    this.fragmentContainer = fragmentContainer;
    this.homeOption = homeOption;
    this.linearLayoutCompat = linearLayoutCompat;
    this.menuOption = menuOption;
    this.pageCount = pageCount;
    this.title = title;
    this.titleTab = titleTab;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds DataBindingUtil's default component and continues through the two-argument overload,
    // which inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the parent-less overload, except that the given parent supplies layout params
    // and, when attachToRoot is true, keeps the root as its child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both remaining inflate overloads end here; only parent and attachToRoot differ between
    // callers.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, AppResources.layout.activity_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root, so the caller is responsible
    // for placing binding.getRoot() on screen.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, AppResources.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Binds to an already inflated activity_main tree using the default component rather than
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is required because the superclass helper returns a plain ViewDataBinding; the
    // layout id tells it which binding class to create for the view.
    return (ActivityMainBinding)bind(component, view, AppResources.layout.activity_main);
  }
}
