/*
 * Exposes the three id-bearing views of the activity_splash layout as typed fields, and offers
 * static factories that either inflate that layout or attach to a tree that is already inflated.
 * Each overload without a component argument forwards to its component-taking twin with
 * DataBindingUtil.getDefaultComponent(). That twin passes the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which create the concrete binding.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.AppResources;

import qncx.external.common.widget.shapeview.shape.ShapeButton;
import qncx.external.common.widget.view.MediumBoldTextView;

public abstract class ActivitySplashBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout controllerAd;

    @NonNull
    public final MediumBoldTextView mediumBoldTextView;

    @NonNull
    public final ShapeButton tick;

    /**
     * The concrete subclass calls this with views it has already looked up, and the fields are
     * final, so they stay tied to this one inflated tree.
     */
    public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout controllerAd, MediumBoldTextView mediumBoldTextView, ShapeButton tick) {
        super(_bindingComponent, _root, _localFieldCount);
        this.controllerAd = controllerAd;
        this.mediumBoldTextView = mediumBoldTextView;
        this.tick = tick;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout params for the top view.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, AppResources.layout.activity_splash, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes root null and attachToRoot false, so the returned tree belongs to no parent and
        // the caller must add getRoot() itself.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, AppResources.layout.activity_splash, null, false, component);
    }

    public static ActivitySplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from activity_splash, since the binding
        // class is chosen by the layout id given here.
        return (ActivitySplashBinding)bind(component, view, AppResources.layout.activity_splash);
    }
}
