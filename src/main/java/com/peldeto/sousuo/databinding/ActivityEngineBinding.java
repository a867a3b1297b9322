/*
 * Gives typed access to the four views of activity_engine: a RecyclerView, the root
 * ConstraintLayout, a title TextView and a Toolbar. Static inflate overloads create the layout,
 * and bind overloads wrap an existing view. Both routes end in ViewDataBinding with the
 * activity_engine layout id, which constructs the concrete binding that fills these fields through
 * the constructor.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldeto.sousuo.AppResources;

public abstract class ActivityEngineBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView engineRv;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Subclasses pass views in parameter order; _localFieldCount goes straight to ViewDataBinding
     * and is 0 from the subclass shown.
     */
    public ActivityEngineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView engineRv, ConstraintLayout main, TextView title, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.engineRv = engineRv;
        this.main = main;
        this.title = title;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityEngineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEngineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component may be null; the non-deprecated overload above supplies DataBindingUtil's
        // default instead.
        return ViewDataBinding.<ActivityEngineBinding>inflateInternal(inflater, AppResources.layout.activity_engine, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEngineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEngineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the three-argument form with a null parent and no attaching.
        return ViewDataBinding.<ActivityEngineBinding>inflateInternal(inflater, AppResources.layout.activity_engine, null, false, component);
    }

    public static ActivityEngineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEngineBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view that was inflated from activity_engine; the result is cast to this type.
        return (ActivityEngineBinding)bind(component, view, AppResources.layout.activity_engine);
    }
}
