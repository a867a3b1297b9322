/*
 * Holds typed references to the views of the activity_download layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Each inflate and
 * bind overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. The twin hands the layout id to ViewDataBinding, which
 * builds the concrete binding and passes the views into this constructor. The constructor only
 * stores those views, so every field is ready as soon as a factory returns.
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

public abstract class ActivityDownloadBinding extends ViewDataBinding {
    @NonNull
    public final ShapeButton bookmark;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final ShapeButton history;

    @NonNull
    public final View line;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final Toolbar publicToolbar;

    @NonNull
    public final ShapeLinearLayout tabs;

    /**
     * Expects views already looked up by a subclass, in the order bookmark, container, history,
     * line, main, toolbar, tabs. bookmark and history share the ShapeButton type, so the types
     * alone cannot catch a swap of those two arguments, and the fields would then point at the
     * wrong buttons.
     */
    public ActivityDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeButton bookmark, FrameLayout fragmentContainer, ShapeButton history, View line,
            ConstraintLayout main, Toolbar publicToolbar, ShapeLinearLayout tabs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookmark = bookmark;
        this.fragmentContainer = fragmentContainer;
        this.history = history;
        this.line = line;
        this.main = main;
        this.publicToolbar = publicToolbar;
        this.tabs = tabs;
    }

    @NonNull
    public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with false, root only lends layout
        // parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDownloadBinding>inflateInternal(inflater, AppResources.layout.activity_download, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout parameters from a container
        // until it is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityDownloadBinding>inflateInternal(inflater, AppResources.layout.activity_download, null, false, component);
    }

    public static ActivityDownloadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDownloadBinding bind(@NonNull View view, @Nullable Object component) {
        // Obtains a binding through ViewDataBinding for a view already inflated from
        // activity_download and casts it to this type.
        return (ActivityDownloadBinding)bind(component, view, AppResources.layout.activity_download);
    }
}
