/*
 * Holds direct references to six views of the activity_incognito layout and offers static
 * factories that either inflate that layout or wrap a view tree that is already inflated. The
 * overloads funnel into two ViewDataBinding helpers: inflateInternal for a fresh inflation, and
 * the protected bind for an existing view. Both are keyed by
 * AppResources.layout.activity_incognito. The view fields are final and set once in the
 * constructor, so a subclass must locate every view before calling it, as
 * ActivityIncognitoBindingImpl does through its id-to-slot table.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public abstract class ActivityIncognitoBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final AppCompatImageButton backOption;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final ShapeTextView title;

  @NonNull
  public final LinearLayout titleTab;

  public ActivityIncognitoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backBtn, AppCompatImageButton backOption, FrameLayout fragmentContainer,
      LinearLayoutCompat linearLayoutCompat, ShapeTextView title, LinearLayout titleTab) {
    // The local field count goes to ViewDataBinding unchanged; ActivityIncognitoBindingImpl passes
    // 0 because this layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.backOption = backOption;
    this.fragmentContainer = fragmentContainer;
    this.linearLayoutCompat = linearLayoutCompat;
    this.title = title;
    this.titleTab = titleTab;
  }

  @NonNull
  public static ActivityIncognitoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component held by DataBindingUtil and continues through the two-argument
    // overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIncognitoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the parent-less overload except that the caller's parent supplies layout params and,
    // when attachToRoot is true, receives the inflated root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIncognitoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIncognitoBinding>inflateInternal(inflater, AppResources.layout.activity_incognito, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityIncognitoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached and carries no
    // parent layout params, so the caller must add it to the screen itself.
    return ViewDataBinding.<ActivityIncognitoBinding>inflateInternal(inflater, AppResources.layout.activity_incognito, null, false, component);
  }

  public static ActivityIncognitoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIncognitoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the superclass helper returns a plain ViewDataBinding; the layout
    // id tells it which binding class the view belongs to.
    return (ActivityIncognitoBinding)bind(component, view, AppResources.layout.activity_incognito);
  }
}
