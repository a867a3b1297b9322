/*
 * Provides typed references to the seven views of activity_home_image, including a background
 * ImageView, two ShapeButton views, a LinearLayout, a title and a Toolbar. The inflate overloads
 * create the layout, and the bind overloads attach to an existing view. The short forms add
 * DataBindingUtil's default component. All of them reach ViewDataBinding with the
 * activity_home_image layout id, which constructs the concrete binding that passes the views into
 * the constructor.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.AppResources;

import qncx.external.common.widget.shapeview.shape.ShapeButton;

public abstract class ActivityHomeImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bgImage;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final ShapeButton recover;

    @NonNull
    public final ShapeButton select;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    /**
     * recover and select share the ShapeButton type and sit next to each other, so their position
     * in the caller's argument list is the only thing keeping the two fields apart.
     */
    public ActivityHomeImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView bgImage, LinearLayout linearLayout2, ConstraintLayout main,
            ShapeButton recover, ShapeButton select, TextView title, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgImage = bgImage;
        this.linearLayout2 = linearLayout2;
        this.main = main;
        this.recover = recover;
        this.select = select;
        this.title = title;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityHomeImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated tree is added to root; otherwise root, if given,
        // only shapes the layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHomeImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHomeImageBinding>inflateInternal(inflater, AppResources.layout.activity_home_image, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHomeImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHomeImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityHomeImageBinding>inflateInternal(inflater, AppResources.layout.activity_home_image, null, false, component);
    }

    public static ActivityHomeImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomeImageBinding bind(@NonNull View view, @Nullable Object component) {
        // Obtains a binding through ViewDataBinding for a view already inflated from
        // activity_home_image and casts it to this type.
        return (ActivityHomeImageBinding)bind(component, view, AppResources.layout.activity_home_image);
    }
}
