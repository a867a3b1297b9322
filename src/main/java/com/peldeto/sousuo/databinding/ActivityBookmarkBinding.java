/*
 * Typed view holder for the bookmark screen layout, exposing a toolbar, a ShapeLinearLayout tab
 * bar with bookmark and history ShapeButtons, a FrameLayout container and a ConstraintLayout. The
 * static bind and inflate overloads pass the activity_bookmark layout id to ViewDataBinding's bind
 * or inflateInternal, with the shorter forms filling in DataBindingUtil's default component.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.AppResources;

import qncx.external.common.widget.shapeview.shape.ShapeButton;
import qncx.external.common.widget.shapeview.shape.ShapeLinearLayout;

public abstract class ActivityBookmarkBinding extends ViewDataBinding {
    @NonNull
    public final ShapeButton bookmark;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final ShapeButton history;
    @NonNull
    public final ConstraintLayout main;
    @NonNull
    public final Toolbar publicToolbar;
    @NonNull
    public final ShapeLinearLayout tabs;

    /**
     * Arguments map to fields by position: shapeButton becomes bookmark and shapeButton2 becomes
     * history, so swapping them swaps the two tabs without any error. The int is the observable
     * field count forwarded to ViewDataBinding.
     */
    public ActivityBookmarkBinding(Object obj, View view, int i, ShapeButton shapeButton, FrameLayout frameLayout, ShapeButton shapeButton2, ConstraintLayout constraintLayout, Toolbar toolbar, ShapeLinearLayout shapeLinearLayout) {
        super(obj, view, i);
        this.bookmark = shapeButton;
        this.fragmentContainer = frameLayout;
        this.history = shapeButton2;
        this.main = constraintLayout;
        this.publicToolbar = toolbar;
        this.tabs = shapeLinearLayout;
    }

    /**
     * Wraps a view already inflated from activity_bookmark rather than inflating a new one.
     */
    public static ActivityBookmarkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBookmarkBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ActivityBookmarkBinding) ViewDataBinding.bind(obj, view, AppResources.layout.activity_bookmark);
    }

    @NonNull
    public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z is attachToParent; when false, viewGroup still supplies layout parameters for the
        // root.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return ViewDataBinding.inflateInternal(layoutInflater, AppResources.layout.activity_bookmark, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Same as the four-argument form with a null parent and no attachment.
        return ViewDataBinding.inflateInternal(layoutInflater, AppResources.layout.activity_bookmark, null, false, obj);
    }
}
